// Stand-in for the OPPO ad SDK's CarouselAdView: the ad items as image banners taking turns every 5 seconds.
package com.oppo.mobad.biz.ui.banner.template;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.banner.BannerWidget;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdView {
    private final Context context;
    private final BannerWidget listener;
    private final List<ImageBanner> banners = new ArrayList<ImageBanner>();
    private RelativeLayout root;

    public CarouselAdView(Context context, BannerWidget listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(AdData adData) {
        release();
        root = new RelativeLayout(context);
        ViewFlipper flipper = new ViewFlipper(context);
        for (AdItemData item : adData.getAdItemList()) {
            ImageBanner banner = new ImageBanner(context, listener);
            banner.setData(item);
            banners.add(banner);
            flipper.addView(banner.getView());
        }
        flipper.setFlipInterval(5000);
        flipper.startFlipping();
        root.addView(flipper, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public RelativeLayout getView() {
        return root;
    }

    public void release() {
        for (ImageBanner b : banners) b.release();
        banners.clear();
        if (root != null) root.removeAllViews();
        root = null;
    }
}
