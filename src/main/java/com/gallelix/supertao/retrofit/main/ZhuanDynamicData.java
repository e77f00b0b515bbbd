package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Link;

import java.util.List;

/**
 * Same shape as ShengDynamicData, but the entries are Link objects.
 */
public class ZhuanDynamicData {
    public int interval;
    public List<Link> dynamicData;
}
