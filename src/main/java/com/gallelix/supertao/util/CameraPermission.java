package com.gallelix.supertao.util;

import android.hardware.Camera;

/** Below Android M the only way to learn whether the camera may be used is to open it. */
public class CameraPermission {

    public static boolean isGranted() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) camera.release();
        }
    }
}
