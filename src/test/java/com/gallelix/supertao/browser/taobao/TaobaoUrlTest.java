package com.gallelix.supertao.browser.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.retrofit.main.CartSwitch;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ezy.lite.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TaobaoUrlTest {

    @Test
    public void classifiesPagesAndReadsTheItemId() {
        Prefs.init(RuntimeEnvironment.getApplication());
        String taobao = "https://h5.m.taobao.com/awp/core/detail.htm?id=5551234&spm=a1";
        String tmall = "https://detail.m.tmall.com/item.htm?spm=a2&itemId=66677";
        String cart = "https://h5.m.taobao.com/mlapp/cart.html";
        String orders = "https://h5.m.taobao.com/mlapp/olist.html?tabCode=all";
        String other = "https://www.example.com/item.htm?id=1";

        assertTrue(TaobaoUrl.isDetail(taobao) && TaobaoUrl.isDetail(tmall));
        assertTrue(TaobaoUrl.isCart(cart) && !TaobaoUrl.isDetail(cart) && !TaobaoUrl.isOrderList(cart));
        assertTrue(TaobaoUrl.isOrderList(orders) && TaobaoUrl.needLogin(orders) && !TaobaoUrl.needLogin(taobao));
        assertFalse(TaobaoUrl.isDetail(other) || TaobaoUrl.isCart(other) || TaobaoUrl.isOrderList(other));
        assertFalse(TaobaoUrl.isDetail(null));
        assertEquals("5551234", TaobaoUrl.parseItemId(taobao));
        assertEquals("66677", TaobaoUrl.parseItemId(tmall));
        assertEquals("", TaobaoUrl.parseItemId(cart));

        // Patterns the server sends replace the built-in one.
        CartSwitch.UrlConfig config = new CartSwitch.UrlConfig();
        config.tbCart = Collections.singleton("buy.example/cart");
        UrlConfigCache.save(config);
        assertTrue(TaobaoUrl.isCart("https://buy.example/cart?from=app"));
        assertFalse(TaobaoUrl.isCart(cart));
    }
}
