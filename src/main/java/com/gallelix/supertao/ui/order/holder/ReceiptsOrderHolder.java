/*
 * Binds one ReceiptsOrder row: every row tap opens its detail screen, and the delete button
 * removes the order on the server and then posts ReceiptsDeletedEvent.
 */
package com.gallelix.supertao.ui.order.holder;

import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemOrderReceiptsBinding;
import com.gallelix.supertao.event.ReceiptsDeletedEvent;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.ui.order.ReceiptsDetailsActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

/**
 * 小票日志列表
 */
@ItemClass(ReceiptsOrder.class)
@ItemLayout(R.layout.item_order_receipts)
public class ReceiptsOrderHolder extends BindingHolder<ReceiptsOrder, ItemOrderReceiptsBinding> implements View.OnClickListener {

    public ReceiptsOrderHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {


        // Sets the logo, then binds the item immediately so the row shows it without waiting a
        // frame.
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.ic_xp_holder));

        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        if(view == itemView) {
            //跳转至详细页
            Bundle bundle = new Bundle();
            // No status check here: every row opens details, and no position is passed.
            bundle.putParcelable("orderitem",item);
            ContextUtil.startActivity(view.getContext(),ReceiptsDetailsActivity.class,bundle);
        } else {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // Posts the adapter position at tap time so the list can drop the row.
                    final int position = getAdapterPosition();
                    // On success, the event uses the position captured above, even if the row has
                    // moved since the tap.
                    API.user().receiptsDelete(item.id).compose(new API.Transformer<>(view).check())
                            .subscribe(o -> RxBus.post(new ReceiptsDeletedEvent(position)));
                    break;
            }
        }
    }
}
