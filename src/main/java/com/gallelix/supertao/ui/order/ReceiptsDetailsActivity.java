/*
 * Shows one receipts order's audit progress, taken either from an id fetched through
 * receiptsOrderDetail or from a parcelled order, and closes at once when neither is given. setItem
 * maps the numeric state onto the audit icons, progress lines and result text, then binds the
 * order. The click listener is attached only once an order is shown, and onClick does nothing. No
 * order-state events are posted here.
 */
package com.gallelix.supertao.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityReceiptsDetailsBinding;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;

public class ReceiptsDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReceiptsDetailsBinding binding;
    /**
     * Replaced in onCreate by the extra, which may be null, so this initial object is never
     * displayed.
     */
    private ReceiptsOrder mReceiptsOrder = new ReceiptsOrder();
    /**
     * A non-empty id takes priority over the parcelled order.
     */
    private String myReOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipts_details);

        // Skipped only on Vivo ROMs below Android 6.0 (M).
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();

        myReOrderId = getIntent().getStringExtra("id");
        mReceiptsOrder = getIntent().getParcelableExtra("orderitem");
        //项目初始化页面的id判断，当传来的id不为空则执行查询方法
        if (TextUtils.isEmpty(myReOrderId) && mReceiptsOrder == null) {
            // With neither an id nor an order there is nothing to show, so the activity ends.
            finish();
        } else if (!TextUtils.isEmpty(myReOrderId)) {
            // The loading view stays in its initial state until the request answers.
            getOrderDetail(myReOrderId);
        } else if (mReceiptsOrder != null) {
            binding.loading.showContent();
            // No request is needed, so the content shows straight away.
            setItem(mReceiptsOrder);
        }
    }

    private void setItem(ReceiptsOrder item) {
        // Attached here, so the buttons get a listener only after an order has been shown.
        binding.setOnClick(this);
        LogUtil.e("++++++-----item.status--"+item.depositAmount);
        // States 0 and 5 leave the audit pending with line two drawn as a gradient. State 1 shows
        // success, states 2 and 4 show failure, and 3 or any other value keeps the layout
        // defaults. For example, state 4 shows the failure icon, line two in the audit colour,
        // line three complete and the failure text.
        if (item.state == 0 || item.state == 5) {
            binding.plLineTwo.setIsGradation(true);
            binding.imgAudit.setImageResource(R.mipmap.ic_details_audit_complete);
        } else if (item.state == 1) {
            binding.imgAudit.setImageResource(R.mipmap.ic_details_auditing);
            binding.imgAuditResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.plLineTwo.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineThree.setIsComplete(true);
            // Finished outcomes turn the gradient off, so line two shows a solid completed colour.
            binding.plLineTwo.setIsGradation(false);
            binding.tvAuditResult.setText("审核成功");
        } else if (item.state == 2 || item.state == 4) {
            binding.imgAudit.setImageResource(R.mipmap.ic_details_auditing);
            binding.imgAuditResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.plLineTwo.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineThree.setIsComplete(true);
            binding.plLineTwo.setIsGradation(false);
            binding.tvAuditResult.setText("审核失败");
        }
        // Bound last, after the state-specific view changes.
        binding.setItem(item);
    }


    void getOrderDetail(String orderId) {
        // A failed request shows the error state, and the subscriber below is not reached.
        API.Transformer<Result<ReceiptsOrder>> transformer = new API.Transformer<>(ReceiptsDetailsActivity.this)
                .error((context, e) -> binding.loading.showError());
        API.main().receiptsOrderDetail(orderId)
                .compose(transformer)
                .subscribe(result -> {
                    // A reply without data shows the empty state.
                    if (result.data == null) {
                        binding.loading.showEmpty();
                    } else {
                        binding.loading.showContent();
                        if (result.data != null) {
                            LogUtil.e("-------------result.data------------" + result.data.orderId);
                            setItem(result.data);
                        }
                    }
                });
    }


    /**
     * Left empty, so taps on the buttons bound through setOnClick have no effect on this screen.
     */
    @Override
    public void onClick(View view) {

    }
}
