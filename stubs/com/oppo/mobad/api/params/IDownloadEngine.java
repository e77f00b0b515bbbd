// Stand-in for the OPPO ad SDK's IDownloadEngine (a file downloader the app may give).
package com.oppo.mobad.api.params;

import android.content.Context;

public interface IDownloadEngine {
    IDownloadResponse download(Context context, IDownloadRequest request);
}
