/*
 * Home navigation payload: the slice, nav and myTao lists of DiscoverAdv entries.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

/**
 * 首页导航栏
 */
public class HomeNav {
    public List<DiscoverAdv> slice;
    public List<DiscoverAdv> nav;
    public List<DiscoverAdv> myTao;//推客联盟
}
