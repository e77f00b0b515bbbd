/*
 * One page of friend rankings plus the user's own row. Paging uses page, cursor, total and size,
 * and size is filled from the JSON key page_size.
 */
package com.gallelix.supertao.retrofit.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ranking {

    /**
     * Non-static inner class for one friend's row: rank, id, name, avatar, level and bag count.
     */
    public class FriendsRanking {
        public int ranking;
        public int friendID;
        public String friendName;
        public String friendAvatar;
        public String friendLevel;
        public String levelImg;
        public String bagNum;
    }

    /**
     * The user's own row, holding the same figures as a friend's row but without an id.
     */
    public class MyRanking {
        public int ranking;
        public String myName;
        public String myAvatar;
        public String myLevel;
        public String levelImg;
        public String bagNum;
    }

    public int page;
    public int cursor;
    public int total;
    @SerializedName("page_size")
    public int size;


    public List<FriendsRanking> items;
    public MyRanking mine;

}
