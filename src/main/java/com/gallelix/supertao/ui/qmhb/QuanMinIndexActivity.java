/*
 * Shows a pooled-reward screen with an animated total, the user's amount split into digits, up to
 * three ranking entries and links to invite, rules, records and balance. qmhbIndex fetches the
 * data on each resume and on network events of type 1, updates the bindings and may show
 * QmhbIndexDialog. A nonzero second value in the response schedules runnable to poll again after
 * that many seconds. isNextRefresh keeps at most one poll pending. onStop and onDestroy cancel the
 * poll and reset the flag so the next resume starts a fresh cycle.
 */
package com.gallelix.supertao.ui.qmhb;

import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityQuanminIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.user.QmhbIndex;
import com.gallelix.supertao.ui.dialog.ActShareDialog;
import com.gallelix.supertao.ui.user.v2FunListActivity;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuanMinIndexActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQuanminIndexBinding binding;

    /**
     * Reused across responses so each new total animates from the last value shown.
     */
    RiseAnimator riseAnimator;

    /**
     * True while no poll is pending; cleared when one is posted, set again when it runs or is
     * cancelled.
     */
    private boolean isNextRefresh = true;
    /**
     * Set in onCreate so the status-2 dialog shows at most once per activity instance.
     */
    private boolean isShowPrompt = false;

    /**
     * Refetching and re-arming isNextRefresh lets that response post the next poll, which repeats
     * the cycle.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            qmhbIndex();
            isNextRefresh = true;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quanmin_index);
        StatusBarUtil.setColor(this, Color.parseColor("#8c7555"), 0);
        binding.setOnClick(this);
        QmhbIndex qmhbIndex = new QmhbIndex();
        // A non-null empty list gives bindings that read items something to use before the first
        // response.
        qmhbIndex.items = new ArrayList<>();
        binding.setItem(qmhbIndex);
        isShowPrompt = true;
        riseAnimator = new RiseAnimator(binding.tvDivideMoney, "###,###,###,###,###,###");
        // The subscription ends at DESTROY, and only type 1 events trigger a refetch.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1)
                qmhbIndex();
        });
    }

    private void qmhbIndex() {
        API.user().qmhbIndex().compose(transform()).subscribe(result -> {
            if (null != result.data) {
                float totalFee = 0.00f;
                try {
                    // Commas are stripped before parsing, e.g. "1,234.5" gives 1234.5. An
                    // unparsable value leaves 0, and the counter animates to 0.
                    totalFee = Float.parseFloat(result.data.totalFee.replace(",", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.setItem(result.data);
                riseAnimator.riseTo(totalFee);
                setChanceMoney(result.data.getFee);
                setRanking(result.data.items);

                // The Prefs flag is stored before showing, so this no-item dialog appears once
                // while the flag persists, and only for status 1.
                if (!Prefs.get("QMHB_FIRST_TIME", false) && result.data.isopenStatus == 1) {
                    Prefs.apply("QMHB_FIRST_TIME", true);
                    new QmhbIndexDialog(QuanMinIndexActivity.this, null).show();
                }

                if (isShowPrompt && result.data.isopenStatus == 2) {
                    isShowPrompt = false;
                    new QmhbIndexDialog(QuanMinIndexActivity.this, result.data).show();
                }

                if (result.data.second != 0 && isNextRefresh) {
                    isNextRefresh = false;
                    // second is in seconds; e.g. 30 posts the poll 30000 ms later.
                    binding.getRoot().postDelayed(runnable, result.data.second * 1000);
                }
            }
        });
    }

    private void setRanking(List<QmhbIndex.Item> ranking) {
        // Only sizes 1 to 3 set ranking slots. A null or empty list, or one longer than three,
        // leaves the slots as bound before.
        if (null != ranking && ranking.size() > 0) {
            switch (ranking.size()) {
                case 1:
                    binding.setOneItem(ranking.get(0));
                    break;
                case 2:
                    binding.setOneItem(ranking.get(0));
                    binding.setTwoItem(ranking.get(1));
                    break;
                case 3:
                    binding.setOneItem(ranking.get(0));
                    binding.setTwoItem(ranking.get(1));
                    binding.setThreeItem(ranking.get(2));
                    break;
            }
        }
    }

    // Shows the amount digit by digit, "?" where the amount has no such digit
    private void setChanceMoney(String getFee) {
        int fee = 0;
        try {
            fee = Integer.parseInt(getFee);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Digits come from the parsed number, while the "?" test uses string length. e.g. "1234"
        // gives 4, 3, 2, 1 and the fifth box shows "?". Zero, negative or unparsable amounts leave
        // all boxes unchanged.
        if (fee > 0) {
            int units = fee % 10;
            int tens = fee / 10 % 10;
            int best = fee / 100 % 10;
            int kilo = fee / 1000 % 10;
            int wan = fee / 10000 % 10;
            binding.tvA.setText((getFee.length() >= 1) ? (units + "") : "?");
            binding.tvTens.setText((getFee.length() >= 2) ? (tens + "") : "?");
            binding.tvBest.setText((getFee.length() >= 3) ? (best + "") : "?");
            binding.tvKilo.setText((getFee.length() >= 4) ? (kilo + "") : "?");
            binding.tvWan.setText((getFee.length() >= 5) ? wan + "" : "?");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling the poll and resetting the flag lets the fetch in onResume schedule a fresh
        // one.
        if (runnable != null) {
            isNextRefresh = true;
            binding.getRoot().removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        qmhbIndex();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (runnable != null) {
            isNextRefresh = true;
            binding.getRoot().removeCallbacks(runnable);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite_friend:
                new ActShareDialog(this, "3,4", "邀请好友加入超级淘，获得额外奖励", "qmhb").show();
                StatService.trackCustomEvent(v.getContext(), "qyhb_index_djwygdhb");
                break;
            case R.id.btn_detail_rule:
                Route.go(v.getContext(), "http://rules.example/?act=qmhb&op=qmhb_rules");
                StatService.trackCustomEvent(v.getContext(), "qyhb_index_djhdwf");
                break;
            case R.id.btn_invite_record:
                ContextUtil.startActivity(this, InviteRecordActivity.class);
                StatService.trackCustomEvent(v.getContext(), "qyhb_index_djyqjl");
                break;
            case R.id.ll_carve_up_copies:
            case R.id.btn_carve_up_copies:
                ContextUtil.startActivity(this, InviteRecordActivity.class);
                StatService.trackCustomEvent(v.getContext(), "qyhb_index_djhbfs");
                break;
            case R.id.btn_check_balance:
                ContextUtil.startActivity(this, v2FunListActivity.class, Param.bundle(1));
                StatService.trackCustomEvent(v.getContext(), "qyhb_index_djckye");
                break;
        }
    }

    /**
     * Animates a TextView between float values, formatted with the given DecimalFormat pattern.
     * riseTo starts from the last target, so successive values chain smoothly.
     */
    public static class RiseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        final TextView view;
        DecimalFormat mFormat;
        private float mFrom = 0.0f;
        private float mValue = 0.0f;

        public RiseAnimator(TextView tv, String pattern) {
            view = tv;
            mFormat = new DecimalFormat(pattern);
            setInterpolator(new AccelerateDecelerateInterpolator());
            // 50 ms delay, then one second with ease-in-out.
            setStartDelay(50);
            setDuration(1000);
            addUpdateListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // With the grouping pattern, e.g. 1234567.0 shows as "1,234,567"; the fraction is
            // rounded away because the pattern has no decimals.
            view.setText(mFormat.format((float) animation.getAnimatedValue()));
        }

        public void rise(float from, float to) {
            // NaN returns without touching the view; equal values are written at once with no
            // animation.
            if (Float.isNaN(from) || Float.isNaN(to))
                return;
            if (from == to)
                view.setText(mFormat.format(to));
            else {
                mFrom = from;
                mValue = to;
                setFloatValues(mFrom, mValue);
                start();
            }
        }

        public void riseTo(float to) {
            // mValue starts at 0, so the first total counts up from 0.
            rise(mValue, to);
        }
    }
}
