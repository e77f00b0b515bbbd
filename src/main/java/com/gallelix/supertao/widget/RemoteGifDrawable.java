/*
 * Shows one of two remote GIFs depending on whether the host view is selected. Each GIF is
 * registered as a state entry only once Glide has finished loading it, and until then that state
 * has nothing to draw.
 */
package com.gallelix.supertao.widget;

import android.graphics.drawable.StateListDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.Global;

public class RemoteGifDrawable extends StateListDrawable {

    public RemoteGifDrawable(String normal, String selected) {
        load(new int[]{android.R.attr.state_selected}, selected);
        load(new int[]{-android.R.attr.state_selected}, normal);
    }

    /**
     * Loads the original data without downsampling or transformation, then adds the decoded GIF
     * under state and starts its animation. The two state sets used by the constructor exclude
     * each other, so the order in which the loads finish does not matter.
     */
    public void load(final int[] state, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .downsample(DownsampleStrategy.NONE)
                .dontTransform();
        Glide.with(Global.context())
                .asGif()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
                        RemoteGifDrawable.this.addState(state, resource);
                        resource.start();
                    }
                });

    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
