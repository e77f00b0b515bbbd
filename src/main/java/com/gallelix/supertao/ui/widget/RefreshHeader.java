/*
 * Pull-to-refresh header that implements the refresh library's IHeaderCallBack. The library calls
 * the onState methods as the pull progresses, and each one sets the title text and drives the coin
 * image. Entering the ready state starts a repeating flip built from two scale animations on a
 * Handler loop. The normal and finish states stop it; finish also shows the success image and,
 * when enabled, plays the sound the SoundPool loaded at construction.
 */
package com.gallelix.supertao.ui.widget;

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
    final Handler handler = new Handler();
    private TextView title;
    private ImageView loadingView;
    private SoundPool soundPool;
    private boolean isPlayVoice = false;// 标识刷新成功时是否需要播放声音
    /**
     * Squeezes horizontally from full width to zero about the center; with anim2 growing back, the
     * image looks like a coin turning over.
     */
    private ScaleAnimation anim1 = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private ScaleAnimation anim2 = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Each run starts the 100 ms squeeze, reposts itself 200 ms later, and after 100 ms starts the
     * 100 ms expand, so each 200 ms cycle holds one flip until stopHandler removes the repost.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loadingView.startAnimation(anim1);
            handler.postDelayed(this, 200);
            // The expand step is posted on a separate Handler, so stopHandler does not cancel it,
            // and one pending expand can still run after stopping.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    anim2.setDuration(100);
                    anim2.setFillAfter(true);
                    loadingView.startAnimation(anim2);
                }

            }, 100);
        }
    };

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * 设置刷新时是否需要播放声音
     */
    public void setPlayVoice(boolean isPlayVoice) {
        this.isPlayVoice = isPlayVoice;
    }

    public boolean IsPlayVoece() {
        return isPlayVoice;
    }

    public void startHandler() {
        // Clearing first keeps a repeated ready state from starting a second, overlapping loop.
        stopHandler();
        handler.postDelayed(runnable, 0);
    }

    public void stopHandler() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Takes a color resource id, which is resolved here, not a packed ARGB value.
     */
    public void setTitleColor(int color) {
        if (title != null) {
            title.setTextColor(getResources().getColor(color));
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_headerview, this);
        loadingView = (ImageView) view.findViewById(R.id.loading_view);
        title = (TextView) view.findViewById(R.id.title);
        anim1.setDuration(100);
        anim1.setFillAfter(true);
        // Up to 5 streams on the system audio stream; load runs asynchronously.
        soundPool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        soundPool.load(getContext(), R.raw.pulse, 1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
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
            soundPool = null;
        }
    }


    @Override
    public void onStateNormal() {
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
        title.setText("正在刷新");
    }

    @Override
    public void onStateFinish(boolean success) {
        stopHandler();
        if (success) {
            if (isPlayVoice) {
                final SoundPool pool = soundPool;
                new Thread() {
                    @Override
                    public void run() {
                        // Plays sound id 1 at full left and right volume, priority 0, no loop, at
                        // normal rate.
                        if (pool != null) {
                            pool.play(1, 1, 1, 0, 0, 1);
                        }
                    }

                }.start();
            }
            title.setText("刷新成功");
        } else {
            title.setText("刷新失败");
        }
        loadingView.setImageDrawable(getResources().getDrawable(R.mipmap.refresh_img_success));
    }

    @Override
    public void onHeaderMove(double offset, int offsetX, int offsetY) {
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
        // Returns zero until the header has been measured.
        return getMeasuredHeight();
    }

}
