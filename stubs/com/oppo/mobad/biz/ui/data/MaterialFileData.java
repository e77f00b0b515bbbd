// Stand-in for the OPPO ad SDK's MaterialFileData (one ad file: url or local path, and its md5).
package com.oppo.mobad.biz.ui.data;

import java.io.Serializable;

public class MaterialFileData implements Serializable {
    private String url;
    private String md5;

    public MaterialFileData() {
    }

    public MaterialFileData(String url, String md5) {
        this.url = url;
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String toString() {
        return "MaterialFileData{url=" + url + ",md5=" + md5 + "}";
    }
}
