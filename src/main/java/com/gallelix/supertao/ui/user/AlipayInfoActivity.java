/*
 * Shows the bound Alipay account from Global.info() and offers a button to replace it. When no
 * account is stored, it hands over to AlipayEditActivity at once. onResume rebinds, so a change
 * made in the edit screen appears on return.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityAlipayInfoBinding;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;

public class AlipayInfoActivity extends BaseActivity {

    private ActivityAlipayInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay_info);

        // finish() does not end onCreate, so the edit button below is still wired on the closing
        // screen.
        if (TextUtils.isEmpty(Global.info().cashAccount)) {
            ContextUtil.startActivity(this, AlipayEditActivity.class);
            finish();
        }

        binding.btnEdit.setOnClickListener(v -> {
            StatService.trackCustomEvent(v.getContext(), "myalipay_replacealipay", "CLICK");
            AlipayEditActivity.startType(this, false, false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.setItem(Global.info());
    }
}
