/*
 * Tree home state: currencies, harvest counts, ripening countdown with its total time and count,
 * tree level, and online and dynamic counts. Several JSON keys are renamed, such as nextCollect to
 * cdRemainTime and level to treeLevel.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

public class TreeIndex {
    public float treeCash;  //树币  TCY
    @SerializedName(value = "cash")
    public float harvestCash;  //秀币 XB
    @SerializedName(value = "bag")
    public int harvestRedbag;  //红包
    @SerializedName(value = "gold")
    public int harvestGold;  //现金币 XJB

    @SerializedName(value = "nextCollect")
    public int cdRemainTime; //成熟倒计时
    @SerializedName(value = "totalTime")
    public int cdTotalTime; //成熟总时间
    @SerializedName(value = "collectNum")
    public int cdRipeCount; //成熟次数

    @SerializedName(value = "level")
    public int treeLevel; //树等级
    public int onlineNum; //在线人数
    @SerializedName(value = "dynamicNum")
    public int dynamicCount; //当前动态数量


}
