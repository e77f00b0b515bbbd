/*
 * Shows the detail screen for one order, taken from a TBOrder passed in the intent or fetched by
 * id, and sets icons, labels and progress lines from the order's status code. A passed-in order
 * wins over an id, and with neither the screen closes. For status 14 it first requests the guide
 * banner and stores it in Prefs as JSON. cunData then uses a Prefs flag to choose between a
 * bundled background and the stored banner image, and sets url for the complaint tap. setItem
 * listens for TBOrderStateEvent on RxBus for the activity's lifetime, and onResume posts a
 * false-state event carrying the intent's position.
 */
package com.gallelix.supertao.ui.order;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityTbOrderDetailBinding;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.v2.order.TbOrderComplaint;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.RxBus;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

public class TbOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTbOrderDetailBinding binding;
    /**
     * Replaced in onCreate by the intent extra, which may be null, and again after a successful
     * fetch; the complaint tap reads its id.
     */
    private TBOrder mOrder = new TBOrder();
    /**
     * Stays empty until cunData sets it, and the complaint tap does nothing while it is empty.
     */
    private String url = "";
    /**
     * Banner link from the latest response; only cunData's first-visit branch copies it into url.
     */
    private String firstUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tb_order_detail);
        // The immersive status bar is skipped only on Vivo ROMs running below Android M (API 23).
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        String id = getIntent().getStringExtra("id");
        mOrder = getIntent().getParcelableExtra("orderitem");
        // When both extras are present the order is used, the id is ignored and no request is
        // made.
        if (TextUtils.isEmpty(id) && mOrder == null) {
            finish();
        } else if (mOrder != null) {
            setItem(mOrder);
        } else if (!TextUtils.isEmpty(id)) {
            getOrderDetail(id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included; false means the order screen is not
        // closed.
        state(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                // getItem stays null until setComonData has bound an order, so taps made before
                // loading are ignored.
                if (binding.getItem() != null) {
                    TaobaoActivity.start(v.getContext(), TaobaoUrl.makeOrderDetailUrl(binding.getItem().orderId));
                }
                break;
            case R.id.btn_consult:
                Unicorn.openServiceActivity(this, "我的客服", new ConsultSource("#", "订单详情页", "detail"));
                break;
            case R.id.img_shensu:
                if (!TextUtils.isEmpty(url)) {
                    // The order id is turned into a string by concatenation before it is passed
                    // on.
                    WebViewActivity.startTurnBrand(this, "", url, mOrder.id + "");
                }
                break;
        }
    }

    //抽取客服 顾问投诉 的数据
    private void initOrdersGuideBanner(TbOrderComplaint tbOrderComplaint) {
        // Stored as JSON under the key that cunData's later-visit branch reads back.
        Prefs.apply("ORDERS_GUIDE_BANNER", new Gson().toJson(tbOrderComplaint));
    }

    private void setItem(TBOrder order) {
        // The click handler is attached before the null check, so the buttons get a listener even
        // without an order.
        binding.setOnClick(this);
        if (order == null) return;

        // Only status 14 waits on the banner request before showing content. If that request
        // returns no data or fails, the order is drawn without the banner.
        if (order.status == 14) {//存入失败
            API.main().ordersGuideBanner()
                    .compose(new API.Transformer<Result<TbOrderComplaint>>(this)
                            .error((context, error) -> {
                                // A failed banner request still reveals the content and draws the
                                // order without the banner.
                                binding.loading.showContent();
                                setComonData(order);
                            }))
                    .subscribe(result -> {
                        binding.loading.showContent();
                        if (result.data == null) {
                            setComonData(order);
                            return;
                        }
                        // Kept before cunData runs so that its first-visit branch has the link to
                        // copy.
                        firstUrl = result.data.url;
                        //抽取客服 顾问投诉 的数据
                        initOrdersGuideBanner(result.data);
                        // cunData runs after the banner is stored, so its later-visit branch reads
                        // the JSON just written.
                        setComonData(order);
                        //初始化 投诉引导的数据
                        cunData();
                    });
        } else {
            binding.loading.showContent();
            setComonData(order);
        }
        // Each setItem call adds a subscription, ended by bindToLifecycle. A true event calls
        // state(true), which by the rule in state posts nothing, so it does not echo back.
        RxBus.ofType(TBOrderStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (event.state) state(true);
                });
    }

    /**
     * Posts only when isclosed is false, carrying the intent's "position" (0 when it is absent).
     */
    public void state(boolean isclosed) {
        if (!isclosed) {
            RxBus.post(new TBOrderStateEvent(false, getIntent().getIntExtra("position", 0)));
        }
    }

    /**
     * Handles status 0, 1, 2, 3, 4, 5 and 14; any other code keeps the layout defaults and is only
     * bound. For example, status 2 with an empty gid gets the record-failed label, and with a gid
     * the order-closed label.
     */
    private void setComonData(TBOrder order) {
        if (order.status == 0) {//未入账/待审核
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            binding.tvDepositMoney.setText("未存入");
            binding.txtStatus.setTextSize(14f);
        } else if (order.status == 1) {//已入账
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_successful);
            binding.tvDepositMoney.setText("已存入");
            binding.tvOrderResult.setText("已存入");
            binding.txtStatus.setTextSize(16f);
            binding.txtStatus.getPaint().setFakeBoldText(true);
            // Status 1 and 4 colour the first line with auditState and complete the second; status
            // 14 uses colorPrimaryDark instead.
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (order.status == 2) {//关闭
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            if (TextUtils.isEmpty(order.gid)) {//未下单
                binding.tvRecordOrder.setText("记录失败");
            } else {
                binding.tvRecordOrder.setText("订单关闭");
            }
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
        } else if (order.status == 3) {
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            if (TextUtils.isEmpty(order.gid)) {//未下单
                binding.txtStatus.setTextSize(14f);
            }
        } else if (order.status == 4) {//审核未通过
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("无效");
            binding.tvOrderResult.setText("存入无效");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.auditState));
            binding.plLineTwo.setIsComplete(true);
        } else if (order.status == 5) {//待存入/待审核
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_shen);
            binding.tvDepositMoney.setText("待存入");
            binding.txtStatus.setTextSize(14f);
        } else if (order.status == 14) {//存入失败
            binding.imgRecordOrder.setImageResource(R.mipmap.ic_order_detail_qian);
            binding.imgOrderResult.setImageResource(R.mipmap.ic_details_audit_failure);
            binding.tvDepositMoney.setText("存入失败");
            binding.tvOrderResult.setText("存入失败");
            binding.plLineOne.setCompleteColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.plLineTwo.setIsComplete(true);
        }
        // Bound last, so binding.getItem() is non-null once any status branch has run.
        binding.setItem(order);
    }

    private void cunData() {
        // The flag has three states: empty for a first visit, the marker string for later visits,
        // or any other value, which matches neither branch and leaves the image as the layout has
        // it.
        String openUrl = Prefs.get("OPEN_FIRST_TB_ORDER_DETAIL", "");
        if (TextUtils.isEmpty(openUrl)) {
            url = firstUrl;
            LogUtil.e("-------------------e----url1==" + url);
            // Writing the marker sends every later visit into the second branch.
            Prefs.apply("OPEN_FIRST_TB_ORDER_DETAIL", "isFirstOpenAvtivity");
            binding.imgShensu.setVisibility(View.VISIBLE);
            // A first visit shows the bundled drawable rather than the server's image.
            binding.imgShensu.setBackground(getResources().getDrawable(R.mipmap.bg_tb_order_detail));
        } else if (openUrl.equals("isFirstOpenAvtivity")) {
            // The default "null" parses to null with Gson, so a missing key falls to the GONE
            // branch.
            TbOrderComplaint tbOrderComplaint = new Gson().fromJson(Prefs.get("ORDERS_GUIDE_BANNER", "null"), TbOrderComplaint.class);
            if (tbOrderComplaint != null) {
                url = tbOrderComplaint.url;
                LogUtil.e("-------------------e----url2==" + url);
                if (!TextUtils.isEmpty(tbOrderComplaint.image)) {
                    binding.imgShensu.setVisibility(View.VISIBLE);
                    // Loaded with the application context from Global.context().
                    Glide.with(Global.context()).load(tbOrderComplaint.image).into(binding.imgShensu);
                } else {
                    binding.imgShensu.setVisibility(View.GONE);
                }
            } else {
                binding.imgShensu.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Error shows the loading view's error state, a null payload shows its empty state, and only
     * data goes on to setItem.
     */
    void getOrderDetail(String orderId) {
        API.Transformer<Result<TBOrder>> transformer = new API.Transformer<Result<TBOrder>>(this)
                .error((context, error) -> binding.loading.showError());
        API.main().tbOrderDetail(orderId)
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data == null) {
                        binding.loading.showEmpty();
                    } else {
                        binding.loading.showContent();
                        if (result.data != null) {
                            // Replaced so the complaint tap uses the fetched order's id.
                            mOrder = result.data;
                            // The amount views are swapped only on this fetched path, not when the
                            // order comes from the intent.
                            binding.txtNoAmount.setVisibility(View.GONE);
                            binding.txtHasAmount.setVisibility(View.VISIBLE);
                            setItem(result.data);
                        }
                    }
                });
    }
}
