/*
 * Registers static Android data binding adapters that turn layout attributes into view behavior:
 * click routing with event tracking, banner carousels, Glide image loading with different
 * placeholder and cache options, HTML and font styling, and tables that map integer status or type
 * codes to text, colors, backgrounds and images. Data binding picks an adapter by attribute name
 * and view type, so one attribute such as "progress" or "dataList" reaches different methods for
 * different views. The only field is the static banner view factory, reused by every BannerView
 * bound here. Many of the code tables leave the view untouched for a code they do not list.
 */
package com.gallelix.supertao.common.binding;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.retrofit.v2.DynamicList;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.SignIndex;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeProgress;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.util.CustomTagHandler;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.ProgressTextView;
import com.tencent.stat.StatService;

import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Spans;
import ezy.ui.view.BannerView;
import ezy.widget.view.SettingView;
import ezy.widget.view.ZeeBannerView;

import java.util.List;

/**
 * Holds only static members, so data binding calls every adapter without creating an instance.
 */
public class CustomBindingAdapter {

    /**
     * Shared by every BannerView bound through the dataList adapter, so its one RequestOptions
     * object serves all banner images. Items in a list bound to a BannerView must be Link
     * instances, because the generic bridge into create casts each item to Link.
     */
    static BannerView.ViewFactory DEFAULT_FACTORY = new BannerView.ViewFactory<Link>() {
        // Caches the fetched source data on disk, keeps the memory cache on, turns off the
        // fade-in, and holds the slot with a transparent drawable while loading.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .skipMemoryCache(false)
                .placeholder(R.drawable.transparent);

        // Inflates one banner page with attachToRoot false, so the parent only supplies layout
        // params. The Link travels on the view under tag_link, which lets the single Route.OnLink
        // listener serve every page instead of building a listener per page.
        @Override
        public View create(Link item, int position, ViewGroup view) {
            ImageView img = (ImageView) LayoutInflater.from(view.getContext())
                    .inflate(R.layout.widget_banner_item, view, false);
            // The fixed gray backdrop shows through the transparent placeholder until the image is
            // drawn.
            img.setBackgroundColor(0xFFEAEAEA);
            img.setTag(R.id.tag_link, item);
            img.setOnClickListener(Route.OnLink);
            Glide.with(Global.context())
                    .load(item.image)
                    .apply(options)
                    .into(img);
            return img;
        }
    };


    /**
     * The statistics key is built at click time, not bind time, by concatenating the view's tag
     * with the url; a null tag becomes the text "null", so tag "home" and url "a/b" look up
     * "homea/b". A custom event is reported only when Utils.routeMap holds that key, using the
     * mapped value as event id; Route.go runs either way.
     */
    @BindingAdapter("route")
    public static void route(final View view, final String url) {
        view.setOnClickListener(v -> {
            if (Utils.routeMap.containsKey(view.getTag() + url)) {
                StatService.trackCustomEvent(view.getContext(),
                        Utils.routeMap.get(view.getTag() + url), "CLICK");
            }
            Route.go(v.getContext(), url);
        });
    }

    /**
     * Same as the one-argument route adapter, but the lookup key is the eventTag value itself and
     * the view tag plays no part. Both attributes must be set in the layout for this overload to
     * be chosen.
     */
    @BindingAdapter({"route", "eventTag"})
    public static void route(final View view, final String url, final String eventTag) {
        view.setOnClickListener(v -> {
            if (Utils.routeMap.containsKey(eventTag)) {
                StatService.trackCustomEvent(view.getContext(),
                        Utils.routeMap.get(eventTag), "CLICK");
            }
            Route.go(v.getContext(), url);
        });
    }

    /**
     * A null or empty list returns before anything is set, so the banner keeps its previous pages
     * and is not started. Otherwise the shared factory is installed on every call, then the data
     * is set and playback started.
     */
    @BindingAdapter("dataList")
    public static void banner(BannerView banner, List dataList) {
        if (dataList == null || dataList.size() == 0) return;
        banner.setViewFactory(DEFAULT_FACTORY);
        banner.setDataList(dataList);
        banner.start();
    }

