package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Binding for layout activity_share_index.
 */
public class ActivityShareIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_list, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.mine_share_layout, 6);
        sViewsWithIds.put(R.id.readed_count_tv, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.scrollable, 9);
        sViewsWithIds.put(R.id.shared_count_tv, 10);
        sViewsWithIds.put(R.id.today_rate_tv, 11);
        sViewsWithIds.put(R.id.user_photo_iv, 12);
    }
    // views
    public final android.widget.ImageView imgBanner;
    public final android.widget.TextView imgRedPacketEntrance;
    public final android.support.v7.widget.RecyclerView articleList;
    public final ezy.ui.view.BannerView banner;
    public final ezy.widget.layout.LoadingLayout loading;
    public final android.widget.LinearLayout mineShareLayout;
    public final android.widget.TextView readedCountTv;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final com.gallelix.supertao.widget.scroll.ScrollableLayout2 scrollable;
    public final android.widget.TextView sharedCountTv;
    public final android.widget.TextView todayRateTv;
    public final android.widget.ImageView userPhotoIv;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.ArticleList.BannerItem mBanner1;
    private android.view.View.OnClickListener mOnClick;
    private java.util.List<com.gallelix.supertao.retrofit.main.ArticleList.BannerItem> mPromo;
    private long mDirtyFlags = -1;

    public ActivityShareIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBanner = (android.widget.ImageView) bindings[1];
        this.imgBanner.setTag(null);
        this.imgRedPacketEntrance = (android.widget.TextView) bindings[2];
        this.imgRedPacketEntrance.setTag(null);
        this.articleList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.banner = (ezy.ui.view.BannerView) bindings[4];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[5];
        this.mineShareLayout = (android.widget.LinearLayout) bindings[6];
        this.readedCountTv = (android.widget.TextView) bindings[7];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[8];
        this.scrollable = (com.gallelix.supertao.widget.scroll.ScrollableLayout2) bindings[9];
        this.sharedCountTv = (android.widget.TextView) bindings[10];
        this.todayRateTv = (android.widget.TextView) bindings[11];
        this.userPhotoIv = (android.widget.ImageView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setBanner1((com.gallelix.supertao.retrofit.main.ArticleList.BannerItem) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 65:
                setPromo((java.util.List) variable);
                return true;
        }
        return false;
    }

    public void setBanner1(com.gallelix.supertao.retrofit.main.ArticleList.BannerItem banner1) {
        this.mBanner1 = banner1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.ArticleList.BannerItem getBanner1() {
        return mBanner1;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setPromo(java.util.List<com.gallelix.supertao.retrofit.main.ArticleList.BannerItem> promo) {
        this.mPromo = promo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public java.util.List<com.gallelix.supertao.retrofit.main.ArticleList.BannerItem> getPromo() {
        return mPromo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgRedPacketEntrance.setOnClickListener(mOnClick);
            this.imgBanner.setOnClickListener(mOnClick);
        }
    }

    public static ActivityShareIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShareIndexBinding>inflate(inflater, R.layout.activity_share_index, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_share_index, null, false), bindingComponent);
    }
    public static ActivityShareIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareIndexBinding(bindingComponent, view);
    }
}
