/*
 * Lets the user choose discount, commission-rate, price-range and isTmall options by editing a
 * Filter that the caller passes in and gets back. onCreateView builds the grids and restores the
 * filter's saved state. onCreate pins the window just under an anchor view, and the item click
 * handlers toggle a single selection in each grid. The clear button resets the controls and the
 * filter fields. The confirm button copies the selections and the price range into the filter,
 * works out setScreenShow, hands the filter to OnResult and dismisses.
 */
package com.gallelix.supertao.ui.discover;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.databinding.LayoutDiscoverScreenDialogBinding;
import com.gallelix.supertao.retrofit.main.DiscountItem;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.ui.discover.holder.DiscountHolder;
import com.gallelix.supertao.util.KeyboardUtil;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.helper.ItemSelectorSingle;
import ezy.lite.util.Device;
import ezy.lite.util.UI;

import java.lang.reflect.Field;

public class DiscoverScreenDialog extends BaseDialog<DiscoverScreenDialog> implements View.OnClickListener {

    private boolean setScreen = false;
    ItemSelectorSingle mDiscountSelector, mRatioSelector;
    /**
     * Replaced by the constructor's argument; the dialog edits that caller-owned object in place,
     * so grid clicks change its positions even if the user never confirms.
     */
    Filter mFilter = new Filter();
    /**
     * Any value above -1 replaces the computed top offset in onCreate; at -1 the window sits just
     * below the anchor view, and nothing in this class assigns it.
     */
    int anchorY = -1;
    LayoutDiscoverScreenDialogBinding binding;
    private ItemAdapter<DiscountItem.Discount, DiscountHolder> mDiscountAdapter = new ItemAdapter<>(DiscountHolder.class);
    private ItemAdapter<DiscountItem.Discount, DiscountHolder> mRatioAdapter = new ItemAdapter<>(DiscountHolder.class);
    View mAnchorView;
    private OnResult onResult;

    public DiscoverScreenDialog(Context context, View anchorView, Filter filter, OnResult onResult) {
        super(context, true);
        // The back button can still close the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        mAnchorView = anchorView;
        this.onResult = onResult;
        mFilter = filter;
    }

