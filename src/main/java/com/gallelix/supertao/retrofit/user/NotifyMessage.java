package com.gallelix.supertao.retrofit.user;

import org.json.JSONObject;

/**
 * A notice pushed to the home screen: its text, how many seconds it stays open, and the window
 * (epoch millis) in which it may be shown.
 */
public class NotifyMessage {
    private String content = "";
    private int second;
    private long startTime;
    private long endTime;

    public NotifyMessage() {
    }

    public NotifyMessage(JSONObject json) {
        content = json.optString("content");
        second = json.optInt("second");
        startTime = json.optLong("startTime");
        endTime = json.optLong("endTime");
    }

    public String getContent() {
        return content;
    }

    public int getSecond() {
        return second;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
