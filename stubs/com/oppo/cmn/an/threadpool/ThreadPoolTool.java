// Stand-in for the OPPO common library's ThreadPoolTool: business, network and statistics work on their own executors (the app's, when given at init).
package com.oppo.cmn.an.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolTool {
    private static ExecutorService biz = Executors.newCachedThreadPool();
    private static ExecutorService net = Executors.newCachedThreadPool();
    private static ExecutorService io = Executors.newCachedThreadPool();
    private static ExecutorService stat = Executors.newSingleThreadExecutor();

    public static synchronized void init(ThreadPoolParams params) {
        if (params == null) return;
        if (params.biz != null) biz = params.biz;
        if (params.net != null) net = params.net;
        if (params.io != null) io = params.io;
    }

    public static void execute(Runnable task) {
        biz.execute(task);
    }

    public static void executeTask(Runnable task) {
        biz.execute(task);
    }

    public static void executeIoTask(Runnable task) {
        io.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return biz.submit(task);
    }

    public static void executeNetTask(Runnable task) {
        net.execute(task);
    }

    public static void executeStatTask(Runnable task) {
        stat.execute(task);
    }
}
