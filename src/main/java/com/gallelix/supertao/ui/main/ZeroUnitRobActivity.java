/*
 * Shows a static info screen with a fixed version label and three buttons. Two of the buttons only
 * show a toast, and the third opens the tutorial page in the in-app web view.
 */
package com.gallelix.supertao.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityZeroUnitRobBinding;
import com.gallelix.supertao.ui.WebViewActivity;

import ezy.lite.util.UI;

public class ZeroUnitRobActivity extends BaseActivity implements View.OnClickListener {

    private ActivityZeroUnitRobBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zero_unit_rob);

        binding.setOnClick(this);

        // Any exception from setting the label is printed and swallowed, so the screen still
        // opens.
        try {
            binding.txtVersionNumber.setText("超级淘 V1.10.40");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlisted view ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.btn_understand:
                UI.showToast(this, "了解超级淘");
                break;
            case R.id.btn_course:
                WebViewActivity.start(this, "详细教程", "http://www.shop.example/?act=about");
                break;
            case R.id.btn_user_feedback:
                UI.showToast(this, "用户反馈");
                break;
        }
    }
}
