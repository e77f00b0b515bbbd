/*
 * Groups a named discover section with its link, link label and goods list.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class Discover {
    public String name;
    public String url;
    public String urlName;
    public List<Goods> items;
}
