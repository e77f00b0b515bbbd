/*
 * A help and feedback hub. On opening it loads customer-service info and shows its time text on
 * the hotline row. Each row tap first records a StatService custom event, then opens online chat,
 * a web page, another activity, or a dialog with the hotline number. service stays null until the
 * request returns data, so the hotline dialog falls back to a placeholder number until then.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityServiceBinding;
import com.gallelix.supertao.retrofit.v2.ManualService;
import com.gallelix.supertao.ui.dialog.DialogUtil;
import com.gallelix.supertao.ui.HelpActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityServiceBinding binding;
    /**
     * Read by the hotline case in onClick; null until getServiceInfo receives non-null data.
     */
    private ManualService service;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service);
        binding.setOnClick(this);
        getServiceInfo();
    }

    private void getServiceInfo() {
        API.main().manualService()
                .compose(transform())
                .subscribe(result -> {
                    // Null data leaves both service and the hotline row unchanged.
                    if (result.data == null) return;
                    service = result.data;
                    // Concatenating with an empty string turns time into text, whatever its
                    // declared type.
                    binding.txtService.setValue(result.data.time + "");
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_customer_service:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_onlineservice", "CLICK");
                // Opens the Unicorn chat screen titled 我的客服, with a ConsultSource whose source is
                // "#", title 超级淘服务 and extra "service".
                Unicorn.openServiceActivity(this, "我的客服",
                        new ConsultSource("#", "超级淘服务", "service"));
                break;
            case R.id.txt_feedback:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_opinionfeedback", "CLICK");
                Route.go(v.getContext(), "http://shop.example/?act=kf&op=suggestion");
                break;
            case R.id.txt_agreement:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_agreement", "CLICK");
                Route.go(v.getContext(), "http://shop.example/?act=v2_my&op=agreement");
                break;
            case R.id.txt_about:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_aboutsupertao", "CLICK");
                ContextUtil.startActivity(this, AboutActivity.class);
                break;
            case R.id.txt_service:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_hotline", "CLICK");
                // Falls back to the placeholder number when the info has not loaded or its tel is
                // empty.
                if (service == null || TextUtils.isEmpty(service.tel))
                    DialogUtil.alert(v.getContext(), "000-00000000", null);
                else
                    DialogUtil.alert(v.getContext(), service.tel, null);
                break;
            case R.id.txt_question:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_helpcenter", "CLICK");
                ContextUtil.startActivity(this, HelpActivity.class);
                break;
        }
    }
}
