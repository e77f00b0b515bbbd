/*
 * Screen for adding a friend in the money-tree feature. It shows the user's own QR code and offers
 * sharing and scanning. On creation it loads the QR image and fetches share data from the server.
 * A tap on the scan button opens the scanner only once camera access is confirmed. Below Android M
 * that check goes through CameraPermission. From M on it uses the runtime request, whose result
 * comes back through onRequestPermissionsResult under request code 0x10.
 */
package com.gallelix.supertao.ui.tree;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityAddBuddyBinding;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.util.CameraPermission;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class AddBuddyActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddBuddyBinding binding;
    private ShareInfo mShareInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_buddy);
        // Makes the status bar see-through so that binding.content can draw behind it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binding.content);
        binding.setOnClick(this);
        initMyScan();
        initShare();
    }

    private void initMyScan() {
        RequestOptions option = new RequestOptions();
        // The QR image is built by a remote service (the "supertao.qr.url" setting when set) from the
        // user's uid and session token, and Glide fetches it and shows it in myScan.
        String url = System.getProperty("supertao.qr.url", "https://qr.example/") + "?act=friendship&m=" + Global.setting().getUid() + "&token=" + Global.session().getToken();

        Glide.with(this)
                .load(url)
                .apply(option)
                .into(binding.myScan);
    }

    /**
     * Set to true when the camera request is refused.
     */
    boolean mDenied = false;

    private void initShare() {
        API.main().socialShare("money_tree_add_friend")
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        // Until this reply arrives, or if it has no data, mShareInfo stays null
                        // and is passed to ShareDialog that way.
                        mShareInfo = result.data;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 0x10 must match the request code used in onClick.
            case 0x10:
                // An empty grantResults, as when the request is cancelled, is treated as a
                // refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextUtil.startActivity(this, TreeScanActivity.class);
                } else {
                    UI.showToast(this, "启动失败，相机状态异常！");
                    mDenied = true;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share_card:
                // "3,4" is passed as-is to ShareDialog together with the fetched share data.
                new ShareDialog(this, "3,4", mShareInfo).show();
                break;
            case R.id.img_scan:
                // Below Android M there is no runtime prompt, so the code only checks and shows a
                // toast when access is missing.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (CameraPermission.isGranted()) {
                        ContextUtil.startActivity(v.getContext(), TreeScanActivity.class);
                    } else {
                        UI.showToast(this, "需要相机权限！");
                    }
                } else {
                    int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        ContextUtil.startActivity(v.getContext(), TreeScanActivity.class);
                    } else {
                        // The scanner opens later, from onRequestPermissionsResult, if the user
                        // grants access.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0x10);
                    }
                }
                break;
        }
    }
}
