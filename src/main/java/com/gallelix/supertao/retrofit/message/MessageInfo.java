/*
 * Holds one message entry; Gson fills isNew from the JSON key is_new, and isShowIcon is true only
 * when image is non-null and non-empty.
 */
package com.gallelix.supertao.retrofit.message;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MessageInfo {
    public String id;
    public String title;
    public String  date;
    public String message;
    public String url;
    public String image;
    public int type;
    @SerializedName("is_new")
    public boolean isNew;
    public boolean isShowIcon(){
        return !TextUtils.isEmpty(image);
    }
}
