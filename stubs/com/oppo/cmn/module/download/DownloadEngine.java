// Stand-in for the OPPO common library's DownloadEngine (a downloader plugged in at SDK init).
package com.oppo.cmn.module.download;

import android.content.Context;

public interface DownloadEngine {
    DownloadResponse download(Context context, DownloadRequest request);
}
