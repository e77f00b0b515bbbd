package com.gallelix.supertao.browser.taobao;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.JumpData;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.MtaoLayoutJumpingBinding;

/**
 * Screen form of the jumping prompt: shows the JumpData given as "jump" for three seconds.
 */
public class JumpingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MtaoLayoutJumpingBinding binding = DataBindingUtil.setContentView(this, R.layout.mtao_layout_jumping);
        JumpData jump = getIntent().getParcelableExtra("jump");
        binding.setItem(jump == null ? new JumpData() : jump);
        binding.getRoot().postDelayed(this::finish, 3000);
    }
}
