/*
 * One menu entry of six string fields, listed in MainIndexNew.homeMenu.
 */
package com.gallelix.supertao.retrofit.main;

public class IndexEntry {
    public String id;
    public String title;
    public String value;
    public String image;
    public String url;
    public String english_name;
}
