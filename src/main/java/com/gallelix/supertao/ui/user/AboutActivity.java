/*
 * Shows the about screen with a version label and opens two help pages in the in-app web view. The
 * layout's buttons all report to onClick, which chooses the page by view id. Only the second
 * button also records a custom analytics event.
 */
package com.gallelix.supertao.ui.user;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityAboutBinding;
import com.gallelix.supertao.ui.WebViewActivity;
import com.tencent.stat.StatService;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding binding;
    /**
     * Despite its name, this address is used for the "详细教程" tutorial button.
     */
    public static final String URI_USER_FEEDBACK = "https://tao.app.example/?act=about&op=course";

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setOnClick(this);
        try {
            // The version label is a fixed literal, not read from the installed package.
            binding.txtVersionNumber.setText("V3.2.0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than these two cases are ignored.
        switch (v.getId()) {
            case R.id.btn_course:
                WebViewActivity.start(this, "详细教程", URI_USER_FEEDBACK);
                break;
            case R.id.btn_understand:
                StatService.trackCustomEvent(v.getContext(), "aboutsupertao_knowsupertao", "CLICK");
                WebViewActivity.start(this, "","http://tao.app.example/?act=v2_my&op=course");
                break;
        }
    }
}
