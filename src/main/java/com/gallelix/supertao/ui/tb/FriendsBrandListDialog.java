/*
 * Shows a three-column grid of friend cards and up to three prize labels for one order. The
 * constructor fills the adapter with nine blank placeholders and starts the friendCards request;
 * onCreateView inflates the layout and attaches that same adapter. The response callback sets the
 * user's own card, replaces the placeholders with a non-empty friend list, and fills the prize
 * labels from the card stats.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.databinding.DialogFriendsBrandListBinding;
import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.retrofit.user.FriendCardItem;
import com.gallelix.supertao.retrofit.user.FriendCards;

import ezy.lite.itemholder.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友助力品牌收益列表dialog
 */
public class FriendsBrandListDialog extends BaseDialog<FriendsBrandListDialog> implements View.OnClickListener {

   private DialogFriendsBrandListBinding binding;
   /**
    * Created with the field, because initDate runs from the constructor and fills it before any
    * view exists.
    */
   private ItemAdapter adapter = new ItemAdapter<>(FriendsBrandHolder.class);
   private Context mContext;
   private String orderId;

   public FriendsBrandListDialog(Context context, String orderId) {
      super(context);
      this.mContext = context;
      this.orderId = orderId;
      initDate();
   }

   @Override
   public View onCreateView() {
      binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_friends_brand_list, null, false);
      binding.setOnClick(this);
      setCanceledOnTouchOutside(false);
      setCancelable(true);
      showAnim(new BounceEnter());
      getWindow().setDimAmount(0.8f);
      binding.brandList.setAdapter(adapter);
      // Vertical scrolling is turned off, so the grid never scrolls through its rows itself.
      binding.brandList.setLayoutManager(new GridLayoutManager(getContext(), 3) {
         @Override
         public boolean canScrollVertically() {
            return false;
         }
      });
      return binding.getRoot();
   }

   private void initDate() {
      // Placeholders are added only while the adapter is empty, giving nine blank cells, three
      // full rows of three, until real data arrives.
      if (adapter.getItemCount() <= 0) {
         List<FriendCardItem> friendCardItems = new ArrayList<>();
         for (int i = 0; i < 9; i++) {
            friendCardItems.add(new FriendCardItem());
         }
         adapter.addAll(friendCardItems);
      }
      API.user().friendCards(orderId, "1")
              .compose(new API.Transformer<>(mContext))
              .subscribe(result -> {
                 if (result.data != null) {
                    binding.setOneselfCard(result.data.oneselfCard);
                    // An empty friend list keeps the nine placeholders rather than leaving the
                    // grid blank.
                    if (!result.data.friendList.isEmpty() && result.data.friendList.size() > 0) {
                       adapter.clear();
                       adapter.addAll(result.data.friendList);
                    }
                    setPrize(result.data.cardStat, binding.tvPrizeOne, binding.tvPrizeTwo, binding.tvPrizeThree);
                 }
              });
   }

   /**
    * Fills labels in order: label i gets stat i's name, becomes visible and is colored by its
    * prize type. With two stats, the third label keeps its previous text and visibility; a null or
    * empty list changes no label.
    */
   private void setPrize(List<CardStats> cardStatses, TextView... prizes) {

      if (cardStatses != null && cardStatses.size() > 0) {
         for (int i = 0; i < prizes.length; i++) {
            if (i <= cardStatses.size() - 1) {
               prizes[i].setText(cardStatses.get(i).prizeName);
               prizes[i].setVisibility(View.VISIBLE);
               CustomBindingAdapter.setTypeColor(prizes[i], cardStatses.get(i).prizeType);
            }
         }
      }
   }

   @Override
   public void setUiBeforShow() {

   }

   @Override
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.img_close:
            dismiss();
            break;
      }
   }

}
