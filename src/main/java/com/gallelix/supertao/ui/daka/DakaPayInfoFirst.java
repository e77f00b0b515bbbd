/*
 * Holds serializable payment data: balance texts plus two DakaPayInfoSecond lists, all starting
 * empty rather than null.
 */
package com.gallelix.supertao.ui.daka;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付数据first
 */
public class DakaPayInfoFirst implements Serializable {

    //余额描述
    public String desc = "";
    //余额
    public String balance = "";
    //支付方式
    public List<DakaPayInfoSecond> payType = new ArrayList<>();

    /**
     * Starts false until set.
     */
    public boolean isDakaChallenge = false;
    //支付数据
    public List<DakaPayInfoSecond> payList = new ArrayList<>();
}
