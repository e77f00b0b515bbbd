/*
 * Shows one receipt order, taken either from the server by the "id" intent extra or from a
 * ReceiptsOrder passed in as the "orderitem" parcelable. Both paths switch the loading view to its
 * error, empty or content state and then hand the order to setItem. setItem picks the
 * audit-progress icons and lines from the order's state, then binds the order to the layout.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityReceiptsDetailsBinding;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;

import ezy.lite.util.LogUtil;

public class ReceiptsDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReceiptsDetailsBinding binding;
    /**
     * The initial empty instance is replaced only on the parcelable path; on the id path it is
     * never displayed.
     */
    private ReceiptsOrder mReceiptsOrder = new ReceiptsOrder();

    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipts_details);
        // The error listener is the only place the error state is shown, so a failed request never
        // reaches the result callback below.
        API.Transformer<Result<ReceiptsOrder>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable e) {
                binding.loading.showError();
            }
        });
        // A non-empty id wins over the parcelable. An absent or empty id falls back to the
        // "orderitem" extra that ReceiptsOrderHolder puts when a row is tapped.
        orderId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(orderId)) {
            API.main().receiptsOrderDetail(orderId).compose(tf).subscribe(result -> {
                // A response with null data shows the empty state, and setItem runs only when data
                // is non-null.
                if (result.data == null) {
                    binding.loading.showEmpty();
                } else {
                    binding.loading.showContent();
                }
                if (result.data != null) {
                    LogUtil.e("-------------result.data------------" + result.data.orderId);
                    setItem(result.data);
                }

            });

        } else {
            // getParcelableExtra returns null when the extra is missing, which leads to the empty
            // state below.
            mReceiptsOrder = getIntent().getParcelableExtra("orderitem");

            if (mReceiptsOrder == null) {
                binding.loading.showEmpty();
            } else {
                binding.loading.showContent();
                setItem(mReceiptsOrder);
            }
        }


    }

    /**
     * States 0 and 5 keep line two graded and show the audit-complete icon. State 1 shows the
     * success result, and states 2 and 4 show the failure result; both of those mark line three
     * complete and recolour line two. For example, state 4 gets the failure icon and label, while
     * any other state keeps the layout's defaults.
     */
    private void setItem(ReceiptsOrder order) {

        binding.setOnClick(this);
        LogUtil.e("++++++-----item.status--" + order.depositAmount);
        if (order.state == 0 || order.state == 5) {
            binding.plLineTwo.setIsGradation(true);
            binding.imgAudit.setImageResource(R.mipmap.ic_details_audit_complete);
        } else if (order.state == 1) {
            binding.imgAudit.setImageResource(R.mipmap.ic_details_auditing);
            binding.imgAuditResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.plLineTwo.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineThree.setIsComplete(true);
            binding.plLineTwo.setIsGradation(false);
            binding.tvAuditResult.setText("审核成功");
        } else if (order.state == 2 || order.state == 4) {
            binding.imgAudit.setImageResource(R.mipmap.ic_details_auditing);
            binding.imgAuditResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.plLineTwo.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineThree.setIsComplete(true);
            binding.plLineTwo.setIsGradation(false);
            binding.tvAuditResult.setText("审核失败");
        }
        // Binding happens after the state branch for every state, including ones no branch
        // matched.
        binding.setItem(order);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }


    }
}
