/*
 * Shows the user's earnings assessment: a five-axis chart, a score tinted and positioned along a
 * 0–20 bar, guide lines, and per-factor detail dialogs. onCreate reads the score string from the
 * intent and styles the pull-to-refresh view and chart, then calls getEarningsData. That method
 * fires two independent requests. The summary request fills the bound item, chart, guides and bar.
 * The detail request only stores mDetail, which the click handler later hands to
 * SeeEarningsDialog. A pull-to-refresh repeats both requests.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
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
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.dialog.SeeEarningsDialog;
import com.gallelix.supertao.ui.widget.RefreshHeader;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.util.List;

public class SeeEarningsActivity extends BaseActivity implements XRefreshView.XRefreshViewListener, View.OnClickListener {
    private ActivitySeeEarningsBinding binding;
    /**
     * Score passed in by start; it drives the chart label, the score text and every bar
     * calculation in getEarningsData.
     */
    private String incomeRate = "0.00";
    private EarningsDetail mDetail;

    /**
     * Callers must use this to pass the score; onCreate reads the same "INCOME_RATE" key back from
     * the intent.
     */
    public static void start(Context context, String incomeRate) {
        Bundle bundle = new Bundle();
        bundle.putString("INCOME_RATE", incomeRate);
        ContextUtil.startActivity(context, SeeEarningsActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_earnings);
        // Immersive white status bar with dark icons is applied everywhere except Vivo ROMs below
        // API 23, which keep the default bar.
        if (!RomUtil.isVivo()|| Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            ImmersionBar.with(SeeEarningsActivity.this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        binding.setOnClick(this);

        final RefreshHeader refreshHeader = new RefreshHeader(this);
        refreshHeader.setTitleColor(R.color.textPrimary);

        // Pull-down refresh only: load-more is disabled, the header stays pinned 1000 ms after a
        // refresh and can be dragged at most 200.
        binding.refresh.setPinnedTime(1000);
        binding.refresh.setXRefreshViewListener(this);
        binding.refresh.setCustomHeaderView(refreshHeader);
        binding.refresh.setMoveFootWhenDisablePullLoadMore(false);
        binding.refresh.setPullLoadEnable(false);
        binding.refresh.setMoveForHorizontal(false);
        binding.refresh.setHeadMoveLargestDistence(200);

        // On EMUI with API 24+ the chart is not tilted but shrunk to 0.8 by 0.65; everywhere else
        // it is tilted 30 degrees about X at full size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&RomUtil.isEmui()) {
            binding.earningsView.setRotationX(0);
            binding.earningsView.setScaleY(0.65f);
            binding.earningsView.setScaleX(0.8f);
        } else {
            binding.earningsView.setRotationX(30);
            binding.earningsView.setScaleX(1f);
            binding.earningsView.setScaleY(1f);
        }
        // A missing extra yields null and an empty one "", and both become "0.0", so later parsing
        // always has a non-empty string.
        incomeRate = getIntent().getStringExtra("INCOME_RATE");
        LogUtil.e("+++++++++-------INCOME_RATE-->" + incomeRate);
        if (TextUtils.isEmpty(incomeRate)) incomeRate = "0.0";

        getEarningsData();
    }

    // Linear interpolation between mStartColor and mEndColor
    public int calcColor(float ratio) {
        int r0 = Color.red(mStartColor);
        int b0 = Color.blue(mStartColor);
        int g0 = Color.green(mStartColor);
        int r1 = Color.red(mEndColor);
        int b1 = Color.blue(mEndColor);
        int g1 = Color.green(mEndColor);

        // Adding 0.5 before the int cast rounds each channel, e.g. green at ratio 0.35 is
        // (int)(181 + (103-181)*0.35 + 0.5) = 154.
        int red = (int) (r0 + ((r1 - r0) * ratio + 0.5));
        int green = (int) (g0 + ((g1 - g0) * ratio + 0.5));
        int blue = (int) (b0 + ((b1 - b0) * ratio + 0.5));

        return Color.argb(255, red, green, blue);
    }

    /**
     * These literals carry no alpha byte, which is harmless because calcColor only reads the RGB
     * channels and forces alpha to 255.
     */
    int mStartColor = 0xFFB555;
    int mEndColor = 0xFF6742;

    private void getEarningsData() {
        LogUtil.e("+++++++++--------getWidth--->"+ (Device.dm.widthPixels - Device.dp2px(40)));
        // Only a failure of the summary request ends the refresh with a failed state; the detail
        // request has no error hook here.
        API.Transformer<Result<Earnings>> tf = new API.Transformer<Result<Earnings>>(this).error((context, throwable) -> {
            binding.refresh.stopRefresh(false);
        });
        API.user().earningsData().compose(tf).subscribe(result -> {
            // Null data stops the spinner but leaves everything previously shown unchanged.
            if (result.data == null) {
                binding.refresh.stopRefresh();
                return;
            }
            binding.refresh.stopRefresh();
            binding.setItem(result.data);
            setGuide(result.data.guideDesc);
            LogUtil.e("+++++++---------" + result.data.consumptionAbility.value + "-------+++++++------" + result.data.consumptionAbility.isUp);
            // data and isRateUp are parallel by index in the order consumption, share, usage,
            // shopping, invite; the chart receives both in that order.
            float[] data = new float[]{result.data.consumptionAbility.value, result.data.shareRate.value, result.data.usageRate.value, result.data.shoppingBehavior.value, result.data.inviteFriends.value};
            boolean[] isRateUp = new boolean[]{result.data.consumptionAbility.isUp, result.data.shareRate.isUp, result.data.usageRate.isUp, result.data.shoppingBehavior.isUp, result.data.inviteFriends.isUp};
            binding.earningsView.setData(data);
            binding.earningsView.setRateUp(isRateUp);
            binding.earningsView.setEarningsRate(incomeRate);
            binding.txtEarningsScore.setText(incomeRate);
            int rate;
            try {
                // The score is truncated, not rounded: "7.85" gives 7, and an unparseable string
                // gives 0.
                rate = (int) Float.valueOf(incomeRate).floatValue();
            } catch (Exception e) {
                rate = 0;
            }
            // Only the top is clamped, so rate is at most 20 and the tint ratio at most 1; a
            // negative score is not raised to 0.
            if (rate > 20) rate = 20;
            // For rate 7 the ratio is 0.35, giving RGB (255, 154, 78), between the orange start
            // and red end colours; the tinted icon behind the level badge gets this colour.
            int color = calcColor(rate / 20f);
            Drawable icon = getResources().getDrawable(R.mipmap.img_see_level);
            Drawable tintIcon = DrawableCompat.wrap(icon);
            DrawableCompat.setTintList(tintIcon, ColorStateList.valueOf(color));
            binding.imgLevel.setBackground(tintIcon);

            binding.progress.setProgress(rate);
            int imgLevelLength = (Device.dm.widthPixels - Device.dp2px(40));
            // Bar width is the screen width minus 40dp, split into 20 steps with integer division.
            // For example, 1080px at density 3 gives 960/20 = 48, so rate 7 moves the badge 48*7 -
            // 39 = 297px.
            binding.imgLevel.setTranslationX((imgLevelLength / 20) * rate - Device.dp2px(13));
            // Level labels cover bands of four: below 4, 4–7, 8–11, 12–15, and 16 and up; negative
            // rates share the lowest label.
            if (rate < 0) {
                binding.imgLevel.setText("较差");
            } else if (rate < 4) {
                binding.imgLevel.setText("较差");
            } else if (rate < 8) {
                binding.imgLevel.setText("中等");
            } else if (rate < 12) {
                binding.imgLevel.setText("良好");
            } else if (rate < 16) {
                binding.imgLevel.setText("优秀");
            } else {
                binding.imgLevel.setText("极好");
            }
        });
        // Stores the detail only when present, so a failed or empty response keeps the previous
        // detail, or null before the first success.
        API.user().earningsDetail().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                mDetail = result.data;
            }
        });
    }

    /**
     * Null detail means the detail request has not succeeded yet, so the tap is ignored rather
     * than opening an empty dialog.
     */
    private void showDialog(int pos, EarningsDetail data) {
        if (data != null) {
            new SeeEarningsDialog(SeeEarningsActivity.this, pos, data).show();
        }
    }

    /**
     * At most four guide lines are shown and extra entries are ignored. Views beyond the list
     * length keep whatever text they had before.
     */
    private void setGuide(List<String> guideDesc) {
        if (guideDesc != null) {
            if (guideDesc.size() > 0) {
                binding.tvGuide1.setText(" • " + guideDesc.get(0));
            }
            if (guideDesc.size() > 1) {
                binding.tvGuide2.setText(" • " + guideDesc.get(1));
            }
            if (guideDesc.size() > 2) {
                binding.tvGuide3.setText(" • " + guideDesc.get(2));
            }
            if (guideDesc.size() > 3) {
                binding.tvGuide4.setText(" • " + guideDesc.get(3));
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats both requests, replacing the summary UI and, if it succeeds, mDetail.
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

    @Override
    public void onClick(View v) {
        // Each factor row opens the dialog at its own index (invite 0, shopping 1, usage 2, share
        // 3, consumption 4, score 5); these indices differ from the chart's data order.
        switch (v.getId()) {
            case R.id.ll_invite_frends:
                showDialog(0, mDetail);
                break;
            case R.id.ll_consumption_ability:
                showDialog(4, mDetail);
                break;
            case R.id.ll_shopping_behavior:
                showDialog(1, mDetail);
                break;
            case R.id.ll_share_rate:
                showDialog(3, mDetail);
                break;
            case R.id.ll_usage_rate:
                showDialog(2, mDetail);
                break;
            case R.id.ll_earnings_score:
                showDialog(5, mDetail);
                break;
            // Logs a click event, then opens the income-raising guide page in the web view with an
            // empty title.
            case R.id.btn_elevate_rate:
                StatService.trackCustomEvent(v.getContext(), "knowannualizedincome_promote", "CLICK");
                WebViewActivity.start(v.getContext(), "", "http://www.shop.example/?act=guide&op=raise_income&from=wallet");
                break;
        }
    }
}
