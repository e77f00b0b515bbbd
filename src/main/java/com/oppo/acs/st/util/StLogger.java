/*
 * A static logger gated by the enabled flag. Each level method builds a tag from "ACS_ST", the
 * current thread name and the caller's tag, then passes it to Android's Log under the fixed tag
 * "acs_st". When fileLogging is also set, it appends the same entry to .st/acs_st.dump on external
 * storage through writeLogFile. writeLogFile checks the directory with ensureLogDir on every call,
 * opens the file in append mode, writes one line plus any stack trace, and closes it. LogWriteTask
 * wraps a single writeLogFile call so it can run as a Runnable.
 */
package com.oppo.acs.st.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public abstract class StLogger {
    private static final String TAG = "acs_st";
    private static final String CLASS_NAME = StLogger.class.getName();

    private static final String LOG_FILE_NAME = "acs_st.dump";

    /**
     * enabled is volatile, so a change made on one thread is seen by loggers on other threads.
     * fileLogging is not volatile and is read only after enabled is true.
     */
    public static volatile boolean enabled = false;
    public static boolean fileLogging = false;

    private static final boolean DEBUG_FLAG = false;

    /**
     * Both %tF and %tT take the same Date and print the date and then the time. They are followed
     * by the level letter, the tag and the message, each in brackets except the message.
     */
    private static final String LOG_FORMAT = "[%tF %tT][%s][%s]%s";

    private static final String LEVEL_DEBUG = "D";
    private static final String LEVEL_INFO = "I";
    private static final String LEVEL_WARN = "W";
    private static final String LEVEL_ERROR = "E";

    private static String getTagPrefix() {
        return "ACS_ST";
    }

    public static void debug(final String tag, final String msg) {
        debug(tag, msg, null);
    }

    public static void debug(final String tag, final String msg, final Throwable tr) {
        if (enabled) {
            // There is no separator between the prefix and the thread name. For thread "main" and
            // tag "Report", the tag becomes "ACS_STmain:Report", and logcat shows
            // "ACS_STmain:Report : msg".
            final String theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + tag;
            Log.d(TAG, theTag + " : " + msg, tr);
            if (fileLogging) {
                writeLogFile(LEVEL_DEBUG, theTag, msg, tr);
            }
        }
    }

    public static void error(final String tag, final String msg) {
        if (enabled) {
            final String theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + tag;
            Log.e(TAG, theTag + " : " + msg, null);
            if (fileLogging) {
                writeLogFile(LEVEL_ERROR, theTag, msg, null);
            }
        }
    }

    private static void info(final String tag, final String msg) {
        if (enabled) {
            final String theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + tag;
            Log.i(TAG, theTag + " : " + msg, null);
            if (fileLogging) {
                writeLogFile(LEVEL_INFO, theTag, msg, null);
            }
        }
    }

    public static void warn(final String tag, final String msg) {
        warn(tag, msg, null);
    }

    public static void warn(final String tag, final String msg, final Throwable tr) {
        if (enabled) {
            final String theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + tag;
            Log.w(TAG, theTag + " : " + msg, tr);
            if (fileLogging) {
                writeLogFile(LEVEL_WARN, theTag, msg, tr);
            }
        }
    }

    private static void logError(String theTag, String msg) {
        if (enabled) {
            // The parameter is reassigned, so the file entry below gets the same prefixed tag as
            // logcat.
            theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + theTag;
            Log.e(TAG, theTag + " : " + msg, null);
            if (fileLogging) {
                writeLogFile(LEVEL_ERROR, theTag, msg, null);
            }
        }
    }

    private static void logInfo(String theTag, String msg) {
        if (enabled) {
            theTag = getTagPrefix() + Thread.currentThread().getName() + ":" + theTag;
            Log.i(TAG, theTag + " : " + msg, null);
            if (fileLogging) {
                writeLogFile(LEVEL_INFO, theTag, msg, null);
            }
        }
    }

    private static void logToFile(final String level, final String tag,
                                  final String msg, final Throwable tr) {
        writeLogFile(level, tag, msg, tr);
    }

    /**
     * The fields are set once by the private constructor. run writes synchronously on whichever
     * thread runs the task.
     */
    static final class LogWriteTask implements Runnable {
        private String level;

        private String tag;

        private String msg;

        private Throwable tr;

        private LogWriteTask(String level, String tag, String msg, Throwable tr) {
            this.level = level;
            this.tag = tag;
            this.msg = msg;
            this.tr = tr;
        }

        @Override
        public final void run() {
            writeLogFile(level, tag, msg, tr);
        }
    }

    private static void writeLogFile(final String level, final String tag,
                                     final String msg, final Throwable tr) {
        // ensureLogDir reports success once storage is mounted, whether or not mkdirs created the
        // directory. If the directory is absent, opening the file throws FileNotFoundException,
        // which is printed and dropped below.
        if (ensureLogDir()) {
            // This must name the same directory that ensureLogDir creates: <external storage>/.st.
            final File logFile = new File(getSdCardDir() + File.separator + ".st", LOG_FILE_NAME);
            PrintStream ps = null;
            try {
                // Append mode keeps earlier entries. Autoflush pushes each println to the file at
                // once.
                ps = new PrintStream(new FileOutputStream(logFile, true), true);
                Date now = new Date();
                // now is passed twice because each %t conversion uses its own argument.
                ps.printf(LOG_FORMAT, now, now, level, tag, msg);
                ps.println();
                if (tr != null) {
                    tr.printStackTrace(ps);
                    ps.println();
                }
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
            } finally {
                // The stream is closed in finally, so the file handle is released on every path
                // after opening.
                if (ps != null) {
                    ps.close();
                }
            }
        } else {
            Log.e(CLASS_NAME, "log file not ready!");
        }
    }

    private static boolean isSdCardMounted() {
        // Only the MEDIA_MOUNTED state counts. A read-only or missing card yields a different
        // state, and then getSdCardDir returns null.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static File getSdCardDir() {
        if (isSdCardMounted()) {
            return Environment.getExternalStorageDirectory();
        } else {
            return null;
        }
    }

    private static boolean ensureLogDir() {
        boolean logDirOk = false;
        try {
            final File sdCard = getSdCardDir();
            if (sdCard != null) {
                final File logDir = new File(sdCard + File.separator + ".st");
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
                // Success is set whether or not mkdirs succeeded.
                logDirOk = true;
            } else {
                Log.e(CLASS_NAME, "sd card not ready!");
            }
        } catch (Exception e) {
            // An exception here, for example a SecurityException while creating the directory, is
            // logged and leaves the result false.
            Log.e(TAG, "init log stream failed", e);
        }
        return logDirOk;
    }

}
