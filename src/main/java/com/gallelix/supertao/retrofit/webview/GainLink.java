/*
 * Plain public-field data holder with no behaviour; Desc is an inner, non-static class.
 */
package com.gallelix.supertao.retrofit.webview;

public class GainLink {
    public String image, name;

    public String shareFrom;
    public Desc desc;

    public class Desc {
        public String text;
        public String url;
    }
}
