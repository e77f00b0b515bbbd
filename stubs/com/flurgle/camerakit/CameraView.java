// Stand-in for CameraKit's CameraView: no camera is driven here, so no preview starts and no picture comes; the listener is kept.
package com.flurgle.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    protected CameraListener mCameraListener;
    protected int mMethod;
    protected boolean mStarted;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraListener(CameraListener listener) {
        mCameraListener = listener;
    }

    /** How a picture is taken (0 or 1 in the callers). */
    public void setMethod(int method) {
        mMethod = method;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    /** No camera here: no picture is taken, so the listener is not called. */
    public void captureImage() {
    }
}
