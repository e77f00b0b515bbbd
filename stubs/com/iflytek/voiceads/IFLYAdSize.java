// Stand-in for the iFlytek ad SDK's IFLYAdSize (requested width and height of an ad view, in pixels).
package com.iflytek.voiceads;

public class IFLYAdSize {
    public final int width;
    public final int height;

    public IFLYAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
