package com.gallelix.supertao.ui.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.v2.shopping.mall.v2IndexLoadMoreHolder;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** Load-more footer of the paged lists; the footer itself is {@link v2IndexLoadMoreHolder}. */
@ItemLayout(R.layout.v2_item_loadmore)
@ItemClass(LoadMore.class)
public class LoadMoreHolder extends v2IndexLoadMoreHolder {

    public LoadMoreHolder(View v) {
        super(v);
    }
}
