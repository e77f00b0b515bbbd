package com.gallelix.supertao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZXingUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void drawsASquareCodeOfDarkAndLightModulesAndNothingForNoLink() {
        Bitmap qr = ZXingUtils.createQRImage(context, "https://app.example/share?code=42", null);
        assertEquals(400, qr.getWidth());
        assertEquals(400, qr.getHeight());
        int[] pixels = new int[400 * 400];
        qr.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        int dark = 0, light = 0;
        for (int p : pixels) {
            if (p == 0xff000000) dark++;
            else if (p == 0xffffffff) light++;
        }
        assertEquals(pixels.length, dark + light);
        assertTrue(dark > 0.3 * pixels.length && light > 0.3 * pixels.length);

        assertNull(ZXingUtils.createQRImage(context, "", null));
    }
}
