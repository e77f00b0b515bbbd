/*
 * Shows a red packet as a pokedex cell. A click records an analytics event and opens a
 * PokedexDetailDialog for the item, passing true as the last flag where the claim list passes
 * false.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedpacketPokedexBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.ui.tthb.PokedexDetailDialog;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(value = RedpacketInfo.class)
@ItemLayout(R.layout.item_redpacket_pokedex)
public class RedpacketPokedexHolder extends BindingHolder<RedpacketInfo, ItemRedpacketPokedexBinding> implements View.OnClickListener {
    public RedpacketPokedexHolder(View v) {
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
        StatService.trackCustomEvent(v.getContext(), "tthb_pokedex_djhb", "CLICK");
        // getAdapterPosition() is read at click time and returns RecyclerView.NO_POSITION if the
        // item has just been removed from the adapter.
        PokedexDetailDialog dialog = new PokedexDetailDialog(v.getContext(), item,getAdapterPosition(),true);
        dialog.show();
    }
}
