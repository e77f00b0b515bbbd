/*
 * Keeps one status notification, id 1003, in step with download tasks reported through
 * onTaskUpdated and onTaskCompleted. Visible tasks are tracked in two maps: activeTasks holds
 * those with status 0, 1 or 2, and pendingTasks holds visible status-5 tasks whose isView is
 * false, reloaded from DownloadManager. Each event redraws the notification in a fixed order:
 * showActiveTasks posts a progress summary for the active tasks, then showCompletedTasks posts a
 * finished-count summary under the same id, so the later post replaces the earlier one.
 * NotificationSummary carries the fields to NotificationBuilder, and NotificationHelper maps the
 * tag and id to a platform id.
 */
package com.iflytek.voiceads.update.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.iflytek.voiceads.utils.ResourceUtils;
import com.iflytek.voiceads.update.core.common.AppPackage;
import com.iflytek.voiceads.update.core.download.DownloadManager;
import com.iflytek.voiceads.update.core.download.TaskRepository;
import com.iflytek.voiceads.update.data.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadNotifier {
    private static final String TAG = DownloadNotifier.class.getSimpleName();
    /**
     * Computed once when the class loads; the completed-downloads notification opens an activity
     * through this action, with the finished task ids as an extra.
     */
    private static String settingsAction = AppPackage.getPackageName() + ".settings.main";
    private Context context;
    private NotificationHelper notificationHelper;
    /**
     * Cleared and refilled with a single entry under 1003 on each showTaskList call.
     */
    private HashMap<Long, NotificationSummary> summaries;
    private HashMap<Long, DownloadTask> activeTasks;
    private HashMap<Long, DownloadTask> pendingTasks;

    public DownloadNotifier(Context context) {
        this.context = context;
        this.notificationHelper = NotificationHelper.getInstance(context);
        this.summaries = new HashMap<Long, NotificationSummary>();
        this.activeTasks = new HashMap<Long, DownloadTask>();
        this.pendingTasks = new HashMap<Long, DownloadTask>();
    }

    /**
     * Returns null for an invisible task, and for a visible task whose status is none of 0, 1, 2
     * or 4. Active tasks get a progress-style summary; status 4 gets a plain one with no ticker
     * text. A non-null title replaces the task's own title, which is how buildListSummary shows a
     * task count instead.
     */
    private NotificationSummary createSummary(String title, DownloadTask task) {
        NotificationSummary nsummary = null;
        if (task.isVisible()) {
            int iconResid = getIconResId();
            boolean indeterminate;
            String tickerText;
            Intent contentIntent;
            Intent deleteIntent;
            int status = task.getStatus();
            String itemTitle = (title == null) ? task.getTitle() : title;
            // The ticker depends on status: 2 gives an empty string, 1 gives the starting-download
            // text, and 0 gives the waiting-for-connection text.
            if (isActive(task)) {
                indeterminate = true;
                if (status == 2) {
                    tickerText = "";
                } else if (status == 1) {
                    tickerText = "正在开始下载...";
                } else {
                    tickerText = "正在等待数据连接...";
                }
                contentIntent = new Intent();
                deleteIntent = null;
            } else if (status == 4) {
                indeterminate = false;
                tickerText = null;
                contentIntent = new Intent();
                deleteIntent = null;
            } else {
                return nsummary;
            }
            nsummary = new NotificationSummary();
            nsummary.notificationId = 1003L;
            nsummary.iconRes = iconResid;
            nsummary.text = tickerText;
            nsummary.contentIntent = contentIntent;
            nsummary.deleteIntent = deleteIntent;
            nsummary.showProgress = indeterminate;
            // A task whose total length is 0 or less adds nothing to the totals, so showSummary
            // later swaps its text for the waiting-for-connection message.
            nsummary.addProgress(itemTitle, task.getCurrentLength(), task.getTotalLength());
        }
        return nsummary;
    }

    private void showSummary(NotificationSummary nsummary) {
        if (null != nsummary) {
            // Nothing is posted on API levels below 14.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return;
            }
            // The title joins up to two recorded names, and appends "..." when more were counted.
            // For example, count 3 with names A and B gives "A, B...".
            StringBuilder title = new StringBuilder(nsummary.names[0]);
            if (nsummary.count > 1) {
                title.append(", ");
                title.append(nsummary.names[1]);
                if (nsummary.count > 2) {
                    title.append("...");
                }
            }
            nsummary.text = nsummary.showProgress && nsummary.totalSize <= 0L ? "正在等待数据连接..." : nsummary.text;
            String notifyTitle = title.toString();
            Notification notification = nsummary.showProgress ?
                    NotificationBuilder.buildProgressNotification(context, nsummary.iconRes, nsummary.contentIntent,
                            nsummary.deleteIntent, notifyTitle, nsummary.text, nsummary.totalDone, nsummary.totalSize) :
                    NotificationBuilder.buildNotification(context, nsummary.iconRes,
                            nsummary.contentIntent, nsummary.deleteIntent, notifyTitle, nsummary.text);
            notificationHelper.show(TAG, nsummary.notificationId, notification);
        }
    }

    private void showTaskList(List<DownloadTask> tasks) {
        if (!tasks.isEmpty()) {
            summaries.clear();
            // With one task, its own summary is used. With several, buildListSummary picks the
            // task with the highest id and titles it with the count. For example, active ids 7, 9
            // and 12 give the summary of task 12, titled "3".
            NotificationSummary summary = tasks.size() > 1 ? buildListSummary(tasks) : createSummary(null, tasks.iterator().next());
            summaries.put(1003L, summary);
            for (NotificationSummary s : summaries.values()) {
                showSummary(s);
            }
        }
    }

    /**
     * Stored tasks are checked again, so only those still reporting an active status are shown. If
     * none qualify, showTaskList gets an empty list and posts nothing.
     */
    private void showActiveTasks() {
        if (!activeTasks.isEmpty()) {
            ArrayList<DownloadTask> active = new ArrayList<DownloadTask>();
            for (DownloadTask task : activeTasks.values()) {
                if (isActive(task)) {
                    active.add(task);
                }
            }
            showTaskList(active);
        }
    }

    private void showCompletedTasks() {
        // With no active tasks left, the progress notification is removed first. If finished tasks
        // are pending, the completed summary is then posted under the same id.
        if (activeTasks.size() == 0) {
            cancelTask(1003L);
        }
        if (!pendingTasks.isEmpty()) {
            ArrayList<DownloadTask> pending = new ArrayList<DownloadTask>();
            for (DownloadTask task : pendingTasks.values()) {
                if (isPendingFinish(task)) {
                    pending.add(task);
                }
            }
            showCompletedList(pending);
        }
    }

    private void showCompletedList(List<DownloadTask> tasks) {
        if (!tasks.isEmpty()) {
            showSummary(buildCompletedSummary(tasks));
        }
    }

    /**
     * The finished count only counts status-5 tasks. Callers pass only isPendingFinish tasks, so
     * for them it equals the list size; two tasks give "2个任务已下载完成". Every task id is put into the
     * task_ids extra.
     */
    private NotificationSummary buildCompletedSummary(List<DownloadTask> tasks) {
        if (null == tasks || tasks.size() < 1) {
            return null;
        }
        NotificationSummary nsummary;
        long[] taskIds = new long[tasks.size()];
        int finishedCount = 0;
        for (int i = 0; i < tasks.size(); i++) {
            taskIds[i] = tasks.get(i).getId();
            if (tasks.get(i).getStatus() == 5) {
                finishedCount++;
            }
        }
        int iconResid = getIconResId();
        String tickerText = finishedCount + "个任务已下载完成";
        Intent contentIntent = new Intent(settingsAction);
        contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contentIntent.putExtra("task_ids", taskIds);
        Intent deleteIntent = null;
        nsummary = new NotificationSummary();
        nsummary.notificationId = 1003L;
        nsummary.iconRes = iconResid;
        nsummary.text = tickerText;
        nsummary.contentIntent = contentIntent;
        nsummary.deleteIntent = deleteIntent;
        nsummary.showProgress = false;
        // Size 0 leaves the totals at zero, so only the title name is recorded.
        nsummary.addProgress("下载完成", 0, 0);
        return nsummary;
    }

    /**
     * Ids 1001, 1002 and 1003 only remove the platform notification. Any other value is treated as
     * a task id: it is dropped from the active map, and from the pending map when the repository
     * still reports that task as pending-finish. Both summaries are then redrawn.
     */
    public void cancelTask(long notificationId) {
        if (notificationId == 1003L || notificationId == 1001L || notificationId == 1002L) {
            notificationHelper.cancel(TAG, notificationId);
        } else {
            DownloadTask task = TaskRepository.getInstance().getTask(notificationId);
            activeTasks.remove(notificationId);
            if (task != null && isPendingFinish(task)) {
                pendingTasks.remove(notificationId);
            }
            showActiveTasks();
            showCompletedTasks();
        }
    }

    /**
     * The branch order matters because a task is judged by the first test it passes: active, then
     * pending-finish, then failed, then invisible.
     */
    synchronized public void onTaskUpdated(DownloadTask task) {
        if (task != null) {
            if (isActive(task)) {
                activeTasks.put(task.getId(), task);
                showActiveTasks();
            } else if (isPendingFinish(task)) {
                // The pending map is rebuilt from DownloadManager before the redraw, so the
                // completed summary counts every unviewed finished task, not just this one.
                loadPendingTasks();
                activeTasks.remove(task.getId());
                showActiveTasks();
                showCompletedTasks();
            } else if (isFailed(task)) {
                activeTasks.remove(task.getId());
                // When the last active task fails, the shared notification is cancelled and no
                // completed summary is shown for this event.
                if (activeTasks.size() == 0) {
                    cancelTask(1003L);
                } else {
                    showActiveTasks();
                    showCompletedTasks();
                }
            } else if (!task.isVisible()) {
                // An invisible task is removed through the task-id path of cancelTask, which also
                // redraws the remaining tasks.
                cancelTask(task.getId());
            } else {
                // Tasks reaching this branch are visible with a status outside 0, 1, 2, 4 and 5
                // (or status 5 already viewed). createSummary returns null for them, so the
                // visible result comes from showActiveTasks.
                showActiveTasks();
                showSummary(createSummary(null, task));
            }
        }
    }

    public boolean isFailed(DownloadTask task) {
        boolean failed = false;
        if (task.isVisible()) {
            if (task.getStatus() == 4) {
                failed = true;
            }
        }
        return failed;
    }

    synchronized public void onTaskCompleted(DownloadTask task) {
        // Status 100 matches neither isActive nor isPendingFinish, so this task drops out of both
        // summaries. The status is set on the passed object itself.
        task.setStatus(100);
        activeTasks.remove(task.getId());
        showActiveTasks();
        showCompletedTasks();
        showSummary(createSummary(null, task));
    }

    private void loadPendingTasks() {
        if (null != pendingTasks) {
            pendingTasks.clear();
        }
        DownloadManager manager = DownloadManager.getInstance(context);
        // Only visible status-5 tasks whose isView is false are kept; the map is emptied first, so
        // tasks no longer pending disappear.
        ArrayList<DownloadTask> tasks = manager.getTasks();
        if (null != tasks && tasks.size() > 0) {
            for (DownloadTask task : tasks) {
                if (isPendingFinish(task)) {
                    pendingTasks.put(task.getId(), task);
                }
            }
        }
    }

    private int getIconResId() {
        int resId = ResourceUtils.getIdentifier(context, "drawable", "iflyadicon");
        // When the named drawable lookup yields 0, the system download icon is used instead.
        return (resId == 0) ? android.R.drawable.stat_sys_download : resId;
    }

    private NotificationSummary buildListSummary(List<DownloadTask> tasks) {
        if (null == tasks || tasks.size() < 1) {
            return null;
        }
        NotificationSummary nsummary = null;
        DownloadTask latestTask = getLatestTask(tasks);
        if (latestTask != null) {
            String title = tasks.size() == 1 ? "" + latestTask.getTitle() : "" + tasks.size() + "";
            nsummary = createSummary(title, latestTask);
        }
        return nsummary;
    }

    private boolean isActive(DownloadTask task) {
        boolean active = false;
        if (task.isVisible()) {
            int status = task.getStatus();
            if (status == 1 ||
                    status == 2 ||
                    status == 0) {
                active = true;
            }
        }
        return active;
    }

    private DownloadTask getLatestTask(List<DownloadTask> tasks) {
        DownloadTask latestTask = null;
        if (tasks == null || tasks.size() == 0) {
            return null;
        }
        // Starting from 0 means a task is picked only if its id is positive; a list whose ids are
        // all 0 or below gives null.
        long id = 0;
        for (DownloadTask task : tasks) {
            if (task.getId() > id) {
                id = task.getId();
                latestTask = task;
            }
        }
        return latestTask;
    }

    private boolean isPendingFinish(DownloadTask task) {
        boolean pending = false;
        if (task.isVisible()) {
            int status = task.getStatus();
            if (!task.isView() && status == 5) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Holds what showSummary needs for one notification. Totals add up across addProgress calls,
     * while names keeps at most two entries and count keeps counting past them.
     */
    static class NotificationSummary {
        long notificationId;
        int iconRes;
        long totalDone = 0;
        long totalSize = 0;
        int count = 0;
        String text;
        String[] names = new String[2];
        String subtitle = null;
        Intent contentIntent;
        Intent deleteIntent;
        boolean showProgress;

        void addProgress(String name, long progress, long size) {
            if (size > 0) {
                this.totalSize += size;
                this.totalDone += progress;
            }

            if (count < names.length) {
                // A name equal to the first one, ignoring case, is neither stored nor counted. For
                // example, adding "A" then "a" leaves count at 1.
                if (count > 0 && names[0].equalsIgnoreCase(name)) {
                    return;
                }
                names[count] = name;
            }

            count++;
        }
    }
}
