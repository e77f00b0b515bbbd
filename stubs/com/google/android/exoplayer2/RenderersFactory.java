// Stand-in for ExoPlayer 2.7 RenderersFactory: makes the audio/video renderers.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
