package com.gallelix.supertao.ui.supershare;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityMineShareBinding;
import com.gallelix.supertao.retrofit.main.ShareUserInfo;

import ezy.lite.util.ContextUtil;
import ezy.widget.adapter.TabsAdapter;

/**
 * The user's own sharing: rate, read and share totals (passed as "user_info", else fetched) over
 * two tabs of shared articles, ongoing and expired. Each total opens its statistics screen.
 */
public class MineShareActivity extends BaseActivity implements View.OnClickListener {
    ActivityMineShareBinding binding;
    ShareUserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_share);
        binding.setOnClick(this);
        Fragment[] fragments = {ArticleStatusFragment.newInstance(1), ArticleStatusFragment.newInstance(2)};
        String[] titles = {"进行中", "已过期"};
        binding.tabs.setupWithViewPager(binding.pager);
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments, titles));
        mUserInfo = (ShareUserInfo) getIntent().getSerializableExtra("user_info");
        if (mUserInfo != null) {
            binding.setItem(mUserInfo);
        } else {
            API.main().getShareUserInfo().compose(transform()).subscribe(result -> {
                mUserInfo = result.data;
                binding.setItem(mUserInfo);
            });
        }
    }

    void statistics(int type, String data) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("data", data);
        ContextUtil.startActivity(this, MineStatisticsActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v == binding.imgRedPacketEntrance) {
            Route.go(v.getContext(), "http://www.app.example/?act=m_supershare&op=rule");
        } else if (v == binding.rateCountLayout) {
            statistics(0, mUserInfo == null ? null : mUserInfo.total_rate);
        } else if (v == binding.readCountLayout) {
            statistics(1, mUserInfo == null ? null : "" + mUserInfo.readed_count);
        } else if (v == binding.shareCountLayout) {
            statistics(2, mUserInfo == null ? null : "" + mUserInfo.shared);
        }
    }
}
