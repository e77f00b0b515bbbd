package com.gallelix.supertao.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private final String server = API.baseUrl;

    @After
    public void restoreServer() {
        API.baseUrl = server;
    }

    @Test
    public void restoresTheStoredLoginAndLogsOut() {
        Global.init(RuntimeEnvironment.getApplication());
        // The refresh that follows a restored login finds no server on this closed port.
        API.baseUrl = "http://127.0.0.1:9/";
        Global.setting().setHash("f00d").setCid(7);
        Session session = new Session();
        session.login();
        assertTrue(session.isLoggedIn());
        assertEquals("7|f00d", session.getToken());
        assertEquals(7, session.getUserId());

        List<LogoutEvent> logouts = new ArrayList<>();
        Subscription subscription = RxBus.ofType(LogoutEvent.class).subscribe(logouts::add);
        session.logout();
        subscription.unsubscribe();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getToken());
        assertEquals("", Global.setting().getHash());
        assertEquals(1, logouts.size());
    }
}
