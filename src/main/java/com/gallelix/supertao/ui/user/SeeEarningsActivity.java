/*
 * Shows the user's share-earnings profile: a five-axis earnings chart, an income score on a 0–20
 * bar with a tinted level marker and label, optional guide texts, and a list of raising-rate
 * items. start passes the income rate as an extra. onCreate styles the status bar, sets up
 * pull-to-refresh and the list, then getEarningsData sends two independent requests: a summary
 * that fills the view, and a detail stored in mDetail. Tapping a metric row opens
 * SeeEarningsDialog with a type number and mDetail, and does nothing until the detail request has
 * returned data. Pull-to-refresh runs both requests again.
 */
package com.gallelix.supertao.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivitySeeEarningsBinding;
import com.gallelix.supertao.retrofit.user.Earnings;
import com.gallelix.supertao.retrofit.user.EarningsDetail;
import com.gallelix.supertao.ui.dialog.SeeEarningsDialog;
import com.gallelix.supertao.ui.widget.EarningsScoreView;
import com.gallelix.supertao.ui.user.holder.ShareItemHolder;
import com.gallelix.supertao.widget.RefreshHeader;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

/**
 * 查看我的分享收益界面,vivo和华为单独处理,加白色的状态栏,并设置字色为黑色
 */
@SuppressLint("Registered")
public class SeeEarningsActivity extends BaseActivity implements View.OnClickListener, XRefreshView.XRefreshViewListener {
    private ActivitySeeEarningsBinding binding;
    /**
     * Holds ShareItemHolder rows, filled from raisingRates each time the summary loads.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(ShareItemHolder.class);
    /**
     * Null until the detail request returns non-null data; showDialog ignores taps while it is
     * null.
     */
    private EarningsDetail mDetail;
    /**
     * Overwritten in init from the "INCOME_RATE" extra, with "0.0" as the fallback.
     */
    private String incomeRate = "0.00";

