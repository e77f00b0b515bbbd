package com.gallelix.supertao.ui.supershare.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemPortraitTopBinding;
import com.gallelix.supertao.retrofit.main.ArticleShareInfo;

import java.util.ArrayList;
import java.util.List;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** Head of the sharer grid: total shares and average conversion rate, in the row's text views. */
@ItemClass(ArticleShareInfo.class)
@ItemLayout(R.layout.item_portrait_top)
public class PortraitTopHolder extends BindingHolder<ArticleShareInfo, ItemPortraitTopBinding> {
    final List<TextView> texts = new ArrayList<>();

    public PortraitTopHolder(View view) {
        super(view);
        collect(view);
    }

    void collect(View v) {
        if (v instanceof TextView) texts.add((TextView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i));
    }

    @Override
    public void refresh() {
        if (texts.size() > 0) texts.get(0).setText(String.valueOf(item.share_sum));
        if (texts.size() > 1) texts.get(1).setText(item.rate);
    }
}
