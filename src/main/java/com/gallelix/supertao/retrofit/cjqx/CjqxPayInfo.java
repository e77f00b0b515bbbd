package com.gallelix.supertao.retrofit.cjqx;

import java.util.ArrayList;
import java.util.List;

/**
 * 会费缴纳信息
 */
public class CjqxPayInfo {
    public String desc;//行头描述
    public List<PayType> payType = new ArrayList<>();//支付方式
    public List<PayInfo> payList = new ArrayList<>();//充值金额列表

    public static class PayType {
        public String id;//'101
        public String name;//'微信支付'
    }

    public static class PayInfo {
        public String payAmount;//'300.00', 充值优惠价格
        public int grade;//2  充值等级
        /**
         * The sample payload below only uses status 0.
         */
        public int status;//0 展示状态，0：正常1：删除
    }
}
//{
//        "desc": "请选择充值金额",
//        "payType": [
//        {
//        "id": "101",
//        "name": "微信支付"
//        },
//        {
//        "id": "102",
//        "name": "支付宝支付"
//        }
//        ],
//        "payList": [
//        {
//        "payAmount": "0.01",
//        "grade": 1,
//        "status": 0
//        },
//        {
//        "payAmount": "300.00",
//        "grade": 2,
//        "status": 0
//        },
//        {
//        "payAmount": "3200.00",
//        "grade": 3,
//        "status": 0
//        },
//        {
//        "payAmount": "4500.00",
//        "grade": 4,
//        "status": 0
//        },
//        {
//        "payAmount": "41500.00",
//        "grade": 5,
//        "status": 0
//        }
//        ]
//        }
