/*
 * Shows a two-page guide in a ViewPager and closes via a button on each page. Both pages are built
 * by the inner adapter from the parallel backImage and backBottom arrays, indexed by page
 * position. Page 0 shows the receipt prompt with a slide-in animation and the right switch, while
 * page 1 shows only the left switch. The arrow buttons move the pager through the activity's
 * binding.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityStrategyBinding;
import com.gallelix.supertao.databinding.ItemStrategyPageBinding;

import ezy.lite.util.Device;

public class StrategyActivity extends BaseActivity {

    private ActivityStrategyBinding binding;

    /**
     * getCount reads only this array's length, so backBottom must be at least as long or
     * instantiateItem throws when indexing it.
     */
    private int[] backImage = {R.mipmap.img_strategy_page_1, R.mipmap.img_strategy_page_2};
    private int[] backBottom = {R.mipmap.img_strateg_bottom, R.mipmap.img_strateg_2_back};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strategy);
        // Status bar colour is set after setContentView, with 0 as the alpha argument.
        StatusBarUtil.setColor(StrategyActivity.this, ResourcesCompat.getColor(getResources(), R.color.textDark, getTheme()), 0);
        binding.viewpager.setAdapter(new MyAdapter());

    }


    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return backImage.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so plain identity is enough
            // here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent; the view is attached explicitly before it is returned.
            View view = getLayoutInflater().inflate(R.layout.item_strategy_page, null, false);
            ItemStrategyPageBinding itemStrategyPageBinding = DataBindingUtil.bind(view);
            itemStrategyPageBinding.tvPageBack.setBackgroundResource(backImage[position]);
            itemStrategyPageBinding.tvReceiptsBottom.setBackgroundResource(backBottom[position]);
            if (position == 0) {
                itemStrategyPageBinding.llRightSwitch.setVisibility(View.VISIBLE);
                itemStrategyPageBinding.tvReceipts.setVisibility(View.VISIBLE);
                itemStrategyPageBinding.tvTopStrategy.setVisibility(View.VISIBLE);
                itemStrategyPageBinding.llLeftSwitch.setVisibility(View.GONE);
                // tvReceipts slides from one screen height down to its resting place over 1500 ms,
                // each time page 0 is instantiated.
                ObjectAnimator animator = ObjectAnimator.ofFloat(itemStrategyPageBinding.tvReceipts, "translationY", Device.dm.heightPixels, 0);
                animator.setDuration(1500);
                animator.start();
            } else if (position == 1) {
                itemStrategyPageBinding.llRightSwitch.setVisibility(View.GONE);
                itemStrategyPageBinding.tvReceipts.setVisibility(View.GONE);
                itemStrategyPageBinding.tvTopStrategy.setVisibility(View.GONE);
                itemStrategyPageBinding.llLeftSwitch.setVisibility(View.VISIBLE);
            }
            // Back arrow: page 0 stays on itself, and page 1 goes to page 0.
            itemStrategyPageBinding.imgUpPage.setOnClickListener(v -> {
                if (position == 0) {
                    binding.viewpager.setCurrentItem(position);
                } else {
                    binding.viewpager.setCurrentItem(position - 1);
                }
            });
            // Forward arrow: page 0 moves to page 1. From page 1 the target is index 2, which
            // ViewPager clamps to the last page, so nothing moves.
            itemStrategyPageBinding.imgDownPage.setOnClickListener(v -> {

                if (position == getCount()) {
                    binding.viewpager.setCurrentItem(position);
                } else {
                    binding.viewpager.setCurrentItem(position + 1);
                }
            });
            itemStrategyPageBinding.imgClosePage.setOnClickListener(v -> finish());

            container.addView(itemStrategyPageBinding.getRoot());
            return itemStrategyPageBinding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object removed is the root view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
