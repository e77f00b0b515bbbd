/*
 * Hosts MyReceiptsFragment in the fl_receipts container of a data-bound layout. The activity
 * registers itself as the layout's click handler, but its switch has no cases, so clicks reach it
 * and do nothing.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityMyReceiptsBinding;

import ezy.lite.util.FragmentUtil;

public class MyReceiptsActivity extends BaseActivity implements View.OnClickListener{
    private ActivityMyReceiptsBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_receipts);
        binding.setOnClick(this);
        FragmentUtil.add(this, R.id.fl_receipts, MyReceiptsFragment.class);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
