/*
 * Builds the service and help screen. Each entry records a click event with StatService, then
 * opens the help page, the about page, a customer-service chat, a routed page or a phone-number
 * alert. On creation it asks the server for the hotline details, and the reply fills the service
 * field and the service-time label. Until a reply with data arrives, the hotline entry falls back
 * to a fixed number.
 */
package com.gallelix.supertao.ui.v2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityServiceV2Binding;
import com.gallelix.supertao.retrofit.v2.ManualService;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.main.AboutActivity;
import com.gallelix.supertao.util.DialogUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;

/**
 * V2:服务
 */
public class ServiceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityServiceV2Binding binding;
    /**
     * This stays null until getServiceInfo receives a reply with data, and onClick reads it, so
     * every use checks for null first.
     */
    ManualService service;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_v2);
        binding.setOnClick(this);
        // The request is asynchronous, so the screen can be used before service is set.
        getServiceInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_question:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_helpcenter", "CLICK");
                ContextUtil.startActivity(this, HelpActivity.class);
                break;
            case R.id.btn_customer_service:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_onlineservice", "CLICK");
                // Opens the chat screen through Unicorn with a consult source built from fixed
                // titles.
                Unicorn.openServiceActivity(this, "我的客服", new ConsultSource("#", "超级淘服务", "service"));
                break;
            case R.id.txt_service:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_hotline", "CLICK");
                // An empty tel also takes the fallback branch, so the alert never shows a blank
                // number.
                if (service != null && !TextUtils.isEmpty(service.tel)){
                    DialogUtil.alert(v.getContext(), service.tel, null);
                } else {
                    DialogUtil.alert(v.getContext(), "000-0000-0000", null);
                }
                break;
            case R.id.txt_about:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_aboutsupertao", "CLICK");
                ContextUtil.startActivity(this, AboutActivity.class);
                break;
            case R.id.txt_feedback:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_opinionfeedback", "CLICK");
                // Route.go gets a fixed address instead of an activity class, so Route decides
                // which page opens.
                Route.go(v.getContext(), "http://app.example/?act=kf&op=suggestion");
                break;
            case R.id.txt_agreement:
                StatService.trackCustomEvent(v.getContext(), "feedbackandhelp_agreement", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=v2_my&op=agreement");
                break;
        }
    }

    void getServiceInfo(){
        API.main().manualService()
                .compose(transform())
                .subscribe(result -> {
                    // A reply with no data is ignored and service keeps its earlier value; time is
                    // joined with an empty string so that setValue receives text.
                    if (result.data != null){
                        service = result.data;
                        binding.txtService.setValue(service.time + "");
                    }
                });
    }
}
