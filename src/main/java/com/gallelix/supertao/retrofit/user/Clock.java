/*
 * Plain public fields with no logic; state is kept as a raw int.
 */
package com.gallelix.supertao.retrofit.user;

/**
 * 打卡记录
 */
public class Clock {

    public String time;
    public String amount;
    public String desc;
    public int state;

}
