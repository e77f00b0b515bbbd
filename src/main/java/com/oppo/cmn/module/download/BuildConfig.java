package com.oppo.cmn.module.download;

/**
 * Automatic generated, don't modify!
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.oppo.cmn.module.download";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int SDK_VER_CODE = 101;
    public static final String SDK_VER_NAME = "1.0.1";
    public static final int VERSION_CODE = 101;
    public static final String VERSION_NAME = "1.0.1";
    // Fields from build type: release
    public static final boolean DEBUG = false;
}
