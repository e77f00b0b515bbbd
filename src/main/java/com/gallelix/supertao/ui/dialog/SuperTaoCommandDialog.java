/*
 * Shows a centred modal at 80% of the screen width. It displays a GainLink's name and shares it in
 * the way picked by the type code from SuperGuestDialog. Confirm first copies the displayed text
 * to the clipboard and then shares. For QQ, the GainLink image is downloaded on a new thread,
 * saved as share.jpg in the app's external pictures folder, and the file path is given to QQ. For
 * WX and FRIEND, the image URL goes straight to WechatSdk. Cancel and confirm are the only ways to
 * close the dialog.
 */
package com.gallelix.supertao.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogSuperTaocommandBinding;
import com.gallelix.supertao.retrofit.main.GainLink;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SuperTaoCommandDialog extends BaseDialog<SuperTaoCommandDialog> implements View.OnClickListener {

    DialogSuperTaocommandBinding binding;

    public static final int QQ = 1;
    public static final int WX = 2;
    public static final int FRIEND = 3;

    private Context mContext;
    private int mType;

    ShareInfo info;

    WechatSdk mWechatSdk;
    QQSdk mQQSdk;



    private GainLink mGainLink;

    public SuperTaoCommandDialog(Context context, int type,GainLink gainLink) {
        super(context);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_super_taocommand, null, false);
        mType = type;
        mContext = context;
        binding.setListener(this);
        // Touching outside and pressing back are both turned off, so only txt_determine or
        // txt_cancel dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        widthScale(0.8f);
        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The name shown here is what clipData later reads back, trimmed, and copies.
        binding.txtContent.setText(gainLink.name);
        mGainLink = gainLink;
    }

    @Override
    public View onCreateView() {
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_determine:
                // The copy happens before the share, so the text is already on the clipboard when
                // the target app opens.
                clipData("data");
                onShare(mType);
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }

    ClipData myClip;
    ClipboardManager myClipboard ;

    private void clipData(String data) {
        myClip = ClipData.newPlainText(data, binding.txtContent.getText().toString().trim());
        myClipboard.setPrimaryClip(myClip);
    }

    FileOutputStream out;

    String saveBitmap(Bitmap bitmap) {
        // The name is fixed, so each save overwrites the previous share.jpg.
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share.jpg");
        try {
            if (!file.exists())
                file.createNewFile();

            out = new FileOutputStream(file);
            if (out != null) {
                // JPEG at quality 90, flushed before the stream is closed in finally.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtil.close(out);
        }
        // The path is returned even when writing failed, because the exceptions are only printed.
        LogUtil.e("file.getPath():" + file.getPath());
        return file.getPath();
    }

    /**
     * mark is one of QQ, WX or FRIEND; any other value shares nothing.
     */
    void onShare(int mark) {
        info = new ShareInfo();
        info.desc = "内容内容内容内容内容内容内容内容内容内容";
        info.image = "http://d.hiphotos.baidu.com/lvpics/w=600/sign=7a5c3dc2b2fd5266a72b3f149b199799/cefc1e178a82b901b107f21a778da9773912ef75.jpg";
        info.qrcode = "";
        info.title = "标题";
        info.url = "";
        switch (mark) {
            case QQ:
                // The context is cast to Activity, so this dialog must be created with an Activity
                // for the QQ and WeChat branches.
                mQQSdk = new QQSdk((Activity) mContext, "YOUR_QQ_APP_ID");
                // If QQ is not installed, nothing is shared and the dialog just closes.
                if (mQQSdk.checkInstalled()) {
                    // download the image off the main thread, then hand the saved file to QQ
                    Observable.just(1).subscribeOn(Schedulers.newThread())
                            .subscribe(new Action1<Integer>() {
                                @Override
                                public void call(Integer o) {
                                    try {
                                        // Runs on a new thread; a failed download is only printed,
                                        // an undecodable image is not shared, and the QQ share call
                                        // is made off the main thread.
                                        InputStream in = new URL(mGainLink.image).openStream();
                                        Bitmap bmp;
                                        try {
                                            bmp = BitmapFactory.decodeStream(in);
                                        } finally {
                                            IoUtil.close(in);
                                        }
                                        if (bmp == null) {
                                            return;
                                        }
                                        String path = saveBitmap(bmp);
                                        mQQSdk.shareImg(path);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }

                // Dismissing does not stop the download thread, which finishes and shares after
                // the dialog is gone.
                dismiss();
                break;
            case WX:
            case FRIEND:
                mWechatSdk = new WechatSdk((Activity) mContext, "YOUR_WECHAT_APP_ID");
                // Only the image URL is sent; 1 for FRIEND and 0 for WX.
                mWechatSdk.share( mGainLink.image, mark == FRIEND ? 1 : 0);
                break;
        }
    }


}
