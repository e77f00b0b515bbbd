package com.gallelix.supertao.retrofit.daka;

import java.util.ArrayList;
import java.util.List;

public class ClockPay {
    public String desc = "";
    public String balance = "";
    /**
     * Both lists use the same ClockPayInfo type, so each uses only some of its fields.
     */
    public List<ClockPayInfo> payType = new ArrayList<>();
    public List<ClockPayInfo> payList = new ArrayList<>();
}
/**
 * "payType": [
 * {
 * "id": 0,//1,000元
 * "name": "微信支付",
 * "selected": 1,
 * "num": 0,//淘米100,没有钱
 * "unit":"元",
 * "desc":"立减2.50元"
 * },
 * {
 * "id": 1,//5块钱
 * "name": "会费余额",
 * "selected": 0,
 * "num": 23.50
 * },
 * {
 * "id": 2,//600元
 * "name": "淘米抵扣",
 * "num": 20,//淘米100,需要2000元也是2000块
 * "desc": "可抵扣(羊毛满减)-5.00元",
 * "selected": 0
 * }
 * ],
 * "payList": [
 * {
 * "id": 0,//1,000元
 * "name": "挖几个买卖机挖几个买卖机阿萨",
 * "desc": "挖几个买卖机挖几个买卖机阿萨",
 * "num": "100.00"
 * },
 * {
 * "id": 1,//5块钱
 * "name": "挖几个买瓦尔瓦啊",
 * "desc": "额外赠送(法赛是份吧很好而)-25.00元",
 * "num": "275.00"
 * },
 * {
 * "id": 2,//600元
 * "name": "元宝鸡啊",
 * "desc": "额外赠送(人二⭐️(人)),-25.00元",
 * "num": "575.00"
 * },
 * {
 * "id": 3,//600元
 * "name": "冯元",
 * "desc": "额外赠送,-25.00元",
 * "num": "875.00"
 * }
 */
