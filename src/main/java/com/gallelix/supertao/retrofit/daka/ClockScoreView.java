package com.gallelix.supertao.retrofit.daka;

public class ClockScoreView {
    public String cost = "--";//'总付出（元） *',
    public String prize = "--";//'总彩头（元） *',
    public String signDays = "--";//'总天数（天） *'
    public String successDays = "--";//'成功天数（天） *',

    /**
     * Integer part of cost: "239.80" gives "239", and a whole number such as "34" gives "34". Other
     * input with no dot, such as "--", gives "0".
     */
    public String ItemsCost() {
        if (cost == null)
            return "";
        try {
            String[] s = cost.split("\\.");
            // split never returns null, so this branch never runs.
            if (s == null)
                return "0";
            if (s.length >= 2 || s[0].matches("\\d+")) {
                return s[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Fraction part with its dot: "239.80" gives ".80". With no dot it returns ".00".
     */
    public String ItemsCostDot() {
        if (cost == null)
            return "";
        try {
            String[] s = cost.split("\\.");
            if (s == null)
                return ".00";
            if (s.length >= 2) {
                return "." + s[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".00";
    }

    /**
     * Same splitting as ItemsCost but on prize: "239.80" gives "239", and a whole number such as "34" gives "34".
     */
    public String Itemsprize() {
        if (prize == null)
            return "";
        try {
            String[] s = prize.split("\\.");
            if (s == null) {
                return "0";
            }
            if (s.length >= 2 || s[0].matches("\\d+")) {
                return s[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Same as ItemsCostDot but on prize: "239.80" gives ".80".
     */
    public String ItemsprizeDot() {
        if (prize == null)
            return "";
        try {
            String[] s = prize.split("\\.");
            if (s == null) {
                return ".00";
            }
            if (s.length >= 2) {
                return "." + s[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".00";
    }
}
