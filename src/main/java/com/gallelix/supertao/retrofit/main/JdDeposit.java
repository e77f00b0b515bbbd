package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

/**
 * Notice with a show flag; the JSON keys body and hint_url fill content and url.
 */
public class JdDeposit {
    public boolean show;
    public String title;
    @SerializedName("body")
    public String content;
    @SerializedName("hint_url")
    public String url;
}
