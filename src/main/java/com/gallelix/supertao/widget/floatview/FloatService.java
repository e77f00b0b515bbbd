package com.gallelix.supertao.widget.floatview;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

/** Keeps the floating toolbox ({@link FloatView}) on screen while it runs; extra VISIBLE shows or hides it. */
public class FloatService extends Service {
    private FloatView mFloatView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mFloatView == null) {
            mFloatView = new FloatView(this);
            mFloatView.attach();
        }
        if (intent != null && intent.hasExtra("VISIBLE")) {
            mFloatView.setVisibility(intent.getBooleanExtra("VISIBLE", true) ? View.VISIBLE : View.GONE);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mFloatView != null) mFloatView.detach();
        mFloatView = null;
        super.onDestroy();
    }
}
