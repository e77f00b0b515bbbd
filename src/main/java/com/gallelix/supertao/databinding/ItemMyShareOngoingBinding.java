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
 * Binding for layout item_my_share_ongoing.
 */
public class ItemMyShareOngoingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.txt_desc, 2);
        sViewsWithIds.put(R.id.txt_rate, 3);
        sViewsWithIds.put(R.id.txt_read_sum, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }
    // views
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView txtRate;
    public final android.widget.TextView txtReadSum;
    public final android.widget.TextView txtTitle;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.MyShareInfo mItem;
    private long mDirtyFlags = -1;

    public ItemMyShareOngoingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.txtDesc = (android.widget.TextView) bindings[2];
        this.txtRate = (android.widget.TextView) bindings[3];
        this.txtReadSum = (android.widget.TextView) bindings[4];
        this.txtTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
                setItem((com.gallelix.supertao.retrofit.main.MyShareInfo) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.MyShareInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.MyShareInfo getItem() {
        return mItem;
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
        if ((dirtyFlags & 0x3L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivImage, mItem == null ? null : mItem.image);
            this.txtTitle.setText(mItem == null ? null : mItem.title);
            this.txtDesc.setText(mItem == null ? null : mItem.desc);
            this.txtReadSum.setText(mItem == null ? null : mItem.readSum);
            this.txtRate.setText(mItem == null ? null : mItem.rate);
        }
    }

    public static ItemMyShareOngoingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareOngoingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyShareOngoingBinding>inflate(inflater, R.layout.item_my_share_ongoing, root, attachToRoot, bindingComponent);
    }
    public static ItemMyShareOngoingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareOngoingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_share_ongoing, null, false), bindingComponent);
    }
    public static ItemMyShareOngoingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyShareOngoingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_share_ongoing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyShareOngoingBinding(bindingComponent, view);
    }
}
