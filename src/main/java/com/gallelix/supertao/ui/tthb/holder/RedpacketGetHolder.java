/*
 * Shows a claimable red packet and handles two kinds of click from the binding. The claim button
 * calls the receivable endpoint; on code 0 it posts a RedpacketRemoveEvent with the position and
 * item through RxBus, and the reply's message is shown as a toast in every case. Any other click
 * opens a PokedexDetailDialog for the item with false as its last flag.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedpacketGetInfoBinding;
import com.gallelix.supertao.event.RedpacketRemoveEvent;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.ui.tthb.PokedexDetailDialog;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

@ItemClass(RedpacketInfo.class)
@ItemLayout(R.layout.item_redpacket_get_info)
public class RedpacketGetHolder extends BindingHolder<RedpacketInfo, ItemRedpacketGetInfoBinding> implements View.OnClickListener {

    public RedpacketGetHolder(View v) {
        super(v);

        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_new) {
            //埋点
            StatService.trackCustomEvent(v.getContext(), "tiantianenvelopes_draw_neck", "CLICK");
            //领取红包
            final RedpacketInfo clicked = this.item;
            final int clickedPosition = getAdapterPosition();
            // API.Transformer is built with the view's context and applied before subscribing; the
            // toast after the code check shows response.message whether or not the claim
            // succeeded.
            API.v2().receivableRedpacket(clicked.packetId)
                .compose(new API.Transformer<>(v.getContext()))
                .subscribe(response -> {
                    if(response.code==0) {
                        // The position is read when the response arrives if this holder still shows the
                        // clicked item, so it reflects any moves; otherwise the click-time position is used.
                        int position = (item == clicked && getAdapterPosition() != RecyclerView.NO_POSITION) ? getAdapterPosition() : clickedPosition;
                        RxBus.post(new RedpacketRemoveEvent(position, clicked));
                    }
                    UI.showToast(v.getContext(),response.message);
                });

        } else {
            PokedexDetailDialog dialog = new PokedexDetailDialog(v.getContext(), item,getAdapterPosition(),false);
            dialog.show();
        }
    }
}
