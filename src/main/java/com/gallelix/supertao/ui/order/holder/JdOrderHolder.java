/*
 * Binds one JDOrder row with its logo and status spinner, opens the detail screen on a row tap and
 * handles the delete and log-dismiss buttons. For a status -1 row, refresh starts the spinner and
 * a delayed removal, and the next refresh cancels that removal. Results leave through RxBus events
 * for deletion, removal and log dismissal.
 */
package com.gallelix.supertao.ui.order.holder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemOrderJingdongBinding;
import com.gallelix.supertao.event.JDOrderDeletedEvent;
import com.gallelix.supertao.event.JDOrderLogEvent;
import com.gallelix.supertao.event.JDRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.ui.order.JdOrderDetailActivity;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.CircleAnimation;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Prefs;

@ItemClass(JDOrder.class)
@ItemLayout(R.layout.item_order_jingdong)
public class JdOrderHolder extends BindingHolder<JDOrder, ItemOrderJingdongBinding> implements View.OnClickListener {
    private CircleAnimation animation;
    /**
     * Handler used only for the delayed removal runnable, cleared at the start of each refresh.
     */
    private final Handler handler = new Handler();
    public JdOrderHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        if(animation == null) {
            // The spinner turns once per 2000 ms, repeats forever and runs at constant speed.
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        binding.btnDelete.setOnClickListener(this);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {

        // Status -1 spins the icon, then after 60 s (6*1000*10 ms) hides the top part and posts a
        // remove event. Any runnable pending from an earlier bind is cancelled first.
        handler.removeCallbacksAndMessages(null);
        // Stops any spin left from an earlier item before the status check decides whether to
        // start it again.
        binding.iconStatu.clearAnimation();
        if (item.status == -1){
            binding.iconStatu.startAnimation(animation);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rlItemTop.setVisibility(View.GONE);
                    RxBus.post(new JDRemoveAnimEvent());
                }
            },6*1000*10);
        }
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_jd_holder));
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        if(view == itemView) {
            // Rows with status -1 or -2 open no details.
            if(item.status == -1 || item.status == -2)
                return;
            Bundle bundle = new Bundle();
            // The bound JDOrder itself goes under "orderitem", together with the row position.
            bundle.putParcelable("orderitem",item);
            bundle.putInt("position",position);
            //传平台type 1京东
            bundle.putInt("platform",1);
            ContextUtil.startActivity(view.getContext(),JdOrderDetailActivity.class,bundle);
        } else {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // On success, the delete event carries the adapter position read when the
                    // response arrives.
                    API.user().jdOrderDelete(item.id).compose(new API.Transformer<>(view).check())
                            .subscribe(o -> RxBus.post(new JDOrderDeletedEvent(getAdapterPosition())));
                    break;
                case R.id.btn_i_konw:
                    // Stores 0 under the user's cid as the key, then posts the log event.
                    Prefs.apply(Global.info().cid + "",0L);
                    RxBus.post(new JDOrderLogEvent());
                    break;
            }
        }
    }
}
