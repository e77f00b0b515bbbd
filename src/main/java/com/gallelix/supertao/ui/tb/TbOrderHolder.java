/*
 * Shows one Taobao order as a list row and routes its taps. The framework builds the holder from
 * the layout and TBOrder type set in the annotations. The constructor prepares the status spinner
 * and starts a shaking icon animation. refresh() binds the current item and wires the brand button
 * according to cardStatus. onClick sends row and button taps to screens, dialogs or RxBus events.
 * The order's id goes to the server calls, and each dialog gets the row's position so that other
 * parts of the screen can react through RxBus.
 */
package com.gallelix.supertao.ui.tb;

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
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemOrderTbBinding;
import com.gallelix.supertao.event.TBOrderDeletedEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.widget.BrandRewardLayout;
import com.gallelix.supertao.widget.CircleAnimation;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.List;
import java.util.concurrent.TimeUnit;

@ItemClass(TBOrder.class)
@ItemLayout(R.layout.v2_item_order_tb)
public class TbOrderHolder extends BindingHolder<TBOrder, V2ItemOrderTbBinding> implements View.OnClickListener {
    /**
     * Spinner for the status icon of an order whose status is -1; it repeats without end until the
     * holder is bound to an order with another status or the view goes away.
     */
    private CircleAnimation animation;
    /**
     * How long, in milliseconds, a status -1 order keeps spinning before its top row is hidden (60
     * 000 ms).
     */
    private int mAnimContinuousTime = 60 * 1000;
    private final Handler mHandler = new Handler();
    private Runnable mHideTopTask;

