// Stand-in for ExoPlayer 2.7 TrackSelector: picks the tracks to play.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
