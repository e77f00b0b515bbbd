// Stand-in for the OPPO ad SDK's SplashData (title and description the app gives its splash ad).
package com.oppo.mobad.biz.ui.data;

public class SplashData {
    private final String title;
    private final String desc;

    public SplashData(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
