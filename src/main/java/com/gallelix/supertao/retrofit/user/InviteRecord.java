/*
 * One page of invite records. hasMore and next carry the paging state, the counts default to "-
 * -", and each item holds an image, nickname, time and unit.
 */
package com.gallelix.supertao.retrofit.user;

import java.util.List;

public class InviteRecord {

    public boolean hasMore;
    public int next;
    public String inviteNum = "- -";
    public String unit = "- -";
    public String activated = "- -";
    public String notactive = "- -";

    public List<Item> items;

    public static class Item {
        public int type;
        public String img;
        public String nickname;
        public String time;
        public String unit;
    }
}
