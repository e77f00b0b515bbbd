// Stand-in for ExoPlayer 2.7 LeastRecentlyUsedCacheEvictor: keeps a cache under a size by dropping what was used longest ago.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    private final long mMaxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        mMaxBytes = maxBytes;
    }
}
