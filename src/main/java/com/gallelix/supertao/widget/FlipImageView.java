package com.gallelix.supertao.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/** Image that flips half a turn about the enabled axes when tapped. */
public class FlipImageView extends AppCompatImageView implements View.OnClickListener {

    public interface OnFlipListener {
        void onClick(FlipImageView view);

        void onFlipStart(FlipImageView view);

        void onFlipEnd(FlipImageView view);
    }

    private OnFlipListener mListener;
    private int mDuration = 500;
    private boolean mRotationX, mRotationY = true, mRotationZ;
    private boolean mFlipping;

    public FlipImageView(Context context) {
        this(context, null);
    }

    public FlipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnFlipListener(OnFlipListener listener) {
        mListener = listener;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setRotationXEnabled(boolean enabled) {
        mRotationX = enabled;
    }

    public void setRotationYEnabled(boolean enabled) {
        mRotationY = enabled;
    }

    public void setRotationZEnabled(boolean enabled) {
        mRotationZ = enabled;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) mListener.onClick(this);
        if (mFlipping) return;
        mFlipping = true;
        animate().rotationX(mRotationX ? 180 : 0).rotationY(mRotationY ? 180 : 0).rotation(mRotationZ ? 180 : 0)
                .setDuration(mDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mListener != null) mListener.onFlipStart(FlipImageView.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // back to the unrotated pose, showing the new face unmirrored
                setRotationX(0);
                setRotationY(0);
                setRotation(0);
                mFlipping = false;
                if (mListener != null) mListener.onFlipEnd(FlipImageView.this);
            }
        }).start();
    }
}
