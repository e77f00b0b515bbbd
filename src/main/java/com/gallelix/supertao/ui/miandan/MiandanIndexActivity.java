/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing them,
 * not by replacing them, so each fragment keeps its views. onCreate builds the four custom tab
 * views, shows tab 0 and then listens for tab selection to swap fragments and update the title and
 * the rules link. An intent extra can select another tab after a short delay. A creation event of
 * type 0 on RxBus selects the second tab, and that subscription ends when the activity is
 * destroyed.
 */
package com.gallelix.supertao.ui.miandan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.MdActivityIndexBinding;
import com.gallelix.supertao.databinding.MdTabitemMainBinding;
import com.gallelix.supertao.ui.miandan.fragment.FriendFragment;
import com.gallelix.supertao.ui.miandan.fragment.IndexFragment;
import com.gallelix.supertao.ui.miandan.fragment.MineFragment;
import com.gallelix.supertao.ui.miandan.fragment.TokenFragment;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.LogUtil;

public class MiandanIndexActivity extends BaseActivity implements View.OnClickListener {
    MdActivityIndexBinding binding;
    /**
     * Indexed by tab position in the same order as the addTab calls; ensureTab may replace an
     * entry with the fragment the manager already holds.
     */
    Fragment[] mFragments = {new IndexFragment(), new MineFragment(), new FriendFragment(), new TokenFragment()};
    /**
     * Tab to select at startup, read from the current_poi extra; 0 keeps the first tab.
     */
    int mTab = 0;

    /**
     * Prefers a fragment the FragmentManager already holds under the tab's tag, for example after
     * recreation, and writes it back into mFragments so later calls agree. For tab 2 the tag ends
     * in ":2".
     */
    private Fragment ensureTab(FragmentManager fm, int containerViewId, int tabIndex) {
        String tag = "ezy:tabs:" + containerViewId + ":" + tabIndex;
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = mFragments[tabIndex];
        } else if (fragment != mFragments[tabIndex]) {
            mFragments[tabIndex] = fragment;
        }
        return fragment;
    }

    /**
     * Hides and then shows inside one transaction. With from equal to to, as in onCreate's 0, 0
     * call, a fragment not yet added is only added, and an added one is hidden and then shown
     * again.
     */
    public Fragment showTab(FragmentManager fm, int containerViewId, int fromTabIndex, int toTabIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment lastFragment = ensureTab(fm, containerViewId, fromTabIndex);
        if (lastFragment != null && lastFragment.isAdded()) {
            lastFragment.setMenuVisibility(false);
            lastFragment.setUserVisibleHint(false);
            ft.hide(lastFragment);
        }
        Fragment currentFragment = ensureTab(fm, containerViewId, toTabIndex);
        if (!currentFragment.isAdded()) {
            // Uses the same tag format that ensureTab looks up, so a recreated activity reuses
            // this fragment instead of adding a second copy.
            ft.add(containerViewId, currentFragment, "ezy:tabs:" + containerViewId + ":" + toTabIndex);
            currentFragment.setMenuVisibility(true);
            currentFragment.setUserVisibleHint(true);
        } else {
            currentFragment.setMenuVisibility(true);
            currentFragment.setUserVisibleHint(true);
            ft.show(currentFragment);
        }
        // Allows the switch even after state has been saved, but that switch is then not restored.
        ft.commitAllowingStateLoss();
        return currentFragment;
    }

    /**
     * Tabs are appended in call order, which fixes the positions that mFragments and onTabSelected
     * rely on.
     */
    private void addTab(CharSequence text, @DrawableRes int icon) {
        MdTabitemMainBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.md_tabitem_main, null, false);
        item.icon.setImageResource(icon);
        item.text1.setText(text);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(item.getRoot()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.md_activity_index);
        binding.setOnClick(this);
        mTab = getIntent().getIntExtra("current_poi", 0);
        LogUtil.e("免单首页----------------------------------");
        addTab("三人免单", R.drawable.md_tab_index_selector);
        addTab("我的免单", R.drawable.md_tab_mine_selector);
        addTab("好友免单", R.drawable.md_tab_friend_selector);
        addTab("免单口令", R.drawable.md_tab_token_selector);
        // The selection listener is registered after this call, so tab 0 is shown here directly.
        showTab(getSupportFragmentManager(), R.id.body, 0, 0);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Last shown position, which the next switch needs to know which fragment to hide; it
            // starts at 0 to match the showTab call above.
            int mCurrentTab = 0;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Utils.hideKeyword(binding.getRoot());
                showTab(getSupportFragmentManager(), R.id.body, mCurrentTab, tab.getPosition());
                mCurrentTab = tab.getPosition();
                // The rules link is hidden on every switch and shown again only for position 0.
                binding.tvPlayRules.setVisibility(View.GONE);
                if (tab.getPosition() == 0) {
                    binding.tvPlayRules.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("三人免单");
                } else if (tab.getPosition() == 1) {
                    binding.tvTitle.setText("我的免单");
                } else if (tab.getPosition() == 2) {
                    binding.tvTitle.setText("好友免单");
                } else if (tab.getPosition() == 3) {
                    binding.tvTitle.setText("免单口令");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (mTab != 0) {
            // The selection is posted 100 ms later on the root view; selecting runs onTabSelected,
            // which switches the fragment and the title.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tabs.getTabAt(mTab).select();
                }
            }, 100);
        }
        // 收到 type 为 0 的创建订单事件时切换到“我的免单”
        RxBus.ofType(MiandanCreateOrderEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    // Events with any other type are ignored here.
                    if (event.type == 0) {
                        binding.tabs.getTabAt(1).select();
                    }
                });
    }

    /**
     * Hides the soft keyboard through the back button's view after the activity has been asked to
     * finish.
     */
    @Override
    public void finish() {
        super.finish();
        KeyboardUtil.hide(binding.btnBack);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Opens the play-rules web page through Route with a fixed address.
            case R.id.tv_play_rules:
                Route.go(view.getContext(), "http://rules.example/?act=three_free&op=rule");
                break;
        }
    }
}
