/*
 * Holds server-sent startup settings in static fields and forwards the bcPid and pid values to
 * TaobaoUtil.init.
 */
package com.gallelix.supertao;

import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.retrofit.main.InitConfig;

public class ServerConfig {

    public static boolean isUpdateFromBugly = true;
    public static String[][] rules;

    public static void update(InitConfig data) {
        isUpdateFromBugly = (data.updateFromOther == null ? true : data.updateFromOther);
        rules = data.rule;
        TaobaoUtil.init(data.bcPid, data.pid, true);
    }

    static String format(float value) {
        // Drops a zero fraction: 3.0f gives "3", while 2.5f gives "2.5".
        return value == (int) value ? ((int) value) + "" : value + "";
    }

}
