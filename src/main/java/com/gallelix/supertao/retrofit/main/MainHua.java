/*
 * Two-part page payload: online data with a keyword, malls, cards and banners, and local data with
 * shops, channels and two links.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Card;
import com.gallelix.supertao.retrofit.common.Link;

import java.util.ArrayList;
import java.util.List;

public class MainHua {
    public OnlineData online;
    public LocalData local;
    public List<Link> banners;

    /**
     * OnlineData and LocalData are non-static inner classes, while ReMenShangJia and
     * HuaOnLineBanner are static.
     */
    public class OnlineData {
        /**
         * keyword shows -- when the input omits it, and homebanner starts as an empty list.
         */
        public String keyword = "--";
        public List<Link> malls;
        public List<Card> cards;
        public List<Link> homebanner = new ArrayList<>();
    }

    public class LocalData {
        public List<Link> shops;
        public List<Link> channels;
        public Link link1;
        public Link link2;
        public List<Card> cards;
    }

    public static class ReMenShangJia extends Card {
        public List<Link> items;
    }

    public static class HuaOnLineBanner {
        public String clazz;
        public Link link;
    }
}
