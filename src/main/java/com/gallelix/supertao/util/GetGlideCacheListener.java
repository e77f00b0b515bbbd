/*
 * Callback that receives the image cache file found by a background download task.
 */
package com.gallelix.supertao.util;

import java.io.File;

public interface GetGlideCacheListener {

    public void getCacheFile(File cachePath);
}
