package com.gallelix.supertao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalSettingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsReportsAndClearsItsKeys() {
        LocalSetting.with(context).setHash("abc").setCid(42);
        LocalSetting again = LocalSetting.with(context);
        assertEquals("abc", again.getHash());
        assertEquals(42, again.getCid());
        assertTrue(again.containsHash());
        assertFalse(again.containsToken());
        assertEquals("", again.getToken());

        again.clearAll();
        assertFalse(LocalSetting.with(context).containsHash());
        assertEquals(0, LocalSetting.with(context).getCid());
    }

    @Test
    public void defaultsNeverOverwriteAStoredValue() {
        LocalSetting setting = LocalSetting.with(context).setNickname("kept");
        setting.applyDefaults();
        assertEquals("kept", LocalSetting.with(context).getNickname());
        assertTrue(LocalSetting.with(context).containsIsLogin3rd());
        assertEquals(null, LocalSetting.with(context).getCookies());
    }
}
