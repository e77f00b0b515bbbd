/*
 * Bridges the library's DownloadExecutor to a host-supplied IDownloadEngine. Each download
 * converts the internal request through the manager, runs it on the engine in the calling thread
 * and converts the engine's response back with convertDownloadResponse. No state is kept beyond
 * the two references.
 */
package com.oppo.mobad.adapter;

import android.content.Context;

import com.oppo.cmn.module.download.DownloadExecutor;
import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.cmn.module.download.DownloadResponse;
import com.oppo.mobad.api.params.IDownloadEngine;

final class DownloadEngineAdapter implements DownloadExecutor {
    final IDownloadEngine mDownloadEngine;
    final MobAdManagerImpl manager;

    DownloadEngineAdapter(MobAdManagerImpl mobAdManagerImpl, IDownloadEngine iDownloadEngine) {
        this.manager = mobAdManagerImpl;
        this.mDownloadEngine = iDownloadEngine;
    }

    @Override
    public final DownloadResponse download(Context context, DownloadRequest downloadRequest) {
        return MobAdManagerImpl.convertDownloadResponse(this.mDownloadEngine.download(context, this.manager.createDownloadRequest(downloadRequest)));
    }
}
