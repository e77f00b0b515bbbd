/*
 * Renders a grid entry from a Link: an image loaded with Glide, or a placeholder when there is no
 * image url. Order and message entries also get a red count badge. A click records a StatService
 * event for four known urls and then routes to the url. For the help url, the click also hides a
 * separate red dot after routing.
 */
package com.gallelix.supertao.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkMp86IndexBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_image_link_mp86_index)
public class ImageLinkMP86IndexHolder extends BindingHolder<Link, ItemImageLinkMp86IndexBinding> implements View.OnClickListener {


    public ImageLinkMP86IndexHolder(View view) {
        super(view);
        // The whole item view takes the click directly, rather than a view wired through the
        // binding.
        view.setOnClickListener(this);
    }

    @Override
    public void refresh() {

        // A null or empty image shows the no-network placeholder and skips loading entirely.
        if (TextUtils.isEmpty(item.image)) {
            binding.imgChannelNonet.setVisibility(View.VISIBLE);
            binding.imgChannel.setVisibility(View.GONE);
        } else {
            binding.imgChannelNonet.setVisibility(View.GONE);
            binding.imgChannel.setVisibility(View.VISIBLE);
            // The GIF choice rests only on the url text ending in "gif"; asGif makes Glide load it
            // as an animated drawable.
            if (item.image.endsWith("gif")) {
                // Glide is tied to the parent view's context, so the load follows that context's
                // lifecycle.
                Glide.with(getParent().getContext()).asGif().load(item.image).into(binding.imgChannel);
            } else {
                Glide.with(getParent().getContext()).load(item.image).into(binding.imgChannel);
            }
        }
        binding.setItem(item);
        binding.executePendingBindings();

        // The badge rules are the same for orderNum and msgNum. 1 to 9 shows the number on
        // bg_circle_f44336, 10 to 99 shows it on bg_circle_ff5844, and above 99 shows "99+" on
        // bg_circle_ff5844; zero or less hides it. Example: 7 shows "7", 42 shows "42" and 150
        // shows "99+".
        if ("order/list".equals(item.url)) {
            if (item.orderNum > 0) {
                binding.tvRedPoint.setVisibility(View.VISIBLE);
                if (item.orderNum <= 9) {
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_f44336);
                    binding.tvRedPoint.setText(item.orderNum + "");
                } else if (item.orderNum > 9 && item.orderNum <= 99) {
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_ff5844);
                    binding.tvRedPoint.setText(item.orderNum + "");
                } else {
                    binding.tvRedPoint.setText("99+");
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_ff5844);
                }
            } else {
                binding.tvRedPoint.setVisibility(View.GONE);
            }
        } else if ("message/list".equals(item.url)) {
            if (item.msgNum > 0) {
                binding.tvRedPoint.setVisibility(View.VISIBLE);
                if (item.msgNum <= 9) {
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_f44336);
                    binding.tvRedPoint.setText(item.msgNum + "");
                } else if (item.msgNum > 9 && item.msgNum <= 99) {
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_ff5844);
                    binding.tvRedPoint.setText(item.msgNum + "");
                } else {
                    binding.tvRedPoint.setText("99+");
                    binding.tvRedPoint.setBackgroundResource(R.drawable.bg_circle_ff5844);
                }
            } else {
                binding.tvRedPoint.setVisibility(View.GONE);
            }
        } else {
            // Other urls must hide the badge explicitly, because a recycled view may still show
            // one from an earlier item.
            binding.tvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if ("order/list".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_grid_huaqianorder", "CLICK");
        } else if ("daka/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_grid_earlychallenge", "CLICK");
        } else if ("cjt://user/help".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_grid_help", "CLICK");
        } else if ("message/list".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_grid_news", "CLICK");
        }

        Route.go(v.getContext(), item.url + "");

        // The dot is hidden only after routing and only on this view; refresh sets no visibility
        // on iconRedPoint itself.
        if ("cjt://user/help".equals(item.url)) {
            binding.iconRedPoint.setVisibility(View.GONE);
        }
    }
}
