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
 * Binding for layout item_tree_friend_redbag.
 */
public class ItemTreeFriendRedbagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }
    // views
    public final android.widget.ImageView background;
    public final android.widget.ImageView headIv;
    public final android.widget.ImageView imgSteal;
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView txtDescLl;
    public final android.widget.LinearLayout root;
    public final android.widget.LinearLayout bottomLayout;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.TreeFriendRedbag mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public ItemTreeFriendRedbagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.background = (android.widget.ImageView) bindings[1];
        this.background.setTag(null);
        this.headIv = (android.widget.ImageView) bindings[2];
        this.headIv.setTag(null);
        this.imgSteal = (android.widget.ImageView) bindings[3];
        this.imgSteal.setTag(null);
        this.txtDesc = (android.widget.TextView) bindings[4];
        this.txtDesc.setTag(null);
        this.txtDescLl = (android.widget.TextView) bindings[5];
        this.txtDescLl.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[6];
        this.bottomLayout = (android.widget.LinearLayout) bindings[7];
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
                setItem((com.gallelix.supertao.retrofit.main.TreeFriendRedbag) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.TreeFriendRedbag item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.TreeFriendRedbag getItem() {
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
            this.imgSteal.setOnClickListener(mOnClick);
            this.background.setOnClickListener(mOnClick);
            this.txtDescLl.setOnClickListener(mOnClick);
            this.txtDesc.setOnClickListener(mOnClick);
            this.headIv.setOnClickListener(mOnClick);
        }
    }

    public static ItemTreeFriendRedbagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTreeFriendRedbagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTreeFriendRedbagBinding>inflate(inflater, R.layout.item_tree_friend_redbag, root, attachToRoot, bindingComponent);
    }
    public static ItemTreeFriendRedbagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTreeFriendRedbagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tree_friend_redbag, null, false), bindingComponent);
    }
    public static ItemTreeFriendRedbagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTreeFriendRedbagBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_tree_friend_redbag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTreeFriendRedbagBinding(bindingComponent, view);
    }
}
