/*
 * Binds one IndexEntry of a menu list to a SettingView row and routes taps by the entry's url.
 * refresh chooses between the row and a placeholder layout, fills in the title and value, and
 * loads the icon with Glide into a custom target. onClick records a StatService event for a few
 * known urls, then always navigates through Route.go with the same url.
 */
package com.gallelix.supertao.ui.main.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemIndexMenuBinding;
import com.gallelix.supertao.retrofit.main.IndexEntry;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.widget.view.SettingView;

@ItemLayout(R.layout.item_index_menu)
@ItemClass(IndexEntry.class)
public class IndexMenuHolder extends BindingHolder<IndexEntry, ItemIndexMenuBinding> implements View.OnClickListener {

    public IndexMenuHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();

        SettingView entry = binding.btnCustomerService;
        // An entry with neither url nor title is treated as a placeholder: the row is hidden and
        // the no-network layout and image are shown. Either field alone is enough to show the row.
        if (TextUtils.isEmpty(item.url) && TextUtils.isEmpty(item.title)) {
            entry.setVisibility(View.GONE);
            binding.layNotnet.setVisibility(View.VISIBLE);
            binding.imgNotnet.setVisibility(View.VISIBLE);
        } else {
            // Both branches set all three visibilities because holders are recycled; a row that
            // was last shown as a placeholder must be reset here.
            entry.setVisibility(View.VISIBLE);
            binding.layNotnet.setVisibility(View.GONE);
            binding.imgNotnet.setVisibility(View.GONE);
            entry.setTitle(item.title);
            entry.setValue(item.value);
            // A custom target is needed because SettingView takes its icon through setIcon rather
            // than being an ImageView.
            Glide.with(entry.getContext()).load(item.image).into(new EntryViewTarget(entry));
        }
    }

    /**
     * Glide target that passes the loaded drawable to the SettingView's icon slot; it does nothing
     * on load start or on failure.
     */
    public static class EntryViewTarget extends ViewTarget<SettingView, Drawable> {

        public EntryViewTarget(SettingView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // getCurrent hands over the drawable currently in effect, for example the active state
            // of a state-list drawable, rather than the wrapper itself.
            view.setIcon(resource.getCurrent());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tracking event differs per url; an unknown url logs nothing and still navigates
        // below.
        if ("share/list".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(),"personalcenter_riseincome", "CLICK");
        }else if ("finance/income".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(),"my_myprofit", "CLICK");
        }else if ("cjqx/index".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(),"my_supercashbox", "CLICK");
        }else if ("finance/cashing".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(),"my_putforward", "CLICK");
        }else if ("http://dev.shop.example/?act=share".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(), "my_invitation", "CLICK");

        }else if ("user/info/alipay".equals(item.url)){
            // The alipay entry logs one of two events depending on whether its value text matches
            // the unbound marker.
            if (item.value.equals("未绑定")){
                StatService.trackCustomEvent(v.getContext(), "personalcenter_boundalipay", "CLICK");
            }else {
                StatService.trackCustomEvent(v.getContext(), "personalcenter_myalipay", "CLICK");
            }
        }else if ("help/index".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(), "my_feedback", "CLICK");
        }else if ("user/settings".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(), "personalcenter_set", "CLICK");
        }

        // Concatenating an empty string turns a null url into the text null, so Route.go never
        // receives null.
        Route.go(v.getContext(), item.url + "");
    }
}
