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
 * Binding for layout activity_user_center.
 */
public class ActivityUserCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menus, 3);
        sViewsWithIds.put(R.id.refresh, 4);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView btnIcon;
    public final android.widget.LinearLayout btnInfo;
    public final android.support.v7.widget.RecyclerView menus;
    public final com.andview.refreshview.XRefreshView refresh;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    // variables
    private com.gallelix.supertao.retrofit.user.LoginInfo mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public ActivityUserCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnIcon = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.btnIcon.setTag(null);
        this.btnInfo = (android.widget.LinearLayout) bindings[2];
        this.btnInfo.setTag(null);
        this.menus = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refresh = (com.andview.refreshview.XRefreshView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            case 46:
                setItem((com.gallelix.supertao.retrofit.user.LoginInfo) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.LoginInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.user.LoginInfo getItem() {
        return mItem;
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
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnInfo.setOnClickListener(mOnClick);
            this.btnIcon.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the header: the user's avatar and nickname
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadAvatar(this.btnIcon, mItem == null ? null : mItem.avatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mItem == null ? null : mItem.nickname);
        }
    }

    public static ActivityUserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserCenterBinding>inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_center, null, false), bindingComponent);
    }
    public static ActivityUserCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_user_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserCenterBinding(bindingComponent, view);
    }
}
