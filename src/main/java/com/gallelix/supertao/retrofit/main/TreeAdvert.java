/*
 * Holds a single advert image string.
 */
package com.gallelix.supertao.retrofit.main;

public class TreeAdvert {
    public String advertImg; //广告图片
}
