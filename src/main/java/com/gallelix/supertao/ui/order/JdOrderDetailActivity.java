/*
 * Shows one JD order's detail screen, fed either by an order id from the intent, which is fetched
 * from the server, or by a parcelled order passed in directly; with neither, the screen closes at
 * once. Both paths end in setItem, which turns the numeric status into step icons, labels and
 * progress-line styles before handing the order to data binding. Every resume posts a
 * JDOrderStateEvent carrying the list position from the intent. The two buttons open the
 * customer-service chat or a JD order page whose address the server may replace.
 */
package com.gallelix.supertao.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.jingdong.JingdongUrl;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityJdOrderDetailBinding;
import com.gallelix.supertao.event.JDOrderStateEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;

public class JdOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityJdOrderDetailBinding binding;
    /**
     * Replaced in onCreate by the "orderitem" extra, which may be null, so this initial empty
     * order is never shown.
     */
    private JDOrder mOrder = new JDOrder();
    /**
     * Taken from the "id" extra; when non-empty it wins over the parcelled order, even if both are
     * present.
     */
    private String myJdOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jd_order_detail);
        // The immersive status bar is skipped only on Vivo ROMs below Android 6.0 (M). For
        // example, a Vivo device on API 22 skips it, while a Vivo device on API 23 or any other
        // device applies it.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        // Set before any data arrives, so both buttons route to onClick from the start.
        binding.setOnClick(this);
        myJdOrderId = getIntent().getStringExtra("id");
        mOrder = getIntent().getParcelableExtra("orderitem");
        //项目初始化页面的id判断，当传来的id不为空则执行查询方法
        if (TextUtils.isEmpty(myJdOrderId) && mOrder == null) {
            // Nothing to show or fetch, so the activity ends without filling the layout.
            finish();
        } else if (!TextUtils.isEmpty(myJdOrderId)) {
            // The loading view keeps its initial state until the request answers, and then
            // getOrderDetail switches it.
            getOrderDetail(myJdOrderId);
        } else if (mOrder != null) {
            // A parcelled order needs no request, so the content is shown straight away and filled
            // synchronously.
            binding.loading.showContent();
            setItem(mOrder);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume too, so the event is posted as soon as the screen appears and
        // again each time it returns. The position defaults to 0 when the extra is absent.
        state(false);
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
                // binding.getItem() is set only by setItem, so this relies on an order already
                // having been shown. The locally built URL is kept as the fallback.
                final String detailUrl = JingdongUrl.makeOrderDetailUrl(binding.getItem().orderId);
                API.main().redirectMenu(detailUrl).compose(new API.Transformer<>(view.getContext())).subscribe(result -> {
                    // Any missing piece of the server reply (the result, its data or its url)
                    // falls back to the local URL; otherwise the server's url is opened.
                    if (result == null || result.data == null || TextUtils.isEmpty(result.data.url)) {
                        JingDongActivity.start(view.getContext(), detailUrl);
                    } else {
                        JingDongActivity.start(view.getContext(), result.data.url);
                    }
                });
                break;
        }
    }

    /**
     * Status codes 0 to 5 each pick their own view changes, and any other value keeps the layout
     * defaults and only binds the item. For example, status 1 shows the success icon, the
     * deposited labels, bold 16sp status text, line one in the audit colour and line two complete.
     */
    private void setItem(JDOrder item) {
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
            // An empty gid picks the record-failed text, and a non-empty gid picks the
            // order-closed text.
            if (TextUtils.isEmpty(item.gid)) {
                binding.tvRecordOrder.setText("记录失败");
            } else {
                binding.tvRecordOrder.setText("订单关闭");
            }
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
        } else if (item.status == 3) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            // Status 3 shrinks the status text only when gid is empty; otherwise it keeps the
            // layout's size.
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

        // Bound after the status-specific changes, so the layout's own bindings apply on top of
        // them.
        binding.setItem(item);

        // bindToLifecycle ties the subscription to this activity, so it stops when the activity is
        // torn down.
        RxBus.ofType(TBOrderStateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (event.state) state(true);
        });
    }

    /**
     * Only false posts, sending a JDOrderStateEvent with false and the "position" extra; passing
     * true posts nothing.
     */
    public void state(boolean b) {
        if (!b)
            RxBus.post(new JDOrderStateEvent(false, getIntent().getIntExtra("position", 0)));
    }

    void getOrderDetail(String orderId) {
        // On a failed request the loading view shows its error state, and the subscriber below is
        // not reached.
        API.Transformer<Result<JDOrder>> transformer = new API.Transformer<>(JdOrderDetailActivity.this)
                .error((context, e) -> binding.loading.showError());
        API.main().jdOrderDetail(myJdOrderId)
                .compose(transformer)
                .subscribe(result -> {
                    // A reply without data shows the empty state instead of an order.
                    if (result.data == null) {
                        binding.loading.showEmpty();
                    } else {
                        binding.loading.showContent();
                        if (result.data != null) {
                            LogUtil.e("-------------result.data------------" + result.data.orderId);
                            // Only the fetched path swaps the no-amount text for the has-amount
                            // text; a parcelled order keeps the layout's default visibility.
                            binding.txtNoAmount.setVisibility(View.GONE);
                            binding.txtHasAmount.setVisibility(View.VISIBLE);
                            setItem(result.data);
                        }
                    }
                });
    }

}
