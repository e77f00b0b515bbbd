package com.gallelix.supertao.retrofit.main;

public class UnreadMsg {
    public int msgNum;//公告消息数
    public int orderNum;//订单消息数
    /**
     * total is sent by the server and is not computed here from msgNum and orderNum.
     */
    public int total;//未读消息数
}
