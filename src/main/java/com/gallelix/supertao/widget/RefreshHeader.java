/*
 * Pull-to-refresh header driven by the library's header callbacks. Each state method sets the
 * title text. Normal restores the coin image, and finish swaps in the success image. From the
 * ready state until finish or normal, a Handler loop repeats a two-step horizontal scale animation
 * on the image every 200 ms. On a successful finish, the header can play a short sound from a
 * SoundPool. The pool is released on detach and recreated on the next attach.
 */
package com.gallelix.supertao.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.gallelix.supertao.R;

public class RefreshHeader extends LinearLayout implements IHeaderCallBack {
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view.
     */
    final Handler handler = new Handler();
    private ImageView loadingView;
    private TextView title;
    private SoundPool soundPool;
    private boolean isPlayVoice = false;
    /**
     * anim1 squashes the image's width from full to zero about its centre, and anim2 restores it.
     * Each runs for 100 ms.
     */
    private ScaleAnimation anim1 = new ScaleAnimation(1.0F, 0.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    private ScaleAnimation anim2 = new ScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            RefreshHeader.this.loadingView.startAnimation(anim1);
            // Reposting itself is what makes the loop. One cycle runs anim1 at 0 ms, anim2 at 100
            // ms, and starts again at 200 ms.
            RefreshHeader.this.handler.postDelayed(this, 200);
            // This delayed step is posted on a separate Handler, so stopHandler's removeCallbacks
            // does not cancel it. An anim2 that is already pending when the loop stops still runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RefreshHeader.this.anim2.setDuration(100);
                    RefreshHeader.this.anim2.setFillAfter(true);
                    RefreshHeader.this.loadingView.startAnimation(anim2);
                }
            }, 100);
        }
    };

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setPlayVoice(boolean isPlayVoice) {
        this.isPlayVoice = isPlayVoice;
    }

    public boolean IsPlayVoece() {
        return isPlayVoice;
    }

    @Override
    public void onHeaderMove(double offset, int headerMovePosition, int mHeaderHeight) {
    }

    @Override
    public void onStateNormal() {
        // Stopping the loop and restoring the coin image resets what the ready and finish states
        // changed.
        title.setText("下拉刷新");
        stopHandler();
        loadingView.setImageDrawable(getResources().getDrawable(R.mipmap.refresh_img_coin));
    }

    @Override
    public void onStateReady() {
        title.setText("松开刷新");
        startHandler();
    }

    @Override
    public void onStateRefreshing() {
        // The animation loop started in the ready state keeps running through refreshing.
        title.setText("正在刷新");
    }

    @Override
    public void onStateFinish(boolean success) {
        stopHandler();
        if (success) {
            if (isPlayVoice) {
                new Thread() {
                    @Override
                    public void run() {
                        // The field is copied to a local so that the null check and the play call
                        // use the same reference.
                        SoundPool pool = soundPool;
                        if (pool != null) {
                            // Plays sound ID 1 at full left and right volume, priority 0, no loop,
                            // normal rate.
                            pool.play(1, 1, 1, 0, 0, 1);
                        }
                    }
                }.start();
            }
            title.setText("刷新成功");
        } else {
            title.setText("刷新失败");
        }
        // The success image is shown for both success and failure. Only the title differs.
        loadingView.setImageDrawable(getResources().getDrawable(R.mipmap.refresh_img_success));
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public int getHeaderHeight() {
        // Returns 0 until the view has been measured.
        return getMeasuredHeight();
    }

    public void startHandler() {
        // Removing any pending run first keeps repeated ready calls from stacking two loops.
        stopHandler();
        this.handler.postDelayed(runnable, 0);
    }

    public void stopHandler() {
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init already creates a pool, so this only rebuilds one after a detach has released and
        // cleared it.
        if (soundPool == null) {
            soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
            soundPool.load(getContext(), R.raw.pulse, 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            soundPool.release();
            // Clearing the field lets onAttachedToWindow know to reload, and makes the finish
            // sound thread skip play.
            soundPool = null;
        }
    }

    /**
     * resId is a colour resource ID that is resolved through getResources, not a raw colour value.
     */
    public void setTitleColor(int resId) {
        if (title != null)
            title.setTextColor(getResources().getColor(resId));
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout's children to this LinearLayout,
        // so the lookups below search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_headerview, this);
        loadingView = (ImageView) view.findViewById(R.id.loading_view);
        title = (TextView) view.findViewById(R.id.title);
        // anim1's duration and fill are set once here, while anim2's are set on every tick inside
        // the runnable.
        anim1.setDuration(100);
        anim1.setFillAfter(true);
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        soundPool.load(getContext(), R.raw.pulse, 1);
    }
}
