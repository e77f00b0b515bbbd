// Stand-in for the iFlytek ad SDK's AdType (kind of ad slot).
package com.iflytek.voiceads.util.ad;

public enum AdType {
    SPLASH, NATIVE, INTERSTITIAL, FULLSCREEN
}
