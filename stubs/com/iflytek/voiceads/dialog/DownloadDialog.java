// Stand-in for the iFlytek ad SDK's DownloadDialog: download / install prompts and the watch for installed packages.
package com.iflytek.voiceads.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;

import com.iflytek.voiceads.IFLYNativeListener;
import com.iflytek.voiceads.update.core.download.DownloadManager;
import com.iflytek.voiceads.update.core.download.TaskRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadDialog {
    public interface DownloadCallback {
        void onAction();
    }

    public interface CancelableCallback {
        void onAction();
    }

    /** A downloaded app waiting to be installed: status 1 waiting, 2 installed. */
    public static class DownloadTask {
        public long taskId;
        public String packageName;
        public int status;
    }

    final Context context;
    IFLYNativeListener listener;
    final List<DownloadTask> tasks = new ArrayList<DownloadTask>();

    public DownloadDialog(Context context, IFLYNativeListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        this.context.registerReceiver(new PackageAddedReceiver(this), filter);
    }

    /** Drops the tasks already seen installed. */
    synchronized void refreshTasks() {
        for (Iterator<DownloadTask> it = tasks.iterator(); it.hasNext(); ) {
            if (it.next().status == 2) it.remove();
        }
    }

    void onTaskInstalled(long taskId) {
        TaskRepository repository = TaskRepository.getInstance();
        if (repository != null) repository.deleteTask(taskId);
    }

    void installApk(String path) {
        DownloadManager.getInstance(context).installApk(context, path);
    }

    void showDownloadDialog(Activity activity, DownloadCallback callback) {
        DialogButtonListener l = new DialogButtonListener(this, callback);
        new AlertDialog.Builder(activity).setMessage("是否下载该应用？")
                .setPositiveButton("下载", l).setNegativeButton("取消", l).show();
    }

    void showCancelableDialog(Activity activity, CancelableCallback callback) {
        new AlertDialog.Builder(activity).setMessage("是否安装该应用？")
                .setPositiveButton("确定", new DownloadConfirmClickListener(this, callback))
                .setNegativeButton("取消", new DownloadCancelClickListener(this)).show();
    }
}
