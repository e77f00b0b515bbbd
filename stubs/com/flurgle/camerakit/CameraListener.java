// Stand-in for CameraKit's CameraListener: told when a picture has been taken.
package com.flurgle.camerakit;

public abstract class CameraListener {
    public void onPictureTaken(byte[] jpeg) {
    }
}
