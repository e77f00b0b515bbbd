/*
 * Builds a banner made of a single image filling the 360 by 57 dp area, with the shared close
 * button and logo placed over it. bind shows only the first ad item. bindItem makes the image
 * clickable, reports the exposure, decodes the first image file at the banner's pixel size and
 * shows the logo. recycleBitmaps frees the image and logo bitmaps.
 */
package com.oppo.mobad.biz.ui.banner.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.syssvc.display.DisplayTool;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.MaterialFileData;
import com.oppo.mobad.biz.ui.utils.UiUtils;
import com.oppo.mobad.biz.ui.widget.listener.BannerViewListener;

import java.util.List;

/**
 * 图片banner
 *
 */
public final class ImageBanner extends TemplateBanner {

    private static final String TAG = "ImgBanner";

    /**
     * Same size as the banner root, so the image covers the whole banner. CENTER_CROP scales it to
     * fill that area and trims any overflow.
     */
    protected static final int IMAGE_BANNER_WIDTH = 360;
    protected static final int IMAGE_BANNER_HEIGHT = 57;

    private Bitmap imageBitmap = null;
    /**
     * Set by buildViews during the super constructor. An initializer here would run afterwards and
     * reset it to null.
     */
    private ImageView imageView;

    public ImageBanner(Context context, BannerViewListener listener) {
        super(context, listener);
    }

    private void addImageView() {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, IMAGE_BANNER_WIDTH),
            DisplayTool.dip2px(context, IMAGE_BANNER_HEIGHT));
        rootLayout.addView(imageView, imgParams);
    }

    @Override
    public final void bind(AdData adData) {
        if (adData != null) {
            List<AdItemData> itemDataList = adData.getAdItemList();
            if (itemDataList != null && itemDataList.size() > 0) {
                bindItem(itemDataList.get(0));
            }
        }
    }

    @Override
    public final void buildViews() {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
            DisplayTool.dip2px(context, IMAGE_BANNER_WIDTH),
            DisplayTool.dip2px(context, IMAGE_BANNER_HEIGHT));
        rootLayout.addView(imageView, imgParams);

        // Added after the image, so the close button and logo are drawn on top of it.
        addCloseView();
        addLogoView();
    }

    @Override
    public final void bindItem(AdItemData itemData) {
        if (itemData != null) {

            // Clicks go to the image view rather than to the root layout, unlike GraphicMixBanner.
            bindClickListener(imageView, itemData);
            bindCloseListener(closeView, itemData);
            if (listener != null) {
                listener.onExpose(itemData);
            }

            // 设置图片
            List<MaterialFileData> mediaDataList = itemData.getImgFiles();
            if (mediaDataList != null && mediaDataList.size() > 0) {
                // Decoded at the banner's size in pixels, for example 1080 by 171 at a density of
                // 3. A null first entry or a failed decode keeps the previous image.
                if (mediaDataList.get(0) != null) {
                    imageBitmap = UiUtils.decodeBitmap(mediaDataList.get(0).getFilePath(),
                        DisplayTool.dip2px(context, IMAGE_BANNER_WIDTH),
                        DisplayTool.dip2px(context, IMAGE_BANNER_HEIGHT));
                    if (imageBitmap != null) {
                        imageView.setImageBitmap(imageBitmap);
                    }
                }
            }

            // 设置广告标识
            showLogo(itemData);
        }
    }

    @Override
    public final void recycleBitmaps() {
        try {
            // Recycles only live bitmaps and sets each one to null, so a second call does nothing.
            if (logoBitmap != null && !logoBitmap.isRecycled()) {
                logoBitmap.recycle();
                logoBitmap = null;
                LogTool.debug(TAG, "mLogoBitmap.recycle()");
            }
            if (imageBitmap != null && !imageBitmap.isRecycled()) {
                imageBitmap.recycle();
                imageBitmap = null;
                LogTool.debug(TAG, "mImgBitmap.recycle()");
            }
        } catch (Exception e) {
            LogTool.debug(TAG, "");
        }
    }

    @Override
    public final void onStop() {}

}
