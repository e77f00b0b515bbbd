/*
 * Shows free-order orders in a four-tab pager, one OrderFragment per status filter 0 to 3: all, in
 * progress, failed and succeeded, going by the tab titles. Pages are built fresh and then replaced
 * by any the child fragment manager has kept, and the same array feeds both the tab listener and
 * the adapter. Selecting a tab refreshes that page.
 */
package com.gallelix.supertao.ui.miandan.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.MdFragmentMineBinding;

import ezy.widget.adapter.TabsAdapter;

public class MineFragment extends BaseFragment {

    MdFragmentMineBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.md_fragment_mine, container, false);

        // The value passed to with is the status filter sent to the server, and position i is also
        // tab i, so keep this aligned with titles.
        Fragment[] fragments = {
            new OrderFragment().with(0),
            new OrderFragment().with(1),
            new OrderFragment().with(2),
            new OrderFragment().with(3),
        };
        String[] titles = {"全部", "进行中", "免单失败", "免单成功"};
        // After a restore the pager shows the pages its manager kept, so the tabs refresh those.
        for (int i = 0; i < fragments.length; i++) {
            // On a first creation the child manager is empty, so this misses and the new fragment
            // stays.
            Fragment kept = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            if (kept != null) {
                fragments[i] = kept;
            }
        }

        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting tab i calls onRefresh on fragments[i], so switching to a status
                // reloads that page.
                OrderFragment fragment = (OrderFragment) fragments[tab.getPosition()];
                fragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The child fragment manager owns the pages, which is why a recreated MineFragment can
        // find them again by tag.
        binding.pager.setAdapter(new TabsAdapter(getChildFragmentManager(), fragments, titles));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
