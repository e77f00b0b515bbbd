/*
 * Feed of recent red packet events, each with member, time and packet descriptions, together with
 * a refreshTime and a lastID value.
 */
package com.gallelix.supertao.retrofit.tthb;

import java.util.List;

public class BphbIndexDynamic {
    public int refreshTime;
    public int lastID;
    public List<Item> items;

    public static class Item {
        public int id;
        public int redpacketType;
        public String memberName;
        public String memberAvatar;
        public String timeDesc;
        public String redpacketDesc;
    }
}
