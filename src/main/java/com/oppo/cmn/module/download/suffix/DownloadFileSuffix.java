package com.oppo.cmn.module.download.suffix;

/**
 * down过程中文件名的后缀信息，主要是pos\lock\tmp，不做过多的分装
 */
public final class DownloadFileSuffix {

    /**
     * 下载文件进度后缀名
     */
    public static final String POSITION_SUFFIX = ".pos";
    /**
     * 下载文件锁后缀名
     */
    public static final String LOCK_SUFFIX = ".lk";
    /**
     * 下载文件临时文件后缀名
     */
    public static final String TEMP_SUFFIX = ".tmp";

}
