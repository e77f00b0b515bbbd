/*
 * Binds one channel entry (a Link) to a grid cell. refresh loads its image with Glide and pushes
 * the item into the data binding, and a click records an analytics event before opening item.url
 * through Route. The event name is chosen from the parent RecyclerView's tag combined with the
 * entry's title, so which event fires depends on the tag the hosting list carries.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemShoppingMallChannelBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_shopping_mall_channel)
public class ShoppingMallChannelHolder extends BindingHolder<Link, V2ItemShoppingMallChannelBinding> implements View.OnClickListener{

    public ShoppingMallChannelHolder(View itemView) {
        super(itemView);
        // The layout's click binding forwards to this holder's onClick.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // URLs ending in "gif" (case-sensitive) are decoded as animated GIFs. Everything else
        // loads as a static image.
        if (item.image.endsWith("gif")){
            Glide.with(getParent().getContext()).asGif().load(item.image).into(binding.imgChannel);
        }else {
            Glide.with(getParent().getContext()).load(item.image).into(binding.imgChannel);
        }

        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled cell does not briefly show the previous entry.
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // String concatenation turns a missing tag into the text "null", so this check skips only
        // a tag that is an empty string.
        if (!TextUtils.isEmpty(getParent().getTag()+"")){
            String tag = getParent().getTag()+"";
            // The tag must equal a store type followed by "/". A title with no matching branch
            // records no event.
            if (tag.equals("taobao"+"/")){
                if (item.title.equals("爱淘宝")){
                    StatService.trackCustomEvent(v.getContext(),"tb_aitaobao","CLICK");
                }else if (item.title.equals("聚划算")){
                    StatService.trackCustomEvent(v.getContext(),"tb_juhuasuan","CLICK");
                }else if (item.title.equals("淘抢购")){
                    StatService.trackCustomEvent(v.getContext(),"tb_taoqianggou","CLICK");
                }else if (item.title.equals("我的淘宝")){
                    StatService.trackCustomEvent(v.getContext(),"tb_wodetaobao","CLICK");
                }else if (item.title.equals("超级惠选")){
                    StatService.trackCustomEvent(v.getContext(),"tb_chaojihuixuan","CLICK");
                }else if (item.title.equals("九块九")){
                    StatService.trackCustomEvent(v.getContext(),"tb_jiukuaijiu","CLICK");
                }else if (item.title.equals("今日特惠")){
                    StatService.trackCustomEvent(v.getContext(),"tb_jinritehui","CLICK");
                }else if (item.title.equals("专享优惠券")){
                    StatService.trackCustomEvent(v.getContext(),"tb_zhuanxiangyouhuiquan","CLICK");
                }
            }else if (tag.equals("tmall"+"/")){
                if (item.title.equals("天猫超市")){
                    StatService.trackCustomEvent(v.getContext(),"tm_tianmaochaoshi","CLICK");
                }else if (item.title.equals("天猫国际")){
                    StatService.trackCustomEvent(v.getContext(),"tm_tianmaoguoji","CLICK");
                }else if (item.title.equals("天猫精选")){
                    StatService.trackCustomEvent(v.getContext(),"tm_tianmaojingxuan","CLICK");
                }else if (item.title.equals("我的天猫")){
                    StatService.trackCustomEvent(v.getContext(),"tm_wodetianmao","CLICK");
                }
            }else if (tag.equals("jd"+"/")){
                if (item.title.equals("京东首页")){
                    StatService.trackCustomEvent(v.getContext(),"jd_jingdongshouye","CLICK");
                }else if (item.title.equals("京东超市")){
                    StatService.trackCustomEvent(v.getContext(),"jd_jingdongchaoshi","CLICK");
                }else if (item.title.equals("我的关注")){
                    StatService.trackCustomEvent(v.getContext(),"jd_wodeguanzhu","CLICK");
                }else if (item.title.equals("我的京东")){
                    StatService.trackCustomEvent(v.getContext(),"jd_wodejingdong","CLICK");
                }else if (item.title.equals("智能卖场")){
                    StatService.trackCustomEvent(v.getContext(),"jd_zhinengmaichang","CLICK");
                }else if (item.title.equals("超级淘专享券")){
                    StatService.trackCustomEvent(v.getContext(),"jd_chaojitaozhuanxiangquan","CLICK");
                }else if (item.title.equals("京东秒杀")){
                    StatService.trackCustomEvent(v.getContext(),"jd_jingdongmiaosha","CLICK");
                }else if (item.title.equals("浏览记录")){
                    StatService.trackCustomEvent(v.getContext(),"jd_liulanjilu","CLICK");
                }
            }
        }
        // Navigation happens on every click, whether or not an event was tracked.
        Route.go(v.getContext(),""+item.url);
    }
}
