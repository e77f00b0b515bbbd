/*
 * Footer row for a paged list. It shows a spinner and a loading message while more pages may
 * arrive, and only an end-of-list message once hasMore is false. Both views are looked up once in
 * the constructor and reused on every refresh.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.LoadMore;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.v2_item_loadmore)
@ItemClass(LoadMore.class)
public class v2IndexLoadMoreHolder extends ItemHolder<LoadMore> {

    private ProgressBar vProgress;
    private TextView vText;

    public v2IndexLoadMoreHolder(View v) {
        super(v);
        vProgress = (ProgressBar) v.findViewById(R.id.progress);
        vText = (TextView) v.findViewById(R.id.text);
    }

    @Override
    public void refresh() {
        // hasMore alone decides the state: true shows the progress bar with the searching message,
        // and false hides it and shows the bottom-reached text.
        if (item.hasMore) {
            vProgress.setVisibility(View.VISIBLE);
            vText.setText("正在为您寻找心仪的宝贝");
        } else {
            vProgress.setVisibility(View.GONE);
            vText.setText("已经到底啦~别扯了");
        }
    }
}
