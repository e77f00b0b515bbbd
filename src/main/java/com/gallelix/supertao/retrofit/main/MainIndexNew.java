/*
 * Home menu payload; the keys ShouYeDaoHang and home_menu fill navMenu and homeMenu, and both stay
 * empty lists when missing.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;
import com.gallelix.supertao.retrofit.common.Link;

import java.util.ArrayList;
import java.util.List;

public class MainIndexNew {
    @SerializedName("ShouYeDaoHang")
    public List<Link> navMenu = new ArrayList<>();
    @SerializedName("home_menu")
    public List<IndexEntry> homeMenu = new ArrayList<>();

    /**
     * Nested holder of one items list of links, which starts empty.
     */
    public static class ShouYeDaoHang {
        public List<Link> items = new ArrayList<>();
    }
}
