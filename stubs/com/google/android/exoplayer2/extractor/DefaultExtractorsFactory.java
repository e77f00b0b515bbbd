// Stand-in for ExoPlayer 2.7 DefaultExtractorsFactory: the default container parsers.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
