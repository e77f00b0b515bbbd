// Stand-in for the ezy library's UpdateManager. The update server is not part of this build, so no
// update is ever found: the listener is told code 0 (no newer version) with no info.
package ezy.boost.update;

import android.content.Context;

public class UpdateManager {

    public interface OnResultListener {
        /** code 0: no newer version. */
        void onResult(int code, UpdateInfo info);
    }

    public static void update(Context context, OnResultListener listener) {
        if (listener != null) {
            listener.onResult(0, null);
        }
    }
}
