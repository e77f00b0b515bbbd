/*
 * One chat message, either sent by the user or a service reply.
 */
package com.gallelix.supertao.retrofit.user;

import com.gallelix.supertao.Global;

import ezy.lite.util.DateTime;

public class ChatMessage {

    public int id;
    public int cid;
    public String nickname;
    public String avatar;
    public boolean isReply;
    public boolean isFaqs;
    public String time;
    public String content;
    public int type;

    /**
     * Builds an outgoing message stamped with the current global cid and avatar and the current
     * time. isReply stays false.
     */
    public static ChatMessage make(String content) {
        ChatMessage cm = new ChatMessage();
        cm.cid = Global.info().cid;
        cm.avatar = Global.info().avatar;
        cm.time = DateTime.format("yyyy-MM-dd HH:mm:ss");
        cm.content = content;
        return cm;
    }
}
