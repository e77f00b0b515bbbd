/*
 * Shows a drop-down filter panel under an anchor view where the user sets a price range, a coupon
 * toggle and at most one option per category, then returns a copy of the filter through OnResult.
 * setFilter loads filter state into the panel and rebuilds one grid row per category through
 * setCondition. Choices are kept in mSelect as one map per category key, holding "key", "position"
 * and "value" strings, alongside the row views in viewList and the selectors in selectorList.
 * Confirming checks the prices, copies mSelect into the filter, works out setScreenShow, sends a
 * clone and dismisses.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogZhuanScreenBinding;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.retrofit.cker.GoodsFilter;
import com.gallelix.supertao.retrofit.main.DiscountItem;
import com.gallelix.supertao.ui.discover.DiscountHolder;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.helper.ItemSelectorSingle;
import ezy.lite.util.Device;
import ezy.lite.util.UI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Edits a private working filter and never touches the caller's object; the caller gets only the
 * clone passed to OnResult.
 */
public class ZhuanScreenDialog extends BaseDialog<ZhuanScreenDialog> implements View.OnClickListener{
    DialogZhuanScreenBinding binding;
    /**
     * Working copy that every setFilter, clear and confirm step reads and writes.
     */
    GoodsFilter mFilter = new GoodsFilter();
    /**
     * One selector per category row, added in row order; setFilter empties it before the rows are
     * rebuilt.
     */
    List<ItemSelectorSingle> selectorList = new ArrayList<>();
    /**
     * One RecyclerView per category row, walked by setClearCancel to hide every cancel button.
     */
    List<RecyclerView> viewList = new ArrayList<>();
    View mAnchorView;
    /**
     * The value -1 places the panel at the anchor's bottom edge; any larger value is used as the
     * window y instead.
     */
    int anchorY = -1;

    /**
     * Each map's "position" is -1 and its "value" is empty when nothing is picked in that
     * category.
     */
    public List<HashMap<String,String>> mSelect =  new ArrayList<>();

    private OnResult onResult;
    public interface OnResult {
        void onResult(GoodsFilter filter);
    }

    /**
     * The new filter gets only the caller's conditions, appended to its own list. With needReset
     * false, the setFilter call in onCreateView keeps those conditions and loads price, coupon and
     * selection from the working filter's other fields.
     */
    public ZhuanScreenDialog(Context context, View anchorView, GoodsFilter filter,OnResult onResult) {
        super(context, true);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.mAnchorView = anchorView;
        this.onResult = onResult;
        mFilter.needReset = false;
        mFilter.searchCondition.addAll(filter.searchCondition);
    }

