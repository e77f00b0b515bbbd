package com.gallelix.supertao.common.api;

/**
 * Body of every server reply: code 0 means success, 401 means the session is no longer valid, and
 * message is the text to show the user.
 */
public class Response {
    public int code;
    public String message;

    public static class PopupInfo {
        public String url;
    }
}
