// Stand-in for FlycoDialog_Lib's NormalDialog: an alert with optional title, a message and up to three buttons.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {
    private final float mDensity;
    private boolean mTitleShow = true;
    private String mContent = "";
    private int mBgColor = Color.WHITE;
    private float mCornerRadius = 3;
    private float mContentTextSize = 17;
    private int mContentTextColor = Color.parseColor("#383838");
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private int mDividerColor = Color.parseColor("#DCDCDC");
    private int mBtnPressColor = Color.parseColor("#E3E3E3");
    private String[] mBtnTexts = {"取消", "确定"};
    private float[] mBtnTextSizes = {15f, 15f, 15f};
    private int[] mBtnTextColors = {Color.parseColor("#8a000000"), Color.parseColor("#8a000000"), Color.parseColor("#8a000000")};
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];

    private LinearLayout mRoot;
    private TextView mTvTitle;
    private TextView mTvContent;
    private View mDivider;
    private LinearLayout mLlBtns;

    public NormalDialog(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        widthScale(0.88f);
    }

    @Override
    public View onCreateView() {
        mRoot = new LinearLayout(mContext);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mTvTitle = new TextView(mContext);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mTvTitle.setPadding(dp(20), dp(15), dp(20), 0);
        mRoot.addView(mTvTitle);
        mTvContent = new TextView(mContext);
        mTvContent.setPadding(dp(20), dp(20), dp(20), dp(20));
        mTvContent.setMinHeight(dp(68));
        mRoot.addView(mTvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mDivider = new View(mContext);
        mRoot.addView(mDivider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mLlBtns = new LinearLayout(mContext);
        mRoot.addView(mLlBtns, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(45)));
        return mRoot;
    }

    @Override
    public void setUiBeforShow() {
        float radius = dp(mCornerRadius);
        mRoot.setBackground(CornerUtils.cornerDrawable(mBgColor, radius));
        mTvTitle.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mTvContent.setText(mContent);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, mContentTextSize);
        mTvContent.setTextColor(mContentTextColor);
        mTvContent.setGravity(mContentGravity);
        mDivider.setBackgroundColor(mDividerColor);
        mLlBtns.removeAllViews();
        for (int i = 0; i < mBtnTexts.length; i++) {
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(mDividerColor);
                mLlBtns.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView btn = new TextView(mContext);
            btn.setGravity(Gravity.CENTER);
            btn.setText(mBtnTexts[i]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBtnTextSizes[Math.min(i, mBtnTextSizes.length - 1)]);
            btn.setTextColor(mBtnTextColors[Math.min(i, mBtnTextColors.length - 1)]);
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(mBtnPressColor));
            bg.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
            btn.setBackground(bg);
            final int index = i;
            btn.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            mLlBtns.addView(btn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private int dp(float dp) {
        return (int) (dp * mDensity + 0.5f);
    }

    public NormalDialog isTitleShow(boolean isTitleShow) {
        mTitleShow = isTitleShow;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog bgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    /** Corner radius in dp. */
    public NormalDialog cornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        return this;
    }

    /** Text size in sp. */
    public NormalDialog contentTextSize(float size) {
        mContentTextSize = size;
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        mContentTextColor = color;
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }

    public NormalDialog dividerColor(int color) {
        mDividerColor = color;
        return this;
    }

    /** One text per button, left to right; their count sets how many buttons show. */
    public NormalDialog btnText(String... texts) {
        if (texts.length > 0) {
            mBtnTexts = texts;
        }
        return this;
    }

    public NormalDialog btnTextSize(float... sizes) {
        if (sizes.length > 0) {
            mBtnTextSizes = sizes;
        }
        return this;
    }

    public NormalDialog btnTextColor(int... colors) {
        if (colors.length > 0) {
            mBtnTextColors = colors;
        }
        return this;
    }

    public NormalDialog btnPressColor(int color) {
        mBtnPressColor = color;
        return this;
    }

    /** One listener per button, left to right; a button without one just closes the dialog. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }
}
