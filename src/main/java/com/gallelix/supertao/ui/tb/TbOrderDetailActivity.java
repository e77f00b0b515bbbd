/*
 * Shows one Taobao order's details. The order is either fetched by the "id" extra or taken from
 * the "orderitem" parcelable, then setItem drives the loading view and setComonData maps the
 * order's numeric status onto icons, texts and progress lines. Orders with status 14 also request
 * a complaint guide banner, cache it as JSON in Prefs and let cunData choose which banner image
 * and link to show. Each resume posts a TBOrderStateEvent carrying the list position, and onClick
 * handles the consult, detail and banner taps using the order bound in setComonData.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityTbOrderDetailBinding;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.v2.order.TbOrderComplaint;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

public class TbOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTbOrderDetailBinding binding;
    /**
     * Replaced by the fetched or parcelled order. In the parcel path it can become null, but url
     * then stays empty, so the banner tap never reads it.
     */
    private TBOrder mOrder = new TBOrder();
    /**
     * Link opened by the banner tap. It stays empty until cunData sets it, and the tap is ignored
     * while it is empty.
     */
    private String url = "";
    /**
     * Link from the latest banner response, used by cunData only on the very first open.
     */
    private String firstUrl = "";


    /**
     * Passes only the order id, so an activity started here takes the network path in onCreate
     * whenever the id is non-empty.
     */
    public static void start(Context context, String tbOrderId) {
        Bundle args = new Bundle();
        args.putString("id", tbOrderId);
        ContextUtil.startActivity(context, TbOrderDetailActivity.class, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tb_order_detail);
        // Any failure of the detail request leaves the loading view in its error state, and
        // setItem is never reached.
        API.Transformer<Result<TBOrder>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable error) {
                binding.loading.showError();
            }
        });
        String tbOrderId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(tbOrderId)) {
            API.main().tbOrderDetail(tbOrderId).compose(tf).subscribe(result -> {
                // A successful call without data shows the empty state. The amount views are
                // swapped only when an order exists.
                if (result.data == null) {
                    binding.loading.showEmpty();
                } else {
                    binding.loading.showContent();

                    if (result.data != null) {
                        mOrder = result.data;
                        binding.txtNoAmount.setVisibility(View.GONE);
                        binding.txtHasAmount.setVisibility(View.VISIBLE);
                        setItem(result.data);
                    }
                }
            });
        } else {
            // Without an id, the order has to arrive as the "orderitem" parcelable. If it is
            // absent, setItem only wires the click handler and the loading view keeps its initial
            // state.
            mOrder = getIntent().getParcelableExtra("orderitem");
            setItem(mOrder);
        }
    }

    private void setItem(TBOrder order) {
        binding.setOnClick(this);
        if (order != null) {
            // Status 14 shows content only after the banner request finishes, so both its success
            // and its error branch have to call setComonData themselves.
            if (order.status == 14) {
                API.Transformer<Result<TbOrderComplaint>> bannerTf = new API.Transformer<Result<TbOrderComplaint>>(this).error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable error) {
                        binding.loading.showContent();
                        setComonData(order);
                    }
                });
                API.main().ordersGuideBanner().compose(bannerTf)
                        .subscribe(result -> {
                            binding.loading.showContent();
                            setComonData(order);
                            if (result.data != null) {
                                // firstUrl and the cache are written before cunData runs, so
                                // cunData sees this response both on the first open (through
                                // firstUrl) and on later opens (through the cached JSON).
                                this.firstUrl = result.data.url;
                                initOrdersGuideBanner(result.data);
                                // Only status 14 shows the banner. The order fields and the
                                // content are shown whatever the banner request returns.
                                cunData();
                            }
                        });
            } else {
                binding.loading.showContent();
                setComonData(order);
            }
            // Subscribed on each setItem call and released with the activity lifecycle. Only
            // events whose state is true reach state().
            RxBus.ofType(TBOrderStateEvent.class).compose(this.bindToLifecycle())
                    .subscribe(event -> {
                        if (event.state) {
                            state(true);
                        }
                    });
        }
    }

    // Shows the complaint banner: the bundled image on first open, the cached banner afterwards.
    private void cunData() {
        // The key works as a first-open flag: empty means the page was never opened, and the
        // marker string means it was. Any other stored value leaves the banner view as it is.
        String is_open = Prefs.get("OPEN_FIRST_TB_ORDER_DETAIL", "");
        if (TextUtils.isEmpty(is_open)) {
            this.url = this.firstUrl;
            LogUtil.e("-------------------e----url1==" + url);
            Prefs.apply("OPEN_FIRST_TB_ORDER_DETAIL", "isFirstOpenAvtivity");
            binding.imgShensu.setVisibility(View.VISIBLE);
            binding.imgShensu.setBackground(getResources().getDrawable(R.mipmap.bg_tb_order_detail));
        } else if (is_open.equals("isFirstOpenAvtivity")) {
            // The default "null" parses to a null object under Gson, and that branch hides the
            // banner.
            TbOrderComplaint orderComplaint = new Gson().fromJson(Prefs.get("ORDERS_GUIDE_BANNER", "null"), TbOrderComplaint.class);
            if (orderComplaint != null) {
                this.url = orderComplaint.url;
                LogUtil.e("-------------------e----url2==" + this.url);

                if (!TextUtils.isEmpty(orderComplaint.image)) {
                    binding.imgShensu.setVisibility(View.VISIBLE);
                    Glide.with(Global.context()).load(orderComplaint.image)
                            .into(binding.imgShensu);
                } else {
                    binding.imgShensu.setVisibility(View.GONE);
                }
            } else {
                binding.imgShensu.setVisibility(View.GONE);
            }
        }
    }

    private void setComonData(TBOrder order) {
        // Each known status sets the record icon, the deposit text and the progress lines. For
        // example, status 4 marks the result invalid and completes line two. Any other status
        // value only binds the order at the end.
        if (order.status == 0) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            binding.tvDepositMoney.setText("未存入");
            binding.txtStatus.setTextSize(14);
        } else if (order.status == 1) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.tvDepositMoney.setText("已存入");
            binding.tvOrderResult.setText("已存入");

            binding.txtStatus.setTextSize(16);
            binding.txtStatus.getPaint().setFakeBoldText(true);
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (order.status == 2) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            if (TextUtils.isEmpty(order.gid))
                binding.tvRecordOrder.setText("记录失败");
            else
                binding.tvRecordOrder.setText("订单关闭");
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
        } else if (order.status == 3) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            if (TextUtils.isEmpty(order.gid)) {
                binding.txtStatus.setTextSize(14);
            }
        } else if (order.status == 4) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
            binding.tvOrderResult.setText("存入无效");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (order.status == 5) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_shen);
            binding.tvDepositMoney.setText("待存入");
            binding.txtStatus.setTextSize(14);
        } else if (order.status == 14) {
            binding.imgRecordOrder.setImageResource(R.mipmap.v2_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("存入失败");
            binding.tvOrderResult.setText("存入失败");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.plLineTwo.setIsComplete(true);
        }
        // Binding the order here is what lets the detail button read orderId later through
        // binding.getItem().
        binding.setItem(order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so listeners get a state-false event each
        // time the page becomes visible.
        state(false);
    }

    public void state(boolean isState) {
        // The position comes from the launching intent and is 0 when the extra is absent.
        if (!isState)
            RxBus.post(new TBOrderStateEvent(false, getIntent().getIntExtra("position", 0)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_consult:
                ConsultSource source = new ConsultSource("#", "订单详情页", "detail");
                Unicorn.openServiceActivity(TbOrderDetailActivity.this, "我的客服", source);
                break;
            case R.id.btn_detail:
                if (binding.getItem() != null) {
                    // Opens the Taobao order page built from the bound order's orderId. Nothing
                    // happens before an order has been bound.
                    TaobaoActivity.start(v.getContext(), TaobaoUrl.makeOrderUrl(binding.getItem().orderId));
                }
                break;
            case R.id.img_shensu:
                if (!TextUtils.isEmpty(this.url)) {
                    // url is non-empty only after cunData, which runs only for a non-null order,
                    // so mOrder is set by the time this line runs.
                    WebViewActivity.startTurnBrand(this, "", this.url, mOrder.id + "");
                }
                break;
        }
    }

    private void initOrdersGuideBanner(TbOrderComplaint orderComplaint) {
        // Overwrites the cached banner each time a status-14 order loads, so later opens show the
        // latest image and link.
        Prefs.apply("ORDERS_GUIDE_BANNER", new Gson().toJson(orderComplaint));
    }
}
