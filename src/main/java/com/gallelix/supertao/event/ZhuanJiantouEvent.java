/*
 * Carries a boolean isShow flag and a url string, both set by the constructor into public fields.
 */
package com.gallelix.supertao.event;

public class ZhuanJiantouEvent {
    public boolean isShow;
    public String url;

    public ZhuanJiantouEvent(boolean isShow, String url) {
        this.isShow = isShow;
        this.url = url;
    }
}
