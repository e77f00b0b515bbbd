// Stand-in for ImmersionBar 2.x: sets an activity's status/navigation bar colours, font and visibility via window flags.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    /** Settings last given for each activity; a later with() goes on from them. */
    private static final Map<Activity, BarParams> sParams = new WeakHashMap<>();
    private final Activity mActivity;
    private final BarParams mBarParams;

    private ImmersionBar(Activity activity, BarParams params) {
        mActivity = activity;
        mBarParams = params;
    }

    public static ImmersionBar with(Activity activity) {
        BarParams params = sParams.get(activity);
        if (params == null) {
            params = new BarParams();
            sParams.put(activity, params);
        }
        return new ImmersionBar(activity, params);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mBarParams.statusBarColor = ContextCompat.getColor(mActivity, statusBarColorRes);
        return this;
    }

    public ImmersionBar statusBarColorTransform(int colorRes) {
        mBarParams.statusBarColorTransform = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar navigationBarColorTransform(int colorRes) {
        mBarParams.navigationBarColorTransform = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public ImmersionBar barAlpha(float alpha) {
        mBarParams.barAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mBarParams.darkFont = isDarkFont;
        return this;
    }

    /** true: the content is laid out below the status bar instead of under it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        mBarParams.fits = fits;
        return this;
    }

    public ImmersionBar transparentBar() {
        mBarParams.statusBarColor = Color.TRANSPARENT;
        mBarParams.navigationBarColor = Color.TRANSPARENT;
        mBarParams.transparentNavigationBar = true;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarParams.barHide = barHide;
        return this;
    }

    public BarParams getBarParams() {
        return mBarParams;
    }

    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mix(mBarParams.statusBarColor, mBarParams.statusBarColorTransform, mBarParams.barAlpha));
        window.setNavigationBarColor(mix(mBarParams.navigationBarColor, mBarParams.navigationBarColorTransform, mBarParams.barAlpha));

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mBarParams.transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (mBarParams.darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        switch (mBarParams.barHide) {
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        window.getDecorView().setSystemUiVisibility(flags);

        ViewGroup content = window.findViewById(android.R.id.content);
        if (mBarParams.fits != null && content != null && content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            child.setFitsSystemWindows(mBarParams.fits);
            child.requestApplyInsets();
        }
    }

    /** Mixes to into from by ratio (0 keeps from, 1 gives to), channel by channel. */
    private static int mix(int from, int to, float ratio) {
        float keep = 1 - ratio;
        return Color.argb((int) (Color.alpha(from) * keep + Color.alpha(to) * ratio),
                (int) (Color.red(from) * keep + Color.red(to) * ratio),
                (int) (Color.green(from) * keep + Color.green(to) * ratio),
                (int) (Color.blue(from) * keep + Color.blue(to) * ratio));
    }
}
