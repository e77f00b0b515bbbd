package com.gallelix.supertao.common.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.common.LoadMore;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** Load-more footer: a spinner while more may come, else the end text (the server's hasMoreText when given). */
@ItemLayout(R.layout.v2_item_loadmore)
@ItemClass(LoadMore.class)
public class LoadMoreHolder extends ItemHolder<LoadMore> {
    private final ProgressBar vProgress;
    private final TextView vText;

    public LoadMoreHolder(View v) {
        super(v);
        vProgress = (ProgressBar) v.findViewById(R.id.progress);
        vText = (TextView) v.findViewById(R.id.text);
    }

    @Override
    public void refresh() {
        vProgress.setVisibility(item.hasMore ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.hasMoreText)) {
            vText.setText(item.hasMoreText);
        } else {
            vText.setText(item.hasMore ? "正在加载..." : "已经到底啦~");
        }
    }
}
