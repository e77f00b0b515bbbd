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
 * Binding for layout md_fragment_index.
 */
public class MdFragmentIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back_top, 1);
        sViewsWithIds.put(R.id.fl_new_miandan1, 2);
        sViewsWithIds.put(R.id.fl_new_miandan2, 3);
        sViewsWithIds.put(R.id.iv_user_photo1, 4);
        sViewsWithIds.put(R.id.iv_user_photo2, 5);
        sViewsWithIds.put(R.id.list0, 6);
        sViewsWithIds.put(R.id.list1, 7);
        sViewsWithIds.put(R.id.list2, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.scrollable, 10);
        sViewsWithIds.put(R.id.slot, 11);
        sViewsWithIds.put(R.id.tv_miandan_name1, 12);
        sViewsWithIds.put(R.id.tv_miandan_name2, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    // views
    public final android.widget.ImageView btnBackTop;
    public final android.widget.FrameLayout flNewMiandan1;
    public final android.widget.FrameLayout flNewMiandan2;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto1;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto2;
    public final android.support.v7.widget.RecyclerView list0;
    public final android.support.v7.widget.RecyclerView list1;
    public final android.support.v7.widget.RecyclerView list2;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final com.gallelix.supertao.widget.scroll.ScrollableLayout2 scrollable;
    public final android.support.design.widget.TabLayout slot;
    public final android.widget.TextView tvMiandanName1;
    public final android.widget.TextView tvMiandanName2;
    public final android.widget.TextView tvPrice;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private java.lang.String mBannerImage;
    private boolean mIsOngoing;
    private com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem mItem;
    private java.lang.String mRemainTime;
    private int mSlot;
    private long mDirtyFlags = -1;

    public MdFragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[1];
        this.flNewMiandan1 = (android.widget.FrameLayout) bindings[2];
        this.flNewMiandan2 = (android.widget.FrameLayout) bindings[3];
        this.ivUserPhoto1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.ivUserPhoto2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[5];
        this.list0 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.list1 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.list2 = (android.support.v7.widget.RecyclerView) bindings[8];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[9];
        this.scrollable = (com.gallelix.supertao.widget.scroll.ScrollableLayout2) bindings[10];
        this.slot = (android.support.design.widget.TabLayout) bindings[11];
        this.tvMiandanName1 = (android.widget.TextView) bindings[12];
        this.tvMiandanName2 = (android.widget.TextView) bindings[13];
        this.tvPrice = (android.widget.TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
            case 9:
                setBannerImage((java.lang.String) variable);
                return true;
            case 38:
                setIsOngoing((Boolean) variable);
                return true;
            case 46:
                setItem((com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem) variable);
                return true;
            case 68:
                setRemainTime((java.lang.String) variable);
                return true;
            case 76:
                setSlot((Integer) variable);
                return true;
        }
        return false;
    }

    public void setBannerImage(java.lang.String bannerImage) {
        this.mBannerImage = bannerImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public java.lang.String getBannerImage() {
        return mBannerImage;
    }

    public void setIsOngoing(boolean isOngoing) {
        this.mIsOngoing = isOngoing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getIsOngoing() {
        return mIsOngoing;
    }

    public void setItem(com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem getItem() {
        return mItem;
    }

    public void setRemainTime(java.lang.String remainTime) {
        this.mRemainTime = remainTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public java.lang.String getRemainTime() {
        return mRemainTime;
    }

    public void setSlot(int slot) {
        this.mSlot = slot;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public int getSlot() {
        return mSlot;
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
        // Only the selected tab's round shows: the ongoing goods on tab 0, the next two rounds' on tabs 1 and 2.
        if ((dirtyFlags & 0x30L) != 0) {
            this.refresh.setVisibility(mSlot == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.list1.setVisibility(mSlot == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.list2.setVisibility(mSlot == 2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public static MdFragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdFragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MdFragmentIndexBinding>inflate(inflater, R.layout.md_fragment_index, root, attachToRoot, bindingComponent);
    }
    public static MdFragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdFragmentIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.md_fragment_index, null, false), bindingComponent);
    }
    public static MdFragmentIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdFragmentIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/md_fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdFragmentIndexBinding(bindingComponent, view);
    }
}
