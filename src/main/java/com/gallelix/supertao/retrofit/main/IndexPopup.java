/*
 * Popup record with an id, an image and a jump address.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

public class IndexPopup {
    public String popup_id;//弹窗id
    public String popupImg;//图片url
    public String jumpUrl; //跳转的地址
    /**
     * The key url_catagory is read as an int into type.
     */
    @SerializedName("url_catagory")
    public int type;
}
