/*
 * Collects download results keyed like the request map; several MaterialDownloadTask threads write
 * into it at once, which ConcurrentHashMap allows. A key with no entry means that download threw,
 * returned null, or had not finished when the wait ended.
 */
package com.oppo.mobad.biz.tasks.fetch;

import com.oppo.cmn.module.download.DownloadResponse;
import com.oppo.mobad.biz.tasks.TaskEntity;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 获取素材配置返回结果
 */
public final class IFetchMaterialResponse extends BaseEntity implements TaskEntity {

    private ConcurrentHashMap<String, DownloadResponse> downloadResponseMap;

    public IFetchMaterialResponse() {
        // Created here, so the map is never null even when no download succeeded.
        downloadResponseMap = new ConcurrentHashMap<String, DownloadResponse>();
    }

    /**
     * 获取下载结果
     */
    private DownloadResponse getDownloadResponse(String downloadKey) {
        return downloadResponseMap.get(downloadKey);
    }

    /**
     * 获取下载结果map
     */
    public ConcurrentHashMap<String, DownloadResponse> getDownloadResponseMap() {
        // Returns the live map, not a copy.
        return downloadResponseMap;
    }

    /**
     * 添加下载结果
     */
    public void putDownloadResponse(String downloadKey, DownloadResponse downloadResponse) {
        // ConcurrentHashMap rejects null keys and values, so a null argument throws
        // NullPointerException instead of being stored.
        downloadResponseMap.put(downloadKey, downloadResponse);
    }

    @Override
    public String toString() {
        return "FetchMaterialResponse{" +
                "downloadResponseMap=" + downloadResponseMap +
                '}';
    }
}
