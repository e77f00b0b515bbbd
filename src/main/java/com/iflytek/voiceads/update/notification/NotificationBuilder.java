/*
 * Turns a summary's fields into platform Notification objects in two forms: a plain one through
 * the Notification constructor, and a progress one through NotificationCompat.Builder. Both set a
 * timestamp of 0, wrap the content intent and the optional delete intent as activity
 * PendingIntents, and add FLAG_AUTO_CANCEL so a tap dismisses the notification.
 */
package com.iflytek.voiceads.update.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.iflytek.voiceads.v4.app.NotificationCompat;

public class NotificationBuilder {
    public static Notification buildNotification(Context context,
                                                 int iconResid,
                                                 Intent contentIntent,
                                                 Intent deleteIntent,
                                                 String title,
                                                 String description) {
        // A null content intent is replaced with an empty Intent, so a PendingIntent can always be
        // created for the tap action.
        if (null == contentIntent) {
            contentIntent = new Intent();
        }
        Notification notification = new Notification(iconResid, description, 0);
        // Request code 0 and flags 0 mean that, when a PendingIntent for an equal intent already
        // exists, it is returned with its original extras, since extras are ignored in that
        // comparison.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                0, contentIntent, 0);
        notification.setLatestEventInfo(context, title, description, contentPendingIntent);
        if (deleteIntent != null) {
            PendingIntent deletePendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                    0, deleteIntent, 0);
            notification.deleteIntent = deletePendingIntent;
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    public static Notification buildProgressNotification(Context context,
                                                         int iconResid,
                                                         Intent contentIntent,
                                                         Intent deleteIntent,
                                                         String title,
                                                         String description,
                                                         long progress,
                                                         long max) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // When max is positive, progress becomes a whole percent; for example, 512 of 2048 gives
        // 25, shown as "25%" on a 0–100 bar. A max of 0 or less shows an indeterminate bar with no
        // percent text.
        if (max > 0) {
            // progress*100 is computed in long before dividing, and the result is cast to int
            // afterwards.
            int percent = (int) (progress * 100 / max);
            builder.setContentText(percent + "%");
            builder.setProgress(100, percent, false);
        } else {
            builder.setProgress(100, 0, true);
        }
        builder.setContentTitle(title);
        // The ticker carries the description, while the content text shows the percent.
        builder.setTicker(description);
        builder.setSmallIcon(iconResid);
        builder.setWhen(0);
        Notification notification = builder.build();
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                0, contentIntent, 0);
        notification.contentIntent = contentPendingIntent;
        if (deleteIntent != null) {
            PendingIntent deletePendingIntent = PendingIntent.getActivity(context.getApplicationContext(),
                    0, deleteIntent, 0);
            notification.deleteIntent = deletePendingIntent;
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
