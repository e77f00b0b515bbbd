/*
 * Page data split into banners plus local and online parts, each holding Link lists and a mixed
 * list of Card objects; four static Card subtypes each add a Link item list.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class MainHua {

    public static class FaXianHaoHou extends Card {
        public List<Link> items;
    }

    public static class PaiHangBang extends Card {
        public List<Link> items;
    }

    public static class ReMenHuoDong extends Card {
        public List<Link> items;
    }

    public static class ReMenShangJia extends Card {
        public List<Link> items;
    }

    public List<Link> banners;
    public LocalData local;
    public OnlineData online;

    /**
     * Non-static inner class whose keyword defaults to "--".
     */
    public class OnlineData {
        public String keyword = "--";
        public List<Link> malls;
        public List<Card> cards;
    }

    public class LocalData {
        public List<Link> channels;
        public Link link1;
        public Link link2;
        public List<Link> shops;
        public List<Card> cards;
    }
}
