/*
 * Lets the user pick one of several earnings-share poster templates and share it as an image. Two
 * requests run in parallel from onCreate: the template request builds the pager and a thumbnail
 * tab per template, and the share-info request stores mDetail and pushes it into any poster pages
 * already created. Because either may finish first, new pages read mDetail when instantiated and
 * setupDetail updates existing ones. The pager and tabs are linked both ways, and the share button
 * locates the page whose Integer tag equals the selected tab index.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityShareEarningsBinding;
import com.gallelix.supertao.retrofit.user.EarningsShareInfo;
import com.gallelix.supertao.retrofit.user.EarningsShareTemplate;
import com.gallelix.supertao.ui.dialog.ShareEarningsDialog;
import com.gallelix.supertao.widget.ShareEarningsImageView;
import com.tencent.stat.StatService;

import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

public class ShareEarningsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityShareEarningsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_earnings);
        binding.setOnClick(this);

        API.user().shareEarningsDetail()
                .compose(transform())
                .subscribe(result -> setupDetail(result.data));
        API.user().shareEarningsTemplate()
                .compose(transform())
                .subscribe(result -> setupTemplate(result.data));
    }

    /**
     * Set by the two response callbacks; either may still be null while the other has already
     * arrived.
     */
    EarningsShareTemplate mTemplates;
    EarningsShareInfo mDetail;

    void setupTemplate(EarningsShareTemplate templates) {
        // With no templates the pager and tabs stay empty, and mTemplates remains null.
        if (templates == null || templates.images.size() < 1) return;
        mTemplates = templates;

        binding.banner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page more than there are templates; the final position is a blank page with
                // no tab.
                return mTemplates.images.size() + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final Context context = container.getContext();
                // The trailing page is an empty poster view without background, tag or info, so
                // the share lookup can never match it.
                if (position == mTemplates.images.size()) {
                    View view = new ShareEarningsImageView(context);
                    view.setBackground(null);
                    container.addView(view);
                    return view;
                } else {
                    String src = mTemplates.images.get(position).image;

                    final ShareEarningsImageView imageView = new ShareEarningsImageView(context);
                    // mDetail may still be null here; if so, setupDetail fills it in once the info
                    // arrives.
                    imageView.setInfo(mDetail);
                    imageView.setTag(position);

                    // Posters load at full resolution (no downsampling) and cache the decoded
                    // resource, with a transparent placeholder until ready.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .downsample(DownsampleStrategy.NONE)
                            .placeholder(R.drawable.transparent);
                    SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }
                    };
                    // Glide is bound to the application context, and the drawable is delivered to
                    // the target callback instead of directly into the view.
                    Glide.with(Global.context()).load(src).apply(options).into(target);
                    container.addView(imageView);
                    return imageView;
                }
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public float getPageWidth(int position) {
                // Each page takes half the pager width, so two posters are visible side by side.
                return 0.5f;
            }
        });
        // Swiping the pager moves the tab selection; the tab listener below does the reverse.
        binding.banner.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        LogUtil.e("+++++++++++----------------"+Device.dp2px(1));
        // Screens taller than 1920px get a 60dp gap between pages, others 20dp.
        if(Device.dm.heightPixels>1920){
            binding.banner.setPageMargin(Device.dp2px(60));
        }else{
            binding.banner.setPageMargin(Device.dp2px(20));
        }
        binding.banner.setOffscreenPageLimit(2);
        binding.banner.setPageMarginDrawable(R.drawable.transparent);

        // Besides switching the pager, selecting a tab shows its "selected" marker and unselecting
        // hides it; this needs every tab to have a custom view, which the loop below provides.
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.banner) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                tab.getCustomView().findViewById(R.id.selected).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                tab.getCustomView().findViewById(R.id.selected).setVisibility(View.GONE);
            }
        });
        // Clears any tabs defined in the layout so tab indices match template indices one to one.
        binding.tabs.removeAllTabs();

        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.transparent);
        // Thumbnails cache the original data, unlike the posters, which cache the decoded
        // resource.
        for (EarningsShareTemplate.Template tpl : mTemplates.images) {
            View view = getLayoutInflater().inflate(R.layout.widget_earnings_thumb, binding.tabs, false);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            Glide.with(Global.context()).load(tpl.thumb).apply(options).into(image);
            binding.tabs.addTab(binding.tabs.newTab().setCustomView(view));
        }
        // Starts on the second template when one exists; with a single template the selection
        // stays on the first tab.
        TabLayout.Tab secondTab = binding.tabs.getTabAt(1);
        if (secondTab != null) {
            secondTab.select();
        }
    }

    void setupDetail(EarningsShareInfo detail) {
        if (detail == null) return;
        mDetail = detail;
        // Only pages already created are updated; pages built later pick up mDetail in
        // instantiateItem.
        int count = binding.banner.getChildCount();
        for (int i = 0; i < count; i++) {
            if (binding.banner.getChildAt(i) instanceof ShareEarningsImageView) {
                ((ShareEarningsImageView) binding.banner.getChildAt(i)).setInfo(mDetail);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                StatService.trackCustomEvent(v.getContext(), "shareannualriseincome_myannualincome", "CLICK");
                // Finds the page whose tag equals the selected tab position
                View view = binding.banner.findViewWithTag(new Object() {
                    @Override
                    public boolean equals(Object obj) {
                        return (obj instanceof Integer && (int) obj == binding.tabs.getSelectedTabPosition());
                    }
                });
                // Sharing requires both a matching poster and loaded info; otherwise the click
                // only records the event.
                if (view instanceof ShareEarningsImageView && mDetail != null)
                    new ShareEarningsDialog(this, ((ShareEarningsImageView) view).getShareBitmap(), mDetail.shareFrom).show();
                break;
        }
    }
}
