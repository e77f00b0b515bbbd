/*
 * Dialog with a three-column grid of friend cards for one order, the user's own card and up to
 * three prize labels. The constructor fills the adapter with nine blank FriendCardItem
 * placeholders and starts the friendCards request. A response with data binds the own card,
 * replaces the placeholders when the friend list has entries and fills the prize labels.
 */
package com.gallelix.supertao.ui.order.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.databinding.DialogFriendsBrandListBinding;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.FriendCardItem;
import com.gallelix.supertao.ui.order.holder.FriendsBrandHolder;

import ezy.lite.itemholder.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友品牌列表弹窗
 */

public class FriendsBrandListDialog extends BaseDialog<FriendsBrandListDialog> implements View.OnClickListener {
    private DialogFriendsBrandListBinding binding;
    private Context mContext;
    private String orderId;
    /**
     * Created with the field, so the constructor's initData can fill it before any view exists.
     */
    private ItemAdapter adapter = new ItemAdapter(FriendsBrandHolder.class);

    public FriendsBrandListDialog(Context context, String orderId) {
        super(context);
        this.mContext = context;
        this.orderId = orderId;
        // The request starts here, but its response handler writes to binding, which exists only
        // after onCreateView has inflated it.
        initData();
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_friends_brand_list, null, false);
        binding.setOnClick(this);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        showAnim(new BounceEnter());
        // Background dimmed to 0.8.
        getWindow().setDimAmount(0.8f);
        binding.brandList.setAdapter(adapter);
        // Vertical scrolling is turned off, so the grid's rows are laid out at their full height.
        binding.brandList.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    private void initData() {
        //假数据
        if (adapter.getItemCount() <= 0) {
            List<FriendCardItem> items = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                items.add(new FriendCardItem());
            }
            adapter.addAll(items);
        }
        API.user().friendCards(orderId, "1")
                .compose((new API.Transformer<>(mContext)))
                .subscribe(result -> {
                    if (result.data == null) return;
                    binding.setOneselfCard(result.data.oneselfCard);
                    // An empty friend list keeps the placeholders on screen.
                    if (!result.data.friendList.isEmpty() && result.data.friendList.size() > 0) {
                        adapter.clear();
                        adapter.addAll(result.data.friendList);
                    }
                    setPrize(result.data.cardStat, binding.tvPrizeOne, binding.tvPrizeTwo, binding.tvPrizeThree);
                });
    }

    /**
     * Fills the views in order and ignores stats beyond their count. With 2 stats and 3 views,
     * views 0 and 1 get a name, become visible and are coloured, and view 2 is left untouched.
     */
    private void setPrize(List<CardStats> cardStats, TextView... textViews) {
        if (cardStats == null || cardStats.size() <= 0) return;
        for (int i = 0; i < textViews.length; i++) {
            if (i <= cardStats.size() - 1) {
                textViews[i].setText(cardStats.get(i).prizeName);
                textViews[i].setVisibility(View.VISIBLE);
                // Colour is chosen from the stat's prizeType by CustomBindingAdapter.setTypeColor.
                CustomBindingAdapter.setTypeColor(textViews[i], cardStats.get(i).prizeType);
            }
        }
    }
}
