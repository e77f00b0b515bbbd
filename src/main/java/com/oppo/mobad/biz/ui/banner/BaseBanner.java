/*
 * Base of the banner views: subclasses build and fill a RelativeLayout, and this class adds the
 * shared ad-logo logic plus final entry points that route to the subclass hooks. setData goes to
 * bindItem, getView goes to getRootView, and release recycles bitmaps before removing views.
 * showLogo needs logoView to exist first, so a subclass must create it while building its views.
 */
package com.oppo.mobad.biz.ui.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.io.assets.AssetsTool;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;

public abstract class BaseBanner {

    /**
     * Logo size in dp.
     */
    protected static final int LOGO_WIDTH = 28;
    protected static final int LOGO_HEIGHT = 10;

    protected static final String LOGO_IMG_NAME = "oppo_module_biz_ui_logo_img.png";
    protected static final String LOGO_BD_IMG_NAME = "oppo_module_biz_ui_logo_bd_img.png";
    protected static final String LOGO_GDT_IMG_NAME = "oppo_module_biz_ui_logo_gdt_img.png";

    protected Context context;
    protected ImageView logoView;

    protected Bitmap logoBitmap;

    public BaseBanner(Context context) {
        this.context = context;
    }

    public abstract void buildViews();

    public abstract void bind(AdData adData);

    public abstract void bindItem(AdItemData itemData);

    public abstract RelativeLayout getRootView();

    public abstract void removeViews();

    public abstract void recycleBitmaps();

    public abstract void onStop();

    /**
     * Picks the logo by channel. "bd" or "bd_api" gets the bd image, "gdt" or "gdt_api" gets the
     * gdt image, and any other or empty channel gets the default image. A null item yields null.
     */
    private Bitmap loadLogo(final AdItemData itemData) {
        Bitmap logoBitmap = null;
        if (itemData != null) {
            String source = itemData.getChannel();
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "bd":
                    case "bd_api":
                        logoBitmap = AssetsTool.getBitmap(context, LOGO_BD_IMG_NAME);
                        break;
                    case "gdt":
                    case "gdt_api":
                        logoBitmap = AssetsTool.getBitmap(context, LOGO_GDT_IMG_NAME);
                        break;
                    default:
                        logoBitmap = AssetsTool.getBitmap(context, LOGO_IMG_NAME);
                        break;
                }
            } else {
                logoBitmap = AssetsTool.getBitmap(context, LOGO_IMG_NAME);
            }
        }
        return logoBitmap;
    }

    protected final void showLogo(final AdItemData itemData) {
        if (itemData != null && itemData.isShowLogo()) {
            // The loaded bitmap is kept in logoBitmap so that recycleBitmaps can free it. The
            // default image used when loading yields null is not stored there.
            logoBitmap = loadLogo(itemData);
            if (logoBitmap != null) {
                logoView.setImageBitmap(logoBitmap);
            } else {
                logoView.setImageBitmap(AssetsTool.getBitmap(context, LOGO_IMG_NAME));
            }
            logoView.setVisibility(View.VISIBLE);
        } else {
            // GONE also covers a null item and an item whose isShowLogo is false, so the layout
            // reserves no space for the logo.
            logoView.setVisibility(View.GONE);
        }
    }

    private void destroy() {
        recycleBitmaps();
        removeViews();
    }

    public final void release() {
        destroy();
    }

    public final void setData(AdItemData itemData) {
        bindItem(itemData);
    }

    public final RelativeLayout getView() {
        return getRootView();
    }

}
