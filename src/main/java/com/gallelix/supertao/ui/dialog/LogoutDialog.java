/*
 * Static helpers that ask the user to confirm revoking the app's Taobao or JD authorization. Each
 * first checks that platform's login state and only shows a toast when there is nothing to revoke.
 * Otherwise it shows a dialog that only its two buttons can close. The confirm button revokes the
 * authorization and posts a logout event on RxBus, and the cancel button posts TbQuxiaoSelect or
 * JdQuxiaoSelect.
 */
package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.alibaba.baichuan.trade.biz.auth.AlibcAuth;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.flyco.dialog.widget.NormalDialog;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.WebkitCookieManager;
import com.gallelix.supertao.event.JDLogoutEvent;
import com.gallelix.supertao.event.TBLogoutEvent;
import com.gallelix.supertao.ui.v2.setting.JdQuxiaoSelect;
import com.gallelix.supertao.ui.v2.setting.TbQuxiaoSelect;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class LogoutDialog {

    public static void tbLogout(Context context) {
        if(!TaobaoUtil.isLoggedIn()){
            UI.showToast(context,"您还未授权淘宝账号");
        }else {
            NormalDialog dialog = new NormalDialog(context);
            // Back press and outside touches are both blocked, so the dialog ends only through one
            // of its buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.isTitleShow(false)
                    .bgColor(Color.parseColor("#FFFFFF"))
                    .cornerRadius(5)
                    .content("是否取消淘宝授权")
                    .contentGravity(Gravity.CENTER)
                    .contentTextColor(Color.parseColor("#000000"))
                    .dividerColor(Color.parseColor("#eeeeee"))
                    .btnTextSize(15.5f, 15.5f)
                    .btnText("确定", "取消")
                    .btnTextColor(Color.parseColor("#2374EF"), Color.parseColor("#2374EF"))
                    .btnPressColor(Color.parseColor("#FFFFFF"))
                    .widthScale(0.85f).show();
            // The first listener belongs to the confirm button and the second to the cancel
            // button, in the order given to btnText.
            dialog.setOnBtnClickL(() -> {
                        // The Alibaba logout only starts when an Activity can be reached from the
                        // context; otherwise confirm just closes the dialog.
                        Activity activity = ContextUtil.from(context, Activity.class);
                        if (activity != null) {
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int code) {
                                    // On success the event is posted before the auth data is
                                    // cleaned; the failure path below also cleans the auth data
                                    // but posts no event.
                                    RxBus.post(new TBLogoutEvent());
                                    AlibcAuth.cleanAuth();
                                    UI.showToast(context, "退出成功！");
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    AlibcAuth.cleanAuth();
                                    UI.showToast(context, "退出失败！");
                                }
                            });
                        }
                        // Closes right after logout is started, so the success or failure toast
                        // appears after the dialog is gone.
                        dialog.dismiss();
                    },
                    () -> {
                        dialog.dismiss();
                        RxBus.post(new TbQuxiaoSelect());
                    });
        }
    }

    public static void jdLogout(Context context) {

        if(!KeplerApiManager.getWebViewService().isKeplerLogined()){
            UI.showToast(context,"您还未授权京东账号");
        }else {
            NormalDialog dialog = new NormalDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.isTitleShow(false)
                    .bgColor(Color.parseColor("#FFFFFF"))
                    .cornerRadius(5)
                    .content("是否取消京东授权")
                    .contentGravity(Gravity.CENTER)
                    .contentTextColor(Color.parseColor("#000000"))
                    .dividerColor(Color.parseColor("#eeeeee"))
                    .btnTextSize(15.5f, 15.5f)
                    .btnText("确定", "取消")
                    .btnTextColor(Color.parseColor("#2374EF"), Color.parseColor("#2374EF"))
                    .btnPressColor(Color.parseColor("#FFFFFF"))
                    .widthScale(0.85f).show();
            dialog.setOnBtnClickL(() -> {
                        // Unlike the Taobao path, the success toast follows cancelAuth directly
                        // with no result to check, and the JD cookies are cleared before
                        // JDLogoutEvent is posted.
                        KeplerApiManager.getWebViewService().cancelAuth(context);
                        UI.showToast(context,"退出成功！");
                        WebkitCookieManager.clearCookie(".jd.com");
                        RxBus.post(new JDLogoutEvent());
                        dialog.dismiss();
                    },
                    () -> {
                        dialog.dismiss();
                        RxBus.post(new JdQuxiaoSelect());
                    });
        }
    }
}
