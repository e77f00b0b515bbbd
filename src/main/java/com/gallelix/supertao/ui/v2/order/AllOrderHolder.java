/*
 * Binds one row of a combined order list, where each AllOrder item carries a ptype of "1", "2" or
 * "3" that picks which order object (TBOrder, JDOrder or ReceiptsOrder) refresh copies its fields
 * into, and which logo and detail activity are used. refresh fills the layout binding, wires the
 * brand button to card, bonus or friend dialogs by cardStatus, starts a timed spin for status -1
 * rows and fills up to three reward slots. onClick reads the copied order and the type code that
 * refresh set, so refresh must run for an item before its clicks are handled. Row changes go to
 * other screens as RxBus events carrying the adapter position.
 */
package com.gallelix.supertao.ui.v2.order;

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
import com.gallelix.supertao.databinding.V2ItemAllOrderBinding;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.FriendUnclaimed;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.jd.JdOrderDetailActivity;
import com.gallelix.supertao.ui.tb.BrandBonusDialog;
import com.gallelix.supertao.ui.tb.FriendsBrandListDialog;
import com.gallelix.supertao.ui.tb.GetFriendsBrandDialog;
import com.gallelix.supertao.ui.tb.LotteryDialog;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.tb.TbOrderDetailActivity;
import com.gallelix.supertao.ui.widget.BrandRewardLayout;
import com.gallelix.supertao.widget.CircleAnimation;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsDetailsActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Prefs;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Annotated with AllOrder as item class and v2_item_all_order as layout; the holder itself is the
 * click listener for the row and its buttons.
 */
@ItemClass(AllOrder.class)
@ItemLayout(R.layout.v2_item_all_order)
public class AllOrderHolder extends BindingHolder<AllOrder,V2ItemAllOrderBinding> implements View.OnClickListener{

    /**
     * 60 * 1000 = 60000 ms, the time a status -1 row spins before its top part is hidden and the
     * remove event is posted.
     */
    private int mAnimContinuousTime = 60*1000;//动画持续时间
    /**
     * Bound to the looper of the thread that constructs the holder; it holds at most the one
     * delayed hide task, because refresh clears all its callbacks before posting a new one.
     */
    private final Handler mAnimHandler = new Handler();
    
