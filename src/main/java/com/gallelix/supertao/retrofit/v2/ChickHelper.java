/*
 * Groups a prompt list of links with three nested sections, each a title plus Link items, and
 * greeting text and a first-time flag. promptList starts as an empty list, so it is non-null
 * unless reassigned; only Retrieve adds a rule string.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.ArrayList;
import java.util.List;

public class ChickHelper {
    public List<Link> promptList = new ArrayList<>();
    public com.gallelix.supertao.retrofit.v2.ChickHelper.Novice novice;
    public com.gallelix.supertao.retrofit.v2.ChickHelper.Launch launch;
    public com.gallelix.supertao.retrofit.v2.ChickHelper.Retrieve retrieve;
    public String greeting;
    public String hello;
    public boolean isFirst;

    public static class Launch {
        public String title;
        public List<Link> items;
    }

    public static class Novice {
        public String title;
        public List<Link> items;
    }

    public static class Retrieve {
        public String title;
        public String rule;
        public List<Link> items;
    }
}
