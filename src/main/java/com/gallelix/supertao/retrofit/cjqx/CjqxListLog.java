/*
 * Gson model for one page of the cash-box log: current balances and today's income as text, plus
 * the log entries; next gives the following page, and addTime is read from the add_time key.
 */
package com.gallelix.supertao.retrofit.cjqx;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CjqxListLog {
    public boolean hasMore;//是否翻过页
    public String cashboxBalance;//现金盒子可用余额
    public String memberBalance;//会费可用余额
    public String incomeToday;//今日收益（元）
    public int next;//下一页页码,-1为没有更多数据
    public List<ItemLog> items = new ArrayList<>();

    public static class ItemLog {
        public int type;//日志类型 1:现金盒子自动提现 2:会费分销佣金收入
        public String id;//日志唯一id
        public String desc;//text日志描述
        public String amount;//text日志金额
        @SerializedName("add_time")
        public String addTime;//日志时间 text格式（例：2017年9月5日）
    }
}
