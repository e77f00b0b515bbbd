/*
 * Holds the chat service's name, avatar, notice and FAQ list, and turns them into ChatMessage
 * replies that appear to come from the service. toFaqIndexMessage builds one HTML message whose
 * links carry each FAQ's list index as the href. toFaqMessage takes such an index back and builds
 * the matching answer.
 */
package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

import ezy.lite.util.DateTime;

import java.util.List;

public class ChatConfig {

    public String serviceName;
    public String serviceAvatar;
    public String notice;
    public List<ChatFaq> items;

    public boolean hasNotice() {
        return !TextUtils.isEmpty(notice);
    }

    public ChatMessage toFaqIndexMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append("如您有以下问题, 可直接点击了解：");
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Each link's href is the item's position. For example, the second FAQ becomes <a
                // href='1'>, which maps to toFaqMessage(1).
                sb.append("<br><a href='").append(i).append("'>").append(items.get(i).question).append("</a>");
            }
        }
        ChatMessage cm = new ChatMessage();
        cm.isFaqs = true;
        cm.isReply = true;
        cm.avatar = serviceAvatar;
        cm.nickname = serviceName;
        cm.time = DateTime.format("MM-dd HH:mm");
        cm.content = sb.toString();
        return cm;
    }

    public ChatMessage toFaqMessage(int i) {
        ChatMessage cm = null;
        // An out-of-range index returns null. items must be non-null here, unlike in
        // toFaqIndexMessage.
        if (i >= 0 && i < items.size()) {
            cm = new ChatMessage();
            cm.isReply = true;
            cm.avatar = serviceAvatar;
            cm.nickname = serviceName;
            cm.time = DateTime.format("MM-dd HH:mm");
            // Newlines become <br> so the reply renders line by line as HTML.
            cm.content = items.get(i).reply.replace("\n", "<br>");
        }
        return cm;
    }
}
