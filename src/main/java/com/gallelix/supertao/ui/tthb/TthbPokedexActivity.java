/*
 * Shows a paged list of red-packet entries inside a scroll view whose header fades from
 * transparent to white as the user scrolls. onCreate sets up the status bar, the scroll listeners
 * and the RecyclerView, then requests page 1. Later pages are requested when the scroll view
 * reports the bottom and the endless-load-more helper still reports more data. getPokdedexData
 * replaces the list for page 1 or appends to it otherwise, keeps one footer item last, and stores
 * the server's next page in mPage. A claim-all button calls an endpoint and shows its message in a
 * toast.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.TthbActivityPokedexBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMore;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMoreHolder;
import com.gallelix.supertao.ui.tthb.holder.RedpacketPokedexHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.List;

public class TthbPokedexActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    TthbActivityPokedexBinding binding;
    /**
     * Holds two kinds of rows: red-packet entries and the single load-more footer that trails
     * them.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{RedpacketPokedexHolder.class,
            PacketLoadMoreHolder.class});
    /**
     * Scroll distance over which the header goes from transparent to opaque; onCreate overwrites
     * the 350 default.
     */
    int defY = 350;
    /**
     * Page to request next; each successful load sets it from the response's next field.
     */
    private int mPage = 1;
    /**
     * One footer instance reused for every page; appends remove it and add it back so it always
     * stays the last row.
     */
    private PacketLoadMore mLoadMoreInfo = new PacketLoadMore(false);
    private EndlessLoadMore mLoadMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_pokedex);
        binding.setOnClick(this);
        // Pull-down refresh is switched off, so the layout is used mainly for its finish and
        // failure states.
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsRefreshEnabled(false);
        binding.refresh.setOnRefreshListener(this);

        // For example, at a density of 2 this is 400 - 150 = 250 px.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);

        // Hides the button at once instead of waiting for the scroll listener to drop below 3800.
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });

        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // Immersive styling and the status-bar-height top margin apply everywhere except Vivo ROMs
        // below API 23; the margin keeps the header from sitting under the transparent bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }


        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                int sy = binding.btScrollView.getScrollY();
                // The back-to-top button appears only after more than 3800 px of scroll.
                if (sy > 3800) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // Clamps the scroll to the range 0..defY and normalises it. With defY 250, sy 125
                // gives 0.5 and sy 600 gives 1.0.
                float rate = Math.min(defY, sy) / (defY * 1.f);
                if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Reinitialises the bar on every scroll event with dark font and the current
                    // alpha.
                    ImmersionBar.with(TthbPokedexActivity.this)
                            .statusBarColorTransform(R.color.textWhite)
                            .navigationBarColorTransform(R.color.textWhite)
                            .statusBarDarkFont(true)
                            .barAlpha(rate)
                            .init();
                }
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Above 0.9 the icons turn dark, and at exactly 0 they return to white with a
                // light status bar font. Between these values the icons keep whatever state they
                // last had.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textTitle));
                } else if (rate == 0) {
                    //起始位置
                    binding.imgBack.setImageResource(R.mipmap.v2_item_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textWhite));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textWhite));
                    if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(TthbPokedexActivity.this)
                                .statusBarColorTransform(R.color.textWhite)
                                .navigationBarColorTransform(R.color.textWhite)
                                .statusBarDarkFont(false)
                                .barAlpha(rate)
                                .init();
                    }
                }
                // Maps rate to 0..255; for example, 0.5 becomes 127.
                binding.detailTopLayout.getBackground().setAlpha((int) (255 * rate * 1.f));
            }
        });

        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                // Reaching the bottom fetches mPage, the page stored from the last response, but
                // only while the helper still reports more data and no page is pending.
                if (state == BackTopScrollView.State.BOTTOM) {
                    if (mLoadMore.hasMore()) {
                        onLoadMore(mPage);
                    }
                }
            }
        });

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Fetches mPage, the next page the last response gave.
                TthbPokedexActivity.this.onLoadMore(mPage);
            }
        };

        binding.list.addOnScrollListener(mLoadMore);
        binding.tvTitle.setText("红包图鉴");
        // The initial load; page 1 clears the adapter before filling it.
        getPokdedexData(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            // The toast shows the response message; the list is not reloaded afterwards.
            case R.id.iv_get_all:  //一键领取
                API.v2().receivableAll()
                        .compose(transform())
                        .subscribe(response -> {
                            Toast.makeText(this, "" + response.message, Toast.LENGTH_SHORT).show();
                        });
                break;

        }

    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response handler replace the whole list.
        mPage = 1;
        getPokdedexData(mPage);
    }

    @Override
    public void onLoadMore(int index) {
        mLoadMore.setHasMore(false);
        getPokdedexData(mPage);
    }

    void getPokdedexData(int page) {
        // On a request error the refresh layout is marked failed, the list is left as it was and
        // loading more is allowed again.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable error) {
                        binding.refresh.failure();
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });

        API.v2().pokedexList("" + page)
                .compose(tf).subscribe(result -> {
            // With null or empty data the handler returns early, so finish is not called, neither
            // mPage nor the footer's hasMore changes, and a load-more that asked for this page
            // stays switched off.
            if (result.data == null || result.data.items.isEmpty()) return;
            if (page == 1) {
                adapter.clear();
                adapter.addAll(setType(result.data.items, "pokedex"));
                mLoadMoreInfo.hasMore = result.data.hasMore;
                // Page 1 clears the footer text and puts the footer after the fresh entries.
                mLoadMoreInfo.loadMoreTxt = "";
                adapter.add(mLoadMoreInfo);
            } else {
                mLoadMoreInfo.hasMore = result.data.hasMore;
                // Takes the footer off, then inserts the new rows at the end with automatic
                // notifications off and announces them as one range before re-adding the footer.
                // For example, 10 entries plus the footer become 10 rows, the new rows fill
                // 10..19, and the footer lands at 20.
                adapter.remove(mLoadMoreInfo);
                int size = adapter.getItemCount();
                adapter.setNotifyOnChange(false);
                adapter.addAll(size, setType(result.data.items, "pokedex"));
                adapter.notifyItemRangeInserted(size, result.data.items.size());
                adapter.setNotifyOnChange(true);
                adapter.add(mLoadMoreInfo);
            }
            binding.refresh.finish();
            // Integer.parseInt throws NumberFormatException if next is not a plain integer.
            mPage = Integer.parseInt(result.data.next);
            // Copies the server's hasMore into the helper that the bottom-of-scroll trigger
            // checks.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }


    // Tags every item with the given type so the adapter picks the matching holder
    List<RedpacketInfo> setType(List<RedpacketInfo> data, String type) {
        // Changes the items in place and returns the same list instance.
        for (RedpacketInfo info : data) {
            info.type = type;
        }
        return data;
    }


}
