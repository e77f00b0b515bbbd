/*
 * Shows a share poster built from the MiandanShareInfo passed in the "shareInfo" intent extra, and
 * lets the user save it or send it to WeChat. onCreate binds the layout and the click handler,
 * then getDate places a MiandanShareImageView, with the md_share background, inside layImg. Button
 * clicks ask that view for a freshly rendered bitmap. Saving first needs write-storage permission;
 * if it has to be requested, onRequestPermissionsResult completes the save. saveBitmap builds a
 * path under ImageFileUtil's save directory and hands the bitmap to ImageUtil.saveFile.
 */
package com.gallelix.supertao.ui.miandan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.MdDialogShareBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;
import com.gallelix.supertao.util.ImageFileUtil;
import com.gallelix.supertao.util.ImageUtil;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MiandanShareImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that onRequestPermissionsResult matches to resume a save started from the save
     * button.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private MdDialogShareBinding binding;
    /**
     * Created only when the intent carries share info, and every click handler below reads it.
     */
    private MiandanShareImageView imageView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.md_dialog_share);

        // Makes the status bar translucent with alpha 0, using hideView as the view to offset.
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.hideView);
        binding.setOnClick(this);

        getDate();
    }

    private void getDate() {
        // ShareMiandanGuideDialog puts the info under this key as a Serializable. With no extra,
        // nothing is added and no poster is shown.
        MiandanShareInfo info = (MiandanShareInfo) getIntent().getSerializableExtra("shareInfo");
        if (info != null) {
            imageView = new MiandanShareImageView(this);
            imageView.setInfo(info);
            // md_share is the poster background. Its intrinsic size later sets the size of the
            // saved bitmap and the 1080-wide coordinate scale used to place the text.
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.md_share));
            binding.layImg.addView(imageView);
        }
    }

    /**
     * Fills a new DisplayMetrics from the default display, using the window service of the given
     * context.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm); //屏幕分辨率，不包括底部虚拟操作区域
        return dm;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_share_cun:
                // getShareBitmap returns null until the view has both a drawable and info, and
                // nothing is saved in that case. Each call renders a new bitmap.
                if (imageView != null && imageView.getShareBitmap() != null){
                    int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // Requests both read and write permission. When the user answers, the save
                        // continues in onRequestPermissionsResult rather than here.
                        ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        saveBitmap(imageView.getShareBitmap());
                    }
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.ll_share_wx:
            case R.id.ll_share_friend:
                if(imageView == null || imageView.getShareBitmap() == null){
                    UI.showToast(this, "分享失败，无效的资源!");
                }else {
                    // ll_share_friend maps to scene 1 and ll_share_wx to scene 0 for
                    // WechatSdk.shareImage.
                    int scene = id == R.id.ll_share_friend ? 1 : 0;
                    WechatSdk.shareImage(this, "",imageView.getShareBitmap(), scene);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Checks the current grant state of the write permission instead of reading
                // grantResults.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveBitmap(imageView.getShareBitmap());
                } else {
                    UI.showToast(this, "存储权限开启失败！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The file name is the text after the last slash in the bitmap's Base64 PNG encoding. When
     * that text is empty or has no slash, the current time in milliseconds is used instead, and
     * ".png" is always appended.
     */
    private String getFilePath(Bitmap myBitmap) {
        String encodedImage = convertIconToString(myBitmap).replace("\n", "");
        StringBuilder fileName = new StringBuilder();
        if (TextUtils.isEmpty(encodedImage) || !encodedImage.contains("/")) {
            fileName.append(String.valueOf(System.currentTimeMillis()));
        } else {
            try {
                fileName.append(encodedImage.substring(encodedImage.lastIndexOf("/") + 1, encodedImage.length()));
            } catch (Exception e) {
                e.printStackTrace();
                fileName.append(String.valueOf(System.currentTimeMillis()));
            }
        }
        fileName.append(".png");
        LogUtil.e(" ImageFileUtil.getSaveImageFileDir().getAbsolutePath() " + ImageFileUtil.getSaveImageFileDir().getAbsolutePath());
        return ImageFileUtil.getSaveImageFileDir().getAbsolutePath() + File.separator + fileName.toString();
    }

    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    public void saveBitmap(Bitmap myBitmap) {
        String path = getFilePath(myBitmap);
        if (path != null) {
            // saveFile receives the same bitmap that was encoded to build the name, and the toast
            // reports its boolean result.
            boolean result = ImageUtil.saveFile(this, path, myBitmap);
            if (result) {
                UI.showToast(this, "保存图片到手机");
            } else {
                UI.showToast(this, "保存失败");
            }
        }
    }
}
