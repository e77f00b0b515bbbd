// Stand-in for ExoPlayer 2.7 CacheDataSourceFactory: reads through a cache, filling it from the upstream factory.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final SimpleCache mCache;
    private final DataSource.Factory mUpstreamFactory;
    private final int mFlags;

    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory, int flags) {
        mCache = cache;
        mUpstreamFactory = upstreamFactory;
        mFlags = flags;
    }
}
