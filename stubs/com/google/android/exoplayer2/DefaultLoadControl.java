// Stand-in for ExoPlayer 2.7 DefaultLoadControl: the default buffering policy.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
