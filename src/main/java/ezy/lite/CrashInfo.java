/*
 * Installs a process-wide default uncaught exception handler that saves each crash as a .cr file
 * in the app's files directory and passes stored reports to an IReporter. setup registers the
 * handler, remembering the previous default, and at once sends and deletes any reports left from
 * earlier runs. On a crash, handleException shows a Toast from a helper thread, builds a Report of
 * package info, Build fields and the stack trace, saves it and sends it. The handler then sleeps
 * two seconds and kills the process; the previous handler runs only when handleException returns
 * false, which happens only for a null throwable.
 */
package ezy.lite;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import ezy.lite.util.DateTime;
import ezy.lite.util.FileUtil;
import ezy.lite.util.LogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/**
 * 注册未捕获的异常处理类，将异常日志保存至服务器
 */
public class CrashInfo implements Thread.UncaughtExceptionHandler {

    /** 异常报告类 */
    public static interface IReporter {
        /**
         * 发送错误报告
         * @param msg 错误信息
         */
        void onSend(String msg);
    }

    // 异常处理器
    private Thread.UncaughtExceptionHandler _exceptionHandler;
    // 异常报告类
    private IReporter _reporter;
    // Context
    private Context _context;

    /**
     * The handler that was the default before this one is kept for delegation; the application
     * context is stored instead of the given one, so a passed Activity is not retained.
     */
    private CrashInfo(Context context, IReporter reporter) {
        // 获取系统默认的UncaughtException处理器
        _exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 获取Context，方便内部使用
        _context = context.getApplicationContext();
        // 设置异常报告类
        _reporter = reporter;
    }

    /**
     * 安装异常处理器，发送保存好的异常信息至服务器
     *
     * @param context Context
     * @param reporter 异常报告类
     */
    public static void setup(Context context, IReporter reporter) {
        // 安装
        Thread.setDefaultUncaughtExceptionHandler(new CrashInfo(context, reporter));
        // 启动即发送服务器
        sendToServer(context, reporter);
    }

    /**
     * 发送错误信息
     *
     * @param context Context
     * @param reporter 异常报告类
     */
    private static void sendToServer(Context context, IReporter reporter) {
        // 获取存储的异常信息文件
        String[] list = getReports(context);
        // 无异常信息文件
        if (list == null || list.length < 1) return;
        // 使异常文件有序
        Set<String> sorted = new TreeSet<>();
        // The TreeSet orders names as strings; since names are "crash-" plus fixed-width date and
        // time digits, this sends reports oldest first.
        sorted.addAll(Arrays.asList(list));
        // 遍历处理
        for (String name : sorted) {
            // list() returns bare file names, so each is resolved against the files directory
            // again.
            File file = new File(context.getFilesDir(), name);
            // reporter must be non-null whenever reports exist; each file is deleted right after
            // onSend returns, whatever the reporter did with the text.
            reporter.onSend(FileUtil.readString(file.getAbsolutePath()));
            // 删除文件
            file.delete();
        }
    }

