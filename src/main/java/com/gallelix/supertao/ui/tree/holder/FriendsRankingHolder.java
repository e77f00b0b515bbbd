/*
 * Binds one friend ranking row and opens that friend's tree when any part of the row is tapped.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFriendsRankingBinding;
import com.gallelix.supertao.retrofit.user.Ranking;
import com.gallelix.supertao.ui.tree.FriendsTreeActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemClass(Ranking.FriendsRanking.class)
@ItemLayout(R.layout.item_friends_ranking)
public class FriendsRankingHolder extends BindingHolder<Ranking.FriendsRanking, ItemFriendsRankingBinding>
        implements View.OnClickListener {
    public FriendsRankingHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Only the row at position 1 gets a 10 dp top margin. Every other row is set back to 0,
        // because a recycled view keeps the margin from its last bind.
        if (position == 1) {
            layoutParams.topMargin = Device.dp2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        itemView.setLayoutParams(layoutParams);
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // The listener is set only on itemView, so this check passes for every tap on the row.
        if (v == itemView) {
            FriendsTreeActivity.start(v.getContext(), item.friendID);
        }
    }
}
