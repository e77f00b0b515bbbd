package com.gallelix.supertao.retrofit.user;

/**
 * Unclaimed prize card given by a friend. Only the fields shown here are mapped.
 */
public class Unclaimed {
    public String friendName; // 提供奖励的朋友昵称
    public String friendAvatar; // 提供奖励的朋友头像
    public String prizeName; // 奖励名称
    public String prizeImg; // 奖励图像
    public String prizeImgBig; // 奖励大图
    public String claimText; // 认领按钮文字
    public int prizeId;
    public int position; // 卡片位置
    public int prizeType; // 卡片类型
    public int prizeState; // 集齐状态
}
