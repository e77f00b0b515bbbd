/*
 * Shows a two-sided card whose front and back are frame layouts from card_view_layout, and flips
 * between them with a rotation about the Y axis. A caller first passes the two face views to
 * setView, which also finds the prize image and name views inside the front face. setCardData then
 * fills those views from an OrderCard. flip, showBack and showFront run paired animator sets on
 * the two layouts, keep isBackShow in step with the face being turned to, and report the end of
 * each turn through the AnimationComplete listener.
 */
package com.gallelix.supertao.ui.widget;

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
    private Context mCtx;
    /**
     * Set when a turn starts rather than when it ends, so a flip() call made during an animation
     * takes the reverse direction from the face being turned to.
     */
    private boolean isBackShow = false;
    FrameLayout frontLayout;
    FrameLayout backLayout;
    private AnimationComplete mAnimationComplete;

    /**
     * Both stay null until setView finds them in the front face, and setCardData skips whichever
     * one is still null.
     */
    private ImageView card_front_iv;
    private TextView card_name_tv;

    public CardView(Context context) {
        super(context, null);
        this.mCtx = context;
        inflate(getContext(), R.layout.card_view_layout, this);
        // The framework calls onFinishInflate only for views inflated from XML, so this
        // constructor calls it itself to find the two layouts and set their camera distance.
        // Without this call both layouts stay null and setView fails on them.
        onFinishInflate();
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCtx = context;
        // For XML construction the layouts are found by the onFinishInflate call the framework
        // makes after inflation.
        inflate(getContext(), R.layout.card_view_layout, this);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mCtx = context;
        inflate(getContext(), R.layout.card_view_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frontLayout = findViewById(R.id.card_front_layout);
        backLayout = findViewById(R.id.card_back_layout);
        setCameraDistance();
    }


    public void setCardData(OrderCard cardData) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        if (card_name_tv != null) {
            card_name_tv.setText(cardData.prizeName + "");
            // Types "1" to "4" each pick a placeholder and a name color, while any other type, or
            // a null one, keeps the current text color and sets no placeholder. The placeholder is
            // also chosen only inside this block, so when the name view is missing the image loads
            // without one.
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
            // Binding the request to the application context ties it to the app rather than to an
            // activity, and the DATA strategy keeps the fetched source data in the disk cache.
            Glide.with(mCtx.getApplicationContext()).load(cardData.prizeImg).apply(options).into(card_front_iv);
        }

    }


    /**
     * @param backShow  true,翻转后背，false 翻转前背
     */
    public void setView(View frontView, View backView, boolean backShow) {
        // When the front is to show, the layouts are re-added with the back at index 0 and the
        // front at index 1, so the front draws on top. When backShow is true the current child
        // order is kept.
        if (!backShow) {
            ((ViewGroup) frontLayout.getParent()).removeView(frontLayout);
            ((ViewGroup) backLayout.getParent()).removeView(backLayout);
            addView(backLayout, 0);
            addView(frontLayout, 1);
        }
        // Earlier face views are dropped first, so repeated calls replace the content instead of
        // stacking it.
        frontLayout.removeAllViews();
        backLayout.removeAllViews();
        frontLayout.addView(frontView);
        backLayout.addView(backView);
        invalidate();
        // Only the flag changes here. No rotation or alpha is applied, so the layouts' current
        // rotation and alpha still decide what is seen.
        isBackShow = backShow;
        if (frontLayout != null) {
            card_front_iv = frontLayout.findViewById(R.id.card_front_iv);
            card_name_tv = frontLayout.findViewById(R.id.card_name_tv);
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


    public void showBack() {
        //右边 -》 左边
        ObjectAnimator rotationYAnimator_r0 = ObjectAnimator.ofFloat(getFront(), "rotationY", 0f, 180f);
        rotationYAnimator_r0.setDuration(400);

        ObjectAnimator alphaAnimator_r0 = ObjectAnimator.ofFloat(getFront(), "alpha", 1f, 0f);
        alphaAnimator_r0.setDuration(0);
        alphaAnimator_r0.setStartDelay(200);

        AnimatorSet rightOutset = new AnimatorSet();
        rightOutset.playTogether(rotationYAnimator_r0, alphaAnimator_r0);

        rightOutset.start();


        // The back is hidden at once, turns from -180 to 0 degrees, and reappears at 200 ms, the
        // same moment the front vanishes. The two faces therefore swap at the edge-on point.
        ObjectAnimator alphaAnimator_l0 = ObjectAnimator.ofFloat(getBack(), "alpha", 1f, 0f);
        alphaAnimator_l0.setDuration(0);

        ObjectAnimator rotationYAnimator_l0 = ObjectAnimator.ofFloat(getBack(), "rotationY", -180f, 0f);
        rotationYAnimator_l0.setDuration(400);

        ObjectAnimator alphaAnimator_l1 = ObjectAnimator.ofFloat(getBack(), "alpha", 0f, 1f);
        alphaAnimator_l1.setDuration(0);
        alphaAnimator_l1.setStartDelay(200);

        AnimatorSet leftInset = new AnimatorSet();
        leftInset.playTogether(alphaAnimator_l0, rotationYAnimator_l0, alphaAnimator_l1);
        leftInset.start();


        isBackShow = true;

        // The listener is on the incoming set, so backShowComplete fires once the back has
        // finished turning in.
        leftInset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimationComplete != null) {
                    mAnimationComplete.backShowComplete();
                }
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

    public void setAnimationComplete(AnimationComplete animationComplete) {
        mAnimationComplete = animationComplete;
    }


    public void showFront() {
        // 右 向 左
        ObjectAnimator rotationYAnimator_l0 = ObjectAnimator.ofFloat(getBack(), "rotationY", 0f, -180f);
        rotationYAnimator_l0.setDuration(400);

        ObjectAnimator alphaAnimator_l0 = ObjectAnimator.ofFloat(getBack(), "alpha", 1f, 0f);
        alphaAnimator_l0.setDuration(0);
        alphaAnimator_l0.setStartDelay(200);

        AnimatorSet leftOutset = new AnimatorSet();
        leftOutset.playTogether(rotationYAnimator_l0, alphaAnimator_l0);

        leftOutset.start();


        ObjectAnimator alphaAnimator_r0 = ObjectAnimator.ofFloat(getFront(), "alpha", 1f, 0f);
        alphaAnimator_r0.setDuration(0);

        ObjectAnimator rotationYAnimator_r0 = ObjectAnimator.ofFloat(getFront(), "rotationY", 180f, 0f);
        rotationYAnimator_r0.setDuration(400);

        ObjectAnimator alphaAnimator_r1 = ObjectAnimator.ofFloat(getFront(), "alpha", 0f, 1f);
        alphaAnimator_r1.setDuration(0);
        alphaAnimator_r1.setStartDelay(200);

        AnimatorSet rightInset = new AnimatorSet();
        rightInset.playTogether(alphaAnimator_r0, rotationYAnimator_r0, alphaAnimator_r1);

        rightInset.start();

        isBackShow = false;
        // frontShowComplete fires when the incoming front set ends.
        rightInset.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimationComplete != null) {
                    mAnimationComplete.frontShowComplete();
                }
            }
        });
    }

    public void setCameraDistance() {
        int distance = 2500;
        // Multiplying by density keeps the perspective alike across screens; for example, density
        // 3 gives 7500. A larger camera distance reduces how much the layouts stretch while they
        // rotate about Y.
        float scale = getResources().getDisplayMetrics().density * distance;
        getFront().setCameraDistance(scale);
        getBack().setCameraDistance(scale);
    }

    /**
     * Callbacks for the end of showFront and showBack, registered through setAnimationComplete and
     * skipped while none is set.
     */
    public interface AnimationComplete {
        void frontShowComplete();

        void backShowComplete();
    }
}
