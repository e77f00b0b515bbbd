/*
 * Shows a bottom sheet that shares a goods item's images and description to QQ, QQ zone and two
 * WeChat targets, or only copies the text. On view creation it requests share data, using the
 * goods-share call when myType is 0 and the publicity-material call otherwise. The response fills
 * share and makes visible only the channel buttons it lists. For myType 0, a ShareImage poster is
 * built from the item: the first goods image is downloaded on a background thread, and a QR code
 * of the first share url is drawn onto it. A click then snapshots that poster and sends it with
 * the remaining goods images; in the other mode it sends the server's image or all item images.
 */
package com.gallelix.supertao.ui.cker.materical;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogCjckShareBinding;
import com.gallelix.supertao.retrofit.cker.GoodsShare;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.util.ZXingUtils;
import com.gallelix.supertao.widget.ShareImage;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.UI;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CjckShareDialog extends BottomBaseDialog<CjckShareDialog> implements View.OnClickListener {
    private Activity mContext;
    private QQSdk mQQSdk;
    private DialogCjckShareBinding binding;
    private GoodsDetail item;
    /**
     * Poster view that is snapshotted on click; created only on the myType 0 path or lazily by the
     * three-argument setGoodsImage.
     */
    private ShareImage shareImage;
    /**
     * Rendered bitmaps handed to the share SDKs next to imageList; refilled with a single poster
     * snapshot rather than accumulated.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Stays null until a share response with non-null data arrives, and onClick refuses to share
     * before then.
     */
    private GoodsShare share;
    /**
     * 0 selects the goods-share flow with a poster and QR code; any other value selects the
     * publicity-material flow.
     */
    private int myType;

    public CjckShareDialog(Activity context, GoodsDetail info, int myType) {
        super(context);
        this.mContext = context;
        this.item = info;
        this.myType = myType;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_cjck_share, null, false);
        autoDismiss(false);
        binding.setOnClick(this);
        mQQSdk = new QQSdk(mContext, "YOUR_QQ_APP_ID");
        if (myType == 0) {
            // Inside this branch myType is 0, so the ternary always yields 3 and ch_id is the
            // string "3"; platform is turned into a string by concatenation.
            getGoodsShare(item.goods_id, item.platform + "", Integer.valueOf(myType == 0 ? 3 : 1) + "", item.id);
            // Creates the poster once, so a later call to onCreateView reuses the existing
            // ShareImage and its info.
            if (shareImage == null) {
                shareImage = new ShareImage(mContext);
                shareImage.setInfo(item);
            }
            if (shareImage != null && item.image.size() > 0) {
                // Starts from item.image.get(0), so the goods image is only loaded when item.image
                // holds at least one entry.
                setGoodsImage(item.image.get(0));
            }
        } else {
            getGoodsShareXcsc(item.id);
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Taps other than the cancel button are ignored until a share response has set share.
        if (v.getId() == R.id.txt_cancel) {
            dismiss();
            return;
        }
        // Both the item and the server's share data are needed to build content, so taps before
        // the response arrives do nothing.
        if (item == null || share == null) return;
        if (myType == 0) {
            // Bitmap.copy returns a new mutable ARGB_8888 bitmap, or null if it cannot be made,
            // which the next line checks.
            Bitmap bitmap = shareImage.getShareBitmap().copy(Bitmap.Config.ARGB_8888, true);
            if (bitmap == null) return;
            bitmapList.clear();
            bitmapList.add(bitmap);
            // The first goods image is already drawn into the poster, so only the images from
            // index 1 onward are sent as URLs.
            imageList = getShareImages();
        } else {
            if (share.needQRCode) {
                if (!TextUtils.isEmpty(share.image)) {
                    imageList.add(share.image);
                }
            } else {
                // Assigns the item's own list, so the SDK receives item.image itself rather than a
                // copy.
                imageList = item.image;
            }
        }
        switch (v.getId()) {
            case R.id.ll_share_friend:
                // Both WeChat buttons use the same call and differ only in the last argument: 1
                // for ll_share_friend and 0 for ll_share_wx.
                WechatSdk.shareImageList(v.getContext(), getShareContent(item), imageList, bitmapList, 1);
                dismiss();
                break;
            case R.id.ll_share_wx:
                WechatSdk.shareImageList(v.getContext(), getShareContent(item), imageList, bitmapList, 0);
                dismiss();
                break;
            case R.id.ll_share_qq:
                // Called for its side effect of copying the description to the clipboard with a
                // toast; the return value is not used by the QQ call.
                getShareContent(item);
                QQSdk.shareImageList(v.getContext(), imageList, bitmapList);
                dismiss();
                break;
            case R.id.ll_share_qzone:
                getShareContent(item);
                mQQSdk.shareQzoneImgList(v.getContext(), imageList, bitmapList);
                dismiss();
                break;
            case R.id.ll_share_copy:
                getShareContent(item);
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns item.image without its first entry. For example, 4 images give entries 1 to 3, and 0
     * or 1 image gives an empty list.
     */
    private ArrayList<String> getShareImages() {
        ArrayList<String> list = new ArrayList<>();
        if (item.image.size() > 0) {
            for (int i = 1; i < item.image.size(); i++) {
                list.add(item.image.get(i));
            }
        }
        return list;
    }


    /**
     * Stores share and reveals its channels before looking at the url list, so the buttons work
     * even when no QR code can be drawn.
     */
    private void getGoodsShare(String goods_id, String platform, String ch_id, String link_id) {
        API.main().getGoodsShare(goods_id, platform, ch_id, link_id)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.data == null) return;
                    share = result.data;
                    setShareChannel(share.shareChannel);
                    // An empty url list ends here, which leaves the poster without a QR code.
                    if (result.data.url.size() == 0) return;
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher); // LOGO
                    // The launcher icon is passed along with the first url, and the QR is placed
                    // on the poster only if generation succeeded.
                    Bitmap qrcode = ZXingUtils.createQRImage(mContext, result.data.url.get(0), bitmap);
                    if (qrcode != null && shareImage != null) {
                        shareImage.setQrCode(new BitmapDrawable(qrcode));
                    }
                });
    }

    /**
     * Publicity materials need no poster, so this handler only stores share and shows its
     * channels.
     */
    private void getGoodsShareXcsc(String link_id) {
        API.main().publicityMaterialsShare(link_id)
                .compose(new API.Transformer<>(mContext))
                .subscribe(result -> {
                    if (result.data == null) return;
                    share = result.data;
                    setShareChannel(share.shareChannel);
                });
    }

    /**
     * Splits a comma-separated id list; for example, "1,3" makes the QQ and WeChat buttons
     * visible. Unknown ids are ignored, and buttons that are not listed keep their layout
     * visibility.
     */
    private void setShareChannel(String channel) {
        if (TextUtils.isEmpty(channel)) return;
        String[] channelIds = TextUtils.split(channel, ",");

        for (String channelId : channelIds) {
            switch (channelId) {
                case "1":
                    binding.llShareQq.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    binding.llShareQzone.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    binding.llShareWx.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    binding.llShareFriend.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    binding.llShareXcx.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Every call shows a toast and copies item.desc to the clipboard before returning it, so each
     * share button also copies the text.
     */
    private String getShareContent(GoodsDetail item) {
        if (item == null) return "";

        StringBuilder content = new StringBuilder();

        content.append(item.desc);

        UI.showToast(mContext, "分享文案已复制");
        Utils.copyData(mContext, content.toString());

        return content.toString();
    }

    /**
     * Downloads and decodes the image on a new thread, crops it to a 750 square, and hands it to
     * the poster. Any exception is printed and leaves the poster without a goods image.
     */
    private void setGoodsImage(String imgUrl) {
        Observable.just(1).subscribeOn(Schedulers.newThread())
                .subscribe(i -> {
                    try {
                        URL url = new URL(imgUrl);
                        Bitmap bitmap;
                        // try-with-resources closes the connection stream as soon as decoding
                        // finishes, before the scaling step.
                        try (InputStream in = url.openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        bitmap = UIUtils.centerSquareScaleBitmap(bitmap, 750);

                        if (bitmap != null && shareImage != null) {
                            shareImage.setGoodsImage(new BitmapDrawable(bitmap));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Renders a full poster from the first goods image and the given drawable on a new thread, and
     * stores a mutable copy as the only entry of bitmapList. It returns early if any argument is
     * null or the item has no images.
     */
    private void setGoodsImage(GoodsDetail item, GoodsShare link, Drawable drawable) {
        if (item == null || drawable == null || link == null) return;
        if (item.image.size() > 0) {
            Observable.just(1).subscribeOn(Schedulers.newThread())
                    .subscribe(i -> {
                        try {
                            URL url = new URL(item.image.get(0));
                            Bitmap bitmap = BitmapFactory.decodeStream(url.openStream());

                            if (bitmap != null) {
                                if (shareImage == null) {
                                    shareImage = new ShareImage(mContext);
                                    shareImage.setInfo(item);
                                }
                                // This local named share shadows the field, so the server's share
                                // data is left unchanged.
                                Bitmap share = shareImage.getShareBitmap(item, drawable, new BitmapDrawable(bitmap));
                                bitmap = share.copy(Bitmap.Config.ARGB_8888, true);
                                if (bitmap == null) return;
                                bitmapList.clear();
                                bitmapList.add(bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }
}
