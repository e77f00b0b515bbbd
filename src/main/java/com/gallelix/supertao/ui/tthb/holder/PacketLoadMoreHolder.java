/*
 * Renders a PacketLoadMore footer with a progress bar and a text view, which are looked up once in
 * the constructor.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(PacketLoadMore.class)
@ItemLayout(R.layout.packet_item_loadmore)
public class PacketLoadMoreHolder extends ItemHolder<PacketLoadMore> {


    TextView vText;
    ProgressBar vProgress;

    public PacketLoadMoreHolder(View v) {
        super(v);
        vProgress = v.findViewById(R.id.progress);
        vText = v.findViewById(R.id.text);


    }

    @Override
    public void refresh() {
        // There are three cases. With more pages and a load running, the spinner shows with a
        // loading label; with more pages but no load, both are cleared. With no more pages, the
        // spinner is hidden and loadMoreTxt is shown as given.
        if (item.hasMore) {
            if (item.showLoading) {
                vProgress.setVisibility(View.VISIBLE);
                vText.setText("加载中...");
            } else {
                vProgress.setVisibility(View.GONE);
                vText.setText("");
            }

        } else {
            vProgress.setVisibility(View.GONE);
            vText.setText("" + item.loadMoreTxt);
        }
    }
}
