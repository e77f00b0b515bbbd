package com.gallelix.supertao.common.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.auth.third.ui.context.CallbackContext;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.TaoCommandEvent;
import com.gallelix.supertao.retrofit.main.Command;
import com.gallelix.supertao.retrofit.main.Redirect;
import com.gallelix.supertao.ui.NetworkSolutionActivity;
import com.gallelix.supertao.ui.dialog.SuperPreferentialDialog;
import com.gallelix.supertao.ui.dialog.TaoCommandDialog;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.miandan.MiandanCommandDialog;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.util.RxBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import rx.Observable;
import rx.functions.Action1;

public class BaseActivity extends RxAppCompatActivity {
    private ActionBar mActionBar;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TaoCommandDialog dialog;
    private MiandanCommandDialog commandDialog;
    private SuperPreferentialDialog spDialog;

    private ImageView noNetworkTip;

    @Override
    public void setContentView(int layoutResID) {
        // An InflateException is reported to Bugly and swallowed. The toolbar and the no-network
        // tip are then left unset, and the activity carries on without content.
        try {
            super.setContentView(layoutResID);
            setupToolbar();
            setupNoNetworkTip();
        } catch (InflateException ie) {
            CrashReport.postCatchedException(ie);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Titles starting with "http" are treated as raw URLs and never shown. The Taobao and JD
        // screens get a fixed name instead, and other screens get an empty title.
        if (TextUtils.isEmpty(title)) {
            super.setTitle("");
        } else if (title.toString().startsWith("http")) {
            if (this instanceof TaobaoActivity) {
                super.setTitle("淘宝");
            } else if (this instanceof JingDongActivity) {
                super.setTitle("京东");
            } else {
                super.setTitle("");
            }
        } else {
            super.setTitle(title);
        }
    }

    public <T extends Response> Observable.Transformer<T, T> transform() {
        // Binds the request to DESTROY, so responses arriving after the activity is destroyed are
        // dropped.
        return new API.Transformer<T>(this, ActivityEvent.DESTROY).check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将回调分发给上下文
        CallbackContext.onActivityResult(this, requestCode, resultCode, data);
    }

    public void setupNoNetworkTip() {
        noNetworkTip = (ImageView) findViewById(R.id.no_network_tip);
        if (noNetworkTip != null) {
            noNetworkTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContextUtil.startActivity(view.getContext(), NetworkSolutionActivity.class);
                }
            });
            // The initial state comes from a direct check, while later changes come only from
            // events. Global.hasNetwork is set here but not in the event handler.
            if (Network.checkNetwork(getApplicationContext())) {
                noNetworkTip.setVisibility(View.GONE);
                Global.hasNetwork = true;
            } else {
                noNetworkTip.setVisibility(View.VISIBLE);
                Global.hasNetwork = false;
            }

