/*
 * Reads the GL renderer, vendor and version strings by briefly adding a 1x1 GLSurfaceView to the
 * Activity's window. Creating the surface makes the GL thread call onSurfaceCreated, which queries
 * the strings, logs them, hands them to the listener and posts the view's removal to the UI
 * thread. check returns right after addView, so the result arrives later and on the GL thread.
 */
package ezy.lite;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GPUInfo {

    /**
     * OnInfoListener
     */
    public interface OnInfoListener {
        void onInfo(String renderer, String vendor, String version);
    }

    /**
     * GPU Info
     *
     * @param context Activity
     * @param listener OnInfoListener
     */
    public static void check(final Activity context, final OnInfoListener listener) {
        final WindowManager wm = context.getWindowManager();
        final GLSurfaceView view = new GLSurfaceView(context);
        // Eight bits for each of red, green, blue and alpha with no depth or stencil buffer,
        // matching the RGBA_8888 window format set below.
        view.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                String renderer = gl.glGetString(GL10.GL_RENDERER);
                String vendor = gl.glGetString(GL10.GL_VENDOR);
                String version = gl.glGetString(GL10.GL_VERSION);

                Log.w("ezy", "------------------ GL_INFO ------------------");
                Log.w("ezy", "GL_RENDERER = " + renderer);
                Log.w("ezy", "GL_VENDOR   = " + vendor);
                Log.w("ezy", "GL_VERSION  = " + version);
                Log.w("ezy", "---------------------------------------------");

                if (listener != null) {
                    // The listener runs on the GL rendering thread, so it must switch threads
                    // itself before touching views.
                    listener.onInfo(renderer, vendor, version);
                }

                // removeView is posted through the view so it runs on the UI thread that added it;
                // this happens once, on the first surface creation.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        wm.removeView(view);
                    }
                });
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });

        // A 1x1 window in the top-left corner that is neither focusable nor touchable, so the
        // probe takes no input from the Activity; NO_LIMITS lets it be placed outside the screen
        // bounds.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.format = PixelFormat.RGBA_8888;
        lp.width = 1;
        lp.height = 1;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Adding the view creates its surface, which starts the renderer callbacks;
        // onSurfaceChanged and onDrawFrame are empty because nothing is drawn.
        wm.addView(view, lp);
    }
}
