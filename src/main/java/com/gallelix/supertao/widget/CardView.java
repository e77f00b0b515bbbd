/*
 * Shows a two-sided card that flips around its vertical axis, with caller-supplied content on each
 * face. onFinishInflate finds the front and back frames and sets their camera distance. setView
 * then fills both faces and looks up the prize image and name views inside the front, which
 * setCardData needs before it has anything to update. flip picks showFront or showBack from
 * isBackShow, and each animation reports its end through the AnimationComplete callback.
 */
package com.gallelix.supertao.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.OrderCard;

public class CardView extends FrameLayout {
    /**
     * Set when a flip starts, not when it ends, so calling flip() during an animation heads back
     * toward the other face.
     */
    private boolean isBackShow = false;
    FrameLayout frontLayout;
    FrameLayout backLayout;
    private AnimationComplete mAnimationComplete;
    private Context mCtx;
    private TextView card_name_tv;
    private ImageView card_front_iv;

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCtx = context;
        inflate(getContext(), R.layout.layout_card_view, this);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        inflate(getContext(), R.layout.layout_card_view, this);

    }

    public CardView(Context context) {
        super(context, null);
        mCtx = context;
        // A view built in code gets no inflation callback, so this constructor calls
        // onFinishInflate itself to find the faces.
        inflate(getContext(), R.layout.layout_card_view, this);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frontLayout = (FrameLayout) findViewById(R.id.card_front_layout);
        backLayout = (FrameLayout) findViewById(R.id.card_back_layout);
        setCameraDistance();
    }

    public void setCardData(OrderCard cardData) {
        // Caches the fetched source data on disk; the placeholder is chosen below from prizeType.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        if (card_name_tv != null) {
            card_name_tv.setText(cardData.prizeName + "");
            // prizeType "1" to "4" each choose a name color and a placeholder; any other value
            // keeps the current text color and loads with no placeholder.
            if ("1".equals(cardData.prizeType)) {
                card_name_tv.setTextColor(mCtx.getResources().getColor(R.color.prizeTypeOne));
                options.placeholder(R.mipmap.card_front_purple);
            }
            if ("2".equals(cardData.prizeType)) {
                options.placeholder(R.mipmap.card_front_green);
                card_name_tv.setTextColor(mCtx.getResources().getColor(R.color.prizeTypeTwo));
            }
            if ("3".equals(cardData.prizeType)) {
                options.placeholder(R.mipmap.card_front_blue);
                card_name_tv.setTextColor(mCtx.getResources().getColor(R.color.prizeTypeThree));
            }
            if ("4".equals(cardData.prizeType)) {
                options.placeholder(R.mipmap.card_front_yellow);
                card_name_tv.setTextColor(mCtx.getResources().getColor(R.color.prizeTypeFour));
            }
        }

        if (card_front_iv != null) {
            // The application context ties the load to the application's lifecycle rather than to
            // the hosting screen's.
            Glide.with(mCtx.getApplicationContext()).load(cardData.prizeImg).apply(options).into(card_front_iv);
        }
    }

    /**
     * Needs onFinishInflate to have run first, since both frames are used without a check.
     */
    public void setView(View v1, View v2, boolean isBack) {
        if (!isBack) {
            ((ViewGroup) frontLayout.getParent()).removeView(frontLayout);
            ((ViewGroup) backLayout.getParent()).removeView(backLayout);
            // Reattached with the back at index 0 and the front at 1, so the front is drawn on
            // top.
            addView(backLayout, 0);
            addView(frontLayout, 1);
        }
        frontLayout.removeAllViews();
        backLayout.removeAllViews();
        frontLayout.addView(v1);
        backLayout.addView(v2);
        invalidate();
        isBackShow = isBack;

        // Only the front content is searched, so setCardData styles the front face; both fields
        // end up null if v1 lacks those ids.
        if (frontLayout != null) {
            card_front_iv = (ImageView) frontLayout.findViewById(R.id.card_front_iv);
            card_name_tv = (TextView) frontLayout.findViewById(R.id.card_name_tv);
        }

    }

    public boolean isBackShown() {
        return isBackShow;
    }

    public FrameLayout getFront() {
        return frontLayout;
    }

    public FrameLayout getBack() {
        return backLayout;
    }

    /**
     * Turns the front from 0 to 180 degrees and the back from -180 to 0, over 400 ms each. The
     * back is hidden at once by a zero-length fade. At 200 ms, when both faces are edge-on, the
     * front's alpha drops to 0 and the back's rises to 1. Only the face turned toward the viewer
     * is seen.
     */
    public void showBack() {

        ObjectAnimator animator0 = ObjectAnimator.ofFloat(getFront(), "rotationY", 0, 180);
        animator0.setDuration(400);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(getFront(), "alpha", 1, 0);
        animator1.setDuration(0);
        animator1.setStartDelay(200);
        AnimatorSet set0 = new AnimatorSet();
        set0.playTogether(animator0, animator1);
        set0.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(getBack(), "alpha", 1, 0);
        animator2.setDuration(0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(getBack(), "rotationY", -180, 0);
        animator3.setDuration(400);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(getBack(), "alpha", 0, 1);
        animator4.setDuration(0);
        animator4.setStartDelay(200);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(animator2, animator3, animator4);
        set1.start();
        isBackShow = true;
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAnimationComplete != null)
                    mAnimationComplete.backShowComplete();
            }
        });
    }

    public void flip() {
        if (isBackShow) {
            showFront();
        } else {
            showBack();
        }

    }

    public void setAnimationComplete(AnimationComplete ac) {
        mAnimationComplete = ac;
    }

    public interface AnimationComplete {
        void frontShowComplete();
        void backShowComplete();
    }

    /**
     * Mirror of showBack: the back turns from 0 to -180 while the front returns from 180 to 0,
     * with the same alpha swap at 200 ms.
     */
    public void showFront() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(getBack(), "rotationY", 0, -180);
        animator.setDuration(400);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(getBack(), "alpha", 1, 0);
        animator1.setDuration(0);
        animator1.setStartDelay(200);
        AnimatorSet set0 = new AnimatorSet();
        set0.playTogether(animator, animator1);
        set0.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(getFront(), "alpha", 1, 0);
        animator2.setDuration(0);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(getFront(), "rotationY", 180, 0);
        animator3.setDuration(400);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(getFront(), "alpha", 0, 1);
        animator4.setDuration(0);
        animator4.setStartDelay(200);
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(animator2, animator3, animator4);
        set1.start();
        isBackShow = false;
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAnimationComplete != null)
                    mAnimationComplete.frontShowComplete();
            }
        });
    }

    /**
     * Places the camera 2500 dp away, e.g. 7500 px at density 3, so the perspective of the
     * rotationY flip stays mild and faces are not stretched toward the viewer mid-turn.
     */
    public void setCameraDistance() {
        int distance = 2500;
        float scale = getResources().getDisplayMetrics().density * distance;
        getFront().setCameraDistance(scale);
        getBack().setCameraDistance(scale);
    }
}
