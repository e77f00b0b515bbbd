/*
 * Paged list of member entries, each with a red packet type, carried alongside the paging fields
 * next and hasMore.
 */
package com.gallelix.supertao.retrofit.tthb;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BphbDetail {
    public int next;
    public List<Item> items;
    public boolean hasMore;

    public static class Item {
        public String memberName;
        public String memberAvatar;
        public String desc;
        public int redpacketType;
        /**
         * Maps a snake_case key, unlike its camel-case neighbours.
         */
        @SerializedName("ignition_member_id")
        public String ignitionMemberid;
    }
}
