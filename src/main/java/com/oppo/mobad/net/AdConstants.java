/*
 * Gathers the map keys and values the statistics tasks send, the three dataType event names,
 * integer result codes with their message texts, directory and store names, and integer
 * dimensions. Several constants hold the same string under different names, such as the four "1"
 * values, so take the one from the group that matches the key being written.
 */
package com.oppo.mobad.net;

public final class AdConstants {

    protected static String sCachedValue = "";
    protected static boolean sInitialized = false;

    public static final int CODE_INVALID = -1;
    public static final int ERR_CODE_10000 = 10000;
    public static final int ERR_CODE_10001 = 10001;
    public static final int ERR_CODE_10002 = 10002;
    public static final int ERR_CODE_10003 = 10003;
    public static final int ERR_CODE_10004 = 10004;

    public static final String MSG_UNKNOWN_ERROR = "unknown error.";
    public static final String MSG_OK = "ok.";
    public static final String MSG_NET_RESPONSE_NULL = "net response is null.";
    public static final String MSG_AD_LIST_NULL = "response ad list is null.";
    public static final String MSG_AD_TIME_EXPIRED = "now time over ad exp time.";
    public static final String MSG_AD_ITEM_LIST_NULL = "adItemList is null.";

    public static final String DIR_MOB_AD = ".mob_ad";
    public static final String DIR_MATERIAL = ".material";

    public static final String MOB_AD_NAME = "mob_ad";
    public static final String KEY_AD_SOURCE = "adSource";

    public static final String VAL_ONE_A = "1";
    public static final String VAL_TWO_A = "2";

    // 上报事件
    public static final String KEY_EVT_TYPE = "evtType";
    /**
     * evtType values as the tasks use them: "1" for AdClickEventTask, "2" for both close tasks,
     * "4" for AdClickAltEventTask.
     */
    public static final String VAL_ONE_B = "1";
    public static final String VAL_TWO_B = "2";
    public static final String VAL_FOUR = "4";

    // 广告关闭类型
    public static final String KEY_CLS_TYPE = "clsType";
    /**
     * clsType values: AdCloseEventTask sends "3" when its flag is true and otherwise "1" or "2"
     * from the ad's close type; AdCloseAltEventTask sends "5" or "4".
     */
    public static final String VAL_ONE_C = "1";
    public static final String VAL_TWO_C = "2";
    public static final String VAL_THREE = "3";
    public static final String VAL_FOUR_B = "4";
    public static final String VAL_FIVE = "5";

    public static final String KEY_RET = "ret";
    /**
     * VAL_ZERO is also the false value of the valid key in the click and expose tasks, which pair
     * it with VAL_ONE_B, not VAL_ONE_D.
     */
    public static final String VAL_ZERO = "0";
    public static final String VAL_ONE_D = "1";

    /**
     * These key names match literal strings the tasks put in their maps ("planId", "uSdkVC",
     * "valid", "respId", "mtId"), but the tasks use the literals, so renaming a constant here does
     * not change the events.
     */
    public static final String KEY_PLAN_ID = "planId";
    public static final String KEY_U_SDK_VC = "uSdkVC";
    public static final String KEY_VALID = "valid";
    public static final String KEY_RESP_ID = "respId";

    /**
     * dataType values: lm-show for AdReqEventTask, lm-expose for AdExposeEventTask, and lm-click
     * for both click and both close tasks.
     */
    public static final String EVENT_SHOW = "lm-show";
    public static final String EVENT_CLICK = "lm-click";
    public static final String EVENT_EXPOSE = "lm-expose";

    // 结果码
    public static final int ERR_CODE_10200 = 10200;
    public static final int ERR_CODE_10201 = 10201;
    public static final int ERR_CODE_10202 = 10202;
    public static final int ERR_CODE_10203 = 10203;
    public static final int ERR_CODE_10204 = 10204;
    public static final int ERR_CODE_10205 = 10205;
    public static final int ERR_CODE_10206 = 10206;
    public static final int ERR_CODE_11000 = 11000;
    public static final int ERR_CODE_11001 = 11001;

    public static final String MSG_INIT_SDK_FAILED = "init sdk failed.";
    public static final String MSG_AD_NOT_EXPOSED = "ad hasn't exposed.";
    public static final String MSG_AD_EXPOSURE_EXPIRED = "ad exposure expired.";
    public static final String MSG_AD_REPEAT_EXPOSURE = "ad repeat exposure.";
    public static final String MSG_AD_CLICK_EXPIRED = "ad click expired.";
    public static final String MSG_AD_REPEAT_CLICK = "ad repeat click.";
    public static final String MSG_AD_DESTROYED = "ad has destroyed.";
    public static final String MSG_SPLASH_FULLSCREEN = "splash ads must be displayed in full screen mode.";
    public static final String MSG_SPLASH_LANDSCAPE = "splash ads can not be displayed in landscape mode.";

    public static final int DIM_1080_A = 1080;
    public static final int DIM_720 = 720;
    public static final int DIM_1512 = 1512;
    public static final int DIM_1872 = 1872;
    public static final int DIM_1752 = 1752;
    public static final int DIM_1080_B = 1080;
    public static final int DIM_600 = 600;
    public static final int DIM_171 = 171;

    public static final String KEY_MT_ID = "mtId";
}
