// Stand-in for the iFlytek ad SDK's DownloadActions (broadcast actions of the download service).
package com.iflytek.voiceads.update.core.common;

public class DownloadActions {
    public static final String ACTION_STATUS_CHANGED = "com.iflytek.download.status_changed";
    public static final String ACTION_STATUS_NOTIFY = "com.iflytek.download.status_notify";
}
