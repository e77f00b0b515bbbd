/*
 * Binds one ReceiptsOrder list row, registered for that item class and layout through the
 * annotations. Tapping the row opens ReceiptsDetailsActivity with the order as the "orderitem"
 * parcelable. The delete button calls the delete API and, on success, posts a ReceiptsDeletedEvent
 * carrying the row's adapter position so the list can drop it.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemOrderReceiptsBinding;
import com.gallelix.supertao.event.ReceiptsDeletedEvent;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(ReceiptsOrder.class)
@ItemLayout(R.layout.v2_item_order_receipts)
public class ReceiptsOrderHolder extends BindingHolder<ReceiptsOrder, V2ItemOrderReceiptsBinding> implements View.OnClickListener {

    public ReceiptsOrderHolder(View itemView) {
        super(itemView);
        // The holder is the click listener for the row, the delete button and the binding's
        // onClick variable, so onClick tells them apart below.
        itemView.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        binding.imgLogo.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.v2_holder_xp));
        binding.setItem(item);
        // Bindings are applied right away so a recycled row does not briefly show the previous
        // item.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        // The row itself is matched by reference, and child views by id.
        if (view == itemView) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("orderitem", item);
            ContextUtil.startActivity(view.getContext(), ReceiptsDetailsActivity.class, bundle);
        } else {
            switch (view.getId()) {
                case R.id.btn_delete:
                    // The event is posted only from the success callback, and the position is read
                    // at tap time, not when the response arrives.
                    final int position = getAdapterPosition();
                    API.user().receiptsDelete(item.id).compose(new API.Transformer<>(view).check()).subscribe(result -> {
                        RxBus.post(new ReceiptsDeletedEvent(position));
                    });

                    break;
            }
        }

    }
}
