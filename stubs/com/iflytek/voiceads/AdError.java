// Stand-in for the iFlytek ad SDK's AdError (error code carried by callbacks and thrown by the loader).
package com.iflytek.voiceads;

public class AdError extends Exception {
    private final int errorCode;

    public AdError(int errorCode) {
        super("ad error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
