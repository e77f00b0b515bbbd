package com.gallelix.supertao.common.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map an Alipay payment answers with: resultStatus 9000 is paid, 8000 and 6004 are still
 * being confirmed, anything else is not paid.
 */
public class Result {
    public final String resultStatus;
    public final String result;
    public final String memo;
    public final boolean isSuccess;
    public final boolean isPending;
    public final String resultText;

    public Result(Map<String, String> map) {
        resultStatus = map == null ? null : map.get("resultStatus");
        result = map == null ? null : map.get("result");
        memo = map == null ? null : map.get("memo");
        isSuccess = "9000".equals(resultStatus);
        isPending = "8000".equals(resultStatus) || "6004".equals(resultStatus);
        if (isSuccess) {
            resultText = "支付成功";
        } else if (isPending) {
            resultText = "支付结果确认中";
        } else {
            resultText = TextUtils.isEmpty(memo) ? "支付失败" : memo;
        }
    }
}
