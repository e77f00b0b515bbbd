package com.gallelix.supertao.retrofit.main;

/**
 * 发现列表为空占位对象
 */
public class DiscoverEmpty {
}
