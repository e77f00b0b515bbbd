/*
 * Sign-in outcome where continuousDays is text, unlike the int in SignIndex.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

/**
 * 签到后返回
 */

public class SignResult {
    public String continuousDays;//连续签到
    public int canGetBox;//是否领取宝箱；1-可领取；2-不可领取
}
