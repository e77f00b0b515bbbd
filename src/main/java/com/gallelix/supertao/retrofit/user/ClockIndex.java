/*
 * Clock-in page summary with count, amount, countdown, state and period, plus nested sign and
 * score sections. String fields in the nested classes start as "- -", so anything bound to them
 * shows a placeholder until they are set.
 */
package com.gallelix.supertao.retrofit.user;

import java.util.List;

public class ClockIndex {

    public int num;
    public String amount;
    public int countdown;
    public Sign sign;
    public Score score;
    public List<String> prompt;
    public int state;
    public String timestamp;
    public int period;

    public static class Sign {
        public boolean isToday;
        public String amount = "- -";
        public String memberCount = "- -";
        public List<String> avatarList;
        public int crond;
        public int period;
    }

    public static class Score {
        public boolean isToday;
        public String memberSuccessCount = "- -";
        public String memberFailureCount = "- -";
        public List<Items> items;
    }

    /**
     * One row of the score list, with avatar, name, description and value.
     */
    public static class Items {
        public String avatar;
        public String name = "- -";
        public String desc = "- -";
        public String value = "- -";
    }
}
