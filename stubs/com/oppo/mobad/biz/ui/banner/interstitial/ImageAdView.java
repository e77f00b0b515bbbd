// Stand-in for the OPPO ad SDK's ImageAdView: an image interstitial (the ad's first cached image, close button).
package com.oppo.mobad.biz.ui.banner.interstitial;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oppo.cmn.an.syssvc.display.DisplayTool;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.util.ImageUtils;
import com.oppo.mobad.biz.ui.widget.interstitial.InterstitialWidget;

public class ImageAdView extends TextAdView {
    public ImageAdView(Activity activity, InterstitialWidget widget) {
        super(activity, widget);
    }

    @Override
    protected void fill(LinearLayout box, AdItemData item) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        if (item.getImgFiles() != null && !item.getImgFiles().isEmpty()) {
            int w = DisplayTool.dip2px(activity, 300);
            image.setImageBitmap(ImageUtils.decodeScaledBitmap(item.getImgFiles().get(0).getPath(), w, w));
        }
        box.addView(image);
    }
}
