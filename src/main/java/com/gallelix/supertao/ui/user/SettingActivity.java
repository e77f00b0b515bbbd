/*
 * Settings screen that shows account, cache and version rows, keeps two authorization switches in
 * step with the login state reported by the AlibcLogin and Kepler SDKs, and handles logout.
 * onCreate binds the layout and attaches the switch listeners. It then pushes the current login
 * and preference state into the switches, and finally subscribes to RxBus events that flip those
 * switches or fill in the bound phone. Row clicks all go through onClick, which opens sub-screens,
 * checks for updates, clears the cache or ends the session. Global supplies the shared session,
 * the user info and the list of activities that logout finishes.
 */
package com.gallelix.supertao.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.ServerConfig;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivitySettingBinding;
import com.gallelix.supertao.event.JdCancelSelectEvent;
import com.gallelix.supertao.event.JDLogoutEvent;
import com.gallelix.supertao.event.LogoutAppEvent;
import com.gallelix.supertao.event.PhoneShensuEvent;
import com.gallelix.supertao.event.TBLogoutEvent;
import com.gallelix.supertao.event.TbCancelSelectEvent;
import com.gallelix.supertao.ui.dialog.LogoutDialog;
import com.gallelix.supertao.ui.main.MainActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.util.RxBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.stat.StatService;

