/*
 * A price-range and coupon filter dialog that drops down beneath an anchor view. onCreateView
 * builds the controls from the bounds and coupon flag given to the constructor. onCreate places
 * the window at the anchor's bottom edge and sizes the content to the rest of the screen. onClick
 * toggles the coupon option, clears the inputs, or confirms. On confirm it checks the range,
 * writes the result into the dialog's PddScreenFilter, hands that filter to OnResult and closes.
 */
package com.gallelix.supertao.retrofit.pdd;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogPddScreenBinding;
import com.gallelix.supertao.util.KeyboardUtil;

import java.lang.reflect.Field;

import ezy.lite.util.Device;
import ezy.lite.util.UI;

/**
 *  商品筛选
 */
public class PddScreenDialog extends BaseDialog<PddScreenDialog> implements View.OnClickListener {

    /**
     * Set in onCreateView and null before it; every onClick branch reads the views through it.
     */
    DialogPddScreenBinding binding;
    /**
     * The one filter this dialog edits; the callback receives this same object.
     */
    PddScreenFilter mFilter = new PddScreenFilter();
    View mAnchorView;
    /**
     * -1 means no override; any value of 0 or more replaces the anchor's bottom edge as the
     * window's y in onCreate.
     */
    int anchorY = -1;
    private OnResult onResult;

    /**
     * Seeds the dialog's own filter with the given bounds and coupon flag; the anchor is kept so
     * onCreate can position the window.
     */
    public PddScreenDialog(Context context, View anchorView, PddScreenFilter filter,String start,String end,int isCoupon, OnResult onresult) {
        super(context, true);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mFilter.startPrice = start;
        mFilter.endPrice = end;
        mFilter.isCoupon = isCoupon;
        mAnchorView = anchorView;
        this.onResult = onresult;
    }

    @Override
    public View onCreateView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pdd_screen, mLlControlHeight,false);
        binding.setOnClick(this);
        // Null and empty bounds both leave the field blank.
        if(TextUtils.isEmpty(mFilter.startPrice)){
            binding.etStartPrice.setText(null);
        }else {
            binding.etStartPrice.setText(""+mFilter.startPrice);
        }
        if(TextUtils.isEmpty(mFilter.endPrice)){
            binding.etEndPrice.setText(null);
        }else {
            binding.etEndPrice.setText(""+mFilter.endPrice);
        }
        // Only 1 counts as coupon-on; any other value shows the off state. This styling must match
        // the toggle in onClick.
        if(mFilter.isCoupon==1){
            binding.rlCoupon.setSelected(true);
            binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_screen_14dp);
            binding.tvPddCoupon.setTextColor(Color.parseColor("#DF2E24"));
            binding.btnConfirmSel.setVisibility(View.VISIBLE);
        }else {
            binding.rlCoupon.setSelected(false);
            binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
            binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
            binding.btnConfirmSel.setVisibility(View.GONE);
        }
        KeyboardUtil.autoHide(binding.llDialog, binding.etStartPrice, binding.etEndPrice);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window is pinned by top gravity at the anchor's left x on screen, with no dimming so the
        // content behind stays visible.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Rect visibleFrame = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(visibleFrame);
        int[] locations = new int[2];
        mAnchorView.getLocationOnScreen(locations);
        int bottom = locations[1] + mAnchorView.getHeight();

        attributes.dimAmount = 0.0f;
        int gravity = Gravity.TOP;
        attributes.gravity = gravity;
        attributes.x = locations[0];

        // Example: with anchorY -1, an anchor at screen y 200 that is 100 high puts the window top
        // at 300.
        if (anchorY > -1) {
            attributes.y = anchorY;
        } else {
            attributes.y = bottom;
        }
        mLlTop.setBackgroundColor(Color.TRANSPARENT);
        mLlTop.setGravity(gravity);
        // The top container fills from the anchor's bottom to the screen bottom, less the bar
        // height. Example: screen height 1920, bottom 300, bar 0 gives 1620 pixels.
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - bottom - getSmartBarHeight(getContext())));

    }
    /**
     * Reads a dimension resource id by reflection from the platform's internal dimension class and
     * converts it to pixels. Any exception, such as a missing class or field, prints the stack
     * trace and yields 0, so callers subtract nothing.
     */
    public static int getSmartBarHeight(Context ctx) {

        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object dimens = c.newInstance();
            Field field = c.getField("mz_action_button_min_height");
            int dimenId = Integer.parseInt(field.get(dimens).toString());
            return ctx.getResources().getDimensionPixelSize(dimenId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_coupon:
                // Flips the coupon selection; the background, text colour and btnConfirmSel
                // visibility follow the new state as in onCreateView.
                if(binding.rlCoupon.isSelected()){
                    binding.rlCoupon.setSelected(false);
                    binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
                    binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
                    binding.btnConfirmSel.setVisibility(View.GONE);
                }else {
                    binding.rlCoupon.setSelected(true);
                    binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_screen_14dp);
                    binding.tvPddCoupon.setTextColor(Color.parseColor("#DF2E24"));
                    binding.btnConfirmSel.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_confirm:
                String starPriceStr = binding.etStartPrice.getText().toString().trim();
                String endPriceStr= binding.etEndPrice.getText().toString().trim();

                // If either bound is empty, both are stored without parsing or comparison.
                // One-sided ranges such as "10" to "" are therefore accepted.
                if(TextUtils.isEmpty(starPriceStr) || TextUtils.isEmpty(endPriceStr)){
                    mFilter.startPrice = "" + starPriceStr;
                    mFilter.endPrice = "" + endPriceStr;
                }else {
                    float min;
                    float max;
                    // If either bound fails to parse, the click returns with the dialog open, the
                    // filter unchanged and no message.
                    try {
                        min = Float.parseFloat(starPriceStr);
                        max = Float.parseFloat(endPriceStr);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: start "50" and end "20" shows the toast and keeps the dialog open.
                    // Equal bounds pass.
                    if(max < min){
                        UI.showToast(v.getContext(),"最高价不能小于最低价！");
                        return;
                    }
                    mFilter.startPrice = "" + starPriceStr;
                    mFilter.endPrice = "" + endPriceStr;
                }

                if(binding.rlCoupon.isSelected()){
                    mFilter.isCoupon = 1;
                }else {
                    mFilter.isCoupon = 0;
                }
                // The filter counts as active when any bound or the coupon flag is set; a coupon
                // alone is enough.
                if(TextUtils.isEmpty(mFilter.startPrice) && TextUtils.isEmpty(mFilter.endPrice) && mFilter.isCoupon==0){
                    mFilter.setScreenShow = false;
                }else {
                    mFilter.setScreenShow = true;
                }
                // The callback runs before dismiss, with the filter already updated.
                onResult.onResult(mFilter);
                dismiss();
                break;
            // Resets the inputs, the coupon styling and the filter, but neither calls OnResult nor
            // closes. A confirm is still needed to report the cleared state.
            case R.id.tv_empty:
                binding.etStartPrice.setText(null);
                binding.etEndPrice.setText(null);
                binding.btnConfirmSel.setVisibility(View.GONE);
                binding.rlCoupon.setSelected(false);
                binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
                binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
                binding.btnConfirmSel.setVisibility(View.GONE);
                mFilter.startPrice = "";
                mFilter.endPrice = "";
                mFilter.isCoupon = 0;
                break;
        }
    }



    /**
     * Called once for each accepted confirm, with the dialog's filter.
     */
    public interface OnResult {
        void onResult(PddScreenFilter sort);
    }
}
