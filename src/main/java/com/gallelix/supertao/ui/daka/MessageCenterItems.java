/*
 * Holds one message-center entry as returned by the list request and derives the values its row
 * displays.
 */
package com.gallelix.supertao.ui.daka;

import android.text.TextUtils;

import java.io.Serializable;

public class MessageCenterItems implements Serializable {

    public String id;
    public int type;
    public String unread;
    public String title;
    public String url;
    public String message;
    public String date;

    /**
     * Returns the label for types 0 to 2 and an empty string for any other type.
     */
    public String getMessageType() {
        String messageType = "";
        switch (type) {
            case 0:
                messageType = "系统消息";
                break;
            case 1:
                messageType = "活动消息";
                break;
            case 2:
                messageType = "客服消息";
                break;
        }
        return messageType;
    }

    /**
     * Parses the unread count string: "3" gives true, "0" gives false, and null or empty gives
     * false without parsing.
     */
    public boolean isHasUnread() {
        if (!TextUtils.isEmpty(unread)) {
            int messageNum = Integer.parseInt(unread);
            if (messageNum > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
