/*
 * Opens from a successful appeal edit and shows the phone string from the txtPhone extra. It posts
 * a PhoneShensuEvent on RxBus so that subscribers get the number. Submit returns RESULT_OK to the
 * caller and finishes.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityPhoneShensuBinding;
import com.gallelix.supertao.util.RxBus;

/**
 * 在线申诉
 */

public class PhoneShensuAcctivity extends BaseActivity implements View.OnClickListener {

    ActivityPhoneShensuBinding binding;
    String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_shensu);
        binding.setOnClick(this);
        phone = getIntent().getStringExtra("txtPhone");
        // With an empty or missing extra, no event is posted and the field stays blank.
        if (!TextUtils.isEmpty(phone)) {
            RxBus.post(new PhoneShensuEvent(phone));
            binding.txPhone.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The RESULT_OK is read by the caller's onActivityResult.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
