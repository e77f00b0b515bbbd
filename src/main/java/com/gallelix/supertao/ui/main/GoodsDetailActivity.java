/*
 * Shows a product detail page for Taobao goods (platform "0") or Pinduoduo goods (platform "2"),
 * chosen by the launch intent's extras. onCreate reads the extras and calls one of the two fetch
 * methods. Each fetch stores the response in item and binds it to the layout. That bound item then
 * drives the image banner, the full-screen image pager and the buy, coupon and share click
 * handling. Network-state and upgrade events trigger the same fetch again. item stays null until a
 * fetch returns data, so every handler that reads it checks for null first.
 */
package com.gallelix.supertao.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityPddGoodsDetailBinding;
import com.gallelix.supertao.event.CkerSignUpgradeEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.ui.cker.CreateShareActivity;
import com.gallelix.supertao.ui.dialog.TbAuthDialog;
import com.gallelix.supertao.ui.pdd.PinduoduoActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Network;
import ezy.lite.util.UI;
import ezy.ui.view.BannerView;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityPddGoodsDetailBinding binding;
    /**
     * Built on the first banner tap from the image list item held then, and rebuilt on a later tap
     * once a fetch has replaced that list.
     */
    ImagePagerAdapter adapter;
    /**
     * Glide options shared by the banner and the full-screen pager: fetched data is cached on
     * disk, images appear without a fade, and a placeholder shows while loading.
     */
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().skipMemoryCache(false)
            .placeholder(R.mipmap.p986x986);
    private String goodsId;
    public String platform;
    private String type;
    private String sourceId;
    private String url;
    /**
     * Null until the first fetch with non-null data; each later fetch replaces it, and the share
     * path writes the launch ids into it.
     */
    private GoodsDetail item;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdd_goods_detail);
        binding.setOnClick(this);
        UIUtils.setTextFlag(binding.tvPassPrice, true);
        goodsId = getIntent().getStringExtra("goodsId");
        platform = getIntent().getStringExtra("platform");
        type = getIntent().getStringExtra("type");
        sourceId = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        // A missing goodsId or platform, or the platform code "-1", closes the page.
        if (TextUtils.isEmpty(goodsId) || TextUtils.isEmpty(platform) || "-1".equals(platform)) {
            finish();
        }
        // The url extra arrives Base64 encoded and is decoded with the platform's default charset
        // before being used as a fallback buy target.
        if (!TextUtils.isEmpty(url)) {
            url = new String(Base64.decode(url.getBytes(), Base64.DEFAULT));
        }

        // The logo is set before the fetch. The Taobao fetch may later swap it for the Tmall logo.
        // Taobao needs type and sourceId, while Pinduoduo is queried by goodsId alone.
        if ("0".equals(platform)) {
            binding.imgLogo.setImageResource(R.mipmap.ic_tb);
            getTbGoodsDetail(goodsId, type, sourceId);
        } else if ("1".equals(platform)) {

        } else if ("2".equals(platform)) {
            binding.imgLogo.setImageResource(R.mipmap.ic_pdd);
            getPddGoodsDetail(goodsId);
        }
        setStatusBarColor(R.color.textWhite);

        // A network event with type 1 repeats the fetch for the current platform. bindUntilEvent
        // drops this subscription and the next one at DESTROY, so neither outlives the activity.
        RxBus.ofType(NetworkStateEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(ev -> {
            if (ev.type == 1) {
                if ("0".equals(platform)) {
                    getTbGoodsDetail(goodsId, type, sourceId);
                } else if ("1".equals(platform)) {

                } else if ("2".equals(platform)) {
                    getPddGoodsDetail(goodsId);
                }
            }
        });

        // Any CkerSignUpgradeEvent refetches, so the bound item is replaced with a fresh response.
        RxBus.ofType(CkerSignUpgradeEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if ("0".equals(platform)) {
                getTbGoodsDetail(goodsId, type, sourceId);
            } else if ("1".equals(platform)) {

            } else if ("2".equals(platform)) {
                getPddGoodsDetail(goodsId);
            }
        });

        // Makes the banner square: its height equals the screen width in pixels.
        binding.banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.getScreenWidth(this)));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting page index 2 of 5 images shows "3/5".
                binding.tvImageCount.setText((position + 1) + "/" + item.items.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.flGoodsTitle.setOnLongClickListener(view -> {
            if (item != null && !TextUtils.isEmpty(item.goods_name)) {
                // Anchors the copy popup horizontally at half the screen width minus 39dp, and
                // vertically above the title by the title's height plus 45dp.
                UIUtils.showCopyPopWindow(view.getContext(), item.goods_name, view, UIUtils.getScreenWidth(view.getContext()) / 2 - UIUtils.dp2px(view.getContext(), 39), -view.getHeight() - UIUtils.dp2px(view.getContext(), 45));
            }
            return true;
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_agency_upgrade:
                if (item != null && item.is_agency && !TextUtils.isEmpty(item.upgrade_desc) && !TextUtils.isEmpty(item.upgrade_link)) {
                    // Tags the link with entry and type, joined by "&" if the link already has a
                    // query or by "?" if not. For example, "a?x=1" becomes
                    // "a?x=1&entry=detail&type=upgrade" and "a" becomes
                    // "a?entry=detail&type=upgrade". The link is then prefixed with the fixed site
                    // address.
                    Route.go(v.getContext(), "http://www.shop.example/" + (item.upgrade_link.contains("?") ? item.upgrade_link + "&entry=detail&type=upgrade" : item.upgrade_link + "?entry=detail&type=upgrade"));
                }
                break;
            // The coupon area and the buy button share one handler. It checks the network before
            // item, so an offline tap shows the toast even before data has loaded.
            case R.id.fl_coupon:
            case R.id.ll_buy_now:
                if (!Network.checkNetwork(v.getContext())) {
                    UI.showToast(v.getContext(), "无网络连接");
                    return;
                }
                if (item == null) {
                    return;
                }
                // Dispatch uses the platform number from the response, not the platform extra.
                if (item.platform == 0) {
                    // Targets are tried in order: the goods id detail page, then the decoded url
                    // extra, then the response's click_url.
                    if (TaobaoUtil.isLoggedIn()) {
                        if (!TextUtils.isEmpty(goodsId)) {
                            TaobaoActivity.startDetail(v.getContext(), "" + goodsId);
                        } else if (!TextUtils.isEmpty(url)) {
                            TaobaoActivity.start(v.getContext(), url);
                        } else if (!TextUtils.isEmpty(item.click_url)) {
                            TaobaoActivity.start(v.getContext(), item.click_url);
                        }
                    } else {
                        // When not logged in, the Alibc login runs first. On success it opens the
                        // same target in the same priority order; on failure it shows a toast.
                        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int code) {

                                if (!TextUtils.isEmpty(goodsId)) {
                                    TaobaoActivity.startDetail(v.getContext(), "" + goodsId);
                                } else if (!TextUtils.isEmpty(url)) {
                                    TaobaoActivity.start(v.getContext(), url);
                                } else if (!TextUtils.isEmpty(item.click_url)) {
                                    TaobaoActivity.start(v.getContext(), item.click_url);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                UI.showToast(v.getContext(), "授权失败！");
                            }
                        });
                    }
                } else if (item.platform == 1) {

                } else if (item.platform == 2) {
                    // Opens the Pinduoduo page with its fixed title and the goods id as a string.
                    PinduoduoActivity.startJump(v.getContext(), "拼多多", "" + goodsId);
                }
                break;
            // Share gates run in order: item loaded, account open, user is an agency, Taobao
            // authorization. Only when all pass does the share screen open.
            case R.id.ll_share_goods:
                if (item == null) {
                    return;
                }
                // With a null identity, this gate and the later authorization check are both
                // skipped.
                if (Global.session().getIdentity() != null && !Global.session().getIdentity().isOpen) {
                    if (!TextUtils.isEmpty(Global.session().getIdentity().notOpenLink)) {
                        Route.go(v.getContext(), "http://www.shop.example/" + Global.session().getIdentity().notOpenLink);
                    }
                    return;
                }
                if (!item.is_agency) {
                    // Same query-joining rule as the upgrade link, with type=sign.
                    Route.go(v.getContext(), "http://www.shop.example/" + (item.sign_url.contains("?") ? item.sign_url + "&entry=detail&type=sign" : item.sign_url + "?entry=detail&type=sign"));
                    return;
                }
                if (item.platform == 0 && Global.session().getIdentity() != null && !Global.session().getIdentity().isTbOauth &&
                        !TextUtils.isEmpty(Global.session().getIdentity().tbOauthLink)) {

                    // The dialog's confirm callback starts the Alibc login. On success it routes
                    // to tbOauthLink as given, with no site prefix.
                    new TbAuthDialog(v.getContext(), Global.session().getIdentity().tbOauthContent, Global.session().getIdentity().tbOauthDesc, () -> {
                        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                            @Override
                            public void onSuccess(int code) {
                                Route.go(v.getContext(), Global.session().getIdentity().tbOauthLink);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                UI.showToast(v.getContext(), "授权失败！");
                            }
                        });
                    }).show();
                } else {
                    // Overwrites the response's ids with the values from the launch intent before
                    // the share screen reads them. The platform string is parsed to an int, so "2"
                    // becomes 2.
                    item.platform = Integer.parseInt(platform);
                    item.goods_id = goodsId;
                    item.id = sourceId;
                    item.type = type;
                    Bundle bundle = new Bundle();
                    // item travels as a Serializable under the key "goods".
                    bundle.putSerializable("goods", item);
                    ContextUtil.startActivity(v.getContext(), CreateShareActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the full-screen viewer is shown, back only hides it and restores the white
            // status bar. Returning without super keeps the activity open.
            if (binding.flImageShow.isShown()) {
                binding.flImageShow.setVisibility(View.INVISIBLE);
                setStatusBarColor(R.color.textWhite);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    void setStatusBarColor(int color) {
        // Styles the status bar on every device except Vivo phones below Android M, where it is
        // left unchanged. Dark icons keep it readable on the white bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(color)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * A null or empty list leaves the banner untouched. Auto-scrolling is turned off, so the user
     * swipes manually.
     */
    public void bannerList(BannerView bannerView, List<String> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        bannerView.setViewFactory(IMAGE_FACTORY);
        bannerView.setDataList(data);
        bannerView.setIsAuto(false);
        bannerView.start();
    }

    /**
     * Builds each banner page from an image URL. The grey background shows until Glide fills the
     * view. A tap opens the full-screen pager at the same position.
     */
    BannerView.ViewFactory<String> IMAGE_FACTORY = new BannerView.ViewFactory<String>() {
        @Override
        public View create(String imageUrl, int position, ViewGroup container) {
            ImageView iv = (ImageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.widget_goods_banner_item, container, false);
            iv.setBackgroundColor(0xffeaeaea);
            iv.setOnClickListener(v -> {
                if (item == null || item.items == null || item.items.size() == 0) {
                    return;
                }
                if (adapter == null || adapter.dataList != item.items) {
                    adapter = new ImagePagerAdapter(item.items);
                }
                // The counter is set directly because setCurrentItem reports no selection when
                // that page is already current, so onPageSelected would not update it.
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(position);
                binding.flImageShow.setVisibility(View.VISIBLE);
                setStatusBarColor(R.color.color_e6000000);
                binding.tvImageCount.setText((position + 1) + "/" + item.items.size());
            });
            // Loading through the application context ties the Glide request to the app's
            // lifecycle rather than this activity's.
            Glide.with(Global.context())
                    .load(imageUrl)
                    .apply(options)
                    .into(iv);
            return iv;
        }
    };

    /**
     * Fetches Pinduoduo goods. A response with null data is ignored and the previous item stays
     * bound. Otherwise the layout is bound before item is assigned, and the banner is filled from
     * the image list.
     */
    private void getPddGoodsDetail(String goodsId) {
        API.main().pddGoodsDetail(goodsId).compose(transform()).subscribe(results -> {
            if (results.data == null) {
                return;
            }
            binding.setItem(results.data);
            item = results.data;
            bannerList(binding.banner, results.data.items);
            if (!TextUtils.isEmpty(results.data.goods_name)) {
                // A full-width space and a normal space are placed before the name in the title
                // text.
                binding.txtName.setText("　 " + results.data.goods_name);
            }
        });
    }

    /**
     * Same flow as the Pinduoduo fetch, with type and source id added to the query. Tmall goods
     * also switch the logo.
     */
    private void getTbGoodsDetail(String goodsId, String type, String id) {
        API.main().tbGoodsDetail(goodsId, type, id).compose(transform()).subscribe(results -> {
            if (results.data == null) {
                return;
            }
            binding.setItem(results.data);
            item = results.data;
            bannerList(binding.banner, results.data.items);
            if (!TextUtils.isEmpty(results.data.goods_name)) {
                binding.txtName.setText("　 " + results.data.goods_name);
            }
            if (item.is_tmall) {
                binding.imgLogo.setImageResource(R.mipmap.ic_tmall);
            }
        });
    }

    /**
     * Pages the full-screen zoomable images. One PhotoView is created per visible page and removed
     * when the pager discards it, and a tap on any image closes the viewer.
     */
    class ImagePagerAdapter extends PagerAdapter {
        List<String> dataList;

        public ImagePagerAdapter(List<String> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(Global.context())
                    .load(dataList.get(position))
                    .apply(options)
                    .into(photoView);
            // Pages fill the pager's width, and their height follows the image.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            photoView.setOnClickListener(v -> {
                binding.flImageShow.setVisibility(View.INVISIBLE);
                setStatusBarColor(R.color.textWhite);
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by the view that instantiateItem returned, so identity comparison
            // matches a page to its view.
            return view == object;
        }
    }
}
