/*
 * Shows the result of a cash-box operation based on the intent extras "status" ("succ" or "fail"),
 * "type" ("income", "out" or "recharge") and "amount". The title, button text, icon and
 * description are chosen from the status and type. Values that do not match these keep whatever
 * the layout already shows. The complete button records a statistics event for the status and type
 * pair. After a success it also posts CjqxNeedCloseEvent, so screens listening for it close,
 * before this screen finishes.
 */
package com.gallelix.supertao.ui.cjqx;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.CjqxActivityOprStatusBinding;
import com.gallelix.supertao.event.CjqxNeedCloseEvent;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;

import java.text.DecimalFormat;

public class CjqxOperationStatusActivity extends BaseActivity implements View.OnClickListener {
    CjqxActivityOprStatusBinding binding;
    /**
     * Formats the amount to exactly two decimals, for example "12.5" becomes "12.50" and "3"
     * becomes "3.00".
     */
    DecimalFormat mFormat;
    private String amount = "";
    private String status = "";
    private String type = "";

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_opr_status);
        this.binding.setOnClick(this);
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }
        // Any of these extras may be missing and then be null. The TextUtils.isEmpty checks and
        // the constant-first equals calls in onClick handle that case.
        this.status = getIntent().getStringExtra("status");
        this.type = getIntent().getStringExtra("type");
        this.amount = getIntent().getStringExtra("amount");
        this.mFormat = new DecimalFormat("0.00");
        if (!TextUtils.isEmpty(this.status)) {
            if (this.status.equals("succ")) {
                this.binding.txtTitle.setText("操作成功");
                this.binding.btnComplete.setText("完成");
                this.binding.ivStatusType.setImageResource(R.mipmap.cjqx_opr_succ);
                if (!TextUtils.isEmpty(this.type)) {
                    if (this.type.equals("income")) {
                        this.binding.tvStatus.setText("转入成功");
                        this.binding.tvStatusDescribe.setText("已成功转入到超级钱箱");
                    } else if (this.type.equals("out")) {
                        this.binding.tvStatus.setText("转出成功");
                        this.binding.tvStatusDescribe.setText("已成功转出到可用余额");
                    } else if (this.type.equals("recharge")) {
                        this.binding.tvStatus.setText("充值成功");
                        this.binding.tvStatusDescribe.setText("成功存入到超级钱箱");
                    }
                }
                // The amount row is shown only on success and only when an amount was passed. On
                // failure it keeps its layout visibility.
                if (!TextUtils.isEmpty(this.amount)) {
                    this.binding.llAmount.setVisibility(View.VISIBLE);
                    this.binding.tvAmount.setText(this.mFormat.format(Float.parseFloat(this.amount)));
                }
            } else if (this.status.equals("fail")) {
                this.binding.txtTitle.setText("操作失败");
                // On failure, the same button reads as a retry, but it only finishes this screen,
                // returning to the previous one.
                this.binding.btnComplete.setText("重试");
                this.binding.ivStatusType.setImageResource(R.mipmap.cjqx_opr_fail);
                if (!TextUtils.isEmpty(this.type)) {
                    if (this.type.equals("income")) {
                        this.binding.tvStatus.setText("转入失败");
                        this.binding.tvStatusDescribe.setText("转入超级钱箱遇到问题，请尝试重新转入");
                    } else if (this.type.equals("out")) {
                        this.binding.tvStatus.setText("转出失败");
                        this.binding.tvStatusDescribe.setText("转出超级钱箱遇到问题，请尝试重新转出");
                    } else if (this.type.equals("recharge")) {
                        this.binding.tvStatus.setText("充值失败");
                        this.binding.tvStatusDescribe.setText("超级钱箱充值遇到问题，请重新充值");
                    }
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                if ("succ".equals(this.status)) {
                    if ("income".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_into_complete", "CLICK");
                    } else if ("out".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_rollout_complete", "CLICK");
                    } else if ("recharge".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_finish", "CLICK");
                    }
                } else if ("fail".equals(this.status)) {
                    if ("income".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_into_retry", "CLICK");
                    } else if ("out".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_rollout_retry", "CLICK");
                    } else if ("recharge".equals(this.type)) {
                        StatService.trackCustomEvent(v.getContext(), "cjqx_recharge_retry", "CLICK");
                    }
                }
                // Closing is broadcast only on success. After a failure, the cash-box screen stays
                // open beneath.
                if ("succ".equals(this.status)) {
                    RxBus.post(new CjqxNeedCloseEvent());
                }
                finish();
                return;
            // The back icon finishes without a statistics event or close broadcast, whatever the
            // status.
            case R.id.img_back:
                finish();
                return;
            default:
                return;
        }
    }
}
