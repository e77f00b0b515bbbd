/*
 * Binds a share record to the ongoing-share row layout and opens the share article detail screen
 * when the row is tapped. The holder listens to its own row, so the id sent is that of the item
 * refresh last bound.
 */
package com.gallelix.supertao.ui.supershare.holder;

import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMyShareOngoingBinding;
import com.gallelix.supertao.retrofit.main.MyShareInfo;
import com.gallelix.supertao.ui.supershare.ShareArticleDetailActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(MyShareInfo.class)
@ItemLayout(R.layout.item_my_share_ongoing)
public class MyShareEndHolder extends BindingHolder<MyShareInfo, ItemMyShareOngoingBinding> implements View.OnClickListener {

   public MyShareEndHolder(View v) {
      super(v);
      v.setOnClickListener(this);
   }

   @Override
   public void refresh() {
      binding.setItem(item);
   }

   @Override
   public void onClick(View v) {
      if (v == itemView) {
         Bundle bundle = new Bundle();
         // The id goes in as a String under "article_id", while ArticleHolder puts an int under
         // the same key.
         bundle.putString("article_id", item.id);
         ContextUtil.startActivity(v.getContext(), ShareArticleDetailActivity.class, bundle);
      }
   }
}
