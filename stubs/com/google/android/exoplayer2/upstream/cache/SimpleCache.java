// Stand-in for ExoPlayer 2.7 SimpleCache: a media cache kept in one folder.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {
    private final File mCacheDir;
    private final LeastRecentlyUsedCacheEvictor mEvictor;

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        mCacheDir = cacheDir;
        mEvictor = evictor;
        cacheDir.mkdirs();
    }
}
