// Stand-in for the iFlytek ad SDK's AdConstants.
package com.iflytek.voiceads.utils;

public class AdConstants {
    public interface AdType {
        com.iflytek.voiceads.util.ad.AdType NATIVE = com.iflytek.voiceads.util.ad.AdType.NATIVE;
    }
}
