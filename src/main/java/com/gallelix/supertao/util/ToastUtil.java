package com.gallelix.supertao.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/** A toast showing a custom layout; the message goes into the layout's first TextView. */
public class ToastUtil {
    final Toast mToast;
    final TextView mMsg;

    public ToastUtil(Context context, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        mMsg = findText(view);
        mToast = new Toast(context.getApplicationContext());
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView tv = findText(group.getChildAt(i));
                if (tv != null) return tv;
            }
        }
        return null;
    }

    public void setMsgText(String msg) {
        if (mMsg != null) mMsg.setText(msg);
    }

    public void show() {
        mToast.show();
    }
}
