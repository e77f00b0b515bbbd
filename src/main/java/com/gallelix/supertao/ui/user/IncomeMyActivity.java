/*
 * Shows the user's income summary and links to withdrawal, an income-rate guide and a detailed
 * income list. An empty IncomeMy is bound first so the layout has an item before any response
 * arrives. The summary is refetched on every onResume, so returning from another screen shows
 * fresh figures. The withdrawal button and the detail menu item each log a StatService click event
 * before opening their screen.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityIncomeBinding;
import com.gallelix.supertao.retrofit.user.IncomeMy;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Param;

public class IncomeMyActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIncomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        // Gives the toolbar a white background on this screen.
        getToolbar().setBackgroundResource(R.color.textWhite);
        binding.setItem(new IncomeMy());
        binding.setOnClick(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, and replaces the bound item with
        // result.data, which can be null.
        API.user().incomeMy().compose(transform()).subscribe(result -> {
            binding.setItem(result.data);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ascension_rate:
                // Guards against result.data having replaced the placeholder with null.
                if (binding.getItem() != null) {
                    Route.go(v.getContext(), binding.getItem().guideIncomeRateUrl);
                }
                break;
            case R.id.btn_cashing:
                StatService.trackCustomEvent(v.getContext(), "myincome_withdrawals", "CLICK");
                ContextUtil.startActivity(this, CashApplyActivity.class);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unhandled item ids return false so other handlers can process them.
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_income:
                StatService.trackCustomEvent(this, "myincome_detailed", "CLICK");
                ContextUtil.startActivity(this, v2FunListActivity.class, Param.bundle(2));
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.income, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
