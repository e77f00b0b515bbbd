/*
 * Shows one red packet in the user's own list by binding the RedpacketInfo, loading its icon and
 * routing a click by packet id. A packetId of "-1" marks an entry that opens the whole mine list
 * rather than a single packet.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMineRedpacketBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(RedpacketInfo.class)
@ItemLayout(R.layout.item_mine_redpacket)
public class MineRedpacketHolder extends BindingHolder<RedpacketInfo, ItemMineRedpacketBinding> implements View.OnClickListener {


    public MineRedpacketHolder(View v) {
        super(v);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // With no icon url, a bundled image is shown and Glide is not called.
        if (TextUtils.isEmpty(item.packetIcon)) {
            binding.ivPacketBg.setImageResource(R.mipmap.icon_more_redpacket);
        } else {
            // Glide shows the placeholder while loading, keeps the fetched source data in its disk
            // cache, leaves the memory cache on and skips the fade-in animation.
            RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.tthb_placehodler)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate();
            Glide.with(binding.getRoot().getContext()).load(item.packetIcon).apply(options)
                .into(binding.ivPacketBg);
        }
    }


    @Override
    public void onClick(View v) {
        // equals is called on packetId, so the bound item needs a non-null id.
        if (item.packetId.equals("-1")) {
            Route.go(v.getContext(), "tthb/list?type=mine");
        } else {
            Route.go(v.getContext(), "tthb/open?id=" + item.packetId);
        }

    }
}
