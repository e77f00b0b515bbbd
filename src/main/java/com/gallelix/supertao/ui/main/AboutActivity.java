/*
 * Shows an about screen with a fixed version label, and turns two button clicks into web pages.
 * The binding's click handler is this activity, so every bound click arrives in onClick and is
 * dispatched by view id.
 */
package com.gallelix.supertao.ui.main;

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

    public static final String URI_UNDERSTAND = "https://web.example/?act=about&op=know";
    public static final String URI_USER_FEEDBACK = "https://web.example/?act=about&op=course";

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setOnClick(this);

        try {
            // The version label is a hard-coded literal. Any exception from setting it is only
            // printed, so the screen still opens.
            binding.txtVersionNumber.setText("V1.10.40");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_understand:
                // A custom analytics event is sent before the page opens, and only for this
                // button.
                StatService.trackCustomEvent(v.getContext(), "aboutsupertao_knowsupertao", "CLICK");
                // The page opens with an empty title at URI_UNDERSTAND.
                WebViewActivity.start(this, "", URI_UNDERSTAND);
                break;
            case R.id.btn_course:
                // The course button opens URI_USER_FEEDBACK under the title "详细教程". Clicks from
                // any other id fall through and do nothing.
                WebViewActivity.start(this, "详细教程", URI_USER_FEEDBACK);
                break;
        }
    }


}
