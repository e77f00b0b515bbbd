/*
 * Carries a tapped message row's adapter position, id, url, title and category from
 * MessageAdapterHolder to MessageActivity over RxBus.
 */
package com.gallelix.supertao.ui.v2.setting;

public class MessageAdapterEvent {
    public int position;
    public String id;
    public String url;
    public String title;
    public int type;    //0 系统消息 1 活动消息

    public MessageAdapterEvent(int position, String id, String url, String title, int type) {
        this.position = position;
        this.id = id;
        this.url = url;
        this.title = title;
        this.type = type;
    }
}
