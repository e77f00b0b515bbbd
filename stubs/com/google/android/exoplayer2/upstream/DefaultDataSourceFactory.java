// Stand-in for ExoPlayer 2.7 DefaultDataSourceFactory: reads from files, assets or http with the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context mContext;
    private final String mUserAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        mContext = context;
        mUserAgent = userAgent;
    }
}
