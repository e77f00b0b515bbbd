// Stand-in for the Alibaba Baichuan trade result: what a finished trade reports.
package com.alibaba.baichuan.trade.biz.context;

import java.util.ArrayList;
import java.util.List;

public class AlibcTradeResult {
    public AlibcResultType resultType;
    public PayResult payResult = new PayResult();

    public static class PayResult {
        public List<Object> paySuccessOrders = new ArrayList<>();
        public List<Object> payFailedOrders = new ArrayList<>();
    }
}
