/*
 * One page of agency goods: the GoodsDetail list, its page number and whether more pages follow.
 */
package com.gallelix.supertao.retrofit.cker;

import com.gallelix.supertao.retrofit.main.GoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际券销货首页 商品列表
 */

public class AgencyGoodsList {
    public boolean hasmore;//是否有更多数据 : true,
    public int page;//页数 : 1,
    public List<GoodsDetail> list = new ArrayList<>();//商品列表 : [],
}
