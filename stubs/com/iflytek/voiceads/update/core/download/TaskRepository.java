// Stand-in for the iFlytek ad SDK's TaskRepository: download tasks kept in the in-tree DownloadTaskDao, each run on a worker thread (status 0 waiting, 1 running, 2 stopped, 3 finished, 4 failed) and announced by DownloadBroadcaster.
package com.iflytek.voiceads.update.core.download;

import android.content.Context;
import android.net.Uri;

import com.iflytek.voiceads.update.data.DownloadBroadcaster;
import com.iflytek.voiceads.update.data.DownloadTask;
import com.iflytek.voiceads.update.data.DownloadTaskDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class TaskRepository {
    private static TaskRepository instance;
    private final DownloadTaskDao dao;
    private final DownloadBroadcaster broadcaster;

    private TaskRepository(Context context) {
        dao = new DownloadTaskDao(context.getApplicationContext());
        broadcaster = new DownloadBroadcaster(context.getApplicationContext());
    }

    public static synchronized TaskRepository getInstance(Context context, boolean create) {
        if (instance == null && create)
            instance = new TaskRepository(context);
        return instance;
    }

    public static synchronized TaskRepository getInstance() {
        return instance;
    }

    public long addTask(String title, String url, byte[] postData, String dir, boolean visible,
                        boolean foreground, int type, boolean cover, boolean deleteDb, boolean broadcast) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.length() == 0) name = "download_" + System.currentTimeMillis() + ".apk";
        DownloadTask task = new DownloadTask();
        task.setTitle(title);
        task.setUrl(url);
        task.setPostData(postData);
        task.setSpecifiedPath(dir);
        task.setFilePath(new File(dir, name).getAbsolutePath());
        task.setVisible(visible);
        task.setForeground(foreground);
        task.setType(type);
        task.setCover(cover);
        task.setDeleteDb(deleteDb);
        task.setStatus(0);
        task.setId(dao.insert(task));
        broadcaster.sendWaiting(task);
        run(task);
        return task.getId();
    }

    public void resumeTask(long id) {
        DownloadTask task = dao.getById(id);
        if (task != null) run(task);
    }

    public void deleteTask(long id) {
        dao.delete(id);
    }

    public DownloadTask findTaskByUrl(String url) {
        return dao.getByUrl(url);
    }

    public DownloadTask getTask(long id) {
        return dao.getById(id);
    }

    public ArrayList<DownloadTask> getAllTasks() {
        return dao.getAll();
    }

    private void run(final DownloadTask task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.setStatus(1);
                dao.update(task);
                broadcaster.sendStarted(task);
                try {
                    File file = new File(task.getFilePath());
                    file.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(task.getUrl()).openConnection();
                    conn.setConnectTimeout(20000);
                    conn.setReadTimeout(20000);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                        throw new java.io.IOException("HTTP " + conn.getResponseCode());
                    task.setTotalLength(conn.getContentLength());
                    task.setMimeType(conn.getContentType());
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n, lastPercent = -1;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        task.setCurrentLength(done);
                        int percent = task.getTotalLength() > 0 ? (int) (done * 100 / task.getTotalLength()) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            task.setProgress(percent);
                            broadcaster.sendRunning(task);
                        }
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                    task.setTotalLength(done);
                    task.setStatus(3);
                    dao.update(task);
                    broadcaster.sendFinished(task);
                } catch (Exception e) {
                    task.setStatus(4);
                    task.setErrorCode(-1);
                    dao.update(task);
                    broadcaster.sendFailed(task);
                }
            }
        }).start();
    }
}
