/*
 * Supplies the pages of a ViewPager that lives in the activity's binding, one page per entry of
 * the background-image array. instantiateItem inflates each page fresh, applies the matching image
 * and bottom resources, sets up positions 0 and 1 differently, and wires the up and down buttons
 * to move that shared pager and the close button to finish the activity. The page's root view is
 * returned as its key, which is why isViewFromObject compares by identity and destroyItem can
 * remove it directly.
 */
package com.gallelix.supertao.ui.xiaopiao.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.ActivityStrategyBinding;
import com.gallelix.supertao.databinding.ItemStrategyPageBinding;

import ezy.lite.util.Device;

public class MyAdapter extends PagerAdapter {

    private Activity mActivity;
    /**
     * Indexed by page position, and its length sets the page count, so mBackBottom must be at
     * least as long or instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    private int[] mBackImage;
    private int[] mBackBottom;
    private ActivityStrategyBinding mBinding;

    public MyAdapter(Activity activity, int[] backImage, int[] backBottom, ActivityStrategyBinding binding) {
        mActivity = activity;
        mBackImage = backImage;
        mBackBottom = backBottom;
        mBinding = binding;
    }

    @Override
    public int getCount() {
        return mBackImage.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with a null parent; the page is attached only by the addView call at the end of
        // this method.
        final ItemStrategyPageBinding binding = DataBindingUtil
                .bind(mActivity.getLayoutInflater().inflate(R.layout.item_strategy_page, null, false));
        binding.tvPageBack.setBackgroundResource(mBackImage[position]);
        binding.tvReceiptsBottom.setBackgroundResource(mBackBottom[position]);
        if (position == 0) {
            binding.llRightSwitch.setVisibility(View.VISIBLE);
            binding.tvReceipts.setVisibility(View.VISIBLE);
            binding.tvTopStrategy.setVisibility(View.VISIBLE);
            binding.llLeftSwitch.setVisibility(View.GONE);
            // Slides the receipts view from one full screen height below its place up to rest over
            // 1.5 seconds, and replays whenever the pager re-creates page 0.
            ObjectAnimator slideIn = ObjectAnimator.ofFloat(binding.tvReceipts, "translationY",
                    Device.dm.heightPixels, 0F);
            slideIn.setDuration(1500);
            slideIn.start();

        } else if (position == 1) {
            binding.llRightSwitch.setVisibility(View.GONE);
            binding.tvReceipts.setVisibility(View.GONE);
            binding.tvTopStrategy.setVisibility(View.GONE);
            binding.llLeftSwitch.setVisibility(View.VISIBLE);
        }
        // Position is captured per page, so on page 0 the up button re-selects page 0 and on any
        // other page it selects the previous one.
        binding.imgUpPage.setOnClickListener(v -> {
            if (position == 0) {
                mBinding.viewpager.setCurrentItem(position);
            } else {
                mBinding.viewpager.setCurrentItem(position - 1);
            }
        });
        binding.imgDownPage.setOnClickListener(v -> {
            if (position == getCount()) {
                mBinding.viewpager.setCurrentItem(position);
            } else {
                // Moves the pager to the page after this one.
                mBinding.viewpager.setCurrentItem(position + 1);
            }
        });
        binding.imgClosePage.setOnClickListener(v -> {
            mActivity.finish();
        });
        // The same root view is both attached to the container and returned as the key that
        // isViewFromObject and destroyItem rely on.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
