/*
 * Shows one free-order purchase, loaded by the order id passed in the intent. getData fetches the
 * order and fills the data-bound layout, the joiner list, up to three top avatars and the bottom
 * status bar. For statuses 1 and 4 it also starts a ticking countdown. The runnable, handler, time
 * and mIsRunning are shared state: the runnable counts time down, reloads the order once time
 * passes zero, and onDestroy cancels it. Pull-to-refresh reloads through the same getData path,
 * all clicks go through one onClick switch, and RxBus events are posted for other subscribers when
 * the screen opens with user info and when the complete button is pressed.
 */
package com.gallelix.supertao.ui.miandan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.MiandanActivityMineDetatilBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanRecentItem;
import com.gallelix.supertao.ui.miandan.holder.OrderJoinUserHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

import java.util.List;

public class MiandanMineDetailActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    MiandanActivityMineDetatilBinding binding;
    /**
     * Last order returned by getData; null until the first successful load, so the status tip and
     * the runnable only read it after that.
     */
    MiandanOrderInfo orderInfo;
    /**
     * Optional serializable extra "user_info"; when present, the buy notice and complete button
     * are shown, and the complete button branches on its id and token.
     */
    MiandanInviteUserInfo userInfo;
    private ItemTypedAdapter joinAdapter = new ItemTypedAdapter(OrderJoinUserHolder.class);
    /**
     * Order id from the "orderId" extra; when null, nothing is loaded on create and a refresh ends
     * at once.
     */
    String orderId = null;
    /**
     * Border images as the layout first set them, put back on each load before status 2 is applied.
     */
    private Drawable border1Default, border2Default, border3Default;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.miandan_activity_mine_detatil);
        border1Default = binding.ivBorder1.getDrawable();
        border2Default = binding.ivBorder2.getDrawable();
        border3Default = binding.ivBorder3.getDrawable();
        binding.setOnClick(this);
        userInfo = (MiandanInviteUserInfo) getIntent().getSerializableExtra("user_info");
        orderId = getIntent().getStringExtra("orderId");

        if (userInfo != null) {
            // The session user id decides between the plain notice and a text that names the other
            // user.
            if (userInfo.id == Global.session().getUserId()) {
                binding.tvBuyNotify.setVisibility(View.VISIBLE);
            } else {
                // For another user the notice appears only when that user has a non-empty avatar;
                // otherwise it stays as the layout left it.
                if (!TextUtils.isEmpty(userInfo.avatar)) {
                    // Names longer than six characters are cut to five plus "...", so a
                    // 7-character name shows 5 characters and the ellipsis, while a 6-character
                    // name is kept whole.
                    String name = userInfo.name.length() > 6 ? userInfo.name.substring(0, 5) + "..." : userInfo.name;
                    binding.tvBuyNotify.setText("成功购买 " + name + " 三人免单的商品，已自动发起免单");
                    binding.tvBuyNotify.setVisibility(View.VISIBLE);
                }
            }
            binding.btnComplete.setVisibility(View.VISIBLE);
            // The event carries no fields; subscribers only learn that an order detail was opened
            // with user info.
            RxBus.post(new MiandanOrderRefreshEvent());
        }
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setOnRefreshListener(this);
        //backtop
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The back-to-top button is visible only while the view is scrolled more than 3800
                // pixels down, and hides again above that.
                if (binding.btScrollView.getScrollY() > 3800) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
            }
        });

        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Nested scrolling is turned off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(joinAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());

        // setFlags replaces all paint flags with the underline flag, which is why antialiasing is
        // switched back on in the next step.
        binding.tvPlayRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPlayRules.getPaint().setAntiAlias(true);

        if (orderId != null)
            getData(orderId);
    }

    /**
     * Built on the thread that creates the activity, so countdown ticks run on the UI thread and
     * may update views.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Removes any pending tick and clears runnable; the runnable's own null check then keeps
        // it from posting again after the activity is gone.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                // A null or empty order id reaches the share dialog as an empty string.
                new ShareMiandanGuideDialog(this, TextUtils.isEmpty(orderId) ? "" : "" + orderId).show();
                break;
            case R.id.btn_complete: //本人就不跳首页了
                // Without user info the button only closes the screen. For the own user or a token
                // of 1 it posts MiandanCreateOrderEvent(0) and closes. Otherwise it posts
                // MiandanCreateOrderEvent(1), opens MiandanIndexActivity with current_poi set to
                // 1, and then closes.
                if (userInfo != null) {
                    if (userInfo.id == Global.session().getUserId()) {
                        RxBus.post(new MiandanCreateOrderEvent(0));
                        finish();
                    } else {
                        if (userInfo.token == 1) {
                            RxBus.post(new MiandanCreateOrderEvent(0));
                            finish();
                        } else {
                            RxBus.post(new MiandanCreateOrderEvent(1));
                            Bundle bundle = new Bundle();
                            bundle.putInt("current_poi", 1);
                            ContextUtil.startActivity(this, MiandanIndexActivity.class, bundle);
                            finish();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tip: //冒泡
                binding.flTipLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_play_rules:
                Route.go(v.getContext(), "http://rules.example/?act=three_free&op=rule");
                break;
            case R.id.fl_tip_layout:
                binding.flTipLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_status_notify:
                // No tip is shown for status 6 or before any order has loaded.
                if (orderInfo != null && orderInfo.orderStatus != 6) {
                    int[] position = new int[2];
                    binding.ivStatusNofity.getLocationOnScreen(position);
                    // Places the tip's arrow at the status icon's x position on screen minus 40dp,
                    // converted to pixels for this device.
                    binding.tip.setArrowPosition(position[0] - UIUtils.dp2px(this, 40));
                    binding.flTipLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.e("===> onBackPressed ");
        // Back first closes an open tip and leaves the screen only when no tip is showing.
        if (binding.flTipLayout.isShown()) {
            binding.flTipLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(orderId)) {
            getData(orderId);
        } else {
            // Without an order id nothing is requested, so the refresh indicator is ended at once
            // instead of spinning.
            binding.refresh.finish();
        }
    }

    @Override
    public void onLoadMore(int page) {

    }

    /**
     * True while the tick loop is posted. getData checks it, so a reload during a countdown only
     * resets time and never starts a second loop.
     */
    boolean mIsRunning = false;
    /**
     * Remaining count, set from the order's countdown and lowered by one every 1000 ms tick.
     */
    long time = 0;
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            time--;
            if (time == -1) {
                mIsRunning = false;
                getData(orderId);
            }
            // The label changes only for statuses 1 and 4, the two statuses for which getData
            // starts a countdown.
            if (orderInfo.orderStatus == 1) {
                binding.tvCountDown.setText("购买剩余 " + Utils.formatTime(time));
            } else if (orderInfo.orderStatus == 4) {
                binding.tvCountDown.setText("结算剩余 " + Utils.formatTime(time));
            }
            if (time >= 0 && runnable != null) {
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    void getData(String sOrderId) {
        // Any request error marks the pull-refresh layout as failed; other views keep what the
        // last load set.
        API.Transformer<Result<MiandanOrderInfo>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable e) {
                        binding.refresh.failure();
                    }
                });
        API.main().miandanOrderInfo("" + sOrderId).compose(tf)
                .subscribe(result -> {
                    // A reply with null data changes nothing, including the refresh indicator.
                    if (result.data != null) {
                        binding.refresh.finish();
                        binding.setItem(result.data);
                        binding.flNodeView.setData(result.data.orderStatus);
                        binding.tvStatusNotify.setText("" + result.data.statusReminder);
                        if (result.data.joiner != null && !result.data.joiner.isEmpty()) {
                            binding.llInviteJoin.setVisibility(View.VISIBLE);
                            joinAdapter.addAll(result.data.joiner, true);
                        } else {
                            binding.llInviteJoin.setVisibility(View.GONE);
                        }
                        // Stored before the countdown and bottom-bar steps, because
                        // setBottomButtonStatus and the runnable both read orderInfo.
                        orderInfo = result.data;
                        // Every status other than 1 and 4 first gets the failure text and timeout
                        // background here.
                        if (orderInfo.orderStatus != 1 && orderInfo.orderStatus != 4) {
                            binding.tvCountDown.setText("免单失败");
                            binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timeout_background);
                        } else {
                            // A positive countdown always updates time, but the first tick is
                            // posted only when no loop is running; after that the loop keeps
                            // itself going.
                            if (orderInfo.countdown > 0) {
                                time = result.data.countdown;
                                if (!mIsRunning) {
                                    handler.post(runnable);
                                    binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timein_background);
                                    mIsRunning = true;
                                }
                            } else {
                                // With no time left, the label shows the status text without a
                                // time.
                                if (orderInfo.orderStatus == 1) {
                                    binding.tvCountDown.setText("购买剩余");
                                    binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timein_background);
                                } else if (orderInfo.orderStatus == 4) {
                                    binding.tvCountDown.setText("结算剩余");
                                    binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timein_background);
                                }
                            }
                        }
                        // Status 6 also takes the not-1-or-4 branch above, so its text and
                        // background are replaced here after the failure ones.
                        if (orderInfo.orderStatus == 6) {
                            binding.tvCountDown.setText("免单成功");
                            binding.tvCountDown.setBackgroundResource(R.drawable.md_goods_timein_background);
                        }
                        binding.ivBorder1.setImageDrawable(border1Default);
                        binding.ivBorder2.setImageDrawable(border2Default);
                        binding.ivBorder3.setImageDrawable(border3Default);
                        if (orderInfo.joinTop3 != null && !orderInfo.joinTop3.isEmpty()) {
                            setJoinTop3(orderInfo.joinTop3);
                        } else {
                            binding.ivUserPhoto1.setImageResource(R.mipmap.md_user_photo_default1);
                            binding.ivUserPhoto2.setImageResource(R.mipmap.md_user_photo_default1);
                            binding.ivUserPhoto3.setImageResource(R.mipmap.md_user_photo_default1);
                        }
                        setBottomButtonStatus(orderInfo.orderStatus);
                    }
                });
    }

    void setJoinTop3(List<MiandanRecentItem> itemList) {
        // All three avatars are reset first, so a list shorter than three leaves the remaining
        // slots on the default image.
        binding.ivUserPhoto1.setImageResource(R.mipmap.md_user_photo_default1);
        binding.ivUserPhoto2.setImageResource(R.mipmap.md_user_photo_default1);
        binding.ivUserPhoto3.setImageResource(R.mipmap.md_user_photo_default1);
        if (itemList.size() > 0) {
            MiandanRecentItem item1 = itemList.get(0);
            // Status 2 switches that slot's border to the not-completed image.
            if (item1.orderStatus == 2) {
                binding.ivBorder1.setImageResource(R.mipmap.md_user_photo_not_completed);
            }

            // Avatars skip the memory cache and keep only the fetched source data on disk; a
            // failed load falls back to the default picture.
            Glide.with(this).load(item1.avatar).apply(new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.mipmap.md_user_photo_default1)).into(binding.ivUserPhoto1);
        }
        if (itemList.size() > 1) {
            MiandanRecentItem item2 = itemList.get(1);
            if (item2.orderStatus == 2) {
                binding.ivBorder2.setImageResource(R.mipmap.md_user_photo_not_completed);
            }
            Glide.with(this).load(item2.avatar).apply(new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.mipmap.md_user_photo_default1)).into(binding.ivUserPhoto2);
        }
        if (itemList.size() > 2) {
            MiandanRecentItem item3 = itemList.get(2);
            if (item3.orderStatus == 2) {
                binding.ivBorder3.setImageResource(R.mipmap.md_user_photo_not_completed);
            }
            Glide.with(this).load(item3.avatar).apply(new RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(R.mipmap.md_user_photo_default1)).into(binding.ivUserPhoto3);
        }
    }

    void setBottomButtonStatus(int orderStatus) {
        // Each status sets some of the status text, the bar background and the need-count line;
        // unknown statuses leave all views unchanged.
        switch (orderStatus) {
            // Status 1 changes only the need-count line; the status text and bar keep what the
            // layout or an earlier load set.
            case 1:
                String tips;
                if (orderInfo.needCount == 0) {
                    // When needCount is 0, the line shows the fixed count 3 instead of needCount.
                    tips = String.format("已满 <font color=\"#FC4F34\">%s</font> 位好友购买，等待结算", 3);
                } else {
                    tips = String.format("还差 <font color=\"#FC4F34\">%s</font> 位好友购买就能免单", orderInfo.needCount);
                }
                // Html.fromHtml renders the font tag, so the number appears in the highlight
                // colour.
                binding.tvNeedCount.setText(Html.fromHtml(tips));
                break;
            case 2:
                binding.tvNotify.setText("免单失败");
                binding.rlStatusNotify.setBackgroundColor(Color.parseColor("#aaaaaa"));
                break;
            case 3: //规则不够，无法免单
                binding.tvNotify.setText("免单失败");
                binding.rlStatusNotify.setBackgroundColor(Color.parseColor("#aaaaaa"));
                String tips1 = String.format("还差 <font color=\"#FC4F34\">%s</font> 位好友购买就能免单", orderInfo.needCount);
                binding.tvNeedCount.setText(Html.fromHtml(tips1));
                break;
            case 4: //规则已满足，正在等待结算
                binding.tvNotify.setText("等待结算");
                binding.rlStatusNotify.setBackgroundResource(R.drawable.md_order_detail_bottom_bg);
                String tips2 = String.format("已满 <font color=\"#FC4F34\">%s</font> 位好友购买，等待结算", 3);
                binding.tvNeedCount.setText(Html.fromHtml(tips2));
                break;
            case 5: //规则未完成
                // The amount is added only when freeAmount differs from the string "0.00"; for
                // example "12.50" is shown in the text, while "0.00" gives the bare text.
                if (orderInfo != null && !orderInfo.freeAmount.equals("0.00")) {
                    binding.tvNotify.setText("免单失败 ￥" + orderInfo.freeAmount + "已转入可用余额");
                } else {
                    binding.tvNotify.setText("免单失败");
                }
                binding.rlStatusNotify.setBackgroundColor(Color.parseColor("#aaaaaa"));
                String tips3 = String.format("完成交易的好友不足 <font color=\"#FC4F34\">%s</font> 人", 3);
                binding.tvNeedCount.setText(Html.fromHtml(tips3));
                break;
            case 6: //规则被满足，已正常返利
                if (orderInfo != null && !orderInfo.freeAmount.equals("0.00")) {
                    binding.tvNotify.setText("免单成功 ￥" + orderInfo.freeAmount + "已转入可用余额");
                } else {
                    binding.tvNotify.setText("免单成功");
                }
                binding.rlStatusNotify.setBackgroundResource(R.drawable.md_order_detail_bottom_bg);
                String tips4 = String.format("已满 <font color=\"#FC4F34\">%s</font> 位好友完成交易", 3);
                binding.tvNeedCount.setText(Html.fromHtml(tips4));
                break;
        }
    }
}
