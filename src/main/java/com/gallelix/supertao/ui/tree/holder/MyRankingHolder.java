/*
 * Binds the Ranking.MyRanking row and, when the row is tapped, opens FriendsTreeActivity for the
 * cid held by Global.info().
 */
package com.gallelix.supertao.ui.tree.holder;

import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMyRankingBinding;
import com.gallelix.supertao.retrofit.user.Ranking;
import com.gallelix.supertao.ui.tree.FriendsTreeActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Ranking.MyRanking.class)
@ItemLayout(R.layout.item_my_ranking)
public class MyRankingHolder extends BindingHolder<Ranking.MyRanking, ItemMyRankingBinding> implements View.OnClickListener {
    public MyRankingHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            // The id comes from Global.info() rather than from the bound item, so the target does
            // not change with the row's data.
            FriendsTreeActivity.start(v.getContext(), Global.info().cid);
        }
    }
}