    /**
     * A factory is created only when the banner has none. A factory supplied elsewhere is kept,
     * and later bindings reuse the first one instead of allocating another. Null or empty lists
     * return early, as for BannerView.
     */
    @BindingAdapter("dataList")
    public static void banner(ZeeBannerView banner, List dataList) {
        if (dataList == null || dataList.size() == 0) return;
        if (!banner.hasItemViewFactory()) {
            banner.setItemViewFactory(new ZeeBannerView.ItemViewFactory() {
                // Same disk cache, animation and placeholder settings as the shared factory's
                // options, without the explicit memory cache flag.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .placeholder(R.drawable.transparent);

                // Picks click handling and image source by item type. Link, DiscoverAdv and
                // ArticleList.BannerItem each store the item under tag_link and get their own
                // Route listener. Any other item, such as a plain URL string, supplies its
                // toString() as the image source and gets no tag and no click listener.
                @Override
                public View create(ViewGroup view, int position, Object item) {
                    ImageView img = (ImageView) LayoutInflater.from(view.getContext())
                            .inflate(R.layout.widget_banner_item, view, false);
                    img.setBackgroundColor(0xFFEAEAEA);
                    String src;
                    if (item instanceof Link) {
                        img.setTag(R.id.tag_link, item);
                        img.setOnClickListener(Route.OnLink);
                        src = ((Link) item).image;
                    } else if (item instanceof DiscoverAdv) {
                        img.setTag(R.id.tag_link, item);
                        img.setOnClickListener(Route.OnDiscoverAdv);
                        src = ((DiscoverAdv) item).image;
                    } else if (item instanceof ArticleList.BannerItem) {
                        img.setTag(R.id.tag_link, item);
                        img.setOnClickListener(Route.OnBannerItem);
                        src = ((ArticleList.BannerItem) item).image;
                    } else {
                        src = item.toString();
                    }

                    Glide.with(Global.context())
                            .load(src)
                            .apply(options)
                            .into(img);
                    return img;
                }
            });
        }
        banner.setDataList(dataList);
        banner.start();
    }

