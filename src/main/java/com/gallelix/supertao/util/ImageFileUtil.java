/*
 * Builds fixed folder paths on external storage for audio, video, video cache and saved images. It
 * creates each folder on first request and empties folder trees recursively. It also checks
 * whether storage is mounted and has free space, and asks the media scanner to index a file. Paths
 * are computed once, when the class loads.
 */
package com.gallelix.supertao.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 获取文件工具类
 */
public class ImageFileUtil extends FileUtil {
    /**
     * 应用根目录
     */
    private static final String APP_ROOT_FOLDER_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".prints_parts_moments";

    /**
     * 应用保存文件目录
     */
    private static final String APP_SAVED_FILE_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "prints_parts_moments";

    /**
     * 音频文件路径
     */
    private static final String AUDIO_DIR = APP_ROOT_FOLDER_NAME + File.separator + "audio" + File.separator;

    /**
     * 视频文件路径
     */
    private static final String VIDEO_DIR = APP_ROOT_FOLDER_NAME + File.separator + "video" + File.separator;

    /**
     * 视频缓存路径
     */
    private static final String VIDEO_CACHE_DIR = APP_ROOT_FOLDER_NAME + File.separator + "video" + File.separator + "cache" + File.separator;

    /**
     * 保存的图片文件路径
     */
    private static final String SAVED_IMAGE_DIR = APP_SAVED_FILE_FOLDER + File.separator + "img" + File.separator + "save" + File.separator;

    /**
     * Each folder File is created once and shared. Its getter makes the directory on demand rather
     * than at class load.
     */
    private static File AUDIO_FILE_FOLDER = new File(AUDIO_DIR);

    private static File VIDEO_FILE_FOLDER = new File(VIDEO_DIR);

    private static File VIDEO_CACHE_FILE_FOLDER = new File(VIDEO_CACHE_DIR);

    private static File SAVED_IMAGE_FOLDER = new File(SAVED_IMAGE_DIR);

    /**
     * 判断SDCard是否可用
     *
     * @return true表示sd卡已挂载
     */
    @SuppressWarnings("deprecation")
    public static boolean sdCardIsAvailable() {
        String sdStatus = Environment.getExternalStorageState();
        // Only the fully mounted state counts; a read-only mount returns false.
        return sdStatus.equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean sdCardHasEnoughSpace() {
        // Any free space above zero bytes passes. The short-circuit skips the StatFs query when
        // storage is not mounted.
        return sdCardIsAvailable() && (getRealSizeOnSdCard() > 0);
    }

    /**
     * Deletes every file in the tree, depth first. Subdirectories are emptied but kept, and the
     * folder itself is never removed. A null, missing or non-directory argument does nothing.
     */
    public static void clearFolder(File folder) {
        if (folder == null || !folder.isDirectory()) {
            return;
        }
        File[] files = folder.listFiles();
        if (null == files) {
            return;
        }
        for (File f : files) {
            if (f == null) {
                continue;
            }
            if (f.isDirectory()) {
                clearFolder(f);
            } else if (f.exists()) {
                try {
                    // A file that cannot be deleted makes delete() return false, so it stays
                    // silently; no exception is expected here.
                    f.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取SD卡的剩余空间
     *
     * @return 剩余空间大小
     */
    @SuppressWarnings("deprecation")
    private static long getRealSizeOnSdCard() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        StatFs statfs = new StatFs(file.getPath());
        long realsize;
        long blockSize = statfs.getBlockSize();
        long availableBlocks = statfs.getAvailableBlocks();
        // Free bytes are block size times available blocks, computed as long. For example, 4096 ×
        // 250000 = 1,024,000,000 bytes.
        realsize = blockSize * availableBlocks;
        return realsize;
    }


    /**
     * 更新文件
     */
    public static void scanMediaFile(Context cv, File file) {
        // 通过发广播方式
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file URI is broadcast so the system media scanner indexes the file and it shows in
        // galleries.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        cv.sendBroadcast(intent);
    }

    /**
     * 删除发票文件
     *
     * @param path 本地文件地址
     */
    public static void deleteInvoiceFiles(String path) {
        File invoiceFolder = new File(path);
        if (invoiceFolder != null && invoiceFolder.exists()) {
            try {
                // File.delete() removes only a file or an empty directory, so the files are
                // cleared first.
                clearFolder(invoiceFolder);
                // This removes the folder only if it is now empty. Subdirectories that clearFolder
                // emptied but kept leave it in place without an exception.
                invoiceFolder.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取音频保存目录
     */
    public static File getAudioDir() {
        if (!AUDIO_FILE_FOLDER.exists()) {
            // mkdirs also creates the missing app root and parent folders. Its result is not
            // checked.
            AUDIO_FILE_FOLDER.mkdirs();
        }
        return AUDIO_FILE_FOLDER;
    }

    public static void clearAudioFiles() {
        // getAudioDir creates the folder first if needed, so clearing always targets an existing
        // directory.
        clearFolder(getAudioDir());
    }

    /**
     * 获取视频保存目录
     */
    public static File getVideoDir() {
        if (!VIDEO_FILE_FOLDER.exists()) {
            VIDEO_FILE_FOLDER.mkdirs();
        }
        return VIDEO_FILE_FOLDER;
    }

    /**
     * 获取视频缓存目录
     */
    public static File getVideoCacheDir() {
        if (!VIDEO_CACHE_FILE_FOLDER.exists()) {
            VIDEO_CACHE_FILE_FOLDER.mkdirs();
        }
        return VIDEO_CACHE_FILE_FOLDER;
    }

    /**
     * 获取图片保存文件
     *
     * @return 保存图片文件
     */
    public static File getSaveImageFileDir() {
        if (!SAVED_IMAGE_FOLDER.exists()) {
            SAVED_IMAGE_FOLDER.mkdirs();
        }
        return SAVED_IMAGE_FOLDER;
    }

    public static void clearVideoFiles() {
        clearFolder(getVideoDir());
    }

    public static void clearCacheFiles() {
        // This covers audio, video and the video cache, which all sit under the app root. Saved
        // images live under the separate saved-files folder and are untouched.
        clearFolder(new File(APP_ROOT_FOLDER_NAME));
    }

}
