/*
 * Process-wide holder of the NotificationManager that maps a tag and a long id to an int
 * notification id, so callers can show and cancel notifications by their own keys. show and cancel
 * both resolve the id through getNotificationId; cancel then forgets the mapping, so a later show
 * allocates an id again.
 */
package com.iflytek.voiceads.update.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Random;

public class NotificationHelper {
    public final int defaultId = 0;
    private final String title = "TEST_TITLE";
    private final String content = "TEST_CONTENT";
    private static NotificationHelper instance = null;
    private NotificationManager notificationManager;
    private Context context;
    private HashMap<String, Integer> idMap;
    private Random random;

    private NotificationHelper(Context context) {
        this.context = context;
        this.random = new Random();
        this.idMap = new HashMap();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Lazily creates the single instance. It keeps the first context it receives, and the check is
     * not synchronized.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null)
            instance = new NotificationHelper(context);
        return instance;
    }

    public int getNotificationId(String tag, long id) {
        // The key is the tag followed by the id as text; for example, tag DownloadNotifier and id
        // 1003 give "DownloadNotifier1003".
        String key = tag + id;
        Integer res = this.idMap.get(key);
        if (res == null) {
            // start from the given id and pick random ones until an unused id is found
            for (res = (int) id; this.idMap.containsValue(res); res = random.nextInt()) {
                ;
            }
            this.idMap.put(key, res);
        }
        return res;
    }

    public void clearIds() {
        this.idMap.clear();
    }

    public void show(String tag, long id, Notification notification) {
        this.notificationManager.notify(getNotificationId(tag, id), notification);
    }

    public void cancelAll() {
        clearIds();
        this.notificationManager.cancelAll();
    }

    public void removeId(String tag, long id) {
        this.idMap.remove(tag + id);
    }

    public void cancel(String tag, long id) {
        this.notificationManager.cancel(getNotificationId(tag, id));
        removeId(tag, id);
    }
}
