package com.gallelix.supertao.retrofit.tthb;

import java.util.ArrayList;
import java.util.List;

/**
 * Index data for the shared red packet feature: counts, a claimable pool, a packet list,
 * descriptive texts and a countdown in seconds. Both lists start empty, so they are non-null when
 * the JSON omits them.
 */
public class TthbIndex {
    public int totalNum; //瓜分百次红包数量  ----
    public int receivableNum; // 我可领取的瓜分百次红包数量  ---
    public int claimableNum; // 可以领取的瓜分百次红包数量  ---
    public List<Claimable> claimableList = new ArrayList<>();// 可以领取的瓜分百次红包池  ---
    public List<RedpacketInfo> redpacketList = new ArrayList<>(); //红包列表（相同ID）
    public String bannerNoUrlDesc; // 当前banner没有URL时的描述  ---
    public int countDown = 0; //倒计时（以秒为单位）
    public String noDataDesc; //目前没有符合你的红包池，敬请期待
    public int pokedexSwitch; //图鉴开关 1-开

    public static class Claimable {
        public int Id;
        public float claimAmount;
    }
}
