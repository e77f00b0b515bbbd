/*
 * Binds a share record to the ongoing-share row layout and opens the share article detail screen
 * on a row tap. The click reads the item last given to refresh, so a recycled row always sends its
 * current record's id.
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
public class MyShareOngoingHolder extends BindingHolder<MyShareInfo, ItemMyShareOngoingBinding> implements View.OnClickListener {

   public MyShareOngoingHolder(View v) {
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
         // The receiving screen reads "article_id" here as a String, unlike the int sent by
         // ArticleHolder.
         bundle.putString("article_id", item.id);
         ContextUtil.startActivity(v.getContext(), ShareArticleDetailActivity.class, bundle);
      }
   }
}
