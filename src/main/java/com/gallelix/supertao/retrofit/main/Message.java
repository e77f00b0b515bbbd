/*
 * Message entry whose JSON key is_new maps to isNew. isShowIcon is true only when image is neither
 * null nor empty.
 */
package com.gallelix.supertao.retrofit.main;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Message {
    public String title;
    public String id;
    public String image;
    public String date;
    public String message;
    public int type;
    public String url;
    @SerializedName("is_new")
    public boolean isNew;

    public boolean isShowIcon() {
        return !TextUtils.isEmpty(image);
    }
}
