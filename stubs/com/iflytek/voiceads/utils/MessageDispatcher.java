// Stand-in for the iFlytek ad SDK's MessageDispatcher: hands load results to the listener on the main thread (message 0 carries the ad list, message 1 an AdError).
package com.iflytek.voiceads.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.NativeADDataRef;

import java.util.List;

public class MessageDispatcher extends Handler {
    private IFLYNativeListener listener;

    public MessageDispatcher() {
        super(Looper.getMainLooper());
    }

    public void setListener(IFLYNativeListener listener) {
        this.listener = listener;
    }

    public void sendMessage(int what, Object obj) {
        obtainMessage(what, obj).sendToTarget();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (listener == null) return;
        if (msg.what == 0) listener.onADLoaded((List<NativeADDataRef>) msg.obj);
        else if (msg.what == 1) listener.onAdFailed((AdError) msg.obj);
    }
}
