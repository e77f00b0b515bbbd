package com.oppo.mobad.biz.ui;

/**
 * 自动生成
 */
public final class BuildConfig {

    public static final String APPLICATION_ID = "com.oppo.mobad.biz.ui";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 111;

    public static final String VERSION_NAME = "1.1.1";

    public static final boolean DEBUG = false;

    public static final int SDK_VER_CODE = VERSION_CODE;

    public static final String SDK_VER_NAME = VERSION_NAME;

}
