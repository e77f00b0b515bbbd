package com.gallelix.supertao.retrofit.main;

import java.util.List;

/**
 * One page of goods; page_size is a string here.
 */
public class IndexGoods {
    public String image;// 自身图片
    public int total; //总数量
    public String page_size; //页面 size
    public int page; //当前分页页码
    public List<Goods> items; // 商品列表
}