    public TbOrderHolder(View v) {
        super(v);
        v.setOnClickListener(this);
        // A new holder has no animation yet, so this always runs once per holder.
        if (animation == null) {
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            // The spin loops until cleared.
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        startPlaintAnim();
        binding.setOnClick(this);
    }

    /**
     * Rocks imgPlaint 0° → -20° → 20° → 0° over 400 ms after a 1000 ms delay.
     */
    private void startPlaintAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.imgPlaint, "rotation", 0f, -20f, 20f, 0);
        oa.setDuration(400);
        oa.setStartDelay(1000);
        oa.start();
        UIUtils.repeatWhileAttached(itemView, oa);
    }

    @Override
    public void refresh() {
        if (item != null) {
            binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_tb));
            binding.setItem(item);
            binding.executePendingBindings();
            // throttleFirst keeps only the first tap in any 3-second window, so repeated taps
            // cannot open the same dialog or request twice.
            RxView.clicks(binding.tvBrand).throttleFirst(3, TimeUnit.SECONDS).subscribe(o -> {
                // cardStatus 1 asks the server for a card; 2 and 3 first post a refresh for this
                // row, then open the own-brand or friend-brand flow. Other values do nothing.
                if (item.cardStatus == 1) {
                    getCard(itemView.getContext(), item.id + "", 1 );
                } else if (item.cardStatus == 2) {
                    RxBus.post(new TBOrderRefreshEvent(position, 2));// 刷新品牌抢金状态
                    new BrandBonusDialog(itemView.getContext(), item.id + "").show();// 弹出品牌抢金
                } else if (item.cardStatus == 3) {
                    RxBus.post(new TBOrderRefreshEvent(position, 2));// 刷新品牌抢金状态
                    getFriendBrand(itemView.getContext(), item.id + "");// 弹出领取好友品牌抢金
                }
            });
          // For status -1 the icon spins, and after mAnimContinuousTime the top row is hidden and
          // the screen is told it may start the next animation.
          mHandler.removeCallbacks(mHideTopTask);
          if(item.status == -1){
              binding.iconStatu.startAnimation(animation);
              mHandler.postDelayed(mHideTopTask = new Runnable() {
                  @Override
                  public void run() {
                      binding.rlItemTop.setVisibility(View.GONE);
                      RxBus.post(new TBRemoveAnimEvent());// 通知界面可以进行下一个动画
                  }
              }, mAnimContinuousTime );
          } else {
              binding.iconStatu.clearAnimation();
          }
            setBrandReward(item.cardStat, binding.brRewardOne, binding.brRewardTwo, binding.brRewardThree);
        }
    }

    /**
     * Fills the reward slots from the start of the stat list and hides the slots left over. With 2
     * stats and 3 layouts, slots 0 and 1 show those prizes and slot 2 is cleared and hidden. A
     * null or empty list hides the whole award area and clears every slot.
     */
    private void setBrandReward(List<CardStats> stat, BrandRewardLayout... brReward) {
        if (stat != null && stat.size() > 0) {
            binding.llBrandAward.setVisibility(View.VISIBLE);
            for (int i = 0; i < brReward.length; i++) {
                // i > size - 1 is the same as i >= size, so this means no stat exists for this
                // slot.
                if (i > stat.size() - 1) {
                    brReward[i].setURLIcon(Uri.parse(""));
                    brReward[i].setText("");
                    brReward[i].setVisibility(View.GONE);
                } else {
                    brReward[i].setURLIcon(Uri.parse(stat.get(i).prizeImg));
                    brReward[i].setText(stat.get(i).prizeName);
                    brReward[i].setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.llBrandAward.setVisibility(View.GONE);
            for (int i = 0; i < brReward.length; i++) {
                brReward[i].setURLIcon(Uri.parse(""));
                brReward[i].setText("");
                brReward[i].setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // Rows with status -1 or -2 do not open the detail screen.
            if (item.status != -1 && item.status != -2) {
                Bundle args = new Bundle();
                args.putParcelable("orderitem", item);
                args.putInt("position", position);
                ContextUtil.startActivity(v.getContext(), TbOrderDetailActivity.class, args);
                LogUtil.e("+++++++-----itemView--");
            }
        } else {
            switch (v.getId()) {
                case R.id.btn_delete:
                    int deletedPosition = getAdapterPosition();
                    API.user().orderDelete(item.id)
                            .compose(new API.Transformer<>(v).check())
                            .subscribe(result -> {
                                // getAdapterPosition() is read at the tap, so the row can be
                                // recycled while the request runs without changing it.
                                RxBus.post(new TBOrderDeletedEvent(deletedPosition));
                            });
                    break;
                case R.id.btn_log:
                    TaobaoActivity.start(v.getContext(), TaobaoUrl.makeOrderUrl(item.orderId));
                    break;
                case R.id.btn_i_konw:
                    // Stores 0 under the current cid as the key, then tells listeners to refresh
                    // the log notice.
                    Prefs.apply(Global.info().cid + "", 0L);
                    RxBus.post(new TBOrderLogEvent());
                    break;
                case R.id.ll_brand_award:
                    new FriendsBrandListDialog(v.getContext(), item.id + "").show();
                    break;
            }
        }
    }

    private void getFriendBrand(Context mCtx, String id) {
        API.user().unclaimed(id, "1")
                .compose(new API.Transformer<>(mCtx))
                .subscribe(result -> {
                    // The dialog needs a non-null payload, a non-empty item list and a positive
                    // total.
                    if (result.data != null && !result.data.items.isEmpty() && result.data.total > 0) {
                        if (result.data.items.size() > 0)
                            new GetFriendsBrandDialog(mCtx, result.data.items, position, 2).show();
                    }
                });
    }

    private void getCard(Context mCtx, String id, int orderOpenType) {
        API.main().getOrderCard(id, orderOpenType)
                .compose(new API.Transformer<>(mCtx))
                .subscribe(result -> {
                    // The lottery dialog opens only when the server returns at least one card.
                    if (result.data != null && !result.data.isEmpty()) {
                        new LotteryDialog(mCtx, id, 1, result.data, position, 2).show();
                    }
                });
    }
}
