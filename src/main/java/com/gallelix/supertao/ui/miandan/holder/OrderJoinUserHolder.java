package com.gallelix.supertao.ui.miandan.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemOrderJoinUserBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanRecentItem;

import java.util.ArrayList;
import java.util.List;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** One user who joined the free order: avatar, then name and time in the row's text views. */
@ItemClass(MiandanRecentItem.class)
@ItemLayout(R.layout.item_order_join_user)
public class OrderJoinUserHolder extends BindingHolder<MiandanRecentItem, ItemOrderJoinUserBinding> {
    final List<ImageView> images = new ArrayList<>();
    final List<TextView> texts = new ArrayList<>();

    public OrderJoinUserHolder(View view) {
        super(view);
        collect(view);
    }

    void collect(View v) {
        if (v instanceof ImageView) images.add((ImageView) v);
        else if (v instanceof TextView) texts.add((TextView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i));
    }

    @Override
    public void refresh() {
        if (!images.isEmpty()) Glide.with(itemView.getContext()).load(item.avatar).into(images.get(0));
        if (texts.size() > 0) texts.get(0).setText(item.name);
        if (texts.size() > 1) texts.get(1).setText(item.time);
    }
}
