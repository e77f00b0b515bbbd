// Stand-in for FlycoDialog_Lib's BaseDialog: a dialog that hosts the view its subclass builds.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.animation.BounceEnter.BounceEnter;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    /** Full-window layer around the content; a tap on it outside the content cancels if allowed. */
    protected LinearLayout mLlTop;
    /** Holds the subclass's view and takes the width given by widthScale. */
    protected LinearLayout mLlControlHeight;
    protected View mOnCreateView;
    protected DisplayMetrics mDisplayMetrics;
    protected float mWidthScale = 1f;
    private final boolean mIsPopupStyle;
    private boolean mCancelOnTouchOutside = true;
    private boolean mAutoDismiss;
    private long mAutoDismissDelay = 1500;
    private BounceEnter mShowAnim;

    public BaseDialog(Context context) {
        this(context, false);
    }

    /** isPopupStyle: the window wraps its content and does not dim what lies behind it. */
    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        mIsPopupStyle = isPopupStyle;
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        mLlControlHeight = new LinearLayout(context);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(mContext);
        mLlTop = new LinearLayout(mContext);
        mLlTop.setGravity(Gravity.CENTER);
        mOnCreateView = onCreateView();
        mOnCreateView.setClickable(true);
        mLlControlHeight.addView(mOnCreateView);
        mLlTop.addView(mLlControlHeight);
        int height = mIsPopupStyle ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        root.addView(mLlTop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(root, new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels, height));
        mLlTop.setOnClickListener(v -> {
            if (mCancelOnTouchOutside) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (mIsPopupStyle) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        int width = mWidthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (mDisplayMetrics.widthPixels * mWidthScale);
        mLlControlHeight.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mShowAnim != null) {
            mShowAnim.start(mLlControlHeight);
        }
        if (mAutoDismiss) {
            mLlControlHeight.postDelayed(() -> {
                if (isShowing()) {
                    dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancelOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    /** Content width as a share of the screen width; 0 lets the content decide. */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BounceEnter showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    /** When true the dialog closes by itself a short while after it is shown. */
    @SuppressWarnings("unchecked")
    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }
}
