/*
 * Binds one row of a mixed order list whose item is an AllOrder, using the string ptype ("1" to
 * "4") to pick which of four per-kind order objects to fill and which logo to show. refresh()
 * copies the row's fields into the matching order object and sets type to 1–4. onClick() later
 * passes that object to the matching detail activity and sends type with the delete request, so a
 * refresh must come before a click. Results leave the holder as RxBus events: deletion, removal
 * after the status -1 timeout, log dismissal, and refresh requests from the card button. A tap on
 * tvBrand acts on cardStatus: it fetches a card, opens a bonus dialog or fetches friends'
 * unclaimed cards.
 */
package com.gallelix.supertao.ui.order.holder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.gallelix.supertao.databinding.ItemAllOrderBinding;
import com.gallelix.supertao.event.AllOrderDeleteEvent;
import com.gallelix.supertao.event.AllOrderRemoveAnimEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.FriendUnclaimed;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.retrofit.order.PddOrder;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.order.JdOrderDetailActivity;
import com.gallelix.supertao.ui.order.PddOrderDetailActivity;
import com.gallelix.supertao.ui.order.ReceiptsDetailsActivity;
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

@ItemClass(AllOrder.class)
@ItemLayout(R.layout.item_all_order)
public class AllOrderHolder extends BindingHolder<AllOrder, ItemAllOrderBinding> implements View.OnClickListener {

    /**
     * Spinning animation for the status icon, built once per holder in the constructor and reused
     * on every bind with status -1.
     */
    private CircleAnimation animation;
    /**
     * Delay in milliseconds (60000 = 60 s) before a status -1 row hides its top part and posts
     * AllOrderRemoveAnimEvent.
     */
    private int mAnimContinuousTime=60000;

    /**
     * Handler on the thread that builds the holder, used only for the delayed hide-and-remove
     * runnable.
     */
    private final Handler mAnimHandler = new Handler();

    /**
     * Per-kind order objects reused across binds. refresh overwrites only the fields it copies, so
     * any field it does not copy for the current kind keeps the value from an earlier item.
     */
    private TBOrder tbOrder = new TBOrder();
    private JDOrder jdOrder = new JDOrder();
    private PddOrder pddOrder = new PddOrder();
    private ReceiptsOrder receiptsOrder = new ReceiptsOrder();

    /**
     * Kind of the last matched item, 1 to 4 following ptype. It stays at its previous value (0
     * before any match) when ptype is empty or unknown, and it is sent unchanged with the delete
     * request.
     */
    private int type = 0;

