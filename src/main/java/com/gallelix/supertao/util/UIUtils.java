package com.gallelix.supertao.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

public class UIUtils {

    /**
     * Starts the animator again each time it ends, start delay included, while the view is attached
     * to a window: leaving the window cancels it, coming back starts it again.
     */
    public static void repeatWhileAttached(View view, Animator animator) {
        boolean[] detached = {false};
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!detached[0]) animation.start();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                detached[0] = false;
                if (!animator.isStarted()) animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                detached[0] = true;
                animator.cancel();
            }
        });
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** strike-through text (old prices, void items) */
    public static void setTextFlag(TextView view, boolean antiAlias) {
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | (antiAlias ? Paint.ANTI_ALIAS_FLAG : 0));
    }

    public static void setTextNoFlag(TextView view, boolean antiAlias) {
        view.getPaint().setFlags(antiAlias ? Paint.ANTI_ALIAS_FLAG : 0);
    }

    public static String floatFormat(double value, int scale) {
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** width in px of the text drawn at 14sp */
    public static int measureTextWidth(String text) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, Resources.getSystem().getDisplayMetrics()));
        return (int) paint.measureText(text == null ? "" : text);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** scales the bitmap to cover an edge x edge square and crops the centre */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edge) {
        if (bitmap == null || edge <= 0) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w <= 0 || h <= 0) return bitmap;
        int longer = Math.max(w, h) * edge / Math.min(w, h);
        int sw = w > h ? longer : edge, sh = w > h ? edge : longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, sw, sh, true);
        return Bitmap.createBitmap(scaled, (sw - edge) / 2, (sh - edge) / 2, edge, edge);
    }

    /** a small "复制" popup at (x, y) from the anchor; a tap copies the text */
    public static void showCopyPopWindow(Context context, String text, View anchor, int x, int y) {
        TextView tv = new TextView(context);
        tv.setText("复制");
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = dp2px(context, 10);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setBackgroundColor(0xCC000000);
        PopupWindow pop = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        tv.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
            showToast(context, "已复制");
            pop.dismiss();
        });
        pop.showAsDropDown(anchor, x, y);
    }
}
