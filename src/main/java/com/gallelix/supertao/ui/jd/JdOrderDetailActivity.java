/*
 * Shows the detail screen for one order, either fetched from the server by an id extra or taken as
 * a parcelable extra when no id is given. The two paths meet in setItem, which maps the order
 * status onto icons, labels, text sizes and progress lines, then binds the order into the layout.
 * Each resume posts a JDOrderStateEvent carrying the caller's list position. Clicks open a
 * customer-service chat or an order web page, which the server may first redirect to another url.
 */
package com.gallelix.supertao.ui.jd;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityJdOrderDetailBinding;
import com.gallelix.supertao.event.JDOrderStateEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

public class JdOrderDetailActivity extends BaseActivity implements View.OnClickListener{

    private ActivityJdOrderDetailBinding binding;
    /**
     * Read once in onCreate; whether it is empty decides between the network path and the
     * parcelable path.
     */
    private String myJdOrderId;
    private JDOrder mOrder = new JDOrder();

    /**
     * Puts only the "id" extra, so screens opened this way always take the network path and post
     * position 0 on resume.
     */
    public static void start(Context context, String jdOrderId){
        Bundle bundle = new Bundle();
        bundle.putString("id",jdOrderId);
        ContextUtil.startActivity(context,JdOrderDetailActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_jd_order_detail);
        binding.setOnClick(this);
        myJdOrderId = getIntent().getStringExtra("id");

        // Shared by the detail request; on any request error the loading view switches to its
        // error state instead of content.
        API.Transformer<Result<JDOrder>> tf = new API.Transformer<Result<JDOrder>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable e) {
                binding.loading.showError();
            }
        });

        if (!TextUtils.isEmpty(myJdOrderId)) {
            API.main().jdOrderDetail(myJdOrderId)
                    .compose(tf)
                    .subscribe(result -> {
                        // A successful response with no data shows the empty state and never calls
                        // setItem, so no views are bound and no bus subscription is made.
                        if (result.data == null) {
                            binding.loading.showEmpty();
                        } else {
                            binding.loading.showContent();
                            if (result.data != null) {
                                LogUtil.e("-------------result.data------------" + result.data.orderId);
                                // Only the fetched-order path swaps these two labels; the
                                // parcelable path keeps the layout's defaults.
                                binding.txtNoAmount.setVisibility(View.GONE);
                                binding.txtHasAmount.setVisibility(View.VISIBLE);
                                setItem(result.data);
                            }
                        }
                    });
        } else {
            binding.loading.showContent();
            // The caller must supply "orderitem" when no id is given; setItem reads its status
            // field straight away.
            mOrder = getIntent().getParcelableExtra("orderitem");
            setItem(mOrder);
        }
    }

    /**
     * Status codes 0 to 5 each pick a fixed combination of views, and any other value leaves the
     * layout untouched before binding. For example, status 2 with an empty gid shows "记录失败", while
     * a non-empty gid shows "订单关闭".
     */
    private void setItem(JDOrder mOrder){

        //未存入
        if(mOrder.status == 0){
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            binding.tvDepositMoney.setText("未存入");
            binding.txtStatus.setTextSize(14);

        //已存入
        }else if(mOrder.status == 1){
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.tvDepositMoney.setText("已存入");
            binding.tvOrderResult.setText("已存入");
            binding.txtStatus.setTextSize(16);
            binding.txtStatus.getPaint().setFakeBoldText(true);
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);

        //记录失败
        }else if(mOrder.status == 2){
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            if (TextUtils.isEmpty(mOrder.gid)){
                binding.tvRecordOrder.setText("记录失败");
            } else{
                binding.tvRecordOrder.setText("订单关闭");
            }
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");

        }else if(mOrder.status == 3){
            // Status 3 changes only the record icon and, when gid is empty, the status text size;
            // the labels keep their layout values.
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            if (TextUtils.isEmpty(mOrder.gid)){
                binding.txtStatus.setTextSize(14);
            }

            //存入无效
        }else if(mOrder.status == 4){
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
            binding.tvOrderResult.setText("存入无效");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);

            //待存入
        }else if(mOrder.status == 5){
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            binding.tvDepositMoney.setText("待存入");
            binding.txtStatus.setTextSize(14);
        }
        // Runs after the status branches so the bound order reaches the layout whatever status
        // matched.
        binding.setItem(mOrder);

        // bindToLifecycle ties the subscription to this screen, so it stops when the activity is
        // destroyed.
        RxBus.ofType(TBOrderStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(state -> {
                    if(state.state){
                        state(true);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so the caller is told about this position
        // each time the screen returns to the front.
        state(false);
    }

    /**
     * Only a false flag posts an event; the position comes from the "position" extra and falls
     * back to 0 when it is absent.
     */
    public void state(boolean isState) {
            if (!isState) {
                RxBus.post(new JDOrderStateEvent(false,getIntent().getIntExtra("position",0)));
            }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_consult:
                // The source labels the chat as opened from the order detail page so the service
                // side can tell where it started.
                ConsultSource source = new ConsultSource("#", "订单详情页", "detail");
                Unicorn.openServiceActivity(this, "我的客服", source);
                break;
            case R.id.btn_detail:
                // Reads orderId from the bound item, so it needs setItem to have run first; an
                // empty-result screen has no bound item.
                String jdOrderUrl = "https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=" + binding.getItem().orderId;
                API.main().redirectMenu(jdOrderUrl)
                        .compose(new API.Transformer<>(v.getContext()))
                        .subscribe(result -> {
                            // Opens the redirect url when the server returns one, and otherwise
                            // opens the plain order url built above.
                            if (result != null && result.data != null && !TextUtils.isEmpty(result.data.url)) {
                                JingDongActivity.start(v.getContext(), result.data.url);
                            } else {
                                JingDongActivity.start(v.getContext(), jdOrderUrl);
                            }
                        });
                break;
        }
    }
}
