/*
 * Link result with share source, image and name, plus a nested description holding text and URL.
 */
package com.gallelix.supertao.retrofit.main;

public class GainLink {
    public String shareFrom;
    public String image;
    public String name;
    public GainLink.Desc desc;

    public class Desc {
        public String text;
        public String url;
    }
}