import ezy.boost.update.UpdateManager;
import ezy.lite.util.Cleaner;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding object for activity_setting. Every view access in this class goes through it,
     * so it must be assigned before init, loginTb and loginJd run.
     */
    private ActivitySettingBinding binding;
    /**
     * Set to false before a Kepler login starts, and set to true once either Kepler callback has
     * run on the UI thread.
     */
    private boolean mCanFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        mCanFinish = false;
        init();
        loginTb();
        loginJd();
        // The listeners from init, loginTb and loginJd are already attached at this point; the
        // two authorization listeners ignore a change that only shows the current login state.
        SettingJdUpdate();
        SettingTbUpdate();
        SettingMainChick();

        // These subscriptions are composed with bindToLifecycle, which ties them to this
        // activity's lifecycle. A cancel event turns a switch back on and a logout event turns it
        // off.
        RxBus.ofType(TbCancelSelectEvent.class).compose(bindToLifecycle()).subscribe(event -> binding.btnSettingUpdateQuxiaoTb.setChecked(true));

        RxBus.ofType(JdCancelSelectEvent.class).compose(bindToLifecycle()).subscribe(event -> binding.btnSettingUpdateQuxiaoJd.setChecked(true));

        RxBus.ofType(TBLogoutEvent.class).compose(bindToLifecycle()).subscribe(event -> binding.btnSettingUpdateQuxiaoTb.setChecked(false));

        RxBus.ofType(JDLogoutEvent.class).compose(bindToLifecycle()).subscribe(event -> binding.btnSettingUpdateQuxiaoJd.setChecked(false));

        // Only a non-empty phone replaces the shown value. An empty or null phone leaves the row
        // as it was.
        RxBus.ofType(PhoneShensuEvent.class).compose(bindToLifecycle()).subscribe(event->{
            if (!TextUtils.isEmpty(event.phone)) {
                binding.txtSettingBindPhone.setValue(event.phone);
            }

        });
    }

    /**
     * Wires click handling to the binding, sets row visibility from the session and settings,
     * fills the cache-size and version rows, and attaches the two preference switch listeners.
     */
    private void init() {
        binding.setOnClick(this);
        if (Global.session().isLoggedIn()) {
            binding.btnLogout.setVisibility(View.VISIBLE);
        } else {
            binding.btnLogout.setVisibility(View.GONE);
        }
        // With a third-party login, the change-password row and its divider are hidden. In the
        // other branch only the row is made visible, and the divider keeps whatever visibility the
        // layout gave it.
        if (Global.setting().isIsLogin3rd()) {
            binding.txtChangePwd.setVisibility(View.GONE);
            binding.vDivider.setVisibility(View.GONE);
        } else {
            binding.txtChangePwd.setVisibility(View.VISIBLE);
        }
        String size = Cleaner.getTotalCacheSize(this);
        binding.txtClean.setValue(size);
        try {
            binding.txtCheck.setValue("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            binding.txtCheck.setValue("");
        }
        // Reads false when "default_by_hua" has never been stored. The listener below writes the
        // new value back on every change.
        binding.btnSettingLauncher.setChecked(Prefs.get("default_by_hua", false));

        binding.btnSettingLauncher.setOnCheckedChangeListener((view, isChecked) -> {
            StatService.trackCustomEvent(SettingActivity.this, "set_displaysmoney", "CLICK");
            Prefs.apply("default_by_hua", isChecked);
        });

        // The key includes the current cid, so each account keeps its own value. For example, cid
        // 7 uses "main_chick7". SettingMainChick reads this same key with a default of true.
        binding.btnSettingChick.setOnCheckedChangeListener((button, isChecked) -> {
            StatService.trackCustomEvent(SettingActivity.this, "set_main_chick", "CLICK");
            Prefs.apply("main_chick" + Global.info().cid, isChecked);

        });
    }

    /**
     * Attaches the listener for the first authorization switch. Checking it opens the AlibcLogin
     * login screen, and unchecking it hands over to LogoutDialog.tbLogout instead of logging out
     * here.
     */
    private void loginTb() {
        binding.btnSettingUpdateQuxiaoTb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == TaobaoUtil.isLoggedIn()) return;
            StatService.trackCustomEvent(SettingActivity.this, "set_tbauthorization", "CLICK");
            if (isChecked) {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(int loginResult) {
                        UI.showToast(SettingActivity.this, "授权成功！");
                        // Success and failure both post SettingTbUpdate. That call re-reads
                        // TaobaoUtil.isLoggedIn, so the switch ends up matching the real login
                        // state whichever way the login went.
                        binding.getRoot().postDelayed(() -> SettingTbUpdate(), 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        UI.showToast(SettingActivity.this, "授权失败！");
                        binding.getRoot().postDelayed(() -> SettingTbUpdate(), 1);
                    }
                });

            } else {
                LogoutDialog.tbLogout(SettingActivity.this);
            }
        });
    }


    /**
     * Attaches the listener for the second authorization switch. Checking it starts a Kepler login
     * only when Kepler reports no login yet. Unchecking it hands over to LogoutDialog.jdLogout.
     */
    private void loginJd() {
        binding.btnSettingUpdateQuxiaoJd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == JingdongUtil.isLoggedIn()) return;
            StatService.trackCustomEvent(SettingActivity.this, "set_jdauthorization", "CLICK");
            // The stored JINGDONG_COOKIE is emptied on every change of this switch, on or off,
            // before the branch below is chosen.
            Prefs.apply("JINGDONG_COOKIE", "");
            if (isChecked) {

                // If Kepler already reports a login, checking the switch does nothing beyond
                // clearing the cookie above.
                if (!KeplerApiManager.getWebViewService().isKeplerLogined()) {
                    mCanFinish = false;
                    KeplerApiManager.getWebViewService().login(SettingActivity.this, new LoginListener<String>() {
                        @Override
                        public void authSuccess(String data) {
                            // runOnUiThread makes the toast, the view post and the mCanFinish
                            // update run on the main thread.
                            runOnUiThread(() -> {
                                UI.showToast(SettingActivity.this, "授权成功！");
                                binding.getRoot().postDelayed(() -> SettingJdUpdate(), 1);
                                mCanFinish = true;
                                // Only a successful authorization starts JingdongCatchTaskHttp. A
                                // failure just resyncs the switch.
                                new JingdongCatchTaskHttp(true).execute();
                            });

                        }

                        @Override
                        public void authFailed(int errCode) {
                            runOnUiThread(() -> {
                                UI.showToast(SettingActivity.this, "授权失败！");
                                LogUtil.e("授权失败-->" + errCode);
                                binding.getRoot().postDelayed(() -> SettingJdUpdate(), 1);
                                mCanFinish = true;
                            });
                        }
                    });
                }

            } else {
                LogoutDialog.jdLogout(SettingActivity.this);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        Beta.upgradeStateListener = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info is rebound on every resume, so values changed in sub-screens show up when
        // returning here.
        binding.setUser(Global.info());
        // Registers this activity in Global.cacheActivity, so the logout branch of onClick
        // finishes it along with the others.
        Global.cacheActivity.add(this);
    }

    /**
     * Sets the switch from TaobaoUtil.isLoggedIn; the loginTb listener ignores this change.
     */
    private void SettingTbUpdate() {
        binding.btnSettingUpdateQuxiaoTb.setChecked(TaobaoUtil.isLoggedIn());
    }

    private void SettingJdUpdate() {
        binding.btnSettingUpdateQuxiaoJd.setChecked(JingdongUtil.isLoggedIn());
    }

    /**
     * Uses a default of true, so a cid with no stored value starts with the switch on.
     */
    private void SettingMainChick() {
        binding.btnSettingChick.setChecked(Prefs.get("main_chick" + Global.info().cid, true));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request code 164 pairs with the phone-edit
        // launch in onClick, and the number is read from the session rather than from the returned
        // Intent.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 164:
                binding.txtSettingBindPhone.setValue(Global.session().getInfo().mobile);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_setting_bind_phone:
                StatService.trackCustomEvent(SettingActivity.this, "set_bindphone", "CLICK");
                startActivityForResult(new Intent(this, PhoneEditActivity.class), 164);
                break;
            case R.id.txt_change_pwd:
                StatService.trackCustomEvent(SettingActivity.this, "set_modifypassword", "CLICK");
                ContextUtil.startActivity(this, ChangePasswordActivity.class);
                break;
            case R.id.txt_my_alipay:
                Route.go(this, "user/info/alipay");
                break;
            case R.id.txt_check:
                // The application context captured here is used by the UpdateManager callback's
                // toasts.
                Context context = getApplicationContext();
                // ServerConfig.isUpdateFromBugly chooses between the Bugly Beta upgrade check and
                // UpdateManager.
                if (ServerConfig.isUpdateFromBugly) {
                    // The static listener is assigned before checkUpgrade is called, so it is in
                    // place when the result arrives. Only the no-new-version case gives the user
                    // any feedback.
                    Beta.upgradeStateListener = new UpgradeStateListener() {
                        @Override
                        public void onUpgradeSuccess(boolean b) {

                        }

                        @Override
                        public void onUpgradeFailed(boolean b) {

                        }

                        @Override
                        public void onUpgrading(boolean b) {

                        }

                        @Override
                        public void onDownloadCompleted(boolean b) {

                        }

                        @Override
                        public void onUpgradeNoVersion(boolean b) {
                            UI.showToast(Global.context(), "已经是最新版");
                        }
                    };
                    Beta.checkUpgrade();
                } else {
                    // Codes other than 0 and 3 produce no toast in this callback.
                    UpdateManager.update(this, (code, info) -> {
                        // 0: already up to date, 3: no wifi
                        switch (code) {
                            case 0:
                                UI.showToast(context, "已经是最新版");
                                break;
                            case 3:
                                UI.showToast(context, "没有 wifi 网络");
                                break;
                        }
                    });
                }
                break;
            case R.id.txt_clean:
                Cleaner.cleanAllCache(this);
                // The label is set to "0M" directly rather than recomputed with
                // Cleaner.getTotalCacheSize.
                binding.txtClean.setValue("0M");
                Prefs.apply("OPEN_FIRST_TB_ORDER_DETAIL", "");
                break;
            case R.id.btn_logout:
                StatService.trackCustomEvent(SettingActivity.this, "set_logout", "CLICK");
                // Logout order: set the refresh flags, end the session, open the login screen,
                // finish every cached activity, then reset the remaining state and notify
                // listeners.
                Prefs.apply("isRefresh", true);
                Prefs.apply("isDiscoverRefresh", true);
                Global.session().logout(this);
                // The login screen is started before the cached activities are finished, so a new
                // screen is already queued when they close.
                ContextUtil.startActivity(this, LoginWeiXinActivity.class);
                for (Activity activity : Global.cacheActivity) {
                    activity.finish();
                }
                // The list is emptied after finishing, so the next logout does not finish these
                // activities again.
                Global.cacheActivity.clear();
                Prefs.apply("checkedModels", "");
                RxBus.post(new LogoutAppEvent());
                // Sets the static flag read by MainActivity, then this screen finishes itself.
                MainActivity.needShow = true;
                finish();
                break;
        }
    }
}
