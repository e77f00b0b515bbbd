/*
 * Binds one PddOrder row: a row tap opens the detail screen, and the delete button removes the
 * order and posts its position through RxBus.
 */
package com.gallelix.supertao.ui.order.holder;

import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemOrderPddBinding;
import com.gallelix.supertao.event.PddOrderDeletedEvent;
import com.gallelix.supertao.retrofit.order.PddOrder;
import com.gallelix.supertao.ui.order.PddOrderDetailActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(PddOrder.class)
@ItemLayout(R.layout.item_order_pdd)
public class PddOrderHolder extends BindingHolder<PddOrder, ItemOrderPddBinding> implements View.OnClickListener {
    public PddOrderHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {

        // Sets the logo and binds the item immediately, so a recycled row does not show the
        // previous item.
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_pdd_holder));
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        if(view == itemView) {
            // Rows with status -1 or -2 open no details. Other rows pass the item and position.
            if(item.status == -1 || item.status == -2)
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderitem",item);
            bundle.putInt("position",position);
            ContextUtil.startActivity(view.getContext(),PddOrderDetailActivity.class,bundle);
        } else {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Delete goes through API.main() rather than API.user(). On success, the event
                    // gets the adapter position read when the response arrives.
                    API.main().pddOrderDelete(item.id).compose(new API.Transformer<>(view).check())
                            .subscribe(o -> RxBus.post(new PddOrderDeletedEvent(getAdapterPosition())));
                    break;
            }
        }
    }
}