    private CircleAnimation animation;
    /**
     * Per-holder order objects reused for every bound item: refresh overwrites their fields
     * instead of making new objects, and onClick hands the matching one to a detail screen.
     */
    private TBOrder tbOrder;
    private JDOrder jdOrder;
    private ReceiptsOrder receiptsOrder;
    /**
     * Platform code 1, 2 or 3 matching ptype, set by refresh and sent to the delete call; it
     * starts at 0 and keeps its last value when a later item's ptype is empty or unknown.
     */
    private int type;
    public AllOrderHolder(View itemView) {
        super(itemView);
        tbOrder = new TBOrder();
        jdOrder = new JDOrder();
        receiptsOrder = new ReceiptsOrder();
        type = 0;
        itemView.setOnClickListener(this);
        // Spinner for status -1 rows: 2000 ms per turn, repeating without end at constant speed;
        // this one instance is shared by every item the holder shows.
        if (animation == null) {
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        binding.btnDelete.setOnClickListener(this);
        binding.btnLog.setOnClickListener(this);

        // Starts once per holder, not per bound item; it stops while the row is off the window
        // and starts again when the row is back.
        startPlaintAnim();
        // Gives the same listener to the layout binding; ll_brand_award and btn_i_konw, handled in
        // onClick, get no listener directly in this class.
        binding.setOnClick(this);
    }

    private void startPlaintAnim() {
        // Rotation goes 0, -20, 20 and back to 0 degrees within 400 ms, after a 1000 ms start
        // delay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgPlaint, "rotation", 0, -20, 20, 0);
        animator.setDuration(400);
        animator.setStartDelay(1000);
        animator.start();
        // After the 1 second delay each time, the shake repeats while the row is attached to a window.
        UIUtils.repeatWhileAttached(itemView, animator);
    }

    @Override
    public void refresh() {
        // With no item nothing is rebound, so the views keep what the previous item set.
        if(item == null)return;
        // An empty or null ptype skips every copy, so the logo, type and order objects stay as the
        // previous item left them.
        if(!TextUtils.isEmpty(item.ptype)){
            if(item.ptype.equals("1")){
                tbOrder.id = item.id;
                tbOrder.orderId = item.orderId;
                tbOrder.status = item.status;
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
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_tb));
            }else if (item.ptype.equals("2")){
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
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_jd));
            }else if (item.ptype.equals("3")){
                // Receipt orders use other field names: status goes to state, gpic to image,
                // saveTime to verifyTime, detail to mark and logTime to dateTime.
                receiptsOrder.id = item.id;
                receiptsOrder.orderId = item.orderId;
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
                binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_xp));
            }
        }
        // executePendingBindings applies the new item at once instead of on the next frame, so the
        // row shows this item's data before it is measured or drawn.
        binding.setItem(item);
        binding.executePendingBindings();
        // Only the first brand click in each 3 seconds gets through; cardStatus 1 fetches cards to
        // draw, 2 opens the bonus dialog, 3 loads unclaimed friend brands, 2 and 3 also post a
        // refresh event for this position, and any other value does nothing.
        RxView.clicks(binding.tvBrand)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (item.cardStatus == 1) {
                        getCard(itemView.getContext(), item.id+"", 1);
                    }else if (item.cardStatus == 2) {
                        RxBus.post(new TBOrderRefreshEvent(position,1));
                        new BrandBonusDialog(itemView.getContext(), item.id+"").show();
                    }else if (item.cardStatus == 3) {
                        RxBus.post(new TBOrderRefreshEvent(position,1));
                        getFriendBrand(itemView.getContext(),item.id+"");
                    }
                });
        
        // Status -1 spins the status icon; after 60 seconds the top part of the row is hidden and
        // listeners are told to remove it. A timer still pending from an earlier item is cancelled
        // on each refresh.
        mAnimHandler.removeCallbacksAndMessages(null);
        // Clearing the spin and showing the top area first keeps a reused holder from carrying
        // over the spinning or hidden state of an earlier status -1 item.
        binding.iconStatu.clearAnimation();
        binding.rlItemTop.setVisibility(View.VISIBLE);
        if (item.status == -1) {
            binding.iconStatu.startAnimation(animation);
            mAnimHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rlItemTop.setVisibility(View.GONE);
                    RxBus.post(new AllOrderRemoveAnimEvent());
                }
            },mAnimContinuousTime);
        }



        // Fills the three fixed reward slots from the item's prize list.
        setBrandReward(item.cardStat,binding.brRewardOne, binding.brRewardTwo, binding.brRewardThree);
    }


    /**
     * Puts prize i of cardStat into slot i for each slot; for example, two prizes with three slots
     * fill slots 0 and 1 and clear and hide slot 2, while a null or empty list hides the whole
     * award area and clears every slot.
     */
    private void setBrandReward(List<CardStats> cardStat,BrandRewardLayout...br) {
        if (cardStat != null && cardStat.size()>0) {
            binding.llBrandAward.setVisibility(View.VISIBLE);
            for (int i = 0; i < br.length;i++) {
                // True when the slot has no prize: with size 2, i = 2 gives 2 > 1.
                if (i > cardStat.size()-1) {
                    br[i].setURLIcon(Uri.parse(""));
                    br[i].setText("");
                    br[i].setVisibility(View.GONE);
                }else {
                    br[i].setURLIcon(Uri.parse(cardStat.get(i).prizeImg));
                    br[i].setText(cardStat.get(i).prizeName);
                    br[i].setVisibility(View.VISIBLE);
                }
            }
        }else {
            binding.llBrandAward.setVisibility(View.GONE);
            for (int i = 0; i < br.length;i++) {
                br[i].setURLIcon(Uri.parse(""));
                br[i].setText("");
                br[i].setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // A tap on the whole row opens the detail page for the order copied in refresh; taps on
        // child views are told apart by view id.
        if(v == itemView){
            // Taps on rows with status -1 or -2, or with no ptype, open no detail page.
            if(item.status == -1 || item.status == -2 || item.ptype == null)return;
            final Bundle bundle = new Bundle();
            // Only ptype 1 and 2 pass the adapter position, and ptype 2 also sets platform to 1.
            if(item.ptype.equals("1")){
                bundle.putParcelable("orderitem",tbOrder);
                bundle.putInt("position",position);
                ContextUtil.startActivity(v.getContext(), TbOrderDetailActivity.class,bundle);
            }else if (item.ptype.equals("2")){
                bundle.putInt("position",position);
                bundle.putParcelable("orderitem",jdOrder);
                bundle.putInt("platform",1);
                ContextUtil.startActivity(v.getContext(), JdOrderDetailActivity.class,bundle);
            }else if(item.ptype.equals("3")){
                bundle.putParcelable("orderitem",receiptsOrder);
                ContextUtil.startActivity(v.getContext(), ReceiptsDetailsActivity.class,bundle);
            }

        }else{
            switch (v.getId()){
                case R.id.ll_brand_award:
                    // The friends' brand list opens only for ptype 1 rows whose award area refresh
                    // made visible.
                    if (item.ptype.equals("1") && binding.llBrandAward.getVisibility() == View.VISIBLE) {
                        new FriendsBrandListDialog(v.getContext(),item.id+"").show();
                    }
                    break;
                case R.id.btn_i_konw://订单日志 我已知道

                    // ptype 1 and 2 act the same: 0 is stored under the current user's cid as the
                    // key and a TBOrderLogEvent is posted; other ptypes do nothing.
                    if(item.ptype.equals("1")){
                        Prefs.apply(Global.info().cid+"", 0L);
                        RxBus.post(new TBOrderLogEvent());
                    }else if (item.ptype.equals("2")){
                        Prefs.apply(Global.info().cid+"", 0L);
                        RxBus.post(new TBOrderLogEvent());
                    }
                    break;
                case R.id.btn_delete:
                    // Sends the type code from refresh with the item id; once a result passes the
                    // transformer's check, the adapter position read at that moment is posted in
                    // an AllOrderDeleteEvent.
                    API.user().allorderDelete(type, item.id)
                            .compose(new API.Transformer<Result>(v).check())
                            .subscribe(result -> {
                                RxBus.post(new AllOrderDeleteEvent(getAdapterPosition()));
                            });
                    break;
                case R.id.btn_log:
                    // Only ptype 1 opens a web page, built from the order id.
                    if(item.ptype.equals("1")){
                        TaobaoActivity.start(v.getContext(), TaobaoUrl.makeOrderUrl(item.orderId));
                    }else if (item.ptype.equals("2")){

                    }
                    break;
            }
        }
    }

    /**
     * Asks for unclaimed friend brands of the order with "1" as second argument, and opens the
     * claim dialog only when data is present and both total and the item count are above zero;
     * otherwise nothing is shown.
     */
    private void getFriendBrand(Context context,String orderId) {
        API.user()
                .unclaimed(orderId, "1")
                .compose(new API.Transformer<>(context))
                .subscribe(o -> {
                    Result<FriendUnclaimed> result = (Result<FriendUnclaimed>) o;
                    if(result.data != null && !result.data.items.isEmpty()
                            && result.data.total > 0 && result.data.items.size() > 0){
                        new GetFriendsBrandDialog(context,result.data.items,position,1).show();
                    }
                });

    }

    /**
     * Fetches the order's cards and shows the draw dialog only for a non-empty list, passing the
     * position the holder has when the result arrives.
     */
    private void getCard(Context context,String orderId,int orderType) {
        API.main()
                .getOrderCard(orderId,orderType)
                .compose(new API.Transformer<>(context))
                .subscribe(o -> {
                    Result<List> result = (Result) o;
                    if(result.data!=null&&!result.data.isEmpty()){
                        new LotteryDialog(context,orderId,1,result.data,position,1).show();
                    }
                });
    }
}
