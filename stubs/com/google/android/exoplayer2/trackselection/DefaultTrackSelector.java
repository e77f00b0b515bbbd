// Stand-in for ExoPlayer 2.7 DefaultTrackSelector: picks tracks with a TrackSelection.Factory.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    private final TrackSelection.Factory mFactory;

    public DefaultTrackSelector(TrackSelection.Factory factory) {
        mFactory = factory;
    }
}
