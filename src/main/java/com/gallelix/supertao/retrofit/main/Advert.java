/*
 * Pairs a left and a right advert, each with its own URL, as a serializable value.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class Advert implements Serializable {
    public String rightAdvert;
    public String rightAdvertUrl;
    public String leftAdvert;
    public String leftAdvertUrl;
}
