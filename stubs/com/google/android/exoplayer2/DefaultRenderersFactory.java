// Stand-in for ExoPlayer 2.7 DefaultRenderersFactory: the default renderers (none are built here).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    private final Context mContext;

    public DefaultRenderersFactory(Context context) {
        mContext = context;
    }
}
