// Stand-in for the Alibaba Baichuan trade result kinds.
package com.alibaba.baichuan.trade.biz.context;

public enum AlibcResultType {
    TYPEPAY
}
