/*
 * Builds a two-tab pager of InviteFragment lists, configured with tabs 1 and 2, under a TabLayout.
 * Pages are created fresh and then swapped for any instances the child fragment manager still
 * holds, so the tab listener and the adapter share one array. Selecting a tab makes that page call
 * onRefresh.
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
import com.gallelix.supertao.databinding.MdFragmentFriendBinding;

import ezy.widget.adapter.TabsAdapter;

public class FriendFragment extends BaseFragment {

    MdFragmentFriendBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.md_fragment_friend, container, false);

        // Index i here is tab position i and pairs with titles[i], so both arrays must stay the
        // same length and order.
        Fragment[] fragments = {
            new InviteFragment().with(1),
            new InviteFragment().with(2),
        };
        String[] titles = {"参与的", "未参与的"};
        // After a restore the pager shows the pages its manager kept, so the tabs refresh those.
        for (int i = 0; i < fragments.length; i++) {
            // The lookup key combines R.id.pager with the index, so giving the pager another id
            // would find nothing and leave the new pages in place.
            Fragment kept = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            if (kept != null) {
                fragments[i] = kept;
            }
        }

        binding.tabs.setupWithViewPager(binding.pager);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection calls onRefresh on the chosen page instead of just showing what
                // it loaded before.
                InviteFragment fragment = (InviteFragment) fragments[tab.getPosition()];
                fragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter gets the child manager, so the pages live inside this fragment and are
        // restored with it, which the tag lookup above relies on.
        binding.pager.setAdapter(new TabsAdapter(getChildFragmentManager(), fragments, titles));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
