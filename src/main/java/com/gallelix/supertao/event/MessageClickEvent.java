/*
 * Bundles five values, an int position, the string id, url and title, and an int type, into public
 * fields that callers can change after construction.
 */
package com.gallelix.supertao.event;

/**
 * 用于消息箱点击多消息箱的那个消息
 */
public class MessageClickEvent {
    public MessageClickEvent(int position, String id, String url, String title, int type) {
        this.position = position;
        this.id = id;
        this.url = url;
        this.title = title;
        this.type = type;
    }

    public int position;
    public String id;
    public String url;
    public String title;
    public int type;
}
