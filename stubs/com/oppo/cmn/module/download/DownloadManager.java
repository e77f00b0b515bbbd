// Stand-in for the OPPO common library's DownloadManager (holds the downloader given at SDK init).
package com.oppo.cmn.module.download;

public class DownloadManager {
    static volatile DownloadEngine engine;

    public static void setDownloadEngine(DownloadEngine downloadEngine) {
        engine = downloadEngine;
    }
}
