/*
 * Holds one message-center entry as public fields and derives a Chinese category label from type
 * and an unread flag from the unread count string.
 */
package com.gallelix.supertao.retrofit.message;

import android.text.TextUtils;

public class MessageCenterInfo {
    public String id;
    public String title;
    public String date;
    public String message;
    public String url;
    public String unread;
    public int type;
    /* 0：系统消息 1：活动消息 2：客服消息*/
    public String getMessageType() {
        switch (type) {
            case 0:
                return "系统消息";
            case 1:
                return "活动消息";
            case 2:
                return "客服消息";
        }
        return "";
    }

    /**
     * Parses unread as an int: null or empty gives false, "0" gives false, "3" gives true, and
     * non-numeric text throws NumberFormatException.
     */
    public boolean isHasUnread() {
        if (!TextUtils.isEmpty(unread)) {
            return Integer.parseInt(unread) > 0 ? true : false;
        }
        return false;
    }
}
