/*
 * Header indicator with a coin image and a hint text. It is driven either by a PtrFrameLayout
 * through the PtrUIHandler callbacks, or directly through onState. The callbacks map framework
 * events onto PullState values, and onUIPositionChange switches between PULLING and READY as the
 * pull percent crosses 1. onState picks image, animation and text from the new state together with
 * the previous one kept in mState, so call order matters: the coin flip starts on entering READY
 * and restarts on dropping back from READY to PULLING.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.lite.util.LogUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新头
 */
public class PullHeader extends PullHeaderBase implements PtrUIHandler {
    private SoundPool mSound;
    /**
     * Previous state, read by onUIPositionChange and by the PULLING and NORMAL cases of onState,
     * and replaced only at the end of onState.
     */
    private PullState mState = PullState.NORMAL;
    private Animation mAnim;
    private int mColor;

    private View vIndicator;
    private ImageView vCoin;
    private TextView vHint;

    /**
     * When the content view has reached top and refresh has been completed, view will be reset.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
        // Going back to PULLING matters beyond the text: onUIPositionChange only promotes PULLING
        // to READY, so after a refresh completes at NORMAL a new pull could not reach READY
        // without this.
        onState(PullState.PULLING);
    }

    /**
     * prepare for loading
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Same PULLING entry as a reset, so a pull that starts from NORMAL can still reach READY.
        onState(PullState.PULLING);
    }

    /**
     * perform refreshing UI
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        onState(PullState.LOADING);
    }

    /**
     * perform UI after refresh
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        onState(PullState.NORMAL);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Share of the refresh threshold, for example 0.5 halfway there and above 1 past the
        // release point.
        float scale = indicator.getCurrentPercent();
        onPulling(scale);

        // A value of exactly 1 changes nothing. The mState guards stop repeated position events
        // from re-running onState, and LOADING or NORMAL are never changed here.
        if (scale < 1 && mState == PullState.READY) {
            onState(PullState.PULLING);
        } else if (scale > 1 && mState == PullState.PULLING) {
            onState(PullState.READY);
        }
    }

    public PullHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PullHeader(Context context) {
        this(context, null);
    }

    public PullHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.pullrefresh_header, this);
        // Reads android:textColor for this view, with gray used when no value is found.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        mColor = ta.getColor(0, Color.GRAY);
        ta.recycle();
        // A header made in code is never inflated itself, so nothing else would find its views.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vIndicator = findViewById(R.id.indicator);
        vCoin = (ImageView) findViewById(R.id.coin);
        vHint = (TextView) findViewById(R.id.title);
        // mColor is set in init() before this runs: init() calls this itself once the colour is
        // read, and a header inflated from a layout runs it again after the constructor.
        vHint.setTextColor(mColor);

        // X scale goes from 1 to 0 and back about the centre, with Y unchanged, 150 ms each way
        // and repeating forever. fillAfter keeps the final frame once the animation stops.
        mAnim = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        mAnim.setDuration(150);
        mAnim.setRepeatCount(Animation.INFINITE);
        mAnim.setRepeatMode(Animation.REVERSE);
        mAnim.setFillAfter(true);
    }

    @Override
    public int getContentHeight() {
        // Only the indicator child's height is the refresh threshold. The whole measured header,
        // used as the maximum pull, may be taller than the distance needed to reach READY.
        return vIndicator.getMeasuredHeight();
    }

    @Override
    public void onState(PullState s) {
        LogUtil.e("state = " + mState + ", new = " + s);

        switch (s) {
            case LOADING:
                vCoin.clearAnimation();
                vHint.setText("正在刷新");
                break;
            case PULLING:
                // Coming back from READY, the flip is restarted. From any other state the coin's
                // animation is left as it is.
                if (PullState.READY == mState) {
                    vCoin.clearAnimation();
                    vCoin.startAnimation(mAnim);
                }
                vCoin.setImageResource(R.mipmap.refresh_img_coin);
                vHint.setText("下拉刷新");
                break;
            case READY:
                vCoin.clearAnimation();
                vCoin.startAnimation(mAnim);
                vHint.setText("松开刷新");
                break;
            case FAILURE:
                vCoin.clearAnimation();
                vCoin.setImageResource(R.mipmap.refresh_img_success);
                vHint.setText("刷新失败");
                break;
            case NORMAL:
                vCoin.clearAnimation();
                vCoin.setImageResource(R.mipmap.refresh_img_success);
                vHint.setText("刷新成功");
                if (PullState.LOADING == mState && isSoundEffectsEnabled()) {
                }
                break;
            default:
                break;
        }
        // Stored last so the cases above can compare against the state being left.
        mState = s;
    }
}
