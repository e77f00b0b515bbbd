package com.gallelix.supertao.ui.daka;

import java.io.Serializable;

/**
 * 支付数据第二级
 */
public class DakaPayInfoSecond implements Serializable {

    //支付id
    public int id;

    //是否选中
    public String selected;

    //支付名
    public String name = "";

    //支付数量
    public String num = "";

    //支付单位
    public String unit = "";

    //支付描述
    public String desc = "";

    //支付金额
    public String payAmount = "";

    //挑战红包
    public String challengeAmount = "";
}
