/*
 * Declares callbacks for ad close, click, failure, ready, playback progress, data, error and
 * download-progress events.
 */
package com.iflytek.voiceads.callback;

public interface AdEventListener {

    void onAdClosed();

    void onAdClicked();

    void onAdFailed(int errorCode);

    void onAdReady();

    void onProgress(int position, int duration);

    void onData(String msg, String msg2);

    void onError(int code, String message);

    void onDownloadProgress(int max, int progress);
}
