/*
 * Wraps the map from download key to DownloadRequest that FetchMaterialEngine.fetchMaterial fans
 * out, one download per entry; the same keys reappear in the response map.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.cmn.module.download.DownloadRequest;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取素材请求
 */
public final class FetchMaterialRequest extends BaseEntity implements TaskEntity {

    private ConcurrentHashMap<String, DownloadRequest> downloadRequestMap;

    /**
     * 获取下载请求map
     */
    public ConcurrentHashMap<String, DownloadRequest> getDownloadRequestMap() {
        return downloadRequestMap;
    }

    /**
     * 设置下载请求map
     */
    public void setDownloadRequestMap(ConcurrentHashMap<String, DownloadRequest> downloadRequestMap) {
        // Stores the caller's map reference, not a copy; a null or empty map makes fetchMaterial
        // return null.
        this.downloadRequestMap = downloadRequestMap;
    }

    @Override
    public String toString() {
        return "FetchMaterialRequest{" +
                "downloadRequestMap=" + downloadRequestMap +
                '}';
    }
}