    /**
     * A null or empty path does nothing, so the view keeps its current image. Only a path ending
     * in "gif" is requested as an animated GIF; the test is case-sensitive. Requests go through
     * the application context, so they follow the application's lifecycle rather than the hosting
     * screen's.
     */
    @BindingAdapter("gif")
    public static void loadImageGif(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            if (path.endsWith("gif")) {
                Glide.with(imageView.getContext().getApplicationContext())
                        .asGif()
                        .load(path)
                        .apply(options)
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext().getApplicationContext())
                        .load(path)
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    /**
     * Both drawables are resource ids. The placeholder shows while loading and the error image
     * replaces it on failure. A null src fails at once, and with no fallback set Glide shows the
     * error image.
     */
    @BindingAdapter({"android:src", "placeholder", "error"})
    public static void loadImage(ImageView img, String src, int placeholder, int error) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .error(error);
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options)
                .into(img);
    }

    /**
     * One resource id serves as placeholder and error image, so loading, failure and a null src
     * all show it.
     */
    @BindingAdapter({"android:src", "placeholder"})
    public static void loadImage(ImageView img, String src, int res) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(res)
                .error(res);
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options)
                .into(img);
    }

    /**
     * Drawable counterpart of the adapter above, for layouts that bind a drawable expression
     * instead of a resource id. Data binding chooses between the two by the bound value's type.
     */
    @BindingAdapter({"android:src", "placeholder"})
    public static void loadImage(ImageView img, String src, Drawable res) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(res)
                .error(res);
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options)
                .into(img);
    }

    /**
     * The same drawable is placeholder and fallback. Glide shows the fallback when src is null, so
     * a missing URL shows res without starting a request. No error image is set, and dontAnimate
     * drops the cross-fade.
     */
    @BindingAdapter({"android:src", "fallback"})
    public static void loadImageXX(ImageView img, String src, Drawable res) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(res)
                .fallback(res)
                .dontAnimate();
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options)
                .into(img);
    }

    /**
     * No placeholder is set, so the view shows nothing while loading. The memory cache stays on
     * and the cross-fade is off.
     */
    @BindingAdapter("android:src")
    public static void loadImage(ImageView img, String src) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate();
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options).
                into(img);
    }

    /**
     * DownsampleStrategy.NONE decodes the image at its full source size instead of scaling it down
     * to the view. This trades memory for detail, and no placeholder is set.
     */
    @BindingAdapter("src1")
    public static void loadImage1(ImageView img, String src) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .downsample(DownsampleStrategy.NONE);
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options).
                into(img);
    }

    /**
     * Shows the app's default avatar while loading and when src is null. No error drawable is set
     * for a failed load.
     */
    @BindingAdapter("avatar")
    public static void loadAvatar(ImageView img, String src) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.v2_ic_avatar)
                .fallback(R.mipmap.v2_ic_avatar)
                .dontAnimate();
        Glide.with(img.getContext().getApplicationContext())
                .load(src)
                .apply(options)
                .into(img);
    }


    /**
     * Handles an int progress on a standard ProgressBar. The same attribute on a ProgressTextView
     * goes to set_md_goods_progress, chosen by view type.
     */
    @BindingAdapter("progress")
    public static void bindProgress(ProgressBar bar, int value) {
        bar.setProgress(value);
    }

    /**
     * A null string clears the text instead of reaching Html.fromHtml.
     */
    @BindingAdapter("html")
    public static void html(TextView tv, String html) {
        if (html == null) tv.setText("");
        else tv.setText(Html.fromHtml(html));

    }

    /**
     * Like html, but passes a CustomTagHandler built from the view's context and current text
     * colors; Html.fromHtml hands it each tag it does not handle itself. The image getter is null,
     * so img tags are not loaded as pictures.
     */
    @BindingAdapter("html1")
    public static void html1(TextView tv, String html) {
        if (html == null) tv.setText("");
        else tv.setText(Html.fromHtml(html, null, new CustomTagHandler(tv.getContext(), tv.getTextColors())));
    }

    /**
     * Returns early on null because a switch on a null String throws NullPointerException. Only
     * "cochin" and "digit" map to bundled font files, and any other name leaves the typeface
     * unchanged. The font file is read from assets again on every binding.
     */
    @BindingAdapter("fontFace")
    public static void fontFace(TextView tv, String src) {
        if (src == null) return;
        Typeface fontFace = null;
        switch (src) {
            case "cochin": {
                fontFace = Typeface.createFromAsset(tv.getContext().getAssets(), "Cochin-Bold.ttf");
                break;
            }
            case "digit": {
                fontFace = Typeface.createFromAsset(tv.getContext().getAssets(), "digit.ttf");
                break;
            }
        }
        if (fontFace != null) tv.setTypeface(fontFace);
    }

    /**
     * Makes the icon a square whose side is the text size in pixels, offset by the left and top
     * padding. For example, text size 42 px with padding 12 left and 8 top gives bounds (12, 8,
     * 54, 50). setCompoundDrawables uses the drawable's own bounds, which is why they are set
     * first, and it clears any top, right or bottom compound drawable.
     */
    @BindingAdapter("left")
    public static void iconLeft(TextView tv, Drawable icon) {
        int size = (int) tv.getTextSize();
        int x = tv.getPaddingLeft();
        int y = tv.getPaddingTop();
        icon.setBounds(x, y, x + size, y + size);
        tv.setCompoundDrawables(icon, null, null, null);
    }

    @BindingAdapter("settingValue")
    public static void value(SettingView setting, String value) {
        setting.setValue(value);
    }

    /**
     * Pairs the layout's children with the photos by index; every child must be an ImageView and
     * photos must not be null. With nine children and three photos, children 0 to 2 are shown and
     * load photos 0 to 2, while children 3 to 8 are cleared and hidden. Photos beyond the child
     * count are ignored.
     */
    @BindingAdapter("shareImages")
    public static void shareImages(LinearLayout ll, List photos) {
        int count = ll.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView img = (ImageView) ll.getChildAt(i);
            if (i < photos.size()) {
                img.setVisibility(View.VISIBLE);
                Glide.with(ll.getContext())
                        .load(photos.get(i))
                        .into(img);
            } else {
                // Clearing the bitmap before hiding means a hidden slot holds no earlier photo.
                img.setImageBitmap(null);
                img.setVisibility(View.GONE);
            }
        }
    }

    /**
     * size goes through Device.dp2px, and the result becomes the square icon's pixel bounds. The
     * icon is placed before the text in a single span built by Spans, which replaces the view's
     * text. An unknown resource id makes getDrawable throw Resources.NotFoundException.
     */
    @BindingAdapter({"android:text", "iconDrawable", "iconSize"})
    public static void textIcon(TextView view, String text, int rid, int size) {
        size = Device.dp2px(size);
        LogUtil.e("text = " + text + ", drawable = " + rid + ", size = " + size);
        Drawable drawable = view.getResources().getDrawable(rid);
        drawable.setBounds(0, 0, size, size);
        view.setText(Spans.with(view).img(drawable).font(text).build());
    }


    /** Price label on a material picture: the final price after a yuan sign, empty without a price. */
    public static void sucaiTextIcon(TextView view, String price) {
        // For example, price "9.9" becomes "¥9.9"; the string is shown exactly as given, with no
        // number formatting.
        view.setText(price == null ? "" : "\u00a5" + price);
    }

    /**
     * Maps an order status code to a fixed label and fill color. Codes 0 and 3 share one label and
     * color, as do 2 and 4, while 1, 5 and 14 each have their own. Any other code keeps the
     * current text and leaves color at 0, which is fully transparent, so the badge fill
     * disappears.
     */
    @BindingAdapter("order_status")
    public static void textIcon(TextView view, int status) {
        int color = 0;
        if (status == 0) {
            view.setText("未存入");
            color = Color.parseColor("#ffc448");
        } else if (status == 1) {
            view.setText("已存入");
            color = Color.parseColor("#78d75a");
        } else if (status == 3) {
            view.setText("未存入");
            color = Color.parseColor("#ffc448");
        } else if (status == 2) {
            view.setText("无效");
            color = Color.parseColor("#bebebe");
        } else if (status == 5) {
            view.setText("待存入");
            color = Color.parseColor("#ff6742");
        } else if (status == 4) {
            view.setText("无效");
            color = Color.parseColor("#bebebe");
        } else if (status == 14) {
            view.setText("存失败");
            color = Color.parseColor("#FF3D47");
        }
        // RoundRectShape reads four x/y radius pairs clockwise from the top-left. This array
        // rounds the top-left, top-right and bottom-right corners by 6 px and leaves the
        // bottom-left corner square. Null inset and inner radii make a solid shape.
        float r[] = new float[]{
                6, 6, 6,
                6, 6, 6,
                0, 0
        };
        RoundRectShape roundRectShape = new RoundRectShape(r, null, null);
        // A new ShapeDrawable is built on every binding and filled with the chosen color.
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStrokeCap(Paint.Cap.ROUND);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        //设置view的背景颜色
        view.setBackground(shapeDrawable);
    }

    /**
     * Same badge as order_status with its own code table. Codes 5, 1 and 4 each set a label and
     * color; any other code keeps the text and gets a transparent fill. The corner radii match
     * order_status.
     */
    @BindingAdapter("all_eceipts_status")
    public static void AllReceiptsText(TextView view, int status) {
        int color = 0;
        if (status == 5) {
            view.setText("审核中");
            color = Color.parseColor("#ff6742");
        } else if (status == 1) {
            view.setText("已存入");
            color = Color.parseColor("#78d75a");
        } else if (status == 4) {
            view.setText("无效");
            color = Color.parseColor("#bebebe");
        }
        float r[] = new float[]{
                6, 6, 6,
                6, 6, 6,
                0, 0
        };
        RoundRectShape roundRectShape = new RoundRectShape(r, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStrokeCap(Paint.Cap.ROUND);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        //设置view的背景颜色
        view.setBackground(shapeDrawable);
    }

    /**
     * Receipt version of the badge: codes 0, 1 and 2 map to labels and colors. Code 0 here reuses
     * the label and color that code 5 has in all_eceipts_status.
     */
    @BindingAdapter("receipts_status")
    public static void receiptsText(TextView view, int status) {
        int color = 0;
        if (status == 0) {
            view.setText("审核中");
            color = Color.parseColor("#ff6742");
        } else if (status == 1) {
            view.setText("已存入");
            color = Color.parseColor("#78d75a");
        } else if (status == 2) {
            view.setText("无效");
            color = Color.parseColor("#bebebe");
        }
        float r[] = new float[]{
                6, 6, 6,
                6, 6, 6,
                0, 0
        };
        RoundRectShape roundRectShape = new RoundRectShape(r, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStrokeCap(Paint.Cap.ROUND);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        //设置view的背景颜色
        view.setBackground(shapeDrawable);
    }

    /**
     * Sets the card button's text and background from tbOrder.cardStatus; status 0 and any code
     * above 3 leave both untouched. For status 3 the unclaimed count follows a slash, so unclaimed
     * 2 ends the text with "/2". tbOrder must not be null, because its fields are read directly.
     */
    @BindingAdapter("card_status")
    public static void setCardBck(TextView tvCard, TBOrder tbOrder) {
        //1 翻牌
        //2 分享 3 领取
        if (tbOrder.cardStatus == 0) {

        } else if (tbOrder.cardStatus == 1) {
            tvCard.setText("翻牌子");
            tvCard.setBackgroundResource(R.mipmap.img_turn_brand);
        } else if (tbOrder.cardStatus == 2) {
            tvCard.setText("分享翻牌");
            tvCard.setBackgroundResource(R.mipmap.img_share_brand);
        } else if (tbOrder.cardStatus == 3) {
            tvCard.setText("领牌子/" + tbOrder.unclaimed);
            tvCard.setBackgroundResource(R.mipmap.img_leading_brand);
        }
    }

    /**
     * Same card mapping as card_status, but it reads an AllOrder instead of a TBOrder. Changing
     * one table without the other makes the two order lists show different buttons.
     */
    @BindingAdapter("all_order_states")
    public static void setAllOrderStates(TextView tvCard, AllOrder tbOrder) {
        //1 翻牌
        //2 分享 3 领取
        if (tbOrder.cardStatus == 0) {

        } else if (tbOrder.cardStatus == 1) {
            tvCard.setText("翻牌子");
            tvCard.setBackgroundResource(R.mipmap.img_turn_brand);
        } else if (tbOrder.cardStatus == 2) {
            tvCard.setText("分享翻牌");
            tvCard.setBackgroundResource(R.mipmap.img_share_brand);
        } else if (tbOrder.cardStatus == 3) {
            tvCard.setText("领牌子/" + tbOrder.unclaimed);
            tvCard.setBackgroundResource(R.mipmap.img_leading_brand);
        }
    }

    /**
     * Prize types 1 to 4 each pick a color resource for the text; 0 and any other value keep the
     * current text color.
     */
    @BindingAdapter("type_color")
    public static void setTypeColor(TextView textView, int prizeType) {
        if (prizeType == 0) {
        } else if (prizeType == 1) {
            textView.setTextColor(textView.getResources().getColor(R.color.prizeTypeOne));
        } else if (prizeType == 2) {
            textView.setTextColor(textView.getResources().getColor(R.color.prizeTypeTwo));
        } else if (prizeType == 3) {
            textView.setTextColor(textView.getResources().getColor(R.color.prizeTypeThree));
        } else if (prizeType == 4) {
            textView.setTextColor(textView.getResources().getColor(R.color.prizeTypeFour));
        }
    }

    /**
     * Prize types 1 to 4 select one of four award background images; any other value keeps the
     * current image.
     */
    @BindingAdapter("type_back_img")
    public static void setTypeBackImg(ImageView imageView, int prizeType) {
        if (prizeType == 0) {
        } else if (prizeType == 1) {
            imageView.setImageResource(R.mipmap.back_award_purple);
        } else if (prizeType == 2) {
            imageView.setImageResource(R.mipmap.back_award_green);
        } else if (prizeType == 3) {
            imageView.setImageResource(R.mipmap.back_award_blue);
        } else if (prizeType == 4) {
            imageView.setImageResource(R.mipmap.back_award_yellow);
        }
    }

    /**
     * Only types 1 and 2 set a background; any other value keeps the current one.
     */
    @BindingAdapter("red_packet_back")
    public static void setRedPacketBack(LinearLayout linearLayout, int prizeType) {
        if (prizeType == 0) {
        } else if (prizeType == 1) {
            linearLayout.setBackgroundResource(R.mipmap.back_awards_cash_red_packet);
        } else if (prizeType == 2) {
            linearLayout.setBackgroundResource(R.mipmap.back_awards_rate_red_packet);
        }
    }

    /**
     * A null item changes nothing. When isCashApply() returns 1, bagPrizeType picks the background
     * (1 or 2, others unchanged). A result of 2 always gets the cash background whatever the prize
     * type, and 3 gets the advert background. Any other result keeps the current background.
     */
    @BindingAdapter("red_bag_back")
    public static void setRedBagBack(LinearLayout linearLayout, DynamicList dynamicList) {
        if (dynamicList == null) {

        } else {
            if (dynamicList.isCashApply() == 1) {
                if (dynamicList.bagPrizeType == 1) {
                    linearLayout.setBackgroundResource(R.mipmap.bg_awards_cash_red_bag);
                } else if (dynamicList.bagPrizeType == 2) {
                    linearLayout.setBackgroundResource(R.mipmap.bg_awards_rate_red_bag);
                }
            } else if (dynamicList.isCashApply() == 2) {
                linearLayout.setBackgroundResource(R.mipmap.bg_awards_cash_red_bag);
            } else if (dynamicList.isCashApply() == 3) {
                linearLayout.setBackgroundResource(R.mipmap.bg_advert_red_bag);
            }
        }
    }

    /**
     * List-item counterpart of red_packet_back using drawable resources; only types 1 and 2 set a
     * background.
     */
    @BindingAdapter("red_packet_back_item")
    public static void setRedPacketItemBack(LinearLayout linearLayout, int prizeType) {
        if (prizeType == 0) {
        } else if (prizeType == 1) {
            linearLayout.setBackgroundResource(R.drawable.back_cash_red_packet_item);
        } else if (prizeType == 2) {
            linearLayout.setBackgroundResource(R.drawable.back_rate_red_packet_item);
        }
    }

    /**
     * FrameLayout counterpart of red_bag_back using item drawables. It has no case for an
     * isCashApply() result of 3, so those items keep their current background.
     */
    @BindingAdapter("red_bag_item")
    public static void setRedBagItem(FrameLayout layout, DynamicList dynamicList) {
        if (dynamicList == null) {

        } else {
            if (dynamicList.isCashApply() == 1) {
                if (dynamicList.bagPrizeType == 1) {
                    layout.setBackgroundResource(R.drawable.bg_yhb_item_cash);
                } else if (dynamicList.bagPrizeType == 2) {
                    layout.setBackgroundResource(R.drawable.bg_yhb_item_rate);
                }
            } else if (dynamicList.isCashApply() == 2) {
                layout.setBackgroundResource(R.drawable.bg_yhb_item_cash);
            }
        }
    }

    /**
     * Only ranks 1 to 3 get a medal image; rank 0 or 4 and above keep the current image.
     */
    @BindingAdapter("ranking_image")
    public static void setRankingImage(ImageView imageView, int rank) {
        if (rank == 0) {
        } else if (rank == 1) {
            imageView.setImageResource(R.mipmap.img_ranking_no_1);
        } else if (rank == 2) {
            imageView.setImageResource(R.mipmap.img_ranking_no_2);
        } else if (rank == 3) {
            imageView.setImageResource(R.mipmap.img_ranking_no_3);
        }
    }

    /**
     * Chosen instead of bindProgress when the bound view is a ProgressTextView.
     */
    @BindingAdapter("progress")
    public static void set_md_goods_progress(ProgressTextView progressTextView, int goodsProgress) {
        progressTextView.setProgress(goodsProgress);
    }

    /**
     * Binds a float, unlike the int progress adapters.
     */
    @BindingAdapter("chop_hand_progress")
    public static void set_chop_hand_progress(ChopHandChallengeProgress progressView, float goodsProgress) {
        progressView.setProgress(goodsProgress);
    }

    /**
     * Only multipliers 1, 2, 5 and 10 have images; any other value, such as 3, keeps the current
     * image.
     */
    @BindingAdapter("times")
    public static void setTimesImage(ImageView imageView, int times) {
        if (times == 0) {
        } else if (times == 1) {
            imageView.setImageResource(R.mipmap.ic_one_times);
        } else if (times == 2) {
            imageView.setImageResource(R.mipmap.ic_two_times);
        } else if (times == 5) {
            imageView.setImageResource(R.mipmap.ic_five_times);
        } else if (times == 10) {
            imageView.setImageResource(R.mipmap.ic_ten_times);
        }
    }

    /**
     * A todaySign below 0 and a todaySign of 1 show the same button image, and 0 and 2 each have
     * their own. Values above 2, or a null signIndex, change nothing.
     */
    @BindingAdapter("sign_btn_state")
    public static void setSignBtnState(ImageView imageView, SignIndex signIndex) {
        if (signIndex == null) {
        } else {
            if (signIndex.todaySign < 0) {
                imageView.setImageResource(R.mipmap.sign_btn_today_sign);
            } else if (signIndex.todaySign == 0) {
                imageView.setImageResource(R.mipmap.sign_btn_already_sign);
            } else if (signIndex.todaySign == 1) {
                imageView.setImageResource(R.mipmap.sign_btn_today_sign);
            } else if (signIndex.todaySign == 2) {
                imageView.setImageResource(R.mipmap.sign_btn_immediately_sign);
            }
        }
    }

    /**
     * isToday 0 uses the title color. On isToday 1, only isSign 1 counts as signed and gets the
     * title color, while anything else gets a fixed hex color. On isToday 2, only isSign 0 counts
     * as unsigned and gets the near-gray color. So isSign 2 gives the hex color on 1 and the title
     * color on 2. Other isToday values keep the current color.
     */
    @BindingAdapter("sign_date")
    public static void setDateColor(TextView textView, SignIndex.Month month) {
        if (month == null) {
        } else {
            if (month.isToday == 0) {
                textView.setTextColor(textView.getResources().getColor(R.color.textTitle));
            } else if (month.isToday == 1) {
                if (month.isSign == 1) {
                    textView.setTextColor(textView.getResources().getColor(R.color.textTitle));
                } else {
                    textView.setTextColor(Color.parseColor("#FF5D2C"));
                }
            } else if (month.isToday == 2) {
                if (month.isSign == 0) {
                    textView.setTextColor(textView.getResources().getColor(R.color.textNearlyGray));
                } else {
                    textView.setTextColor(textView.getResources().getColor(R.color.textTitle));
                }
            }
        }
    }

    /**
     * isGet 0, 1 and 2 select three box images; other values and a null box keep the current
     * image.
     */
    @BindingAdapter("sign_reward_state")
    public static void setSignRewardState(ImageView imageView, SignIndex.Box box) {
        if (box == null) {
        } else {
            if (box.isGet == 0) {
                imageView.setImageResource(R.mipmap.sign_img_not_receive);
            } else if (box.isGet == 1) {
                imageView.setImageResource(R.mipmap.sign_img_can_be_receive);
            } else if (box.isGet == 2) {
                imageView.setImageResource(R.mipmap.sign_img_has_receive);
            }
        }
    }

    /**
     * Only isGet 0 uses the primary text color; every other value, including 1 and 2, uses one
     * fixed hex color.
     */
    @BindingAdapter("sign_day_color")
    public static void setRewardDayColor(TextView textView, SignIndex.Box box) {
        if (box == null) {

        } else {
            if (box.isGet == 0) {
                textView.setTextColor(textView.getResources().getColor(R.color.textPrimary));
            } else {
                textView.setTextColor(Color.parseColor("#FF9845"));
            }
        }
    }

    /**
     * Same split as sign_day_color: isGet 0 gets the near-gray resource color and any other value
     * a fixed hex color.
     */
    @BindingAdapter("sign_stamina_color")
    public static void setStaminaColor(TextView textView, SignIndex.Box box) {
        if (box == null) {

        } else {
            if (box.isGet == 0) {
                textView.setTextColor(textView.getResources().getColor(R.color.textNearlyGray));
            } else {
                textView.setTextColor(Color.parseColor("#FF583A"));
            }
        }
    }

    /**
     * isGet 0 shows the not-received background and any other value the received one; a null box
     * leaves the background unchanged.
     */
    @BindingAdapter("sign_stamina_back")
    public static void setStaminaBack(LinearLayout linearLayout, SignIndex.Box box) {
        if (box == null) {

        } else {
            if (box.isGet == 0) {
                linearLayout.setBackgroundResource(R.mipmap.sign_bg_not_receive_stamina);
            } else {
                linearLayout.setBackgroundResource(R.mipmap.sign_bg_has_receive_stamina);
            }
        }
    }




}
