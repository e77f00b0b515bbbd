/*
 * Scans QR codes with the camera view. When a code carries member_id and friend_token query
 * parameters, it sends them to API.user().addFriends; on success it posts a TreeStealEvent and
 * closes. Camera permission is checked on every resume, and a runtime denial is remembered in
 * mDenied so the request is not repeated. The camera and detection start in onResume and stop in
 * onPause, so they only run while the activity is in the foreground.
 */
package com.gallelix.supertao.ui.tree;

import android.databinding.DataBindingUtil;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.ActivityTreeScanBinding;
import com.gallelix.supertao.event.TreeStealEvent;
import com.gallelix.supertao.util.CameraPermission;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import rx.functions.Action1;

public class TreeScanActivity extends BaseActivity implements View.OnClickListener, QRCodeView.Delegate {
    private ActivityTreeScanBinding binding;
    /**
     * Set once a camera request comes back denied or empty and never reset here, so later resumes
     * skip asking again.
     */
    boolean mDenied = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_scan);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.textDark, getTheme()), 0);
        this.binding.setOnClick(this);
        this.binding.zxingview.setResultHandler(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 16 is the request code passed to requestPermissions in onResume. An empty
            // grantResults, as when the request is cancelled, counts as denied just like a
            // result that is not PERMISSION_GRANTED.
            case 16:
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    this.mDenied = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before API 23 there is no runtime request to make, so only a toast is shown when
        // CameraPermission reports no access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (CameraPermission.isGranted()) {
                startCamera();
            } else {
                UI.showToast(this, "需要相机权限！");
            }
        } else if (ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else if (!this.mDenied) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 16);
        }
    }

    /**
     * The order is scan rectangle, then camera, then detection; onPause stops detection and the
     * camera in reverse.
     */
    private void startCamera() {
        this.binding.zxingview.showScanRect();
        this.binding.zxingview.startCamera();
        this.binding.zxingview.startSpot();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.binding.zxingview.stopSpot();
        this.binding.zxingview.stopCamera();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.e("++++++------aaaa-----result---" + result);
        // Example: "x?member_id=12&friend_token=ab" yields "12" and "ab". A code lacking either
        // substring goes straight to startSpot below.
        if (result.contains("member_id") && result.contains("friend_token")) {
            String memberId = Uri.parse(result).getQueryParameter("member_id");
            String friendToken = Uri.parse(result).getQueryParameter("friend_token");
            LogUtil.e("-----------result---" + result);
            LogUtil.e("-----------memberId--" + memberId);
            LogUtil.e("-----------friendToken---" + friendToken);
            // This early return restarts detection itself, since it skips the startSpot call below.
            if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(friendToken)) {
                this.binding.zxingview.startSpot();
                return;
            }
            API.user().addFriends(memberId, friendToken).compose(transform()).subscribe(FriendAddedAction.create(this));
        }
        // Called after each handled result, so detection resumes while the addFriends request is
        // still pending.
        this.binding.zxingview.startSpot();
    }

    /**
     * Success handler for addFriends: it posts a TreeStealEvent with a null argument on RxBus
     * before finish.
     */
    static void onFriendAdded(TreeScanActivity treeScanActivity, Response response) {
        UI.showToast(treeScanActivity, "添加好友成功！");
        RxBus.post(new TreeStealEvent(null));
        treeScanActivity.finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        UI.showToast(this, "启动失败，相机状态异常！");
    }

    /**
     * Wraps one TreeScanActivity as an Action1 that casts each emitted value to Response and passes it
     * to onFriendAdded, which shows a toast, posts a TreeStealEvent and finishes the
     * activity.
     */
    private static final class FriendAddedAction implements Action1 {
        private final TreeScanActivity activity;

        private FriendAddedAction(TreeScanActivity treeScanActivity) {
            this.activity = treeScanActivity;
        }

        public static Action1 create(TreeScanActivity treeScanActivity) {
            return new FriendAddedAction(treeScanActivity);
        }

        @Override
        public void call(Object response) {
            TreeScanActivity.onFriendAdded(this.activity, (Response) response);
        }
    }
}
