package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;

import org.junit.Test;

/** Free-order jobs from their routes against the server stand-in. */
public class MiandanJobsTest extends GamesJobTest {

    @Test
    public void freeOrderHomeListsTheGoods() {
        signUp();
        Activity home = open("miandan/main"); // Index tab: m.miandanIndex, m.miandanGoodsList
        assertTrue(rows(home, R.id.list0) > 0);
    }

    @Test
    public void myFreeOrderShowsItsGoods() {
        signUp();
        Activity order = open("miandan/order/detail?orderId=1"); // m.miandanOrderInfo
        assertTrue(shows(order.getWindow().getDecorView(), "名称1"));
    }
}
