// Stand-in for the iFlytek ad SDK's IFLYNativeListener (native ad load and download-prompt callbacks).
package com.iflytek.voiceads;

import java.util.List;

public interface IFLYNativeListener {
    void onADLoaded(List<NativeADDataRef> list);

    void onAdFailed(AdError error);

    void onConfirm();

    void onCancel();
}
