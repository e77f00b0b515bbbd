/*
 * Shows a Link as a message row and, when the link has a non-empty url, lets the btn_lianjie
 * button route to it. refresh sets hasUrl from the same emptiness test that onClick repeats, so
 * the button state and the click agree.
 */
package com.gallelix.supertao.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemChickMessageBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_chick_message)
public class ChickMessageHolder extends BindingHolder<Link, ItemChickMessageBinding> implements View.OnClickListener {

    public ChickMessageHolder(View view) {
        super(view);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(item.url)) {
            binding.setHasUrl(true);
        } else {
            binding.setHasUrl(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_lianjie) {
            if (!TextUtils.isEmpty(item.url)) {
                // The url goes to Route.go as it stands, resolved against the list's context
                // rather than the button's.
                Route.go(getParent().getContext(), "" + item.url);
            }
        }
    }
}
