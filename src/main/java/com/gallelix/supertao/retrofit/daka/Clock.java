package com.gallelix.supertao.retrofit.daka;

public class Clock {
    /**
     * Per the notes below, state 1 is a link and 2 is a cancel. The time field holds the status
     * text and desc holds the clock time.
     */
    public int state;
    public String time;
    public String desc;
    public String amount;
}
/*
{state: 0, time: "递延失败", desc: "21:00:00", amount: "-5.00"}
state 1链接 2取消
{state: 1, time: "递延中", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "递延成功", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "待递延", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "已递延", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "已超时", desc: "21:00:00", amount: "-5.00"}
{state: 2, time: "待递延", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "待任务", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "已任务", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "任务失败", desc: "21:00:00", score: 0, amount: "-5.00"}
{state: 0, time: "已解冻", desc: "21:00:00", amount: "-5.00"}
{state: 0, time: "冻结中", desc: "21:00:00", amount: "-5.00"}*/
