package com.gallelix.supertao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetImageCacheAsyncTaskTest {

    @Test
    public void aFailedDownloadIsReportedOnceOnTheMainThread() throws Exception {
        List<Thread> threads = new CopyOnWriteArrayList<>();
        List<File> files = new ArrayList<>();
        GetImageCacheAsyncTask task = new GetImageCacheAsyncTask(RuntimeEnvironment.getApplication());
        task.setGetGlideCacheListener(file -> {
            threads.add(Thread.currentThread());
            files.add(file);
        });
        task.execute("no-such-image");
        // Glide answers on the main thread, and the task ends there.
        for (int i = 0; i < 200 && task.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), threads);
        assertNull(files.get(0));
    }
}
