/*
 * Shows one Pinduoduo order's detail screen, using only a parcelled order from the intent and
 * closing at once when there is none. Nothing is fetched here. setItem maps the numeric status to
 * step icons, labels and progress-line styles, then binds the order. Every resume posts a
 * JDOrderStateEvent with the list position, and the buttons open the customer-service chat or
 * route to the order's detail URL.
 */
package com.gallelix.supertao.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.pinduoduo.PinduoduoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityPddOrderDetailBinding;
import com.gallelix.supertao.event.JDOrderStateEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.order.PddOrder;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.assist.compat.RomUtil;

public class PddOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPddOrderDetailBinding binding;
    /**
     * Overwritten in onCreate by the extra, which may be null; in that case the activity finishes
     * before anything reads it.
     */
    private PddOrder mOrder = new PddOrder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdd_order_detail);
        // Skipped only on Vivo ROMs below Android 6.0 (M). For example, a Vivo device on API 21
        // gets no immersive bar, while API 23 does.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        binding.setOnClick(this);
        // No id extra is read, so this screen cannot load an order by id.
        mOrder = getIntent().getParcelableExtra("orderitem");
        if (mOrder != null) {
            binding.loading.showContent();
            // Called synchronously in onCreate, so the bound item exists before any button can be
            // tapped.
            setItem(mOrder);
        } else {
            finish();
        }
    }

    /**
     * The status codes match the JD screen's mapping. Any value outside 0 to 5 keeps the layout
     * defaults. For example, status 4 shows the failure icon on the result step, both invalid
     * labels, line one in the audit colour and line two complete.
     */
    private void setItem(PddOrder item) {
        if (item.status == 0) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            binding.tvDepositMoney.setText("未存入");
            binding.txtStatus.setTextSize(14);
        } else if (item.status == 1) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.tvDepositMoney.setText("已存入");
            binding.tvOrderResult.setText("已存入");
            binding.txtStatus.setTextSize(16);
            binding.txtStatus.getPaint().setFakeBoldText(true);
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (item.status == 2) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            // Status 2 picks the record-failed text when gid is empty, and the order-closed text
            // otherwise.
            if (TextUtils.isEmpty(item.gid)) {
                binding.tvRecordOrder.setText("记录失败");
            } else {
                binding.tvRecordOrder.setText("订单关闭");
            }
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
        } else if (item.status == 3) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            // The status text shrinks only when gid is empty; a non-empty gid keeps the layout's
            // size.
            if (TextUtils.isEmpty(item.gid)) {
                binding.txtStatus.setTextSize(14);
            }
        } else if (item.status == 4) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
            binding.tvOrderResult.setText("存入无效");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (item.status == 5) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            binding.tvDepositMoney.setText("待存入");
            binding.txtStatus.setTextSize(14);
        }
        // Bound after the view changes, so the layout's bindings read the same item that drove
        // them.
        binding.setItem(item);
        // bindToLifecycle ends this subscription with the activity.
        RxBus.ofType(TBOrderStateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (event.state) state(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts on the first resume as well as later ones. The position defaults to 0 when the
        // extra is missing.
        state(false);
    }

    /**
     * Only false posts, and it posts a JDOrderStateEvent with false and the position; true posts
     * nothing.
     */
    public void state(boolean b) {
        if (!b)
            RxBus.post(new JDOrderStateEvent(false, getIntent().getIntExtra("position", 0)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_consult:
                Unicorn.openServiceActivity(this, //上下文
                        "我的客服", //聊天窗口的标题
                        new ConsultSource("#", "订单详情页", "detail"));
                break;
            case R.id.btn_detail:
                // getItem() is always non-null here, because onCreate either binds an order or
                // finishes. The URL is opened through Route.go, with no server lookup, unlike the
                // JD screen.
                final String detailUrl = PinduoduoUtil.makeOrderDetailUrl(binding.getItem().orderId);
                Route.go(view.getContext(), detailUrl);
                break;
        }
    }
}
