/*
 * Online and dynamic counts. The JSON key dynamicNum fills dynamicCount, and onlineNum keeps its
 * own name.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

public class TreeDyOnNum {
    @SerializedName(value = "onlineNum")
    public int onlineNum; //在线人数
    @SerializedName(value = "dynamicNum")
    public int dynamicCount; //当前动态数量
}
