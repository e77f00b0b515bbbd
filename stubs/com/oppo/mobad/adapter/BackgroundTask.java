// Stand-in for the OPPO ad SDK's BackgroundTask (run after init): drops cached ad files older than five days.
package com.oppo.mobad.adapter;

import android.content.Context;

import java.io.File;

final class BackgroundTask implements Runnable {
    private static final long CACHE_EXPIRE_MS = 5L * 24 * 60 * 60 * 1000;
    final MobAdManagerImpl manager;
    final Context context;

    BackgroundTask(MobAdManagerImpl manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        File[] files = new File(context.getFilesDir(), "mob_ad").listFiles();
        if (files == null) return;
        long now = System.currentTimeMillis();
        for (File f : files) {
            if (now - f.lastModified() > CACHE_EXPIRE_MS) f.delete();
        }
    }
}