    /**
     * The "INCOME_RATE" key must match the one read back in init.
     */
    public static void start(Context context, String incomeRate) {
        Bundle args = new Bundle();
        args.putString("INCOME_RATE", incomeRate);
        ContextUtil.startActivity(context, SeeEarningsActivity.class, args);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_earnings);
        init();
        getEarningsData();
    }

    private void init() {
        // The white status bar with dark text is applied everywhere except on vivo devices below
        // Android M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        binding.setOnClick(this);

        final RefreshHeader header = new RefreshHeader(this);
        header.setTitleColor(R.color.textPrimary);
        // The pinned time is 1000 ms and the header can be pulled at most 200. Load-more is
        // disabled, so only pull-to-refresh triggers onRefresh.
        binding.refresh.setPinnedTime(1000);
        binding.refresh.setXRefreshViewListener(this);
        binding.refresh.setCustomHeaderView(header);
        binding.refresh.setMoveFootWhenDisablePullLoadMore(false);
        binding.refresh.setPullLoadEnable(false);
        binding.refresh.setMoveForHorizontal(false);
        binding.refresh.setHeadMoveLargestDistence(200);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        //禁止recyclerview滑动框内的视图
        ViewCompat.setNestedScrollingEnabled(binding.list, false);
        // On EMUI from Android N up, the chart is drawn flat, scaled to 0.8 wide and 0.65 tall;
        // everywhere else it is tilted 30 degrees about X at full scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && RomUtil.isEmui()) {
            binding.earningsView.setRotationX(0);
            binding.earningsView.setScaleY((float) 0.65);
            binding.earningsView.setScaleX((float) 0.8);
        } else {
            binding.earningsView.setRotationX(30);
            binding.earningsView.setScaleX(1f);
            binding.earningsView.setScaleY(1f);
        }
        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty covers both
        // null and "".
        incomeRate = getIntent().getStringExtra("INCOME_RATE");
        if (TextUtils.isEmpty(incomeRate)) {
            incomeRate = "0.0";
        }
    }

    /**
     * Interpolates each RGB channel linearly from EarningsDetail.mStartColor to mEndColor, adding
     * 0.5 before truncating, with alpha fixed at 255. For example, a red start of 0 and end of 255
     * at fraction 0.5 gives 0 + (int)(127.5 + 0.5) = 128. Fraction 0 returns the start color and 1
     * returns the end color.
     */
    public int calcColor(float fraction) {
        int sR = Color.red(EarningsDetail.mStartColor);
        int sB = Color.blue(EarningsDetail.mStartColor);
        int sG = Color.green(EarningsDetail.mStartColor);

        int eR = Color.red(EarningsDetail.mEndColor);
        int eB = Color.blue(EarningsDetail.mEndColor);
        int eG = Color.green(EarningsDetail.mEndColor);

        int red = (int) (sR + ((eR - sR) * fraction + 0.5));
        int green = (int) (sG + ((eG - sG) * fraction + 0.5));
        int blue = (int) (sB + ((eB - sB) * fraction + 0.5));
        return Color.argb(255, red, green, blue);
    }

    @SuppressLint("SetTextI18n")
    private void getEarningsData() {
        // On a request error the refresh header stops with false; the view keeps whatever it
        // showed before.
        API.Transformer<Result<Earnings>> transformer = new API.Transformer<Earnings>(this).error((context, throwable) -> {
            binding.refresh.stopRefresh(false);
        });
        /**
         * 请求收益数据
         */
        API.user().earningsData().compose(transformer)
                .subscribe(result -> {
                    // Null data still stops the refresh animation but leaves every bound view
                    // unchanged.
                    if (result.data == null) {
                        binding.refresh.stopRefresh();
                        return;
                    }
                    binding.refresh.stopRefresh();
                    binding.setItem(result.data);
                    // Hiding tvGuide1 here is not final: the raisingRatesTitle check below shows
                    // it again whenever that title is non-empty.
                    if (result.data.raisingRates == null || result.data.raisingRates.isEmpty()) {
                        binding.tvGuide1.setVisibility(View.GONE);
                        binding.list.setVisibility(View.GONE);
                    } else {
                        binding.list.setVisibility(View.VISIBLE);
                        adapter.addAll(result.data.raisingRates, true);
                    }
                    // Each optional text below follows the same pattern: the view is shown with
                    // the text only when the field is non-empty, and hidden otherwise.
                    if (!TextUtils.isEmpty(result.data.rateDesc)) {
                        binding.tvRateDesc.setVisibility(View.VISIBLE);
                        binding.tvRateDesc.setText(result.data.rateDesc + "");
                    } else {
                        binding.tvRateDesc.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.data.calculateDesc)) {
                        binding.tvCalculateDesc.setText(result.data.calculateDesc + "");
                        binding.tvCalculateDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCalculateDesc.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.data.calculateDescTitle)) {
                        binding.tvGuide3.setText(result.data.calculateDescTitle + "");
                        binding.tvGuide3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvGuide3.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.data.raisingRatesTitle)) {
                        binding.tvGuide1.setText(result.data.raisingRatesTitle + "");
                        binding.tvGuide1.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvGuide1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(result.data.rateDescTitle)) {
                        binding.tvGuide2.setText(result.data.rateDescTitle + "");
                        binding.tvGuide2.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvGuide2.setVisibility(View.GONE);
                    }

                    LogUtil.e("+++++++---------" + result.data.consumptionAbility.value + "-------+++++++------" + result.data.consumptionAbility.isUp);
                    // Both arrays use the same index order (consumptionAbility, shareRate,
                    // usageRate, shoppingBehavior, inviteFriends), so value i and its up flag i
                    // describe the same axis.
                    float[] earnings = new float[]{result.data.consumptionAbility.value, result.data.shareRate.value, result.data.usageRate.value, result.data.shoppingBehavior.value, result.data.inviteFriends.value};
                    boolean[] rateUp = new boolean[]{result.data.consumptionAbility.isUp, result.data.shareRate.isUp, result.data.usageRate.isUp, result.data.shoppingBehavior.isUp, result.data.inviteFriends.isUp};
                    binding.earningsView.setData(earnings);
                    binding.earningsView.setRateUp(rateUp);
                    // The chart and score text show the incomeRate from the intent, not a value
                    // from this response.
                    binding.earningsView.setEarningsRate(incomeRate);
                    binding.txtEarningsScore.setText(incomeRate);

                    // The score is incomeRate truncated to an int, so "13.7" becomes 13; a parse
                    // failure leaves 0. Values above 20 are capped at 20, while negative values
                    // are not clamped.
                    int score = 0;
                    try {
                        score = Float.valueOf(incomeRate).intValue();
                    } catch (Exception e) {
                    }
                    score = score > 20 ? 20 : score;
                    // The score maps onto a 0–1 fraction for the tint, for example 13 / 20f =
                    // 0.65.
                    int color = calcColor(score / 20f);
                    Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(R.mipmap.img_see_level));
                    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color));
                    binding.imgLevel.setBackground(drawable);
                    binding.progress.setProgress(score);

                    // w is the screen width minus 40dp. The marker moves w/20 pixels per point,
                    // using integer division first, minus 13dp. For example, 1080px at density 3
                    // gives w = 960, 960/20 = 48, and a score of 13 gives 624 − 39 = 585.
                    int w = Device.dm.widthPixels - Device.dp2px(40);
                    binding.imgLevel.setTranslationX(w / 20 * score - Device.dp2px(13));

                    // Labels by score: below 4 is 较差, 4–7 is 中等, 8–11 is 良好, 12–15 is 优秀, and 16
                    // or more is 极好; a score of 13 shows 优秀.
                    if (score < 0) {
                        binding.imgLevel.setText("较差");
                    } else if (score < 4) {
                        binding.imgLevel.setText("较差");
                    } else if (score < 8) {
                        binding.imgLevel.setText("中等");
                    } else if (score < 12) {
                        binding.imgLevel.setText("良好");
                    } else if (score < 16) {
                        binding.imgLevel.setText("优秀");
                    } else {
                        binding.imgLevel.setText("极好");
                    }
                });
        /**
         * 请求收益明细
         */
        API.user().earningsDetail().compose(transform())
                .subscribe(result -> {
                    if (result.data == null) {
                        return;
                    }
                    // Null data keeps any earlier mDetail; otherwise the new detail replaces it.
                    mDetail = result.data;
                });

    }

    private void showDialog(int type, EarningsDetail detail) {
        if (detail == null) {
            return;
        }
        new SeeEarningsDialog(this, type, detail).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_consumption_ability:
                showDialog(EarningsScoreView.CONSUMPTION_ABILITY, mDetail);
                break;
            case R.id.ll_earnings_score:
                showDialog(EarningsScoreView.EARNINGS_SCORE, mDetail);
                break;
            case R.id.ll_invite_frends:
                showDialog(EarningsScoreView.INVITE_FRIENDS, mDetail);
                break;
            case R.id.ll_shopping_behavior:
                showDialog(EarningsScoreView.SHOPPING_BEHAVIOR, mDetail);
                break;
            case R.id.ll_usage_rate:
                showDialog(EarningsScoreView.USAGE_RATE, mDetail);
                break;
            case R.id.ll_share_rate:
                showDialog(EarningsScoreView.SHARE_RATE, mDetail);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Runs both the summary and the detail requests again; the summary's subscriber or error
        // handler stops the refresh.
        getEarningsData();
    }

    @Override
    public void onLoadMore(boolean isSilence) {
    }

    @Override
    public void onRelease(float direction) {
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {
    }
}
