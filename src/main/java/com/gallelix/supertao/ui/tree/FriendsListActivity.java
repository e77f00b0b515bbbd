/*
 * Shows the friend list and the friend ranking as two tabs over a pager. It also plays a floating
 * "+amount" label when something is collected from a friend's tree. The fragments are made before
 * the tab bar is bound to the pager. That label is driven by TreeListIndexEvent posted on RxBus.
 * The event gives the collected item and the screen position where the label should appear. The
 * subscription is dropped on DESTROY, so events stop reaching this screen once it is gone.
 */
package com.gallelix.supertao.ui.tree;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityFriendsListBinding;
import com.gallelix.supertao.event.TreeListIndexEvent;
import com.gallelix.supertao.retrofit.main.TreeCollected;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;

public class FriendsListActivity extends BaseActivity implements View.OnClickListener{

    private ActivityFriendsListBinding binding;
    /**
     * Tab titles, in the same order as the fragments added in initFragments.
     */
    private String[] mTitles = {"好友列表", "好友排行"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_list);
        binding.setOnClick(this);
        initFragments();

        // mFragments must already be filled here, because the tabs and pager take their pages from
        // it.
        binding.tabs.setViewPager(binding.pager, mTitles, this, mFragments);
        binding.tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Hides the message badge on the tab the user has just chosen.
                binding.tabs.hideMsg(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        RxBus.ofType(TreeListIndexEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if(event.item!=null){
                        // Events with no collected value are ignored, so no empty "+null" label is
                        // shown.
                        if(event.item.collectedValue==null)return;
                        if(event.startPosition.length==0)return;
                            LogUtil.e("TreeIndex---->"+event.startPosition[0]+"----"+event.startPosition[1]);
                        // startPosition is read at indexes 0 and 1, so it must hold an x and a y.
                        showStealRedbag(event.item,event.startPosition);
                    }
                });
    }

    private void initFragments() {
        mFragments.add(new FriendsListFragment());
        mFragments.add(new FriendsRankingFragment());
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Places the label so that its right edge sits 40 dp to the right of src[0] and 35 dp above
     * src[1]. It then floats up 30 dp over 1 s and hides itself.
     */
    void showStealRedbag(TreeCollected tree, int[] src){
        if (tree != null) {
            binding.txtOpenRedbagAmount.setVisibility(View.VISIBLE);
            // Type 1 shows green and type 2 shows yellow. Any other type keeps the colour and text
            // left from the last label.
            if(tree.type==1){
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#a8ff7e"));
                binding.txtOpenRedbagAmount.setText("+"+tree.collectedValue);
            }else if(tree.type==2){
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#feee5a"));
                binding.txtOpenRedbagAmount.setText("+"+tree.collectedValue);
            }
            // The text width is measured so that it can be subtracted below to right-align the
            // label. For example, with src[0] = 300 px, 40 dp = 120 px and a 60 px text, the label
            // starts at x = 360.
            int textWidth = Utils.measureTextWidth(binding.txtOpenRedbagAmount.getText().toString().trim());
            LogUtil.e("+++++++--------binding.txtOpenRedbagAmount.getWidth()--"+textWidth);

            binding.txtOpenRedbagAmount.setTranslationX(src[0] + Device.dp2px(40f)-textWidth);
            binding.txtOpenRedbagAmount.setTranslationY(src[1]  - Device.dp2px(35f));
            // Alpha is reset to fully opaque before each run, so the label shows at full strength
            // however the last one ended.
            binding.txtOpenRedbagAmount.setAlpha(1f);
            binding.txtOpenRedbagAmount.animate()
                    .translationYBy(Device.dp2px(-30f))
                    .alpha(1f)
                    .setDuration(1000)
                    .withEndAction(() -> binding.txtOpenRedbagAmount.setVisibility(View.GONE))
                    .start();
        }
    }
}
