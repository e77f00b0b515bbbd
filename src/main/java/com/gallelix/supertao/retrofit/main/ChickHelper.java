/*
 * Greeting text, a first-time flag and three titled groups of links, plus a separate prompt list.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Link;

import java.util.ArrayList;
import java.util.List;

public class ChickHelper {
    public String hello;
    public String greeting;
    public boolean isFirst;
    public Launch launch;
    public Novice novice;
    public Retrieve retrieve;
    /**
     * promptList starts empty rather than null, so it can be iterated even when the input omits
     * it.
     */
    public List<Link> promptList = new ArrayList<>();

    public static class Novice {
        public String title;
        public List<Link> items;
    }

    public static class Launch {
        public String title;
        public List<Link> items;
    }

    public static class Retrieve {
        public String title;
        public String rule;
        public List<Link> items;
    }
}
