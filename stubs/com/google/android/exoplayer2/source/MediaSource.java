// Stand-in for ExoPlayer 2.7 MediaSource: media the player can prepare.
package com.google.android.exoplayer2.source;

public interface MediaSource {
    /** Lets go of what the source holds for a player. */
    void releaseSource();
}
