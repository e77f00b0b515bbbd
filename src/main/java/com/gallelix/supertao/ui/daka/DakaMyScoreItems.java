/*
 * Holds one row of the score list, with all values kept as strings. The getters wrap date, cost or
 * result in an HTML font tag whose color is picked by state.
 */
package com.gallelix.supertao.ui.daka;

import java.io.Serializable;

public class DakaMyScoreItems  implements Serializable {
    public String  id;
    public String  cost;
    public String  date;
    public String  result;
    public String  state;

    /**
     * States "2" and "3" share one color. A null state, or any state other than "1" to "3", gives
     * an empty string.
     */
    public String getDate() {
        if (state == null) {
            return "";
        } else {
            switch (state) {
                case "1":
                    return "<font color=#FF6742>" + date + "</font>";
                case "2":
                    return "<font color=#999999>" + date + "</font>";
                case "3":
                    return "<font color=#999999>" + date + "</font>";
            }
            return "";
        }
    }

    public String getCost() {
        if (state == null) {
            return "";
        } else {
            switch (state) {
                case "1":
                    return "<font color=#FF6742>" + cost + "</font>";
                case "2":
                    return "<font color=#999999>" + cost + "</font>";
                case "3":
                    return "<font color=#999999>" + cost + "</font>";
            }
            return "";
        }
    }

    /**
     * Unlike date and cost, result gets its own color for each state; state "3" with result "5"
     * gives <font color=#65cd46>5</font>.
     */
    public String getResult() {
        if (state == null) {
            return "";
        } else {
            switch (state) {
                case "1":
                    return "<font color=#FF6742>" + result + "</font>";
                case "2":
                    return "<font color=#299a99>" + result + "</font>";
                case "3":
                    return "<font color=#65cd46>" + result + "</font>";
            }
            return "";
        }
    }
}