    // 获取存储的异常信息文件(*.cr)
    private static String[] getReports(Context context) {
        // File.list returns null when the directory cannot be read, which sendToServer treats like
        // an empty list.
        return context.getFilesDir().list(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // Only the suffix is checked, so any file ending in .cr in the files directory is
                // sent and deleted as a report.
                return name.endsWith(".cr"); //异常文件命名：crash-[yyyyMMdd]-[HHmmss].cr
            }
        });
    }

    /**
     * If handleException returns false but no previous handler exists, control still falls to the
     * kill branch.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 自己处理了异常，不交给系统处理
        if (!handleException(ex) && _exceptionHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理,让系统的异常处理器弹出强制关闭的对话框
            _exceptionHandler.uncaughtException(thread, ex);
        } else {
            // The two-second pause gives the Toast thread time to show its message before the
            // process dies.
            try {
                // Sleep来让系统的异常处理器来处理,让之前的Toast显示一段时间
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged; the process is killed anyway.
                LogUtil.e("interrupted.");
            }
            // 强制关闭程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * 自定义错误处理,收集错误信息
     * 发送错误报告等操作均在此完成.
     * 开发者可以根据自己的情况来自定义异常处理逻辑
     */
    private boolean handleException(Throwable ex) {
        // A null throwable returns false so the previous handler, if any, gets it.
        if (ex == null) {
            LogUtil.w(" ex==null");
            return false;
        }
        // 使用Toast来显示异常信息
        final String msg = ex.getMessage();
        // A Toast needs a thread with a Looper, and the crashing thread may be the main thread
        // whose loop no longer runs, so a new thread prepares its own Looper; Looper.loop does not
        // return, so this thread lives until the process is killed.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                // A null message is appended as the text "null".
                Toast toast = Toast.makeText(_context, "程序出错，即将退出:\r\n" + msg, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.show();
                Looper.loop();
            }
        }.start();

        // 打印错误
        ex.printStackTrace();
        // 收集设备参数信息
        Report info = new Report();
        // Sections land in the file in call order: package, device, crash. After save,
        // sendToServer picks up this new file with any older ones, so the report is sent and
        // deleted before the process ends.
        info.collectPackageInfo(_context);
        info.collectDeviceInfo(_context);
        info.collectCrashInfo(ex);
        // 保存错误报告文件
        info.save(_context);
        // 发送至服务器
        sendToServer(_context, _reporter);

        // true tells uncaughtException to skip the previous handler and kill the process.
        return true;
    }

    // 异常报告
    private static class Report {
        // StringBuffer
        private StringBuffer _sb;

        public Report() {
            _sb = new StringBuffer();
        }

        /**
         * Add key = value
         *
         * @param key   Key
         * @param value Value
         */
        public Report put(String key, Object value) {
            // Each entry is one "key=value" line; append(Object) writes null as "null", so
            // put("VERSION_CODE", 12) adds "VERSION_CODE=12\n".
            _sb.append(key).append("=").append(value).append("\n");
            return this;
        }

        /** 标签 */
        public Report tag(String tag) {
            // No newline follows the header, so the next put starts on the same line, as in "
            // ========== Crash Info ========== DATETIME=...".
            _sb.append(" ========== ").append(tag).append(" ========== ");
            return this;
        }

        /** To string */
        @Override
        public String toString() {
            return _sb.toString();
        }

        /** 保存错误报告文件 */
        public void save(Context context) {
            String fileName = "crash-" + DateTime.format("yyyyMMdd-HHmmss") + ".cr";
            FileUtil.writeString(context, fileName, _sb.toString());
        }

        /** 收集应用信息 */
        public void collectPackageInfo(Context context) {
            try {
                PackageManager pm = context.getPackageManager();
                // If the package lookup fails, the error is logged and the package section is left
                // out entirely.
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    this.tag("Package Info")
                            .put("PACKAGE_NAME", pi.packageName)
                            .put("VERSION_NAME", pi.versionName)
                            .put("VERSION_CODE", pi.versionCode);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e("Error while collect package info", e);
            }
        }

        /** 收集设备信息 */
        public void collectDeviceInfo(Context context) {
            this.tag("Device Info");
            // Build's declared fields are static constants, so get(null) reads each value; a field
            // that cannot be read is logged and skipped without stopping the loop.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    this.put(field.getName(), field.get(null));
                    LogUtil.d(field.getName() + " : " + field.get(null));
                } catch (Exception e) {
                    LogUtil.e("Error while collect device info", e);
                }
            }
        }

        /** 收集错误信息 */
        public void collectCrashInfo(Throwable ex) {
            // getStackTraceString includes the chained causes; the localized message may be null
            // and is then written as "null".
            this.tag("Crash Info")
                    .put("DATETIME", DateTime.toDateTime())
                    .put("EXCEPTION", ex.getLocalizedMessage())
                    .put("STACK_TRACE", Log.getStackTraceString(ex));
        }
    }
}
