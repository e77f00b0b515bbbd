/*
 * Binds one order row in a list. refresh() fills the data binding from the TBOrder item, wires a
 * throttled click on the brand view that branches on cardStatus, starts or clears a spinning
 * status icon, and fills up to three reward slots from item.cardStat. Taps on the whole row open
 * the detail screen, and the log, delete, award and acknowledgement buttons are handled in onClick
 * by view id. For status -1, a handler task hides the row's top part after a minute and posts
 * TBRemoveAnimEvent. Row actions report back to the list through RxBus events that carry the row
 * position.
 */
package com.gallelix.supertao.ui.order.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemOrderTbBinding;
import com.gallelix.supertao.event.TBOrderDeletedEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.FriendUnclaimed;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.order.TbOrderDetailActivity;
import com.gallelix.supertao.ui.order.dialog.BrandBonusDialog;
import com.gallelix.supertao.ui.order.dialog.FriendsBrandListDialog;
import com.gallelix.supertao.ui.order.dialog.GetFriendsBrandDialog;
import com.gallelix.supertao.ui.order.dialog.LotteryDialog;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.BrandRewardLayout;
import com.gallelix.supertao.widget.CircleAnimation;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Prefs;

import java.util.List;
import java.util.concurrent.TimeUnit;

@ItemClass(TBOrder.class)
@ItemLayout(R.layout.item_order_tb)
public class TbOrderHolder extends BindingHolder<TBOrder, ItemOrderTbBinding> implements View.OnClickListener {

    /**
     * Created once per holder in the constructor and reused for every bind that shows status -1.
     */
    private CircleAnimation animation;
    /**
     * Delay in milliseconds (60 000, one minute) between a status -1 bind and the run of
     * mHideTopTask.
     */
    private int mAnimContinuousTime = 60 * 1000;
    /**
     * new Handler() binds to the Looper of the thread that builds the holder, so mHideTopTask runs
     * on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Acts on whatever item the holder shows when it fires, which is why refresh() removes it
     * before each bind.
     */
    private final Runnable mHideTopTask = () -> {
        binding.rlItemTop.setVisibility(View.GONE);
        RxBus.post(new TBRemoveAnimEvent());
    };

    public TbOrderHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // Sets up a 2 s linear cycle that repeats with no end until clearAnimation() stops it.
        if (animation == null) {
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }

