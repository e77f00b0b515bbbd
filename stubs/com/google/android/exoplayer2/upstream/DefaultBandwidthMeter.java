// Stand-in for ExoPlayer 2.7 DefaultBandwidthMeter: measures transfer speed (no transfers happen here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
