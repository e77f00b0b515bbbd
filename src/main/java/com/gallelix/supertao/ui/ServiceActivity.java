/*
 * Customer-service menu screen. Its layout's click handler is bound to this activity, and onClick
 * dispatches on view id: the Unicorn chat, the about screen, the help web page, or a dialog
 * showing the service phone number. Ids not listed fall out of the switch and do nothing.
 */
package com.gallelix.supertao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityServiceBinding;
import com.gallelix.supertao.ui.main.AboutActivity;
import com.gallelix.supertao.util.DialogUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import ezy.lite.util.ContextUtil;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityServiceBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_customer_service:
                // Opens the same Unicorn chat as the help screen, but tagged with a "service"
                // consult source instead of "home".
                Unicorn.openServiceActivity(this, "我的客服", new ConsultSource("#", "超级淘服务", "service"));
                break;
            case R.id.txt_about:
                ContextUtil.startActivity(this,AboutActivity.class);
                break;
            case R.id.txt_question:
                ContextUtil.startActivity(this,HelpActivity.class);
                break;
            case R.id.txt_service:
                DialogUtil.alert(v.getContext(), "0755-00000000", null);// 点击电话号码，输入Dialog
                break;
        }
    }
}