        // The wobble is started once per holder, not once per bind, so recycled rows keep one
        // animator running.
        startPlaintAnim();
        // The layout routes its button clicks here, and onClick tells them apart from the row
        // click by view id.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // With no item bound, the views keep what they showed before.
        if (item == null) {
            return;
        }
        // The logo is reset to the fixed mipmap on every bind, so a recycled row never keeps
        // another image.
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_tb_holder));
        binding.setItem(item);
        binding.executePendingBindings();

        // throttleFirst drops taps within 3 s of an accepted one. Status 1 requests a card, while
        // 2 and 3 first post a refresh event for this position and then open the bonus dialog or
        // fetch friend rewards. Any other status does nothing.
        RxView.clicks(binding.tvBrand).throttleFirst(3, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (item.cardStatus == 1) {
                getCard(itemView.getContext(), item.id + "", 1);
            } else if (item.cardStatus == 2) { //返现
                RxBus.post(new TBOrderRefreshEvent(position, 2));
                BrandBonusDialog dialog = new BrandBonusDialog(itemView.getContext(), item.id + "");
                dialog.show();
            } else if (item.cardStatus == 3) {
                RxBus.post(new TBOrderRefreshEvent(position, 2));
                getFriendBrand(itemView.getContext(), item.id + "");
            }
        });

        // Any pending hide task from an earlier bind is cancelled, so it cannot hide the top part
        // of the item bound now; the binding shows that part for status -1 only.
        mHandler.removeCallbacks(mHideTopTask);
        // Only status -1 spins the icon and schedules the top part to hide after
        // mAnimContinuousTime.
        if (item.status == -1) {
            binding.iconStatu.startAnimation(animation);
            mHandler.postDelayed(mHideTopTask, mAnimContinuousTime);
        } else {
            // Stops any spin a recycled holder still carries from an earlier status -1 item.
            binding.iconStatu.clearAnimation();
        }

        // The three slots are passed in display order, and setBrandReward fills them by index from
        // cardStat.
        setBrandReward(item.cardStat, binding.brRewardOne, binding.brRewardTwo, binding.brRewardThree);
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // Rows with status -1 or -2 don't open the detail screen. Other rows pass the item as
            // a parcelable under "orderitem" together with the bound position.
            if (item.status != -1 && item.status != -2) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderitem", item);
                bundle.putInt("position", position);
                ContextUtil.startActivity(v.getContext(), TbOrderDetailActivity.class, bundle);
            }
        } else {
            switch (v.getId()) {
                case R.id.btn_log:
                    TaobaoActivity.start(v.getContext(), TaobaoUrl.makeOrderDetailUrl(item.orderId));
                    break;
                case R.id.btn_delete:
                    // The deleted event carries getAdapterPosition() at the moment the request
                    // succeeds, not the position field saved at bind time.
                    API.user().orderDelete(item.id).compose(new API.Transformer<Void>(v).check())
                            .subscribe(aVoid -> RxBus.post(new TBOrderDeletedEvent(getAdapterPosition())));
                    break;
                case R.id.ll_brand_award:
                    new FriendsBrandListDialog(v.getContext(), item.id + "").show();
                    break;
                case R.id.btn_i_konw:
                    // Stores 0 under a key made from the current cid and then posts
                    // TBOrderLogEvent so listeners can react.
                    Prefs.apply(Global.info().cid + "", 0l);
                    RxBus.post(new TBOrderLogEvent());
                    break;
            }
        }
    }

    /**
     * Rotates the icon 0, -20, 20, 0 degrees over 400 ms after a 1 s delay. The end listener
     * restarts the animator, so the wobble repeats while the row is attached to a window, each
     * time after the same 1 s delay.
     */
    private void startPlaintAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.imgPlaint, "rotation", new float[]{0f, -20f, 20f, 0f});
        oa.setDuration(400);
        oa.setStartDelay(1000);
        oa.start();
        UIUtils.repeatWhileAttached(itemView, oa);
    }

    /**
     * Slot i shows entry i of the list. For example, two CardStats and three slots fill slots 0
     * and 1 with image and name and clear and hide slot 2. A null or empty list hides the award
     * container and clears every slot.
     */
    private void setBrandReward(List<CardStats> items, BrandRewardLayout... reward) {
        if (items == null || items.size() <= 0) {
            binding.llBrandAward.setVisibility(View.GONE);
            for (int i = 0; i < reward.length; i++) {
                reward[i].setURLIcon(Uri.parse(""));
                reward[i].setText("");
                reward[i].setVisibility(View.GONE);
            }
            return;
        }
        binding.llBrandAward.setVisibility(View.VISIBLE);
        for (int i = 0; i < reward.length; i++) {
            // Same test as i >= items.size(): the slot has no matching entry.
            if (i > items.size() - 1) {
                reward[i].setURLIcon(Uri.parse(""));
                reward[i].setText("");
                reward[i].setVisibility(View.GONE);
            } else {
                reward[i].setURLIcon(Uri.parse(items.get(i).prizeImg));
                reward[i].setText(items.get(i).prizeName);
                reward[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests the card list for this order. When the data is null or empty no dialog appears;
     * otherwise LotteryDialog gets the list and this row's position.
     */
    private void getCard(Context context, String tbOrderId, int orderType) {
        API.main().getOrderCard(tbOrderId, orderType)
                .compose(new API.Transformer<>(context))
                .subscribe(result -> {
                    if (result.data == null || result.data.isEmpty()) {
                        return;
                    }
                    // The 1 passed here is the same constant as the orderType argument. The
                    // trailing 2 matches the value posted in the refresh events above.
                    LotteryDialog dialog = new LotteryDialog(context, tbOrderId, 1, result.data, position, 2);
                    dialog.show();
                });
    }

    /**
     * A dialog opens only when the result has data, a non-empty item list and a total above zero.
     */
    private void getFriendBrand(Context context, String tbOrderId) {
        API.user().unclaimed(tbOrderId, "1")
                .compose(new API.Transformer<Result<FriendUnclaimed>>(context))
                .subscribe(result -> {
                    if (result.data == null || result.data.items.isEmpty() || result.data.total <= 0) {
                        return;
                    }
                    if (result.data.items.size() > 0) {
                        GetFriendsBrandDialog dialog = new GetFriendsBrandDialog(context, result.data.items, position, 2);
                        dialog.show();
                    }
                });
    }
}
