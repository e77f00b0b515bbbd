/*
 * Serializable holder pairing a string streak count with an int box flag.
 */
package com.gallelix.supertao.retrofit.v2;

import java.io.Serializable;

public class SignResult implements Serializable{
    public String continuousDays;//连续签到天数
    public int canGetBox;//是否可以领取宝箱，1是可以领取0是不可以领取
}