    @Override
    public View onCreateView() {
        // The container is passed only to supply layout parameters; the view is not attached to it
        // here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_discover_screen_dialog, mLlControlHeight, false);
        binding.setOnClick(this);
        binding.setType(mFilter.type);
        binding.setIsSuperGuest(mFilter.isSuperGuest);
        binding.discountList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.discountList.setAdapter(mDiscountAdapter);
        mDiscountAdapter.addAll(mFilter.screenItem.discount, true);
        mDiscountSelector = new ItemSelectorSingle(binding.discountList);
        mDiscountSelector.setIsEnable(true);
        // Toggle: tapping the selected cell clears the selection and sets discountPosition back to
        // -1, while tapping another cell hides every cancel mark, which also clears
        // mFilter.discount, before showing the mark on the new cell.
        mDiscountAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiscountHolder holder = (DiscountHolder) ItemHolder.from(view);
                mFilter.discountPosition = holder.position;
                if (mDiscountSelector.isSelected(holder.position)) {
                    mDiscountSelector.clear();
                    ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.GONE);
                    mFilter.discountPosition = -1;
                } else {
                    mDiscountSelector.select(holder.position);
                    setDiscountCancel();
                    ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.VISIBLE);
                }
            }
        });
        // Deferred by a 1 ms post so getChildAt runs after onCreateView, when the list still has
        // no children; getChildAt takes an index among attached children, so it matches the
        // adapter position only while the list shows items from the first one.
        if (mFilter.discountPosition != -1) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDiscountSelector.select(mFilter.discountPosition);
                    binding.discountList.getChildAt(mFilter.discountPosition).findViewById(R.id.btn_cancel_sel)
                            .setVisibility(View.VISIBLE);
                }
            }, 1);
        }

        // Only super guests get the ratio grid; otherwise mRatioSelector stays null, which is why
        // confirm checks it for null and clear checks isSuperGuest first.
        if (mFilter.isSuperGuest) {
            binding.ratioList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.ratioList.setAdapter(mRatioAdapter);
            // The commission-rate list may be absent, leaving an empty grid.
            if (mFilter.screenItem.commissionRate != null) {
                mRatioAdapter.addAll(mFilter.screenItem.commissionRate, true);
            }
            mRatioSelector = new ItemSelectorSingle(binding.ratioList);
            mRatioSelector.setIsEnable(true);
            mRatioAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiscountHolder holder = (DiscountHolder) ItemHolder.from(view);
                    mFilter.ratioPosition = holder.position;
                    if (mRatioSelector.isSelected(holder.position)) {
                        mRatioSelector.clear();
                        ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.GONE);
                        mFilter.ratioPosition = -1;
                    } else {
                        mRatioSelector.select(holder.position);
                        setRatioCancel();
                        ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Restored the same way as the discount selection above.
            if (mFilter.ratioPosition != -1) {
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRatioSelector.select(mFilter.ratioPosition);
                        binding.ratioList.getChildAt(mFilter.ratioPosition).findViewById(R.id.btn_cancel_sel)
                                .setVisibility(View.VISIBLE);
                    }
                }, 1);
            }

        }
        // The saved price uses the form start_end: "10_50" fills 10 and 50, while a value with no
        // underscore, such as "10", empties both fields.
        if (!TextUtils.isEmpty(mFilter.price) && mFilter.price != null) {
            String[] prices = mFilter.price.split("_");
            if (prices.length > 1) {
                binding.etStartPrice.setText(prices[0]);
                binding.etEndPrice.setText(prices[1]);
            } else {
                binding.etStartPrice.setText(null);
                binding.etEndPrice.setText(null);
            }
        }

        // The radio state is set before setRadiGroup attaches its listener, so restoring it does
        // not write back into the filter.
        if (mFilter.isTmall == 1) {
            binding.rbTmall.setChecked(true);
        } else {
            binding.rbAll.setChecked(true);
        }

        KeyboardUtil.autoHide(binding.llDialog, binding.etStartPrice, binding.etEndPrice);
        setRadiGroup();
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pins the window to the top of the screen with no dimming, left-aligned with the anchor.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Rect rect = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(rect);
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        // Bottom edge of the anchor on screen: an anchor at y 200 that is 100 px tall gives 300.
        int y = location[1] + mAnchorView.getHeight();
        lp.dimAmount = 0;
        lp.gravity = Gravity.TOP;
        lp.x = location[0];
        if (anchorY > -1) {
            lp.y = anchorY;
        } else {
            lp.y = y;
        }
        mLlTop.setBackgroundColor(Color.TRANSPARENT);
        mLlTop.setGravity(Gravity.TOP);
        // The content area fills the screen below the anchor: with a 1920 px screen, a y of 300
        // and no smart bar, it is 1620 px tall. It uses the anchor-derived y even when anchorY
        // overrides the window offset.
        mLlTop.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - y - getSmartBarHeight(getContext())));
    }

    /**
     * Hides the cancel mark on each item view and clears the filter's discount value; a list with
     * no children leaves both untouched.
     */
    private void setDiscountCancel() {
        if (binding.discountList.getChildCount() > 0) {
            for (int i = 0; i < mDiscountAdapter.getItemCount(); i++) {
                binding.discountList.getChildAt(i).findViewById(R.id.btn_cancel_sel).setVisibility(View.GONE);
            }
            mFilter.discount = null;
        }
    }

    /**
     * Works like setDiscountCancel but only hides the marks; mFilter.ratio is left as it is.
     */
    private void setRatioCancel() {
        if (binding.ratioList.getChildCount() > 0) {
            for (int i = 0; i < mRatioAdapter.getItemCount(); i++) {
                binding.ratioList.getChildAt(i).findViewById(R.id.btn_cancel_sel).setVisibility(View.GONE);
            }
        }
    }

    // Reads the Meizu smart bar height through the internal dimension resource; 0 if unavailable
    public static int getSmartBarHeight(Context context) {
        int smartBarHeight = 0;
        try {
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            Field field = clazz.getField("mz_action_button_min_height");
            // The reflected field holds a resource id, which getDimensionPixelSize turns into
            // pixels for the current display.
            int height = Integer.parseInt(field.get(object).toString());
            smartBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return smartBarHeight;
    }

    private void setRadiGroup() {

        binding.rgGoodsService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked button, including the all button, maps to 0.
                if (checkedId == binding.rbTmall.getId()) {
                    mFilter.isTmall = 1;
                } else {
                    mFilter.isTmall = 0;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resets the controls and the filter fields to their defaults without calling onResult
            // or dismissing; the caller sees the change only through the shared filter or a later
            // confirm.
            case R.id.tv_empty:
                binding.rbAll.setChecked(true);
                binding.etStartPrice.setText(null);
                binding.etEndPrice.setText(null);
                mFilter.discountPosition = -1;
                mFilter.ratioPosition = -1;
                mDiscountSelector.select(-1);
                mFilter.discount = null;
                mFilter.ratio = null;
                if (mFilter.isSuperGuest) {
                    mRatioSelector.select(-1);
                }
                setDiscountCancel();
                setRatioCancel();
                mFilter.isTmall = 0;
                break;
            case R.id.tv_confirm:
                // Both price fields are trimmed, so text made only of spaces counts as empty.
                String startPric = binding.etStartPrice.getText().toString().trim();
                String endPrice = binding.etEndPrice.getText().toString().trim();
                // Values come from the selectors' current positions and the adapters' items, not
                // from the saved position fields.
                if (mDiscountSelector.getSelectionPosition() > -1) {
                    DiscountItem.Discount dis = mDiscountAdapter.getItem(mDiscountSelector.getSelectionPosition());
                    mFilter.discount = dis.value;
                } else {
                    mFilter.discount = null;
                }
                // Without the ratio grid, the filter's ratio is left as it was.
                if (mRatioSelector != null) {
                    if (mFilter.isSuperGuest && mRatioSelector.getSelectionPosition() > -1) {
                        DiscountItem.Discount dis = mRatioAdapter.getItem(mRatioSelector.getSelectionPosition());
                        mFilter.ratio = dis.value;
                    } else {
                        mFilter.ratio = null;
                    }
                }
                // Both bounds are needed; with only one filled, the price becomes empty. Entering
                // 10 and 50 stores "10_50", while 50 and 10 shows a toast and breaks out, leaving
                // the dialog open with discount and ratio already written but the price unchanged.
                if (!startPric.isEmpty() && !endPrice.isEmpty()) {
                    int startprice = Integer.parseInt(startPric);
                    int endprice = Integer.parseInt(endPrice);
                    if (endprice < startprice) {
                        UI.showToast(v.getContext(), "最高价不能小于最低价！");
                        break;
                    }
                    mFilter.price = startPric + "_" + endPrice;
                } else {
                    mFilter.price = "";
                }

                // setScreenShow is false only when no price, isTmall flag, discount position or
                // ratio position is set; any one of them makes it true.
                if (mFilter.price.isEmpty() && mFilter.isTmall == 0 && mFilter.discountPosition == -1 && mFilter.ratioPosition == -1) {
                    mFilter.setScreenShow = false;
                } else {
                    mFilter.setScreenShow = true;
                }
                // The callback receives the same Filter instance that was passed to the
                // constructor.
                onResult.onResult(mFilter);
                dismiss();
                break;
        }
    }

    /**
     * Called once per successful confirm, before the dialog dismisses; clearing or cancelling
     * never calls it.
     */
    public interface OnResult {

        void onResult(Filter filter);

    }
}
