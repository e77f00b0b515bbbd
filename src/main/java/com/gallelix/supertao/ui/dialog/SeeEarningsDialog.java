/*
 * Shows five earnings factors as swipeable pages, each with an image, a title and a description
 * taken from `EarningsDetail`. A row of dot views marks the current page by holding focus, and a
 * page-change listener keeps it in step with the pager. The `img`, `title` and `content` arrays
 * are parallel by index 0–4, and the adapter's page count is the length of `img`, so all three
 * must stay the same length and order.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.DialogSeeEarningsBinding;
import com.gallelix.supertao.databinding.FragmentEarningsDialogBinding;
import com.gallelix.supertao.retrofit.user.EarningsDetail;

import ezy.lite.util.Device;

public class SeeEarningsDialog extends BaseDialog<SeeEarningsDialog> implements View.OnClickListener {
    private DialogSeeEarningsBinding binding;
    /**
     * Index order must match `title` and `content`: position `i` of each array describes the same
     * factor.
     */
    int img[] = new int[]{
            R.mipmap.img_dialog_friends,
            R.mipmap.img_dialog_shopping,
            R.mipmap.img_dialog_usage,
            R.mipmap.img_dialog_share,
            R.mipmap.img_dialog_consumption
    };
    String title[] = new String[]{
            "好友邀请",
            "购物行为",
            "使用频率",
            "分享频率",
            "消费能力"
    };
    /**
     * Filled by `initDetail`; when the detail is null every entry stays null.
     */
    String content[] = new String[5];
    /**
     * Requested start page; `onCreateView` maps 5 to 0.
     */
    private int mIndex;
    /**
     * Kept for the adapter, which inflates each page with this context.
     */
    private Context mContext;
    private EarningsDetail mDetail;


    public SeeEarningsDialog(Context context, int index, EarningsDetail earningsDetail) {
        super(context);
        mContext = context;
        mIndex = index;
        mDetail = earningsDetail;
        initDetail();
    }

    /**
     * Runs in the constructor, so the descriptions are fixed before any page is built; a later
     * change to `mDetail` is not reflected.
     */
    private void initDetail() {
        if (mDetail != null) {
            content[0] = mDetail.inviteFriendsDesc;
            content[1] = mDetail.shoppingBehaviorDesc;
            content[2] = mDetail.usageRateDesc;
            content[3] = mDetail.shareRateDesc;
            content[4] = mDetail.consumptionAbilityDesc;
        }
    }

    @Override
    public View onCreateView() {
        // The dialog is 70% of screen width.
        widthScale(0.7f);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_see_earnings, null, false);
        binding.getRoot().setBackground(CornerUtils.cornerDrawable(Color.WHITE, Device.dp2px(10)));
        autoDismiss(false);
        binding.setOnClick(this);

        // An index of 5 maps to the first page; other values are used as given, so they should lie
        // in 0–4 for the dots and pager to agree.
        if (mIndex == 5) {
            mIndex = 0;
        }
        binding.pager.setAdapter(new MyAdapter());
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelectedDot(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called directly because `setCurrentItem` does not fire `onPageSelected` when the page
        // does not change, as when starting at 0, which would leave no dot selected.
        setSelectedDot(mIndex);
        binding.pager.setCurrentItem(mIndex);
        return binding.getRoot();
    }

    /**
     * Marks the dot at `position` by making it focusable and requesting focus, and clears focus on
     * every other dot. This assumes the dot row has one child per page; a position with no
     * matching child leaves no dot focused.
     */
    public void setSelectedDot(int position) {
        for (int i = 0; i < binding.earningsDot.getChildCount(); i++) {
            if (i == position) {
                binding.earningsDot.getChildAt(i).setFocusable(true);
                binding.earningsDot.getChildAt(i).setFocusableInTouchMode(true);
                binding.earningsDot.getChildAt(i).requestFocus();
            } else {
                binding.earningsDot.getChildAt(i).clearFocus();
            }
        }
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }

    class MyAdapter extends PagerAdapter {
        public MyAdapter() {
            super();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh and returned as its own key object, which is why
            // `isViewFromObject` compares by identity.
            View view = (LayoutInflater.from(mContext).inflate(R.layout.fragment_earnings_dialog, container, false));
            FragmentEarningsDialogBinding binding = DataBindingUtil.bind(view);
            binding.imgHeadImage.setImageResource(img[position]);
            binding.tvTitle.setText(title[position]);
            binding.tvContent.setText(content[position]);

            // The pager expects `instantiateItem` to add the view to the container itself.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public int getCount() {
            return img.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view, so removing it undoes the `addView` in
            // `instantiateItem`.
            container.removeView((View) object);
        }
    }
}
