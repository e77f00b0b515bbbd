/*
 * Binds one personal-center Entry to a SettingView row, which shows the item's title and value.
 * Glide loads item.image into a custom target that sets the loaded drawable as the SettingView's
 * icon. A tap records a StatService custom event chosen by the entry's url, then routes to that
 * url.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMenuV2Binding;
import com.gallelix.supertao.retrofit.v2.Entry;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.widget.view.SettingView;

/**
 * 个人中心item
 */
@ItemClass(Entry.class)
@ItemLayout(R.layout.item_menu_v2)
public class MenuV2Holder extends BindingHolder<Entry, ItemMenuV2Binding>
        implements View.OnClickListener {

    /**
     * 将加载到的图片设置为图标
     */
    public static class EntryViewTarget extends ViewTarget<SettingView, Drawable> {

        public EntryViewTarget(SettingView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // For container drawables such as state lists, getCurrent() gives the child now shown,
            // and for a plain drawable it returns the drawable itself.
            this.view.setIcon(resource.getCurrent());
        }
    }

    public MenuV2Holder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {

        binding.setItem(item);
        // Runs the pending binding update now rather than on the next frame, so the binding's own
        // updates are applied before the direct setTitle and setValue calls below.
        binding.executePendingBindings();

        SettingView settingView = binding.btnCustomerService;
        settingView.setTitle(item.title);
        settingView.setValue(item.value);

        // A new target is made on each refresh. Glide links the request to the view, so starting a
        // new load on a recycled row replaces its older load.
        Glide.with(settingView.getContext())
                .load(item.image)
                .into(new MenuV2Holder.EntryViewTarget(settingView));
    }

    @Override
    public void onClick(View v) {
        // Only the six urls checked below record an event. The Alipay entry records one of two
        // events, depending on its displayed value. Any other url goes straight to routing.
        if("share/list".equals(item.url))//提高收益
        {
            StatService.trackCustomEvent(v.getContext(), "personalcenter_riseincome", "CLICK");
        }else if("finance/income".equals(item.url))//我的收益
        {
            StatService.trackCustomEvent(v.getContext(), "personalcenter_myincome", "CLICK");
        }else if("finance/cashing".equals(item.url))//我的提现
        {
            StatService.trackCustomEvent(v.getContext(), "personalcenter_withdrawals", "CLICK");
        }else if("user/info/alipay".equals(item.url))//我的支付宝
        {
            if(item.value.equals("未绑定")) {
                StatService.trackCustomEvent(v.getContext(), "personalcenter_boundalipay", "CLICK");
            }else {
                StatService.trackCustomEvent(v.getContext(), "personalcenter_myalipay", "CLICK");
            }
        }else if("help/index".equals(item.url)) {//帮助与反馈
            StatService.trackCustomEvent(v.getContext(), "personalcenter_feedbackandhelp", "CLICK");
        }else if("user/settings".equals(item.url)){//设置
            StatService.trackCustomEvent(v.getContext(), "personalcenter_set", "CLICK");
       }
        // Appending "" turns a null url into the string "null" rather than passing null to
        // Route.go.
        Route.go(v.getContext(), item.url + "");
    }
}
