/*
 * Exposes an internal DownloadRequest through IDownloadRequest by reading its fields on each call,
 * so later changes to the request show through. Only getINetQuest does any work: each call asks
 * the manager to convert the nested netRequest.
 */
package com.oppo.mobad.adapter;

import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.mobad.api.params.IDownloadRequest;
import com.oppo.mobad.api.params.INetRequest;

final class DownloadRequestAdapter implements IDownloadRequest {
    final DownloadRequest mDownloadRequest;
    final MobAdManagerImpl manager;

    DownloadRequestAdapter(MobAdManagerImpl mobAdManagerImpl, DownloadRequest downloadRequest) {
        this.manager = mobAdManagerImpl;
        this.mDownloadRequest = downloadRequest;
    }

    @Override
    public final String getDir() {
        // Fields pass through unchanged, so a null field comes back as null.
        return this.mDownloadRequest.dir;
    }

    @Override
    public final String getFileName() {
        return this.mDownloadRequest.fileName;
    }

    @Override
    public final INetRequest getINetQuest() {
        return this.manager.createNetRequest(this.mDownloadRequest.netRequest);
    }

    @Override
    public final String getMd5() {
        return this.mDownloadRequest.md5;
    }

    @Override
    public final int getMode() {
        return this.mDownloadRequest.mode;
    }

    @Override
    public final String getSavePath() {
        return this.mDownloadRequest.savePath;
    }

    @Override
    public final int getSaveType() {
        return this.mDownloadRequest.saveType;
    }
}