    /**
     * @param isReset 是否强制动态加载筛选条件
     * @param conditions 动态加载的条件
     * @param select 用户选择后加载表选条件
     */
    public void setFilter(boolean isReset,List<GoodsFilter.Condition> conditions,String startPrice,String endPrice,int isCoupon,List<HashMap<String,String>> select) {

        // Null lists become empty ones so the addAll calls below cannot throw.
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        if (select == null) {
            select = new ArrayList<>();
        }
        // A reset drops every choice and replaces the conditions. Otherwise the conditions stay
        // and the given price, coupon and selection are loaded. mFilter.select is cleared either
        // way and is refilled only on confirm.
        if (isReset) {
            mSelect.clear();
            mFilter.select.clear();
            mFilter.startPrice = "";
            mFilter.endPrice = "";
            mFilter.isCoupon = 0;
            mFilter.searchCondition.clear();
            mFilter.searchCondition.addAll(conditions);
        } else {
            mFilter.startPrice = startPrice;
            mFilter.endPrice = endPrice;
            mFilter.isCoupon = isCoupon;
            mFilter.select.clear();
            mSelect.clear();
            mSelect.addAll(select);
        }
        // The rows are rebuilt from scratch. The lists must be emptied first because setCondition
        // appends to them.
        selectorList.clear();
        viewList.clear();
        binding.llCondition.removeAllViews();
        if (mFilter.searchCondition != null && !mFilter.searchCondition.isEmpty()) {
            for (GoodsFilter.Condition condition : mFilter.searchCondition) {
                // The "priceRange" and "hasCoupon" keys switch fixed sections on or off by status.
                // Any other key becomes a grid row.
                if ("priceRange".equals(condition.key)) {
                    if (condition.status) {
                        binding.llPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText(condition.title);
                    } else {
                        binding.llPrice.setVisibility(View.GONE);
                    }
                } else if ("hasCoupon".equals(condition.key)) {
                    if (condition.status) {
                        binding.llCoupon.setVisibility(View.VISIBLE);
                        binding.tvCoupon.setText(condition.title);
                    } else {
                        binding.llCoupon.setVisibility(View.GONE);
                    }
                } else {
                    //分类
                    setCondition(mContext, condition);
                }
            }
        }
        //价格
        if (TextUtils.isEmpty(mFilter.startPrice)) {
            // TextUtils.isEmpty treats null and "" alike, so a null price passed in leaves the
            // field blank.
            binding.etStartPrice.setText(null);
        } else {
            binding.etStartPrice.setText("" + mFilter.startPrice);
        }
        if (TextUtils.isEmpty(mFilter.endPrice)) {
            binding.etEndPrice.setText(null);
        } else {
            binding.etEndPrice.setText("" + mFilter.endPrice);
        }
        //优惠券
        if (mFilter.isCoupon == 1) {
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
    }

    @Override
    public View onCreateView() {
        // binding must be set before setFilter runs, because setFilter writes to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_zhuan_screen, mLlControlHeight, false);
        binding.setOnClick(this);
        // Rebuilds the panel from the working filter's own fields when the dialog view is created.
        setFilter(mFilter.needReset,mFilter.searchCondition,mFilter.startPrice,mFilter.endPrice,mFilter.isCoupon,mFilter.select);
        KeyboardUtil.autoHide(binding.llDialog,binding.etStartPrice,binding.etEndPrice);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is pinned to the top of the screen with no dimming. Its x is the anchor's
        // left edge on screen, and its y is the anchor's bottom edge unless anchorY overrides it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Rect frame = new Rect();
        mAnchorView.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        int offset = location[1] + mAnchorView.getHeight();
        lp.dimAmount = 0;
        lp.gravity = Gravity.TOP;
        lp.x = location[0];
        if (anchorY > -1) {
            lp.y = anchorY;
        } else {
            lp.y = offset;
        }
        mLlTop.setBackgroundColor(Color.TRANSPARENT);
        mLlTop.setGravity(Gravity.TOP);
        // The panel fills the space below the anchor. For example, an anchor at screen y 200 with
        // height 48 gives an offset of 248. On a 1920-pixel-high display with a zero bar height,
        // the panel is 1672 pixels tall. The offset is used here even when anchorY moves the
        // window.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Device.dm.heightPixels - offset - getSmartBarHeight(getContext()));
        mLlTop.setLayoutParams(layoutParams);
    }

    /**
     * Reads a dimension id through reflection and converts it to pixels. Any failure, such as a
     * missing class or field, is printed and gives 0, so the panel height calculation then
     * subtracts nothing.
     */
    public static int getSmartBarHeight(Context context)
    {
        try
        {
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("mz_action_button_min_height");
            int height = Integer.parseInt(field.get(dimens).toString());
            return context.getResources().getDimensionPixelSize(height);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty:
                //清空筛选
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

                // Clearing resets the selectors, hides every cancel button, and blanks the stored
                // positions and values.
                setAllCancel(selectorList);
                setClearCancel(viewList);
                setSelectCancel(mSelect);
                break;
            case R.id.rl_coupon:
                //切换是否优惠券商品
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
                //确定
                String startPrice = binding.etStartPrice.getText().toString().trim();
                String endPrice = binding.etEndPrice.getText().toString().trim();
                // Prices are compared only when both are filled in. A single bound, or none, is
                // stored as typed. With both filled, text that is not a number gives a toast and
                // keeps the dialog open.
                if (TextUtils.isEmpty(startPrice) || TextUtils.isEmpty(endPrice)) {
                    mFilter.startPrice = "" + startPrice;
                    mFilter.endPrice = "" + endPrice;
                } else if (!isNumber(startPrice) || !isNumber(endPrice)) {
                    UI.showToast(v.getContext(), "请输入正确的价格！");
                    return;
                } else if (Float.parseFloat(endPrice) < Float.parseFloat(startPrice)) {
                    UI.showToast(v.getContext(), "最高价不能小于最低价！");
                    return;
                } else {
                    mFilter.startPrice = "" + startPrice;
                    mFilter.endPrice = "" + endPrice;
                }

                // The coupon flag is taken from the toggle's selected state, not from mFilter.
                if (binding.rlCoupon.isSelected()) {
                    mFilter.isCoupon = 1;
                } else {
                    mFilter.isCoupon = 0;
                }

                // getSelectList makes fresh maps, so later changes to mSelect in this dialog do
                // not reach mFilter.select.
                mFilter.select.clear();
                mFilter.select.addAll(getSelectList(mSelect));

                //判断筛选
                if(TextUtils.isEmpty(mFilter.startPrice)
                        && TextUtils.isEmpty(mFilter.endPrice)
                        && mFilter.isCoupon == 0
                        && !mFilter.select.isEmpty()
                        && isEmpty(mFilter.select)){
                    mFilter.setScreenShow = false;
                }else if(mFilter.select.isEmpty()){
                    if(TextUtils.isEmpty(mFilter.startPrice)
                            && TextUtils.isEmpty(mFilter.endPrice)
                            && mFilter.isCoupon != 1){
                        mFilter.setScreenShow = false;
                    }else {
                        mFilter.setScreenShow = true;
                    }
                }else {
                    mFilter.setScreenShow = true;
                }

                // onResult must be non-null. The clone is sent before the dialog dismisses itself.
                onResult.onResult((GoodsFilter) mFilter.clone());
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one category row: a title taking a quarter of the width and a three-column grid of
     * options taking the rest. The row's views and selector are added to viewList and
     * selectorList.
     */
    void setCondition(Context context, GoodsFilter.Condition condition) {
        LinearLayout llRoot = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llRoot.setLayoutParams(params);
        llRoot.setPadding(UIUtils.dp2px(context,13), UIUtils.dp2px(context,10), UIUtils.dp2px(context,13), UIUtils.dp2px(context,0));
        llRoot.setOrientation(LinearLayout.HORIZONTAL);
        llRoot.setWeightSum(1);
        //1分类名标题
        TextView tvTitle = new TextView(context);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f);
        titleParams.setMargins(0, UIUtils.dp2px(context,5), 0, 0);
        tvTitle.setLayoutParams(titleParams);
        tvTitle.setTextColor(Color.parseColor("#666666"));
        tvTitle.setTextSize(12);
        tvTitle.setGravity(Gravity.LEFT);
        tvTitle.setText("" + condition.title);
        llRoot.addView(tvTitle);
        //2分类标签组
        LinearLayout llOption = new LinearLayout(context);
        llOption.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.75f));
        llOption.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerView rvFilterLabel = new RecyclerView(context);
        // The condition key is stored on the view so the click listener can read which category it
        // belongs to.
        rvFilterLabel.setTag(R.id.tag_link, condition.key);
        rvFilterLabel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvFilterLabel.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvFilterLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = UIUtils.dp2px(context,5);
            }
        });
        viewList.add(rvFilterLabel);
        //3分类标签内容
        ItemAdapter<DiscountItem.Discount, DiscountHolder> adapter = new ItemAdapter<>(DiscountHolder.class);
        rvFilterLabel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvFilterLabel.setAdapter(adapter);
        adapter.addAll(condition.options, false);
        llOption.addView(rvFilterLabel);
        //4选择器
        final ItemSelectorSingle single = new ItemSelectorSingle(rvFilterLabel);
        single.setIsEnable(true);
        // Tapping the selected item clears the selection and its cancel button and stores its
        // position with an empty value. Tapping any other item selects it, hides every cancel
        // button in the row, shows this item's button, and stores its position and option value.
        // setChoice only updates an existing entry, which the code below guarantees.
        adapter.setOnItemClickListener(v -> {
            ItemHolder holder = ItemHolder.from(v);
            if (single.isSelected(holder.position)) {
                single.clear();
                ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.GONE);
                setChoice((String) rvFilterLabel.getTag(R.id.tag_link), holder.position,"");
            } else {
                single.select(holder.position);
                setCancel(rvFilterLabel, adapter);
                ((ItemDiscountBinding) holder.binding).btnCancelSel.setVisibility(View.VISIBLE);
                setChoice((String) rvFilterLabel.getTag(R.id.tag_link), holder.position,((DiscountItem.Discount)holder.item).value+"");
            }
        });

        llRoot.addView(llOption);
        binding.llCondition.addView(llRoot);
        adapter.notifyDataSetChanged();

        //加入默认选择的标签
        int select = isChoice(condition.key);
        if(select == -2){
            HashMap<String, String> map = new HashMap<>();
            map.put("key", condition.key);
            map.put("position", "-1");
            map.put("value", "");
            mSelect.add(map);
        }else {
            // The restore is posted 1 ms later so the grid has laid out its children. If
            // getChildAt still returns null, for example at position -1, the selection is applied
            // but no cancel button is shown.
            binding.getRoot().postDelayed(() -> {
                single.select(select);
                if (rvFilterLabel.getChildAt(select) != null) {
                    rvFilterLabel.getChildAt(select).findViewById(R.id.btn_cancel_sel).setVisibility(View.VISIBLE);
                }
            }, 1L);
        }
        selectorList.add(single);
    }

    /**
     * The first entry with a matching key wins. Every entry needs a non-null "key", and "position"
     * must parse as an int or parseInt throws.
     */
    private int isChoice(String key) {
        if (mSelect == null) {
            mSelect = new ArrayList<>();
        }
        for (HashMap<String, String> map : mSelect) {
            if (map.get("key").equals(key)) {
                return Integer.parseInt(map.get("position"));
            }
        }
        return -2;
    }

    /**
     * Updates every entry with this key and does nothing if there is none.
     */
    private void setChoice(String key,int position,String value) {
        if (mSelect == null) {
            mSelect = new ArrayList<>();
        }
        for (HashMap<String, String> map : mSelect) {
            if (map.get("key").equals(key)) {
                map.put("position",position+"");
                map.put("value",value);
            }
        }
    }

    /**
     * Accepts anything Float.parseFloat accepts, including forms such as "1e3".
     */
    private static boolean isNumber(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void setClearCancel(List<RecyclerView> lists) {
        if (lists == null || lists.isEmpty()) {
            return;
        }
        for (RecyclerView recyclerView : lists) {
            setCancel(recyclerView,(ItemAdapter<DiscountItem.Discount, DiscountHolder>)recyclerView.getAdapter());
        }
    }

    /**
     * Only child views attached to the RecyclerView are touched; an index with no child returns
     * null and is skipped.
     */
    private void setCancel(RecyclerView recyclerView, ItemAdapter<DiscountItem.Discount, DiscountHolder> adapter) {
        if (recyclerView.getChildCount() > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (recyclerView.getChildAt(i) != null) {
                    recyclerView.getChildAt(i).findViewById(R.id.btn_cancel_sel).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Passes -1 to every selector in the list.
     */
    private void setAllCancel(List<ItemSelectorSingle> lists) {
        if (lists == null) {
            return;
        }
        for (ItemSelectorSingle single : lists) {
            single.select(-1);
        }
    }

    /**
     * Keeps each entry's key so every category still has its entry after clearing.
     */
    private void setSelectCancel(List<HashMap<String,String>> list) {
        if (list == null) {
            return;
        }
        for (HashMap<String,String> map : list) {
            map.put("value","");
            map.put("position","-1");
        }
    }

    /**
     * Returns true for an empty list, or when every value is null or empty.
     */
    private boolean isEmpty(List<HashMap<String, String>> list) {
        for (HashMap<String,String> map : list) {
            if (!TextUtils.isEmpty(map.get("value"))) {
               return false;
            }
        }
        return true;
    }

    /**
     * Copies only the "key", "value" and "position" fields into new maps. A null list gives an
     * empty list.
     */
    public static List<HashMap<String,String>> getSelectList(List<HashMap<String, String>> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        List<HashMap<String,String>> copies = new ArrayList<>();
        for (int i = 0 ,len = list.size(); i<len; i++) {
            HashMap<String,String> copy = new HashMap<>();
            copy.put("key",list.get(i).get("key"));
            copy.put("value",list.get(i).get("value"));
            copy.put("position",list.get(i).get("position"));
            copies.add(copy);
        }
        return copies;
    }
}
