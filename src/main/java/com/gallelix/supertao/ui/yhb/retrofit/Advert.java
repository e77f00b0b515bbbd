/*
 * Text and target URL for a left link and a right link.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

/**
 *两边斜的超链接
 */
public class Advert {
    public String leftAdvert;
    public String leftAdvertUrl;
    public String rightAdvert;
    public String rightAdvertUrl;
}
