/*
 * Binds one article list item to its row and opens the article detail screen when the row is
 * tapped. The constructor makes the holder the row's click listener, refresh pushes the current
 * item into the binding and the derived views, and onClick reads that same item's id and the
 * holder's position to build the launch extras.
 */
package com.gallelix.supertao.ui.supershare.holder;

import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemIndexArticleBinding;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.ui.supershare.ArticleDetailActivity;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

@ItemClass(ArticleList.ArticleItem.class)
@ItemLayout(R.layout.item_index_article)
public class ArticleHolder extends BindingHolder<ArticleList.ArticleItem, ItemIndexArticleBinding> implements View.OnClickListener {

   public ArticleHolder(View v) {
      super(v);
      v.setOnClickListener(this);
   }

   @Override
   public void refresh() {
      binding.setItem(item);
      LogUtil.e("ArticleHolder-======" + item.id);
      // Only a shared value of exactly 1 shows the shared label; any other value hides it with
      // GONE so the label takes no space in the row.
      if (item.shared == 1) {
         binding.isShareTv.setVisibility(View.VISIBLE);
      } else {
         binding.isShareTv.setVisibility(View.GONE);
      }
      binding.starView.setStarLevel(item.star_level);
   }

   @Override
   public void onClick(View v) {
      // Only a tap on the row itself records the click event and launches the detail screen.
      if (v == itemView) {
         StatService.trackCustomEvent(v.getContext(), "supershare_article", "CLICK");
         Bundle bundle = new Bundle();
         bundle.putInt("article_id", item.id);
         bundle.putInt("position", position);
         ContextUtil.startActivity(v.getContext(), ArticleDetailActivity.class, bundle);
      }
   }
}
