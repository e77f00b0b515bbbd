/*
 * Lets the user photograph a receipt, cut it down to the framed area, preview it and upload it
 * together with a brand id. onResume asks the server whether a photo is allowed and starts the
 * camera, requesting the camera permission first on Android M and later. A tap on the capture
 * button reaches the camera listener set in onCreate, which downsamples, crops and previews the
 * picture and then calls setComplete(true). A tap on submit then either uploads or opens the
 * guide, depending on that state. The bitmap field and the binding's isRemake flag are the state
 * shared between capture, preview, cancel and upload: isRemake is true while a cropped photo is
 * held.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.flurgle.camerakit.CameraListener;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityReceiptsBinding;
import com.gallelix.supertao.util.CameraPermission;
import com.tencent.bugly.crashreport.CrashReport;

import ezy.lite.util.Device;
import ezy.lite.util.FileUtil;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ReceiptsActivity extends BaseActivity implements View.OnClickListener {

    ActivityReceiptsBinding binding;

    /**
     * Current cropped capture, replaced by each new picture and read by the submit handler; the
     * previous one is recycled before a new decode.
     */
    Bitmap bitmap;
    ProgressDialog dialog;

    /**
     * Comes from the "receiptbrandid" extra and defaults to 0; any positive value changes the tip
     * and frame position and is sent to both server calls.
     */
    private int brandId = 0;

    /**
     * Set once the user denies the camera permission. The permission dialog pauses and resumes the
     * activity, so without this flag onResume would prompt again after every denial.
     */
    boolean mDenied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipts);

        brandId = getIntent().getIntExtra("receiptbrandid", 0);

        binding.setOnClick(this);
        binding.setIsRemake(false);
        // With a brand the user aims only at the total amount and the frame sits at the bottom;
        // without one a QR code is also accepted and the frame is centred.
        binding.setTip(brandId > 0 ? "对准小票总金额" : "对准二维码或小票总金额");
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.tvTotalAmountIndex.getLayoutParams();
        lp.gravity = brandId > 0 ? Gravity.BOTTOM : Gravity.CENTER;
        binding.tvTotalAmountIndex.setLayoutParams(lp);
        binding.cvCamera.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] picture) {
                super.onPictureTaken(picture);
                LogUtil.e("===>> picture take start");
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }
                // 先只读取图片尺寸
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the full decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
                LogUtil.e("===>> out w = " + options.outWidth + ", h = " + options.outHeight);
                // 压缩图片长宽方向像素为500*1000
                options.inSampleSize = calculateInSampleSize(options, 500, 1000);
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length, options);
                LogUtil.e("===>> w = " + options.outWidth + ", h = " + options.outHeight);
                // 裁剪
                float scale = (float) options.outWidth / getResources().getDisplayMetrics().widthPixels;
                int x = Device.dp2px(320 / 8 * scale);
                int y = Device.dp2px(384 / 8 * scale);
                int bottom = Device.dp2px(920 / 8 * scale);
                // Keeps the region inside the margins: the same x is cut from left and right, y
                // from the top and bottom from the bottom.
                bitmap = Bitmap.createBitmap(bitmap, x, y,
                        options.outWidth - x - x, options.outHeight - y - bottom, null, false);
                LogUtil.e("===>> picture take done");
                // subscribeOn the main thread makes the subscriber run there, so the preview
                // background and setComplete(true) can touch the views.
                Observable.just(bitmap)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Drawable drawable = new BitmapDrawable(bitmap);
                            binding.tvCamera.setBackground(drawable);
                            setComplete(true);
                            LogUtil.e("===>> picture take setShown");
                        });
            }
        });

        // Both calls only subscribe to click streams; nothing is captured or uploaded here.
        commitImage();//提交图片
        takepicture();//拍照
    }

    /**
     * 检查是否允许拍照
     */
    private void checkPhotograph() {
        // Runs on every resume. State 1 leaves capture enabled; any other state disables the
        // button and greys its icon, and states 2 and 3 also show the dialog with false or true.
        // Null data leaves the button unchanged.
        API.main().checkPhotograph("" + brandId)
                .compose(transform())
                .subscribe(result -> {
                    if(result.data==null)
                        return;
                    if (result.data.state != 1) {
                        binding.imgTakepicture.setClickable(false);
                        binding.imgTakepicture.setImageResource(R.mipmap.icon_takepicture_nel);
                        if (result.data.state == 2) {
                            new ReceiptsDialog(this,false).show();
                        } else if (result.data.state == 3) {
                            new ReceiptsDialog(this,true).show();
                        }
                    }
                });
    }

    /**
     * 写入图片附加信息
     */
    private void writeExif(File file) {
        try {
            // Stamps the current time in EXIF colon format as DateTime and a dash-formatted time
            // as the exposure-time value, adds the device brand and model, saves, triggers a media
            // scan and logs the values read back. Any exception is only printed, so the upload
            // still goes ahead.
            ExifInterface exifInterface = new ExifInterface(file.getPath());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME, sdf.format(new Date()));
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            exifInterface.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, sdf1.format(new Date()));
            exifInterface.setAttribute(ExifInterface.TAG_MAKE, Build.BRAND);
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL);
            exifInterface.saveAttributes();
            updateImage(file);// 通知图库扫描该文件
            String dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            String exposureTime = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
            String imageLength = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            String imageWidth = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            String make = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
            String model = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
            LogUtil.e("++++----拍摄时间:" + dateTime);
            LogUtil.e("++++----曝光时间:" + exposureTime);
            LogUtil.e("++++----图片高度:" + imageLength);
            LogUtil.e("++++----图片宽度:" + imageWidth);
            LogUtil.e("++++----设备品牌:" + make);
            LogUtil.e("++++----设备型号:" + model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建图片文件
     */
    private File createFileWithByte(Bitmap bitmap) {
        File file = null;
        try {
            // createTempFile gives a unique name in the app cache directory. If creation fails the
            // user gets a toast, the error goes to Bugly and null stops the upload.
            file = File.createTempFile("receipt", ".jpeg", getCacheDir());
        } catch (IOException e) {
            UI.showToast(this, "创建临时文件失败！");
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return null;
        }

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            // Quality 90 JPEG. A failure here is only reported, and the empty-file check below
            // handles the result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        } finally {
            IoUtil.close(fos);
        }
        // An empty file shows a toast, and null is returned so the caller stops before uploading.
        if(file == null || file.length()<=0){
            UI.showToast(this, "无效的图片，请重拍！");
            return null;
        }

        // Logs the path and the human-readable size of the written JPEG.
        LogUtil.e("+++++++--------createFileWithByte-- "+file.toString()+"["+FileUtil.size(file.length())+"]");
        return file;
    }


    /**
     * 更新图库
     */
    private void updateImage(File file) {
        // Broadcasts a media-scanner request for the file's URI.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
    }


    /**
     * 计算BitmapFactory.Options的inSampleSize
     */
    final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Returns a power of two. The dimensions are halved first, and size doubles only while
        // both halved values divided by size still exceed the limits. For 3000x4000 with limits
        // 500x1000: 1500>500 and 2000>1000 gives 2, then 1000>1000 fails, so the result is 2. For
        // 800x900 the first test already fails, so the result is 1.
        int width = options.outWidth;
        int height = options.outHeight;
        int size = 1;
        if (width > reqWidth || height > reqHeight) {
            int widthRadio = width / 2;
            int heightRadio = height / 2;
            while (widthRadio / size > reqWidth && heightRadio / size > reqHeight) {
                size = size * 2;
            }
        }
        return size;
    }

    /**
     * 获取当前日期
     */
    private String getDate() {
        String format = "yyyy_MM_dd_HH_mm_ss_";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    /**
     * 拍照
     */
    private void takepicture() {
        // throttleFirst keeps the first tap in each three-second window, so rapid taps start only
        // one capture.
        RxView.clicks(binding.imgTakepicture)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    dialog = new ProgressDialog(this);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.setMessage("");
                    dialog.setIndeterminate(false);
                    dialog.setCanceledOnTouchOutside(false);
                    // Submit is blocked while a capture is in flight. setComplete makes it
                    // clickable again.
                    binding.tvStrategy.setClickable(false);
                    LogUtil.e("===>> camera take clicked");
                    captureImage();
                });
    }

    /**
     * 提交图片
     */
    private void commitImage() {
        // Also throttled to one tap per three seconds. With a photo held it writes the file, tags
        // it and uploads it; otherwise it opens the receipt guide.
        RxView.clicks(binding.tvStrategy)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (binding.getIsRemake()) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            File file = createFileWithByte(bitmap);
                            if (file == null) {
                                return;
                            }
                            writeExif(file);
                            LogUtil.e("===>> camera picture upload start");
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                            // The upload reads the JPEG file written to the cache, not the
                            // in-memory bitmap; the brand id is sent as a separate text part.
                            RequestBody receipts = RequestBody.create(MediaType.parse("image/jpeg"), file);
                            RequestBody brandIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), "" + brandId);
                            API.main().uploadReceipt(receipts,brandIdBody)
                                    .compose(transform())
                                    .subscribe(response->{
                                        LogUtil.e("===>> camera picture upload done");
                                        UI.showToast(this, "上传小票成功！");
                                        // Resets to capture mode before moving to the receipt
                                        // order list and closing.
                                        setComplete(false);
                                        Route.go(this, "order/list?type=receipt");
                                        finish();
                                    });
                        }
                    } else {
                        Route.go(this, "receipt/guide");
                    }
                });
    }


    /**
     * 是否完成拍照
     */
    final void setComplete(boolean complete) {
        // Submit is re-enabled in both cases. With true, capture is locked, the preview is shown
        // and isRemake is set; false reverses all of this for a retake.
        binding.tvStrategy.setClickable(true);
        if (complete) {
            binding.imgTakepicture.setClickable(false);
            binding.setIsRemake(complete);
            binding.tvCamera.setVisibility(View.VISIBLE);
            binding.imgTakepicture.setImageResource(R.mipmap.icon_takepicture_nel);
        } else {
            binding.imgTakepicture.setClickable(true);
            binding.setIsRemake(complete);
            binding.tvCamera.setVisibility(View.GONE);
            binding.imgTakepicture.setImageResource(R.mipmap.icon_takepicture);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPhotograph();
        // Before M the camera permission is checked through CameraPermission. From M on the
        // runtime check is used, and request code 0x10 must match onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            if (CameraPermission.isGranted()) {
                openCamera();
            } else {
                UI.showToast(this,"需要相机权限！");
            }
        } else {
            int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (result == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (!mDenied) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0x10);
            }
        }
    }

    void captureImage() {
        try {
            // Method 1 is set only for the capture; on failure method 0 is restored and the camera
            // restarted, and submit is re-enabled because the capture click disabled it.
            binding.cvCamera.setMethod(1);
            binding.cvCamera.captureImage();
            LogUtil.e("===>> camera captured");
        } catch (Exception e) {
            UI.showToast(this, "拍照失败，相机状态异常！");
            e.printStackTrace();
            binding.tvStrategy.setClickable(true);
            try {
                binding.cvCamera.setMethod(0);
                binding.cvCamera.start();
            } catch (Exception ex) {
                // Ignore
            }
        }
    }

    void openCamera() {
        try {
            binding.cvCamera.start();
            LogUtil.e("===>> camera started");
        } catch (Exception e) {
            e.printStackTrace();
            UI.showToast(this, "启动失败，相机状态异常！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0x10:
                // An empty result array, as when the request is interrupted, counts as a denial
                // too.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    mDenied = true;
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Stopping here pairs with the start in onResume, so the camera is released whenever
            // the activity is not in front.
            binding.cvCamera.stop();
            LogUtil.e("===>> camera stopped");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_my_receipts:
                Route.go(this, "order/list?type=receipt");
                break;
            // Cancel means retake while a photo is held, and leaving the screen otherwise.
            case R.id.tv_cancel:
                if (binding.getIsRemake()) {
                    setComplete(false);
                } else {
                    finish();
                }
                break;
        }
    }


}