    /**
     * Registers this holder as the click listener for the row, the delete and log buttons and the
     * binding's onClick variable. It also starts the looping plaint-icon wiggle once per holder,
     * not once per bind.
     */
    public AllOrderHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        if (animation == null) {
            // The spinner turns once per 2000 ms, repeats forever and runs at constant speed
            // through the linear interpolator; CircleAnimation receives 25 as given.
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        binding.btnDelete.setOnClickListener(this);
        binding.btnLog.setOnClickListener(this);

        startPlaintAnim();
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // With no item from the adapter nothing is bound, and the views keep whatever the previous
        // bind left, including any pending removal runnable.
        if (null ==item)
        {
            return;
        }
        // A null or empty ptype, or one outside "1" to "4", skips the copy, so the order objects,
        // type and logo stay as they were after the last bind.
        if (!TextUtils.isEmpty(item.ptype)) {
            if (item.ptype.equals("1")) {
                tbOrder.id = item.id;
                tbOrder.orderId = item.orderId;
                tbOrder.status =item.status;
                tbOrder.multiple = item.multiple;
                tbOrder.amount = item.amount;

                tbOrder.depositAmount = item.depositAmount;
                // buyTime and logTime both take item.logTime.
                tbOrder.buyTime = item.logTime;
                tbOrder.logTime = item.logTime;
                tbOrder.saveTime = item.saveTime;
                tbOrder.gid = item.gid;
                tbOrder.gpic = item.gpic;

                tbOrder.orderType = item.orderType;
                tbOrder.cardStatus = item.cardStatus;
                tbOrder.unclaimed = item.unclaimed;
                tbOrder.cardStat = item.cardStat;
                tbOrder.gname = item.gname;
                tbOrder.semanticTime = item.semanticTime;
                tbOrder.desc = item.desc;
                tbOrder.detailDesc = item.detailDesc;
                type = 1;
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_tb_holder));
            } else if (item.ptype.equals("2")) {
                jdOrder.id = item.id;
                jdOrder.orderId = item.orderId;
                jdOrder.status = item.status;
                jdOrder.amount = item.amount;
                jdOrder.buyTime = item.logTime;
                jdOrder.semanticTime = item.semanticTime;
                jdOrder.logTime = item.logTime;
                jdOrder.saveTime = item.saveTime;
                jdOrder.gid = item.gid;
                jdOrder.gpic = item.gpic;
                jdOrder.orderType = item.orderType;

                jdOrder.needLog = item.needLog;
                jdOrder.gname = item.gname;
                jdOrder.detailDesc = item.detailDesc;
                jdOrder.desc = item.desc;
                type = 2;
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_jd_holder));
            } else if (item.ptype.equals("3")) {
                receiptsOrder.id = item.id;
                receiptsOrder.orderId = item.orderId;
                // Receipts orders use other field names: status becomes state, gpic becomes image,
                // saveTime becomes verifyTime, detail becomes mark and logTime becomes dateTime.
                receiptsOrder.state = item.status;
                receiptsOrder.amount = item.amount;
                receiptsOrder.semanticTime = item.semanticTime;
                receiptsOrder.depositAmount = item.depositAmount;
                receiptsOrder.image = item.gpic;
                receiptsOrder.verifyTime = item.saveTime;
                receiptsOrder.refusalReasons = item.refusal_reasons;
                receiptsOrder.mark = item.detail;
                receiptsOrder.dateTime = item.logTime;
                receiptsOrder.semanticTime = item.semanticTime;
                type = 3;
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_xp_holder));
            } else if (item.ptype.equals("4")) {
                pddOrder.id = item.id;
                pddOrder.orderId = item.orderId;
                pddOrder.status = item.status;
                pddOrder.amount = item.amount;
                pddOrder.buyTime = item.logTime;
                pddOrder.semanticTime = item.semanticTime;
                pddOrder.logTime = item.logTime;
                pddOrder.saveTime = item.saveTime;
                pddOrder.gid = item.gid;
                pddOrder.gpic = item.gpic;
                pddOrder.orderType = item.orderType;

                pddOrder.needLog = item.needLog;
                pddOrder.gname = item.gname;
                pddOrder.detailDesc = item.detailDesc;
                pddOrder.desc = item.desc;
                type = 4;
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pdd_holder));
            }
        }
        // Binding runs after the kind switch. executePendingBindings applies the item now instead
        // of on the next frame, so a recycled row does not briefly show the old item.
        binding.setItem(item);
        binding.executePendingBindings();

        // Only the first tvBrand tap in each 3 s window gets through. cardStatus 1 fetches the
        // first card; 2 posts a refresh event and then opens the bonus dialog; 3 posts a refresh
        // event and then fetches friends' unclaimed cards; any other value does nothing.
        RxView.clicks(binding.tvBrand).throttleFirst(3, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (item.cardStatus == 1) {
                // The item id is passed as a string, with order type 1.
                getCard(itemView.getContext(), item.id + "", 1);
            } else if (item.cardStatus == 2) {
                RxBus.post(new TBOrderRefreshEvent(position,1));
                new BrandBonusDialog(itemView.getContext(), item.id + "").show();
            } else if (item.cardStatus == 3) {
                RxBus.post(new TBOrderRefreshEvent(position,1));
                getFriendBrand(itemView.getContext(), item.id + "");
            }
        });
        // Status -1 spins the status icon and, 60 s later, hides the top part and posts a remove
        // event. A runnable still pending from an earlier item is cancelled on each refresh.
        mAnimHandler.removeCallbacksAndMessages(null);
        // Clearing the icon animation and showing rlItemTop again undoes what a status -1 item
        // left in this recycled view.
        binding.iconStatu.clearAnimation();
        binding.rlItemTop.setVisibility(View.VISIBLE);
        if (item.status == -1) {
            binding.iconStatu.startAnimation(animation);
            // The runnable hides rlItemTop of whichever item is bound when it fires. A later
            // refresh with a non-null item removes it first, so it fires only if no such refresh
            // happened within the 60 s.
            mAnimHandler.postDelayed(() -> {binding.rlItemTop.setVisibility(View.GONE);
                RxBus.post(new AllOrderRemoveAnimEvent());},mAnimContinuousTime);
        }

        // Fills up to three reward slots from cardStat.
        setBrandReward(item.cardStat,binding.brRewardOne,binding.brRewardTwo,binding.brRewardThree);
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // Rows with status -1 or -2, or with no ptype, open nothing. Otherwise the order
            // object that refresh filled for that ptype is passed under "orderitem".
            if (item.status == -1 || item.status == -2 || item.ptype == null) return;
            Bundle bundle = new Bundle();
            if (item.ptype.equals("1")) {
                bundle.putParcelable("orderitem", tbOrder);
                bundle.putInt("position", position);
                ContextUtil.startActivity(view.getContext(), TbOrderDetailActivity.class, bundle);
            } else if (item.ptype.equals("2")) {
                bundle.putInt("position", position);
                bundle.putParcelable("orderitem", jdOrder);
                // platform 1 is the same value JdOrderHolder sends.
                bundle.putInt("platform", 1);
                ContextUtil.startActivity(view.getContext(), JdOrderDetailActivity.class, bundle);
            } else if (item.ptype.equals("3")) {
                bundle.putParcelable("orderitem", receiptsOrder);
                // The receipts details screen gets no position.
                ContextUtil.startActivity(view.getContext(), ReceiptsDetailsActivity.class, bundle);
            } else if (item.ptype.equals("4")) {
                bundle.putInt("position", position);
                bundle.putParcelable("orderitem", pddOrder);
                ContextUtil.startActivity(view.getContext(), PddOrderDetailActivity.class, bundle);
            }
        } else {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Deletes on the server using the type from the last refresh. On success, the
                    // delete event carries the adapter position read when the response arrives,
                    // not at tap time.
                    API.user().allorderDelete(type, item.id).compose(new API.Transformer<>(view).check())
                            .subscribe(o -> RxBus.post(new AllOrderDeleteEvent(getAdapterPosition())));
                    break;
                case R.id.btn_log:
                    // Only ptype "1" opens a page, with a URL built from orderId. ptype "2" and
                    // any other kind do nothing.
                    if (item.ptype.equals("1")) {
                        TaobaoActivity.start(view.getContext(), TaobaoUrl.makeOrderDetailUrl(item.orderId));
                    } else if (item.ptype.equals("2")) {

                    }
                    break;
                case R.id.ll_brand_award:
                    // The friends' card list opens only for ptype "1", and only while the award
                    // strip is visible; setBrandReward shows the strip only when cardStat has
                    // entries.
                    if (item.ptype.equals("1") && binding.llBrandAward.getVisibility() == View.VISIBLE) {
                        new FriendsBrandListDialog(view.getContext(), item.id + "").show();
                    }
                    break;
                case R.id.btn_i_konw:
                    if (item.ptype.equals("1")) {
                        // ptype "1" and "2" take the same path: they store 0 under the user's cid
                        // as the key and post TBOrderLogEvent. Other kinds do nothing.
                        Prefs.apply(Global.info().cid + "", 0L);
                        RxBus.post(new TBOrderLogEvent());
                    } else if (item.ptype.equals("2")) {
                        Prefs.apply(Global.info().cid + "", 0L);
                        RxBus.post(new TBOrderLogEvent());
                    }
                    break;
            }
        }
    }

    /**
     * Rotates the plaint icon 0 → -20 → 20 → 0 degrees over 400 ms after a 1 s delay. The end
     * listener restarts it, so it loops while the row is attached to a window.
     */
    private void startPlaintAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgPlaint, "rotation", 0, -20.0f, 20.0f, 0);
        animator.setDuration(400);
        animator.setStartDelay(1000);
        animator.start();
        UIUtils.repeatWhileAttached(itemView, animator);
    }

    /**
     * When the list has entries, the award strip is shown and slot i is filled from entry i. Slots
     * past the end of the list are cleared and hidden, as are all slots when the list is null or
     * empty. For example, a two-entry list with three slots shows the first two slots and hides
     * the third. Entries beyond the number of slots are ignored.
     */
    private void setBrandReward(List<CardStats> list,BrandRewardLayout... layouts) {
        if (list != null && list.size() > 0) {
            binding.llBrandAward.setVisibility(View.VISIBLE);
            for (int i = 0; i < layouts.length; i++) {
                if (i > list.size() - 1) {
                    layouts[i].setURLIcon(Uri.parse(""));
                    layouts[i].setText("");
                    layouts[i].setVisibility(View.GONE);
                    continue;
                }
                layouts[i].setURLIcon(Uri.parse(list.get(i).prizeImg));
                layouts[i].setText(list.get(i).prizeName);
                layouts[i].setVisibility(View.VISIBLE);
            }
        } else {
            binding.llBrandAward.setVisibility(View.GONE);
            for (int i = 0; i < layouts.length; i++) {
                layouts[i].setURLIcon(Uri.parse(""));
                layouts[i].setText("");
                layouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取淘宝首次抽卡
     */
    private void getCard(Context context, String orderId, int orderType) {
        // Requests the card for this order and type. A non-empty result opens the lottery dialog
        // with this row's position; an empty or null result shows nothing.
        API.main().getOrderCard(orderId, orderType)
                .compose(new API.Transformer<>(context))
                .subscribe(res -> {
                    if (res.data != null && !res.data.isEmpty()) {
                        new LotteryDialog(context, orderId, 1, res.data, position, 1).show();
                    }
                });
    }

    private void getFriendBrand(Context context, String orderId) {
        // Requests the order's unclaimed friend cards with "1". The dialog opens only when the
        // response has items and total is above zero.
        API.user().unclaimed(orderId, "1")
                .compose(new API.Transformer<Result<FriendUnclaimed>>(context))
                .subscribe(res -> {
                    if (res.data != null && !res.data.items.isEmpty() && res.data.total > 0) {
                        if (res.data.items.size() > 0) {
                            new GetFriendsBrandDialog(context, res.data.items, position, 1).show();
                        }
                    }
                });
    }
}
