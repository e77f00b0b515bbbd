/*
 * One clock score row whose getters wrap date, cost and result in font tags colored by state.
 * State "1" uses one color for all three fields. States "2" and "3" share a grey for date and cost
 * but give result different colors. Any other state, or a null state, yields an empty string.
 */
package com.gallelix.supertao.retrofit.daka;

public class ClockScoreItems {
    public String id;
    public String date;
    public String cost;
    public String result;
    public String state;

    public String getDate() {
        // The null check must come first, because switching on a null String throws
        // NullPointerException.
        if (state == null)
            return "";
        switch (state) {
            case "1":
                return "<font color=#FF6742>" + date + "</font>";
            case "2":
                return "<font color=#999999>" + date + "</font>";
            case "3":
                return "<font color=#999999>" + date + "</font>";
            default:
                return "";
        }
    }

    public String getCost() {
        if (state == null)
            return "";
        switch (state) {
            case "1":
                return "<font color=#FF6742>" + cost + "</font>";
            case "2":
                return "<font color=#999999>" + cost + "</font>";
            case "3":
                return "<font color=#999999>" + cost + "</font>";
            default:
                return "";
        }
    }

    public String getResult() {
        if (state == null)
            return "";
        switch (state) {
            case "1":
                return "<font color=#FF6742>" + result + "</font>";
            case "2":
                return "<font color=#299a99>" + result + "</font>";
            // For example, state "3" with result "+500.00" gives <font
            // color=#65cd46>+500.00</font>.
            case "3":
                return "<font color=#65cd46>" + result + "</font>";
            default:
                return "";
        }
    }
    /*{
            "id": 1,
            "date": "08/01",
            "cost": "-2.00",
            "state": 0,
            "result": "+2.00"
            }
     "result":"递延失败(2)",
     "result":"递延中",
     "result":"递延成功(2)",
     "result":"待递延(0)",
     "result":"已递延(0)",
     "result":"已超时(4)",
     "result":"待任务",
     "result":"已任务(0)",
     "result":"任务失败",
     "result":"冻结中",
     "result":"已解冻",*/
}
