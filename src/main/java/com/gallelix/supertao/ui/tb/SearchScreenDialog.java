/*
 * Filter popup placed under an anchor view. The constructor copies price, isTmall and hasCoupon
 * into a new Filter, onCreateView loads the widgets from it, and onCreate sizes and positions the
 * window. The radio group writes isTmall as soon as it changes, and the coupon choice lives in the
 * view's selected flag until confirm. Confirm checks the price range, writes price as "start_end",
 * works out setScreenShow, passes the Filter to OnResult and dismisses.
 */
package com.gallelix.supertao.ui.tb;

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
import com.gallelix.supertao.databinding.DialogSearchScreenBinding;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.util.KeyboardUtil;

import ezy.lite.util.Device;
import ezy.lite.util.UI;

import java.lang.reflect.Field;

public class SearchScreenDialog extends BaseDialog<SearchScreenDialog> implements View.OnClickListener {
    Filter mFilter = new Filter();
    DialogSearchScreenBinding binding;
    /**
     * -1 means unset; a value above -1 replaces the anchor bottom as the window's y offset in
     * onCreate.
     */
    int anchorY = -1;
    View mAnchorView;
    private OnResult onResult;

    public interface OnResult {
        void onResult(Filter filterResult);
    }

    public SearchScreenDialog(Context context, View anchorView, Filter filter, String price, int isTmall, int hasCoupon, OnResult onResult) {
        super(context, true);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.mAnchorView = anchorView;
        this.mFilter.price = price;
        this.mFilter.isTmall = isTmall;
        this.mFilter.hasCoupon = hasCoupon;
        this.onResult = onResult;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_search_screen, mLlControlHeight, false);
        binding.setOnClick(this);
        if (TextUtils.isEmpty(mFilter.price) || mFilter.price == null) {

        } else {
            // The limit -1 keeps trailing empty strings. Without it, "5_" would yield one part and
            // fall to the else branch, which clears both fields.
            String[] split = mFilter.price.split("_", -1);
            // "_5" splits to ["", "5"] and fills only the end field, and "5_" splits to
            // ["5", ""] and fills only the start field.
            if (split.length > 1) {
                binding.etStartPrice.setText(split[0]);
                binding.etEndPrice.setText(split[1]);
            } else {
                // A stored price with no "_" clears both fields.
                binding.etStartPrice.setText(null);
                binding.etEndPrice.setText(null);
            }
        }
        // hasCoupon 1 shows the selected background, the red text and the tick view. Confirm later
        // reads the coupon choice only from rlCoupon's selected flag.
        if (mFilter.hasCoupon == 1) {
            binding.rlCoupon.setSelected(true);
            binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_screen_14dp);
            binding.tvPddCoupon.setTextColor(Color.parseColor("#DF2E24"));
            binding.btnConfirmSel.setVisibility(View.VISIBLE);
        } else {
            binding.rlCoupon.setSelected(false);
            binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
            binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
            binding.btnConfirmSel.setVisibility(View.GONE);
        }
        if (this.mFilter.isTmall == 1) {
            binding.rbTmall.setChecked(true);
        } else {
            binding.rbAll.setChecked(true);
        }
        KeyboardUtil.autoHide(binding.llDialog, binding.etStartPrice, binding.etEndPrice);
        // The listener is attached after the initial setChecked, so loading the saved choice does
        // not trigger it. mFilter.isTmall already holds that value.
        setRadiGroup();
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        Rect frame = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        // With no anchorY set, the window's top edge sits at the anchor's bottom edge on screen.
        int anchorBottom = location[1] + mAnchorView.getHeight();
        // A dim amount of 0 keeps the content behind visible. The window is placed with top
        // gravity at the anchor's left x.
        attr.dimAmount = 0.0f;
        attr.gravity = Gravity.TOP;
        attr.x = location[0];
        if (anchorY > -1) attr.y = anchorY;
        else attr.y = anchorBottom;
        mLlTop.setBackgroundColor(Color.TRANSPARENT);
        mLlTop.setGravity(Gravity.TOP);
        // The top container fills the screen below the anchor. For example, heightPixels 1920,
        // anchor bottom 300 and a smart bar height of 0 give 1920 - 300 - 0 = 1620 pixels.
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - anchorBottom - getSmartBarHeight(getContext())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets the widgets and the Filter fields at once, including discount and ratio,
            // which have no widgets here. price is not reset; confirm rebuilds it from the
            // now-empty fields as "".
            case R.id.tv_empty: // 清空
                binding.rbAll.setChecked(true);
                binding.etStartPrice.setText(null);
                binding.etEndPrice.setText(null);
                binding.rlCoupon.setSelected(false);
                binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
                binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
                binding.btnConfirmSel.setVisibility(View.GONE);


                mFilter.discountPosition = -1;
                mFilter.ratioPosition = -1;
                mFilter.discount = null;
                mFilter.ratio = null;
                mFilter.hasCoupon = 0;
                mFilter.isTmall = 0;

                break;
            case R.id.rl_coupon:
                if (binding.rlCoupon.isSelected()) {
                    binding.rlCoupon.setSelected(false);
                    binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_gray_14dp);
                    binding.tvPddCoupon.setTextColor(Color.parseColor("#999999"));
                    binding.btnConfirmSel.setVisibility(View.GONE);
                } else {
                    binding.rlCoupon.setSelected(true);
                    binding.rlCoupon.setBackgroundResource(R.drawable.bg_solid_screen_14dp);
                    binding.tvPddCoupon.setTextColor(Color.parseColor("#DF2E24"));
                    binding.btnConfirmSel.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_confirm:
                // Both prices given: both must parse as floats and end must not be below start.
                // Either failure shows a toast and returns, which leaves the dialog open and
                // mFilter.price unchanged. "10" and "50" give "10_50". If only one side is filled
                // it is stored without parsing, so "" and "50" give "_50". If neither is filled,
                // price becomes "".
                String startPrice = binding.etStartPrice.getText().toString().trim();
                String endPrice = binding.etEndPrice.getText().toString().trim();
                if (!TextUtils.isEmpty(startPrice) && !TextUtils.isEmpty(endPrice)) {
                    float fStart;
                    float fEnd;
                    try {
                        fStart = Float.parseFloat(startPrice);
                        fEnd = Float.parseFloat(endPrice);
                    } catch (NumberFormatException e) {
                        UI.showToast(v.getContext(), "请输入正确的价格！");
                        return;
                    }
                    if (fEnd < fStart) {
                        UI.showToast(v.getContext(), "最高价不能小于最低价！");
                        return;
                    }
                    mFilter.price = startPrice + "_" + endPrice;
                } else if (!TextUtils.isEmpty(startPrice) || !TextUtils.isEmpty(endPrice)) {
                    mFilter.price = startPrice + "_" + endPrice;
                } else {
                    mFilter.price = "";
                }
                if (binding.rlCoupon.isSelected()) {
                    mFilter.hasCoupon = 1;
                } else {
                    mFilter.hasCoupon = 0;
                }
                // setScreenShow is false only when nothing is filtered: no price, not Tmall, both
                // positions -1 and no coupon. The discount and ratio strings are not checked here,
                // only their positions.
                if (mFilter.price.isEmpty() && mFilter.isTmall == 0
                        && mFilter.discountPosition == -1 && mFilter.ratioPosition == -1 && mFilter.hasCoupon == 0) {
                    mFilter.setScreenShow = false;
                } else {
                    mFilter.setScreenShow = true;
                }
                // The callback gets this dialog's own Filter instance, then the dialog closes.
                onResult.onResult(mFilter);
                dismiss();
                break;
        }
    }

    private void setRadiGroup() {
        // Any checked id other than rbTmall, including the All button, counts as isTmall 0.
        binding.rgGoodsService.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbTmall.getId()) {
                mFilter.isTmall = 1;
            } else {
                mFilter.isTmall = 0;
            }
        });
    }

    /**
     * Reads the named field from the internal dimen class by reflection to get a resource id, then
     * resolves that id to pixels. If the class or field is missing, or any other step throws, it
     * prints the trace and returns 0. The popup then fills the full height below the anchor.
     */
    public static int getSmartBarHeight(Context context) {
        try {
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("mz_action_button_min_height");
            int height = Integer.parseInt(field.get(dimens).toString());
            return context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
