/*
 * Builds the settings screen from a data-bound layout, fills it from the global session, settings
 * and prefs, and routes every tap through one click handler. Two switches mirror Taobao and JD
 * authorization: a user toggle starts a login or opens a logout dialog, while RxBus events and the
 * two refresh methods set the switches from the current login state. Each switch listener returns
 * early when the new value already matches that login state, so programmatic refreshes start no
 * login or logout. mCanFinish is cleared while a JD login runs, so the first finish() during it is
 * ignored. Logout finishes every activity that onResume cached in Global.
 */
package com.gallelix.supertao.ui.v2.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.ServerConfig;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.V2ActivitySettingsBinding;
import com.gallelix.supertao.event.JDLogoutEvent;
import com.gallelix.supertao.event.TBLogoutEvent;
import com.gallelix.supertao.ui.account.ChangePasswordActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.dialog.LogoutDialog;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.ui.user.PhoneShensuEvent;
import com.gallelix.supertao.util.RxBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.stat.StatService;

import ezy.boost.update.UpdateInfo;
import ezy.boost.update.UpdateManager;
import ezy.lite.util.Cleaner;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    V2ActivitySettingsBinding binding;
    /**
     * False only between starting a JD login and its callback; finish() reads it and always resets
     * it to true, so at most one finish call is dropped per login.
     */
    boolean mCanFinish = true;//判断是否为正在授权中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始界面
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_settings);
        binding.setOnClick(this);
        binding.setUser(Global.info());
        if (Global.session().isLoggedIn()) {
            binding.v2BtnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.v2BtnLogout.setVisibility(View.GONE);
        }

        //根据当前登录情况选择更改密码按钮！
        if (Global.setting().isIsLogin3rd()) {
            binding.v2TxtChangePwd.setVisibility(View.GONE);
        } else {
            binding.v2TxtChangePwd.setVisibility(View.VISIBLE);
        }

        //缓存大小
        String cacheSize = Cleaner.getTotalCacheSize(this);
        binding.v2TxtClean.setValue(cacheSize);
        //apk版本
        try {
            // The version name gets a "v" prefix; if the package lookup throws, the field is left
            // empty instead.
            binding.v2TxtCheck.setValue("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            binding.v2TxtCheck.setValue("");
        }
        //启动页金额显示按钮
        binding.v2BtnSettingLauncher.setChecked(Prefs.get("default_by_hua", false));
        // The switch state is kept under "default_by_hua" and starts off when nothing is saved.
        binding.v2BtnSettingLauncher.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            StatService.trackCustomEvent(this, "set_displaysmoney", "CLICK");
            Prefs.apply("default_by_hua", isChecked);
        });
        //设置淘宝取消授权开关
        binding.v2BtnSettingUpdateQuxiaoTb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // A refresh that only shows the current login state is no user request.
            if (isChecked == TaobaoUtil.isLoggedIn()) return;
            StatService.trackCustomEvent(this, "set_tbauthorization", "CLICK");
            if (isChecked) {
                // Success and failure both re-sync the switch from TaobaoUtil.isLoggedIn(), so a
                // failed login turns it back off; the 1 ms post runs that setChecked after the
                // callback returns, and the guard above ignores it.
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult) {
                        UI.showToast(SettingActivity.this, "授权成功！");
                        //刷新授权开关状态
                        binding.getRoot().postDelayed(()  -> {
                            SettingTbUpdate();
                        }, 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UI.showToast(SettingActivity.this, "授权失败！");
                        //刷新授权开关状态
                        binding.getRoot().postDelayed(() -> {
                            SettingTbUpdate();
                        }, 1);
                    }
                });
            } else {
                // Unchecking only opens the logout dialog; a TBLogoutEvent later sets the switch
                // off.
                LogoutDialog.tbLogout(this);
            }
        });

        //设置京东取消授权开关
        binding.v2BtnSettingUpdateQuxiaoJd.setOnCheckedChangeListener((btn, isChecked) -> {
            // Same guard as the Taobao switch: a refresh that matches the login state is not a
            // user request.
            if (isChecked == JingdongUtil.isLoggedIn()) return;
            StatService.trackCustomEvent(this, "set_jdauthorization", "CLICK");
            //更新cookie为空
            Prefs.apply("JINGDONG_COOKIE", "");
            if (isChecked) {
                //判断是否已经登录京东
                if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                    // Blocks the next finish() while the JD login page is open; both callbacks set
                    // it back to true.
                    mCanFinish = false;
                    KeplerApiManager.getWebViewService().login(this, new LoginListener<String>() {
                        @Override
                        public void authSuccess(String result) {
                            // runOnUiThread keeps the toast, the switch refresh and the flag reset
                            // on the main thread, whatever thread the callback comes on.
                            runOnUiThread(() -> {
                                UI.showToast(SettingActivity.this,"授权成功！");
                                //刷新授权开关状态
                                binding.getRoot().postDelayed(() -> {
                                    SettingJdUpdate();
                                }, 1);
                                mCanFinish = true;
                                new JingdongCatchTaskHttp(true).execute();
                            });
                        }

                        @Override
                        public void authFailed(int errorCode) {
                            runOnUiThread(() -> {
                                UI.showToast(SettingActivity.this, "授权失败！");
                                LogUtil.e("授权失败-->" + errorCode);
                                //刷新授权开关状态
                                binding.getRoot().postDelayed(() -> {
                                    SettingJdUpdate();
                                }, 1);
                                mCanFinish = true;
                            });
                        }
                    });
                }
            } else {
                //取消授权！
                LogoutDialog.jdLogout(this);
            }
        });

        //如果淘宝存在取消授权则选中开关
        RxBus.ofType(TbQuxiaoSelect.class)
                .compose(bindToLifecycle())
                .subscribe(event -> binding.v2BtnSettingUpdateQuxiaoTb.setChecked(true));

        //如果已经登录京东则选中授权开关
        RxBus.ofType(JdQuxiaoSelect.class)
                .compose(bindToLifecycle())
                .subscribe(event -> binding.v2BtnSettingUpdateQuxiaoJd.setChecked(true));

        //取消淘宝授权
        RxBus.ofType(TBLogoutEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> binding.v2BtnSettingUpdateQuxiaoTb.setChecked(false));

        //取消京东授权
        RxBus.ofType(JDLogoutEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> binding.v2BtnSettingUpdateQuxiaoJd.setChecked(false));

        //修改手机号码成功！
        RxBus.ofType(PhoneShensuEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // An empty phone in the event is ignored, so the number already shown stays.
                    if (!TextUtils.isEmpty(event.phone)) {
                        binding.v2TxtSettingBindPhone.setValue(event.phone);
                    }
                });

        // Initial switch states come from the current login state; these calls run after the
        // listeners are attached, but the listeners ignore these refreshes.
        SettingJdUpdate();
        SettingTbUpdate();

    }

    @Override
    public void finish() {
        // When a JD login is running the call is dropped but the flag is reset, so a second
        // finish() does close the screen.
        if (mCanFinish) {
            super.finish();
        }
        mCanFinish = true;
    }

    /**
     * 刷新淘宝授权开关状态
     */
    final void SettingTbUpdate() {
        // Sets the switch to the login state; the listener's guard sees equal values and does
        // nothing.
        binding.v2BtnSettingUpdateQuxiaoTb.setChecked(TaobaoUtil.isLoggedIn());
    }

    final void SettingJdUpdate() {
        binding.v2BtnSettingUpdateQuxiaoJd.setChecked(JingdongUtil.isLoggedIn());
    }

    @Override
    protected void onResume() {
        // The activity is added to Global.cacheActivity on every resume; logout finishes
        // everything in that collection and then clears it.
        super.onResume();
        //将当前Activity缓存至Global
        Global.cacheActivity.add(this);
    }

    @Override
    protected void onDestroy() {
        // The listener set in onClick is an anonymous class that holds this activity, so clearing
        // the static field drops that reference when the screen is destroyed.
        Beta.upgradeStateListener = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 164 is the request code used when opening PhoneEditActivity below; on RESULT_OK
                // the phone field reloads from the session info.
                case 164://修改号码成功后返回
                    binding.v2TxtSettingBindPhone.setValue(Global.session().getInfo().mobile);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v2_txt_setting_bind_phone://绑定手机号
                StatService.trackCustomEvent(this, "set_bindphone", "CLICK");
                // The request code 164 must match the case in onActivityResult, or the new number
                // is not shown.
                startActivityForResult(new Intent(this, PhoneEditActivity.class), 164);
                break;
            case R.id.v2_txt_change_pwd://更改密码
                StatService.trackCustomEvent(this, "set_modifypassword", "CLICK");
                ContextUtil.startActivity(this, ChangePasswordActivity.class);
                break;
            case R.id.v2_txt_check:
                // The application context is captured for the UpdateManager callback's toasts, so
                // they do not use the activity.
                Context context = getApplicationContext();
                // ServerConfig.isUpdateFromBugly picks the update path: Bugly's checkUpgrade or
                // UpdateManager.
                if (ServerConfig.isUpdateFromBugly) {
                    Beta.upgradeStateListener = new UpgradeStateListener() {
                        @Override
                        public void onUpgradeSuccess(boolean upgrade) {}

                        @Override
                        public void onUpgradeFailed(boolean upgrade) {}

                        @Override
                        public void onUpgradeNoVersion(boolean upgrade) {
                            // Only the no-new-version outcome gives feedback here; the other
                            // callbacks are empty.
                            UI.showToast(Global.context(), "已经是最新版");
                        }

                        @Override
                        public void onUpgrading(boolean upgrade) {}

                        @Override
                        public void onDownloadCompleted(boolean upgrade) {}
                    };
                    Beta.checkUpgrade();
                } else {
                    UpdateManager.update(this, (int code, UpdateInfo info) -> {
                        // Only codes 3 and 0 show a toast here; any other code shows nothing from
                        // this callback.
                        switch (code) {
                            case 3:
                                UI.showToast(context, "没有 wifi 网络");
                                break;
                            case 0:
                                UI.showToast(context, "已经是最新版");
                                break;
                        }
                    });
                }
                break;
            case R.id.v2_txt_clean:
                Cleaner.cleanAllCache(this);
                // The label is set to "0M" directly instead of measuring the cache again.
                binding.v2TxtClean.setValue("0M");
                // Cleaning the cache also resets the "OPEN_FIRST_TB_ORDER_DETAIL" pref to empty.
                Prefs.apply("OPEN_FIRST_TB_ORDER_DETAIL", "");
                break;
            case R.id.v2_btn_logout://退出登录
                StatService.trackCustomEvent(this, "set_logout", "CLICK");
                // Both refresh flags are saved before the session is logged out.
                Prefs.apply("isRefresh", true);
                Prefs.apply("isDiscoverRefresh", true);
                Global.session().logout(this);
                // The login screen is started before the cached activities are finished, so the
                // app still has a screen left after the loop.
                ContextUtil.startActivity(this, LoginWeiXinActivity.class);
                // This loop finishes every cached activity, including this one once it has
                // resumed; the collection is then cleared so the same activities are not finished
                // again.
                for (Activity activity : Global.cacheActivity) {
                    activity.finish();
                }
                Global.cacheActivity.clear();
                // The saved "checkedModels" value is reset to empty on logout.
                Prefs.apply("checkedModels", "");
                finish();
                break;
        }
    }

}
