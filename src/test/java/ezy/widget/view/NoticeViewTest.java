package ezy.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ezy.zoo.R;

@RunWith(RobolectricTestRunner.class)
public class NoticeViewTest {

    /** An icon drawable with no background is drawn in the left padding. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawsTheIconWithoutABackground() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeView view = new NoticeView(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.iconDrawable, "@android:color/black")
                .addAttribute(R.attr.iconSize, "24px").build());
        FrameLayout root = new FrameLayout(screen);
        root.addView(view, new FrameLayout.LayoutParams(200, 40));
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 40);
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(12, 20));
    }
}
