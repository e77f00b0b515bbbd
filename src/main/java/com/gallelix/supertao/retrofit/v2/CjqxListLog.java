/*
 * Paged log list: ItemLog entries, hasMore and next for paging, plus balance and income strings;
 * items starts empty, not null.
 */
package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CjqxListLog {
    public boolean hasMore;
    public int next;

    public static class ItemLog {
        public String id;
        public String amount;
        public String desc;
        /**
         * Gson fills this from the add_time key.
         */
        @SerializedName("add_time")
        public String addTime;
        public int type;
    }

    public List<ItemLog> items = new ArrayList<>();
    public String cashboxBalance;
    public String incomeToday;
    public String memberBalance;
}
