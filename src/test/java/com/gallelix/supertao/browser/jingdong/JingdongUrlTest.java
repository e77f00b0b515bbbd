package com.gallelix.supertao.browser.jingdong;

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
public class JingdongUrlTest {

    @Test
    public void classifiesPagesAndReadsTheItemId() {
        Prefs.init(RuntimeEnvironment.getApplication());
        String product = "https://item.m.jd.com/product/100012043978.html?from=app";
        String ware = "https://item.m.jd.com/ware/view.action?wareId=4321";
        String union = "https://union-click.jd.com/jdc?d=Xy1";
        String cart = "https://p.m.jd.com/cart/cart.action";
        String other = "https://www.jd.com/";

        assertTrue(JingdongUrl.isDetail(product) && JingdongUrl.isDetail(ware));
        assertTrue(JingdongUrl.hasRebate(union) && !JingdongUrl.isDetail(union) && !JingdongUrl.hasRebate(product));
        assertTrue(JingdongUrl.isLoginLink("https://open.m.jd.com/user/login?rurl=x"));
        assertFalse(JingdongUrl.isDetail(other) || JingdongUrl.hasRebate(other) || JingdongUrl.isLoginLink(other));
        assertEquals("100012043978", JingdongUrl.parseItemId(product));
        assertEquals("4321", JingdongUrl.parseItemId(ware));
        assertEquals("", JingdongUrl.parseItemId(other));

        // The cart has no built-in pattern: only a server-sent one finds it.
        assertFalse(JingdongUrl.isCart(cart));
        CartSwitch.UrlConfig config = new CartSwitch.UrlConfig();
        config.jdCart = Collections.singleton("p.m.jd.com/cart");
        UrlConfigCache.save(config);
        assertTrue(JingdongUrl.isCart(cart) && !JingdongUrl.isCart(other));
    }
}
