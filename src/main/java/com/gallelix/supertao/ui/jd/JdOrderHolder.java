/*
 * Binds one JD order row and handles its clicks. A placeholder order (status -1) spins the status
 * icon and, 60 s after binding, hides the top section and posts JDRemoveAnimEvent, which
 * JdOrderFragment answers by reloading. Tapping the row opens the order detail; the delete button
 * calls the server and posts either a deleted event with the row position or a log event that
 * reloads the list; the other button resets a preference and posts a log event.
 */
package com.gallelix.supertao.ui.jd;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemOrderJingdongBinding;
import com.gallelix.supertao.event.JDOrderDeletedEvent;
import com.gallelix.supertao.event.JDOrderLogEvent;
import com.gallelix.supertao.event.JDRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.widget.CircleAnimation;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Prefs;

@ItemClass(JDOrder.class)
@ItemLayout(R.layout.v2_item_order_jingdong)
public class JdOrderHolder extends BindingHolder<JDOrder, V2ItemOrderJingdongBinding> implements View.OnClickListener {
    private CircleAnimation animation;
    /**
     * Delay before the placeholder's top section is hidden: 60 s.
     */
    private int mAnimContinuousTime = 60 * 1000;

    public JdOrderHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        // The field is always null here, so each holder builds its own endless, steady animation
        // with 2 s per turn.
        if (animation == null) {
            animation = new CircleAnimation(25);
            animation.setDuration(2000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
        }
        // The row, the delete button and the binding's click handler all use this listener, and
        // onClick tells them apart by view.
        binding.btnDelete.setOnClickListener(this);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        if (item.status == -1) {
            binding.iconStatu.startAnimation(animation);

            // After 60 s the top section is hidden and the event makes the fragment reload the
            // list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rlItemTop.setVisibility(View.GONE);
                    RxBus.post(new JDRemoveAnimEvent());
                }
            }, mAnimContinuousTime);
        } else {
            // Holders are reused, so a real order must stop any spin left over from a placeholder.
            binding.iconStatu.clearAnimation();
        }
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_jd));
        binding.setItem(item);
        // Applies the bindings now so a reused row does not show the previous order for a frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // Placeholder (-1) and -2 rows do not open the detail screen.
            if (item.status == -1 || item.status == -2)
                return;
            final android.os.Bundle bd = new android.os.Bundle();
            bd.putParcelable("orderitem", item);
            bd.putInt("position", position);
            bd.putInt("platform", 1);
            ContextUtil.startActivity(v.getContext(), JdOrderDetailActivity.class, bd);
        } else {
            switch (v.getId()) {
                case R.id.btn_delete:   //删除
                    // The holder may be bound to another order by the time the reply arrives, so
                    // the deleted order is kept for comparison.
                    final JDOrder deleted = item;
                    API.user().jdOrderDelete(item.id)
                            .compose(new API.Transformer<>(v).check())
                            .subscribe(result -> {
                                // Uses the adapter position at the time of the reply only while this
                                // holder still shows the deleted order; otherwise the list is refreshed.
                                if (item == deleted) RxBus.post(new JDOrderDeletedEvent(getAdapterPosition()));
                                else RxBus.post(new JDOrderLogEvent());
                            });
                    break;
                case R.id.btn_i_konw:
                    // Stores 0 under a key made from the cid, then reloads the list through the
                    // log event.
                    Prefs.apply("" + Global.info().cid, 0L);
                    RxBus.post(new JDOrderLogEvent());
                    break;
            }
        }
    }

}
