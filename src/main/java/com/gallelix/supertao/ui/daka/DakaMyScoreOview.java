/*
 * Holds summary amounts and day counts for the score page, each starting as "--". The Items
 * methods split prize or cost at its dots so the integer and fraction parts can be shown apart.
 */
package com.gallelix.supertao.ui.daka;

import java.io.Serializable;

public class DakaMyScoreOview implements Serializable {
    public String  prize = "--";
    public String  cost = "--";
    public String  signDays = "--";
    public String  successDays = "--";

    /**
     * Returns the fraction part with its dot: "12.50" gives ".50" and "1.2.3" gives ".2". A value
     * with no dot, such as the default "--", gives ".00", and null gives an empty string.
     */
    public String ItemsprizeDot() {
        if (prize == null) {
            return "";
        } else {
            try {
                String[] myprize = prize.split("\\.");
                if (myprize == null) {
                    return ".00";
                } else {
                    return myprize.length >= 2 ? "."+myprize[1] : ".00";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ".00";
        }
    }

    /**
     * Returns the integer part: "12.50" gives "12" and a whole number such as "12" gives "12",
     * while "--" gives "0".
     */
    public String Itemsprize() {
        if (prize == null) {
            return "";
        } else {
            try {
                String[] myprize = prize.split("\\.");
                if (myprize == null) {
                    return "0";
                } else {
                    return myprize.length >= 2 || myprize[0].matches("\\d+") ? myprize[0] : "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }
    }
    /**
     * Same rule as ItemsprizeDot, applied to cost.
     */
    public String ItemsCostDot() {
        if (cost == null) {
            return "";
        } else {
            try {
                String[] myCost = cost.split("\\.");
                if (myCost == null) {
                    return ".00";
                } else {
                    return myCost.length >= 2 ? "."+myCost[1] : ".00";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ".00";
        }
    }

    /**
     * Same rule as Itemsprize, applied to cost; "8.00" gives "8".
     */
    public String ItemsCost() {
        if (cost == null) {
            return "";
        } else {
            try {
                String[] myCost = cost.split("\\.");
                if (myCost == null) {
                    return "0";
                } else {
                    return myCost.length >= 2 || myCost[0].matches("\\d+") ? myCost[0] : "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "0";
        }
    }

}
