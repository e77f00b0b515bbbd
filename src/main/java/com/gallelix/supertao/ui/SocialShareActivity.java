/*
 * Loads share content for the "install" topic and lets the user send it to QQ, Qzone, a WeChat
 * chat or WeChat moments. The API result is stored in mInfo and bound to the layout. Until that
 * response arrives, or if it never does, mInfo stays null and every share tap is ignored.
 */
package com.gallelix.supertao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityShareBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

public class SocialShareActivity extends BaseActivity implements View.OnClickListener {
    ActivityShareBinding binding;
    WechatSdk mWechatSdk;
    ShareInfo mInfo;
    QQSdk mQQSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        binding.setOnClick(this);
        // Binds null first, so the layout shows its empty state until the API result replaces it.
        binding.setItem(null);
        API.main().socialShare("install")
                .compose(transform())
                .subscribe(result -> {
                    mInfo = result.data;
                    binding.setItem(mInfo);
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qq:
            case R.id.btn_qzone:
            case R.id.btn_weixin:
            case R.id.btn_friend:
                onShare(v.getId());
                break;
        }
    }

    /**
     * Creates a fresh SDK object on each tap and passes the same title, description, image and URL
     * to whichever channel was chosen.
     */
    void onShare(int id) {
        if (mInfo != null) {
            ShareInfo info = mInfo;
            switch (id) {
                case R.id.btn_qq:
                case R.id.btn_qzone:
                    mQQSdk = new QQSdk(this, "YOUR_QQ_APP_ID");
                    // The last argument is true only for btn_qq, so btn_qzone shares with false.
                    mQQSdk.shareToQQ(info.title, info.desc, info.image, info.url, id == R.id.btn_qq);
                    break;
                case R.id.btn_weixin:
                case R.id.btn_friend:
                    // 1 shares to moments, 0 to a chat
                    int scene = id == R.id.btn_friend ? 1 : 0;
                    mWechatSdk = new WechatSdk(this, "YOUR_WECHAT_APP_ID");
                    mWechatSdk.share(info.title, info.desc, info.image, info.url, scene);
                    break;
            }
        }
    }
}
