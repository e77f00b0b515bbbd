/*
 * Helper methods over the system ActivityManager that look up process ids and names and compute
 * the app's heap limit in bytes. Each one gets the manager through getActivityManager, which
 * caches it in a static field on the first call with a non-null context. The lookups scan
 * getRunningAppProcesses and fall back to -1 or an empty string when nothing matches or no manager
 * is available. Every result is written to the debug log.
 */
package com.oppo.cmn.an.syssvc.activity;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;

import java.util.List;

/**
 * {@link android.app.ActivityManager} 工具类
 *
 */
public final class ActivityManagerTool {

    private static final String TAG = "ActMgrTool";

    /**
     * Returned by getPidByProcessName when the name is empty, no manager is available or no
     * running process matches.
     */
    private static final int INVALID_PID = -1;

    private static ActivityManager activityManager = null;


    /**
     * 获取当前进程 pId
     *
     * @return 当前进程 pId
     */
    @SuppressWarnings("unused")
    private static int getMyPid() {
        final int pid;
        pid = android.os.Process.myPid();
        AppLogger.debug(TAG, "getMyPid pid=" + pid);
        return pid;
    }

    /**
     * 根据进程名获取 pId
     *
     * @param context
     * @param proName
     * @return pid, 如果没获取到则返回 -1
     */
    @SuppressWarnings("unused")
    private static int getPidByProcessName(final Context context, final String proName) {
        int pid = INVALID_PID;

        ActivityManager am = getActivityManager(context);
        if (am != null && !StringUtils.isEmpty(proName)) {
            // 获取正在运行的进程
            List<ActivityManager.RunningAppProcessInfo> runInfoList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : runInfoList) {
                // The match ignores case and stops at the first hit, so of two names that differ
                // only in case, the one earlier in the list wins.
                if (info.processName.equalsIgnoreCase(proName)) {
                    pid = info.pid;
                    break;
                }
            }
        }

        AppLogger.debug(TAG, "getPIdByProName proName=" + (proName != null ? proName : "null") + ",pid=" + pid);
        return pid;
    }

    /**
     * 获取 {@link ActivityManager}
     *
     * @param context
     * @return {@link ActivityManager}
     */
    private static ActivityManager getActivityManager(final Context context) {
        // Fetched only once. A null context before the first successful call yields null and
        // leaves the cache empty. The service comes from the application context, so the cached
        // manager keeps no reference to the shorter-lived context passed in.
        if (null == activityManager && null != context) {
            Context appContext = context.getApplicationContext();
            activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    /**
     * 获取当前进程名
     *
     * @param context
     * @return 当前进程名
     */
    @SuppressWarnings("unused")
    private static String getMyProcessName(final Context context) {
        String proName = "";

        ActivityManager activityManager = getActivityManager(context);
        if (null != activityManager) {
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : list) {
                int pid = info.pid;
                int myPid = getMyPid();

                // Compares each running process with this process's pid; proName stays the empty
                // string if none matches.
                if (pid == myPid) {
                    proName = info.processName;
                    break;
                }

            }
        }

        AppLogger.debug(TAG, "getMyProName = " + (proName != null ? proName : " null "));
        return proName;
    }

    /**
     * 返回 APP 能获取到的最大内存,如果应用程序申明了 {@link android.content.pm.ApplicationInfo#FLAG_LARGE_HEAP} 且 API>=11,
     * 那么返回的是 {@link ActivityManager#getLargeMemoryClass()} 的值,否者返回的是 {@link ActivityManager#getMemoryClass()} 的值
     *
     * @param context
     * @return App 能获取到的最大内存,单位为 "B"
     */
    @SuppressWarnings({"UnusedDeclaration"})
    private static int getAppLargeMemoryCacheSize(Context context) {
        int mem = 0;

        if (null != context) {
            int memClass;
            ActivityManager am = getActivityManager(context);
            if (null != am) {
                boolean isLargeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                memClass = am.getMemoryClass();
                // The large-heap limit is used only when the manifest flag is set and the device
                // runs API 11 or later; otherwise the getMemoryClass value stands.
                if (isLargeHeap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    memClass = LargeMemoryHelper.getLargeMemoryClass(am);
                }
                // The memory class is in megabytes, so a class of 256 becomes 256 * 1024 * 1024 =
                // 268435456 bytes.
                mem = memClass * 1024 * 1024;
            }
        }

        AppLogger.debug(TAG, "getAppLargeMemoryCacheSize =" + mem);
        return mem;
    }

    /**
     * {@link ActivityManager#getLargeMemoryClass()} 帮助类
     */
    private static final class LargeMemoryHelper {

        /**
         * Kept in a nested class marked TargetApi so the API 11 call is reached only behind the
         * SDK check in the caller.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        private static int getLargeMemoryClass(ActivityManager am) {
            return am.getLargeMemoryClass();
        }
    }
}
