/*
 * Shows a modal prompt that asks the user to bind a phone number, with a bind button and a later
 * button. Either button stores today's date, in yyyy-MM-dd form, under the preference key
 * "cancelbindphone" and closes the dialog. The bind button also opens PhoneEditActivity.
 */
package com.gallelix.supertao.util;

import android.content.Context;
import android.graphics.Color;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.gallelix.supertao.ui.user.PhoneEditActivity;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BindPhoneDialogUtil {
    /**
     * Made fresh on each BindPhone call and read later by both click handlers.
     */
    SimpleDateFormat df ;// 设置日期格式
    Field field;

    public void BindPhone(final Context context) {
        LogUtil.e("==> BindPhoneDialogUtil");
        final NormalDialog dialog = new NormalDialog(context);
        df= new SimpleDateFormat("yyyy-MM-dd");
        // With both flags off, back and outside touches are ignored, so the dialog closes only
        // through one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))
                .cornerRadius(5)
                .content("您的消费金额已存入超级淘，为了您账户的安全，建议您立即绑定手机。")
                .contentTextSize(15.5f)
                .contentTextColor(Color.parseColor("#7B7B7B"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f,15.5f)
                .btnText("立即绑定","以后再说")
                .btnTextColor(Color.parseColor("#FA621D"),Color.parseColor("#9F9F9F"))
                .btnPressColor(Color.parseColor("#FFFFFF"))
                .widthScale(0.85f)
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                              // Both buttons store the same date, so the stored value records when
                              // the prompt was last answered, not which answer was given.
                              Prefs.apply("cancelbindphone",df.format(new Date()).toString());
                              // The activity is started before the dialog is dismissed, and both
                              // use the context passed to BindPhone.
                              ContextUtil.startActivity(context, PhoneEditActivity.class);
                              dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                              Prefs.apply("cancelbindphone",df.format(new Date()).toString());
                              dialog.dismiss();
                    }
                }
        );
    }
}
