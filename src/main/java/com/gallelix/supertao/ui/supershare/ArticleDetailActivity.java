/*
 * Shows one article: its detail fills a data-bound layout and a WebView, and a 12-span grid lists
 * a header item followed by portrait strings. getPortraitList with more 0 rebuilds the grid with
 * the header, the first 16 portraits and a load-more marker when more exist; more 1, sent by
 * ShowHidePortraitEvent, swaps the marker for the held-back and newly fetched portraits. setPackUp
 * collapses that block again. Opening the share dialog sets isShareBack, so the next onResume
 * collapses the grid and reloads the first page.
 */
package com.gallelix.supertao.ui.supershare;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityArticleDetailBinding;
import com.gallelix.supertao.event.ShareCallbackEvent;
import com.gallelix.supertao.event.ShareRefreshEvent;
import com.gallelix.supertao.event.ShowHidePortraitEvent;
import com.gallelix.supertao.retrofit.main.ArticleDetail;
import com.gallelix.supertao.retrofit.main.ArticleShareInfo;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.retrofit.user.PortraitLoadMore;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.ui.supershare.holder.HeadPortraitHolder;
import com.gallelix.supertao.ui.supershare.holder.PortraitLoadMoreHolder;
import com.gallelix.supertao.ui.supershare.holder.PortraitTopHolder;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityArticleDetailBinding binding;
    /**
     * Set only after a share dialog opens; onResume reads it once and clears it.
     */
    private boolean isShareBack = false;
    private ShareInfo mShareInfo;
    private int article_id;
    /**
     * Comes from the intent and is only passed on inside ShareRefreshEvent.
     */
    private int position; // 索引
    /**
     * One shared marker instance, so remove(mLoadMoreInfo) and later add calls always refer to the
     * same adapter item.
     */
    private PortraitLoadMore mLoadMoreInfo = new PortraitLoadMore(false);
    private WebView vWeb;
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(new Class[]{
            PortraitTopHolder.class,
            HeadPortraitHolder.class,
            PortraitLoadMoreHolder.class});
    private GridLayoutManager manager;
    private List<String> mTopData = new ArrayList<>();
    /**
     * Portraits past the first 16 of the latest first-page response; they stay out of the grid
     * until an expand request.
     */
    private List<String> mHideData = new ArrayList<>();
    private List<String> mTempList = new ArrayList<>();
    /**
     * Exactly the block appended by the last expand; setPackUp removes this many items from the
     * end.
     */
    private List<String> mTwoPageData = new ArrayList<>();

    private ArticleDetail mDetail;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        binding.setOnClick(this);
        manager = new GridLayoutManager(this, 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 12 spans, the header at position 0 takes 7 and shares its row with up to 5
                // portraits; every later row holds 12 portraits.
                return position == 0 ? 7 : 1;
            }
        });


        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(mAdapter);
        article_id = getIntent().getIntExtra("article_id", -1);
        position = getIntent().getIntExtra("position", 0);
        // -1 is the default when the intent has no id; then no detail or portraits are ever
        // requested.
        if (article_id != -1) {
            getDetail(article_id);
            getPortraitList(article_id, 0);
        }


        // Relays every share callback as a refresh event for this article's position, only while
        // the activity lifecycle binding is active.
        RxBus.ofType(ShareCallbackEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(event -> RxBus.post(new ShareRefreshEvent(position)));
        vWeb = binding.web;
        //setting
        vWeb.getSettings().setJavaScriptEnabled(true);
        vWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("article_detail=======>>> " + url);
                // Returning true keeps the WebView on the current page; tapped links are only
                // logged.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error replaces the page with a blank one.
                vWeb.loadUrl("about:blank");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 移除页面中的来源节点
                String js = "var div = document.querySelector('#js_view_source');";
                js = js + "if(div != null){div.remove();};";
                // Runs after every finished load, including about:blank, and only removes the node
                // when it exists.
                view.loadUrl("javascript:" + js);
            }
        });

        // Each event requests the expand page (more = 1) until the activity is destroyed.
        RxBus.ofType(ShowHidePortraitEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(showHidePortraitEvent -> getPortraitList(article_id, 1));


        // throttleFirst lets only the first tap in each 3-second window start a share request.
        RxView.clicks(binding.llShareWx).throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    StatService.trackCustomEvent(this, "supershare_sharetowechat", "CLICK");
                    getShareInfo(article_id);
                });


    }

    @Override
    protected void onResume() {
        super.onResume();

        if (article_id == -1 || !isShareBack) return;
        // Collapses first so the reload starts from the header, 16 portraits and marker layout.
        setPackUp();
        getPortraitList(article_id, 0);
        isShareBack = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_red_packet_entrance:
                // 红包规则
                StatService.trackCustomEvent(view.getContext(), "supershare_rules", "CLICK");
                Route.go(view.getContext(), "http://share.example/?act=m_supershare&op=rule");
                break;
            case R.id.img_pack_portrait:
                setPackUp();
                break;
        }
    }

    private void setPackUp() {
        if (mAdapter.getItemCount() > 0 && mHideData.size() > 0) {
            // After an expand, the last mTwoPageData.size() items are the appended block. Example:
            // header plus 16 plus 10 expanded gives 27 items; removing 10 leaves 17, then the
            // marker makes 18.
            if (mAdapter.getItemCount() > mTwoPageData.size()) {
                for (int i = 0; i < mTwoPageData.size(); i++) {
                    mAdapter.remove(mAdapter.getItemCount() - 1);
                }
            }
            mLoadMoreInfo.hasMore = true;
            mAdapter.add(mLoadMoreInfo);
        }
        binding.imgPackPortrait.setVisibility(View.GONE);
    }

    private void getShareInfo(int articleId) {
        API.main().socialShare("supershare", articleId)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        mShareInfo = result.data;
                        mShareInfo.aid = articleId;
                        new ShareDialog(this, "3,4", mShareInfo).show();
                        // Set only when share data arrived and the dialog was shown; a null
                        // response leaves onResume unchanged.
                        isShareBack = true;
                    }
                });
    }


    private void getDetail(int articleId) {
        API.main().getArticleDetail(articleId)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        binding.setItem(result.data);
                        mDetail = result.data;
                        // The article body is a page loaded from article_url, not rendered
                        // locally.
                        vWeb.loadUrl(result.data.article_url);
                        binding.starView.setStarLevel(result.data.star_level);
                        binding.endTimeTv.setText("分享有效期至 " + result.data.getEndTime());
                    }
                });
    }

    private void getPortraitList(int articleId, final int more) {
        API.main().getPortraitList(articleId, more)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        mTempList.clear();
                        mTempList.addAll(result.data.portraits);
                        // Any more value below 1 is treated as a first-page load that rebuilds the
                        // whole grid.
                        if (more < 1) {
                            mTopData.clear();
                            mHideData.clear();
                            for (int i = 0; i < mTempList.size(); i++) {
                                // Example: 20 portraits put 16 into mTopData and 4 into mHideData,
                                // so the marker is added.
                                if (i < 16) {
                                    mTopData.add(mTempList.get(i));
                                } else {
                                    mHideData.add(mTempList.get(i));
                                }
                            }
                            // Order matters: the header object must be item 0, because the span
                            // lookup gives position 0 the 7-span width.
                            mAdapter.clear();
                            mAdapter.add(result.data);// 出add增加情报外， 剩下的都是addAll
                            mAdapter.addAll(mTopData);
                            if (mHideData.size() > 0) {
                                mLoadMoreInfo.hasMore = true;
                                mAdapter.add(mLoadMoreInfo);
                            }
                        } else {

                            mTwoPageData.clear();
                            mTwoPageData.addAll(mHideData);
                            // The expand block is the held-back portraits followed by the newly
                            // fetched ones. Example: 4 hidden plus 10 fetched appends 14 items.
                            mTwoPageData.addAll(mTempList);
                            // The marker is removed first so the block lands at the very end,
                            // where setPackUp expects it.
                            mAdapter.remove(mLoadMoreInfo);
                            int size = mAdapter.getItemCount();
                            // Notifications are paused while adding so the change is reported as
                            // one range insertion at the old end.
                            mAdapter.setNotifyOnChange(false);
                            mAdapter.addAll(size, mTwoPageData);
                            mAdapter.notifyItemRangeInserted(size,
                                    mTwoPageData.size());
                            mAdapter.setNotifyOnChange(true);

                            // 借助 img 控制显示肖像n
                            binding.imgPackPortrait.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    private class JSInterface {
        @JavascriptInterface
        public void getInfo(String price, String use) {
        }

        @JavascriptInterface
        public void close() {
        }
    }

    WebViewClient mTestWeb = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 特殊处理客服窗口连接
            LogUtil.e("===>>> " + url);
            // Returns false only for URLs ending in "?act=kf", letting the WebView load those;
            // every other link is blocked and only logged.
            return !url.endsWith("?act=kf");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            vWeb.loadUrl("about:blank");
        }
    };
}
