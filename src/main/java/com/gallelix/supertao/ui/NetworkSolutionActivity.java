/*
 * Shows the static network-solution layout through data binding. It sets no listeners and loads no
 * data, so the screen has no behaviour beyond its layout.
 */
package com.gallelix.supertao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityNetworkSolutionBinding;

public class NetworkSolutionActivity extends BaseActivity {
    private ActivityNetworkSolutionBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_solution);
    }
}
