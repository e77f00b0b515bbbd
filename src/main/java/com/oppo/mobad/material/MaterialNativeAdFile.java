/*
 * Adapts MaterialFileData to INativeAdFile, forwarding each getter to the wrapped object.
 */
package com.oppo.mobad.material;

import com.oppo.mobad.api.params.INativeAdFile;
import com.oppo.mobad.biz.ui.data.MaterialFileData;

/**
 * 根据素材信息生成的NativeAdFile。
 */
public final class MaterialNativeAdFile implements INativeAdFile {

    /**
     * Not null-checked; a null here makes both getters throw NullPointerException.
     */
    private MaterialFileData fileData;

    public MaterialNativeAdFile(MaterialFileData fileData) {
        this.fileData = fileData;
    }

    @Override
    public final String getMd5() {
        return fileData.getMd5();
    }

    @Override
    public final String getUrl() {
        return fileData.getUrl();
    }

}