            // The subscription ends on DESTROY, so the handler never touches the view of a
            // destroyed activity.
            RxBus.ofType(NetworkStateEvent.class)
                    .compose(this.<NetworkStateEvent>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<NetworkStateEvent>() {
                        @Override
                        public void call(NetworkStateEvent networkStateEvent) {
                            // Type 0 shows the tip and type 1 hides it. Any other type leaves it
                            // unchanged.
                            if (networkStateEvent.type == 0) {
                                noNetworkTip.setVisibility(View.VISIBLE);
                            } else if (networkStateEvent.type == 1) {
                                noNetworkTip.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    public void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mActionBar = getSupportActionBar();
            // Up navigation is turned off in favour of the layout's own btn_back, which finishes
            // the activity.
            mActionBar.setDisplayHomeAsUpEnabled(false);
            mActionBar.setHomeButtonEnabled(false);
            // Zero insets let custom toolbar content start at the very edge.
            mToolbar.setContentInsetsAbsolute(0, 0);
            View returnBtn = mToolbar.findViewById(R.id.btn_back);
            if (returnBtn != null) {
                returnBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar != null) {
            mToolbarTitle = (TextView) toolbar.findViewById(R.id.txt_title);
            // When the layout provides txt_title, the built-in title is hidden and onTitleChanged
            // mirrors titles into that view instead.
            if (mToolbarTitle != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The home item always finishes the activity and reports the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTaoCommand();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the Alibc login is absent, once always ends false after a pause. Otherwise it ends
        // true.
        if (!Global.once) {
            Global.once = true;
        }
        if (!Global.isAlibcLoggedIn()) {
            Global.once = false;
        }

    }

    private int getCharCount(String text) {
        int len = 0;
        char[] chars = text.toCharArray();
        for (char aChar : chars) {
            // Each char whose code falls between 0x0391 and 0xFFE5 inclusive counts as 2, and
            // every other char counts as 1. For example, four such chars plus "ab" give 4*2 + 2 =
            // 10.
            if (aChar >= 0x0391 && aChar <= 0xFFE5) {
                len += 2;
            } else {
                len += 1;
            }
        }
        return len;
    }

    /**
     * Runs on every onResume. It reads the clipboard only when a session is logged in or this is
     * MainActivity.
     */
    private void showTaoCommand() {
        if (Global.session().isLoggedIn() || this instanceof MainActivity) { // 点击游览时，不显示粘贴板中的淘口令信息
            final ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Only clipboard text weighing 20 to 500 by getCharCount is sent to the server, so
            // short or very long text never triggers a request. The count is computed twice on a
            // fresh getText each time.
            if (cm != null && cm.hasText() && getCharCount(cm.getText().toString()) >= 20
                    && getCharCount(cm.getText().toString()) <= 500) {
                // The field keeps the raw clipboard text, so later branches and taoCommand can
                // fall back to it when the server returns no name.
                content = cm.getText().toString();
                API.main().taoCommand(content).compose(transform()).subscribe(new Action1<Result<Command>>() {
                    @Override
                    public void call(Result<Command> result) {
                        // A null data clears the clipboard, so the same text is not sent again on
                        // the next resume.
                        if (result.data == null) {
                            cm.setText("");
                        } else if (result.code == 400) {
                            cm.setText("");
                            dialog = new TaoCommandDialog(BaseActivity.this);
                            dialog.load(result.data, result.code);
                            dialog.setIcon(result.data.type);
                            show(dialog);
                        } else {
                            if (result.data.type == 2 || result.data.type == 3) { // 粘贴板链接中有领取超级大淘客优惠
                                cm.setText("");
                                // An empty or null item list clears the clipboard but shows
                                // nothing.
                                if (result.data.items != null && !result.data.items.isEmpty()) {
                                    if (spDialog == null) {
                                        spDialog = new SuperPreferentialDialog(BaseActivity.this);
                                    }
                                    spDialog.setData(result.data.items);
                                    show(spDialog);
                                }
                            } else {
                                if (result.data.type == 6) { //粘贴板文本  免单内部搜索优化
                                    cm.setText("");
                                    if (commandDialog == null) {
                                        commandDialog = new MiandanCommandDialog(BaseActivity.this);
                                    }
                                    commandDialog.load(result.data, result.code);
                                    show(commandDialog);
                                } else if (result.data.type == 4 || result.data.type == 5 || result.data.type == 1) {
                                    // A non-empty server name replaces the clipboard text before
                                    // it is stored under "ClipboardContent" and announced through
                                    // TaoCommandEvent.
                                    if (!TextUtils.isEmpty(result.data.name)) {
                                        content = result.data.name;
                                    }
                                    Prefs.apply("ClipboardContent", content);
                                    RxBus.post(new TaoCommandEvent());
                                    cm.setText("");
                                    taoCommand(result);
                                } else {
                                    if (!TextUtils.isEmpty(result.data.name)) {
                                        content = result.data.name;
                                    }
                                    Prefs.apply("ClipboardContent", content);
                                    RxBus.post(new TaoCommandEvent());
                                }
                            }
                        }
                    }
                });
            }
        }
    }


    private void taoCommand(final Result<Command> result) {
        if (dialog == null) {
            dialog = new TaoCommandDialog(this);
        }
        // The button text is set from data.id only when code is 0. For other codes the dialog
        // keeps whatever text it had before.
        if (result.code == 0) {
            dialog.setBtnText(result.data.id);
        }
        dialog.setIcon(result.data.type);
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.btn_search1:
                        // 触发查找
                        if (Global.session().isLoggedIn()) {
                            if (result.data.type == 5) { //京东
                                API.user().saveSearch(result.data.name, 1, "index").compose(transform()).subscribe();
                                if (!TextUtils.isEmpty(result.data.clickUrl)) {
                                    JingDongActivity.start(BaseActivity.this, result.data.clickUrl);
                                } else { // 跳转内部搜索结果页面
                                    if (!TextUtils.isEmpty(result.data.auctionId)) {
                                        API.main().redirectSearch(result.data.name).compose(transform()).subscribe(new Action1<Result<Redirect>>() {
                                            @Override
                                            public void call(Result<Redirect> redirect) {
                                                if (redirect.data != null && !redirect.data.url.isEmpty()) {
                                                    JingDongActivity.start(BaseActivity.this, redirect.data.url);
                                                }
                                            }
                                        });
                                    } else {
                                        API.main().redirectSearch(result.data.name).compose(transform()).subscribe(new Action1<Result<Redirect>>() {
                                            @Override
                                            public void call(Result<Redirect> redirect) {
                                                if (redirect.data != null && !redirect.data.url.isEmpty()) {
                                                    JingDongActivity.start(BaseActivity.this, redirect.data.url);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                API.user().saveSearch(result.data.name, 0, "index").compose(transform()).subscribe();
                                if (!TextUtils.isEmpty(result.data.clickUrl)) {
                                    TaobaoActivity.start(v.getContext(), result.data.clickUrl);
                                } else if (!TextUtils.isEmpty(result.data.auctionId)) {
                                    // Before the detail page opens, the name is overwritten with
                                    // the stored clipboard content, which may be the server name
                                    // if one was set earlier.
                                    result.data.name = content;
                                    TaobaoActivity.startDetail(v.getContext(), result.data.auctionId);
                                } else if (!TextUtils.isEmpty(result.data.name)) {
                                    TaobaoActivity.start(v.getContext(), TaobaoUrl.makeSearchUrl(result.data.name));
                                }
                            }
                            dialog.dismiss();
                        } else {
                            Route.go(v.getContext(), "account/login/third");
                        }
                        break;
                }
            }
        });
        // The id "no" suppresses the dialog, but the listener and icon are still applied to the
        // reused instance.
        if (!"no".equals(result.data.id)) {
            dialog.load(result.data, result.code);
            show(dialog);
        }
    }

    private String content = "";

    void show(Dialog dialog) {
        // Skipping finishing activities avoids showing a window on a dying activity. The isShowing
        // check keeps a reused dialog from being shown twice.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
