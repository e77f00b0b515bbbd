package com.gallelix.supertao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.event.LogoutEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rx.Subscription;

public class RxBusTest {

    @Test
    public void deliversAnEventOnlyToSubscribersOfItsType() {
        List<LogoutEvent> logouts = new ArrayList<>();
        List<LoginInfoChangedEvent> changes = new ArrayList<>();
        Subscription a = RxBus.ofType(LogoutEvent.class).subscribe(logouts::add);
        Subscription b = RxBus.ofType(LoginInfoChangedEvent.class).subscribe(changes::add);
        LogoutEvent event = new LogoutEvent();
        RxBus.post(event);
        a.unsubscribe();
        b.unsubscribe();

        assertEquals(1, logouts.size());
        assertSame(event, logouts.get(0));
        assertEquals(0, changes.size());
    }
}
