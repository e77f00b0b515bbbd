/*
 * Binds the mall header row. It holds a search entry, a four-column grid of channels, a promo
 * banner, and a quick-search bar filled from a saved keyword. refresh refills the channel adapter
 * from the MallIndex each time it binds and styles the search button by mall type. onClick picks
 * its action by view id: it routes, logs analytics, or uses and clears the saved keyword, and then
 * posts a TaoCommandEvent after every click. The keyword sits in Prefs under "ClipboardContent".
 * refresh reads it, and the close and quick-search buttons clear it.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemShoppingMallSearchBinding;
import com.gallelix.supertao.event.TaoCommandEvent;
import com.gallelix.supertao.retrofit.v2.MallIndex;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Prefs;

@ItemLayout(R.layout.v2_item_shopping_mall_search)
@ItemClass(MallIndex.class)
public class ShoppingMallSearchHolder extends BindingHolder<MallIndex, V2ItemShoppingMallSearchBinding> implements View.OnClickListener {
    /**
     * There is one adapter per holder, kept across binds; refresh empties and refills it instead
     * of creating a new one.
     */
    private ItemAdapter adapter = new ItemAdapter<>(ShoppingMallChannelHolder.class);

    public ShoppingMallSearchHolder(View v) {
        super(v);
        binding.setOnClick(this);
    }


    @Override
    public void refresh() {
        // A new four-column GridLayoutManager is installed on every refresh. The list tag is the
        // mall type plus a slash, for example "jd/".
        binding.rcList.setLayoutManager(new GridLayoutManager(getParent().getContext(), 4, GridLayoutManager.VERTICAL, false));
        binding.rcList.setAdapter(adapter);
        binding.rcList.setTag(item.getType()+"/");
        // The adapter is cleared before refilling, so rebinding a recycled holder does not append
        // channels left over from the previous item.
        adapter.clear();
        if(item!=null) {
            binding.setItem(item);
            binding.executePendingBindings();
            if(item.channels!=null && item.channels.size()>0) {
                // Change notifications stay off while the channels are added, and one
                // notifyDataSetChanged follows, so the grid is told about the new data once.
                adapter.setNotifyOnChange(false);
                adapter.addAll(item.channels);
                adapter.setNotifyOnChange(true);
                adapter.notifyDataSetChanged();
            }
            // The promo list is bound only when it has entries; the banner click below reads its
            // first element.
            if(item.promo!=null && item.promo.size()>0){
                binding.setPromo(item.promo);
            }
        }
        // The quick-search bar is shown only when a saved keyword exists. The keyword text is
        // bound in both cases.
        String clipboardContent = Prefs.get("ClipboardContent", "");
        if(TextUtils.isEmpty(clipboardContent)){
            binding.setQuickKeywordVisible(false);
        }else {
            binding.setQuickKeywordVisible(true);
        }
        binding.setQuickKeyword(clipboardContent);


        // Types other than tmall, taobao and jd leave the search button's background as it is.
        switch (item.getType()) {
            case "tmall":
                binding.btnSearch.setBackground(getParent().getContext().getResources().getDrawable(R.drawable.bg_search_tmall));
                break;
            case "taobao":
                binding.btnSearch.setBackground(getParent().getContext().getResources().getDrawable(R.drawable.v2_shopping_bg_search));
                break;
            case "jd":
                binding.btnSearch.setBackground(getParent().getContext().getResources().getDrawable(R.drawable.bg_search_jd));
                break;
            default:
                break;
        }

        // The imgJing image is visible only while the goods list has at least one entry.
        if(item.goods.items!=null && item.goods.items.size()>0){
            binding.imgJing.setVisibility(View.VISIBLE);
        }else {
            binding.imgJing.setVisibility(View.GONE);
        }
        // Only the first channel receives the mall type from the header item.
        if(item.channels!=null && item.channels.size()>0){
            item.channels.get(0).setType(item.getType());
        }
    }

    @Override
    public void onClick(View v) {
        // Both search views route to their own view tag, and the banner routes to the first
        // promo's url.
        switch (v.getId()) {
            case R.id.btn_search:
                if (item.getType().equals("taobao")) {
                    StatService.trackCustomEvent(v.getContext(), "tb_search", "CLICK");
                } else if (item.getType().equals("tmall")) {
                    StatService.trackCustomEvent(v.getContext(), "tm_search", "CLICK");
                } else if (item.getType().equals("jd")) {
                    StatService.trackCustomEvent(v.getContext(), "jd_seach", "CLICK");
                }
                // The target comes from the clicked button's tag rather than from the item.
                Route.go(v.getContext(), "" + v.getTag());
                break;
            case R.id.ll_search:
                if (item.getType().equals("taobao")) {
                    StatService.trackCustomEvent(v.getContext(), "tb_searchbox", "CLICK");
                } else if (item.getType().equals("tmall")) {
                    StatService.trackCustomEvent(v.getContext(), "tm_searchbox", "CLICK");
                } else if (item.getType().equals("jd")) {
                    StatService.trackCustomEvent(v.getContext(), "jd_searchbox", "CLICK");
                }
                Route.go(v.getContext(), "" + v.getTag());
                break;
            // Clearing the preference also keeps the bar hidden on later refreshes until a new
            // keyword is saved.
            case R.id.btn_tip_close:
                Prefs.apply("ClipboardContent", "");
                binding.setQuickKeywordVisible(false);
                break;
            case R.id.to_taobao:
                // The keyword is read from Prefs when the click happens, not from the value bound
                // at refresh. A keyword "red shoes" routes to ...&keyword=red%20shoes.
                String tbcontent = Prefs.get("ClipboardContent", "");
                // The keyword is URL encoded when appended; it is then recorded as
                // search type 0 (taobao) or 1 (jd) and cleared.
                Route.go(v.getContext(), "shopping/search/result?mall=taobao&keyword=" + Uri.encode(tbcontent));
                // The search is saved after navigation has started. The saved text is the raw
                // keyword, not the encoded one.
                saveSearch(v, tbcontent, 0);
                Prefs.apply("ClipboardContent", "");
                binding.setQuickKeywordVisible(false);
                break;
            // This mirrors the taobao button but uses mall=jd and search type 1.
            case R.id.to_jingdong:
                String jdcontent = Prefs.get("ClipboardContent", "");
                Route.go(v.getContext(), "shopping/search/result?mall=jd&keyword=" + Uri.encode(jdcontent));
                saveSearch(v, jdcontent, 1);
                Prefs.apply("ClipboardContent", "");
                binding.setQuickKeywordVisible(false);
                break;
            case R.id.iv_banner:
                if (item.getType().equals("taobao")) {
                    StatService.trackCustomEvent(v.getContext(), "tb_banner", "CLICK");
                } else if (item.getType().equals("tmall")) {
                    StatService.trackCustomEvent(v.getContext(), "tm_banner", "CLICK");
                } else if (item.getType().equals("jd")) {
                    StatService.trackCustomEvent(v.getContext(), "jd_banner", "CLICK");
                }
                Route.go(v.getContext(), "" + item.promo.get(0).url);
                break;
        }
        // The event is posted after every click, including the close button and ids that match no
        // case.
        RxBus.post(new TaoCommandEvent());
    }

    /**
     * Sends the keyword and type with the source "index" through the app's API transformer. The
     * subscription only starts the request; the response is ignored.
     */
    private void saveSearch(View v,String search,int type){
        API.user().saveSearch(search, type, "index")
                .compose(new API.Transformer<>(v.getContext()))
                .subscribe(resp -> {

                });
    }
}
