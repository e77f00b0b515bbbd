package com.gallelix.supertao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.retrofit.main.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerConfigTest {

    @Test
    public void takesAMissingFlagAsTrueKeepsTheRulesAndHandsOnThePids() {
        InitConfig data = new InitConfig();
        data.updateFromOther = false;
        ServerConfig.update(data);
        assertFalse(ServerConfig.isUpdateFromBugly);

        data.updateFromOther = null;
        data.rule = new String[][]{{"tb", "id=(\\d+)"}};
        data.pid = "mm_1_2_3";
        data.bcPid = "mm_7_8_9";
        ServerConfig.update(data);
        assertTrue(ServerConfig.isUpdateFromBugly);
        assertSame(data.rule, ServerConfig.rules);
        assertTrue(TaobaoUtil.checkPids("https://s.click.taobao.com/t?pid=mm_1_2_3"));
        assertTrue(TaobaoUtil.checkPids("https://uland.taobao.com/coupon/edetail?pid=mm_7_8_9"));
        assertFalse(TaobaoUtil.checkPids("https://uland.taobao.com/coupon/edetail?pid=mm_4_5_6"));
    }
}
