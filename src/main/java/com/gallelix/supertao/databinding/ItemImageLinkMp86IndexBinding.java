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
 * Binding for layout item_image_link_mp86_index.
 */
public class ItemImageLinkMp86IndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_red_point, 1);
        sViewsWithIds.put(R.id.img_channel, 2);
        sViewsWithIds.put(R.id.img_channel_nonet, 3);
        sViewsWithIds.put(R.id.tv_red_point, 4);
    }
    // views
    public final android.widget.ImageView iconRedPoint;
    public final android.widget.ImageView imgChannel;
    public final android.widget.ImageView imgChannelNonet;
    public final android.widget.TextView tvRedPoint;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.v2.Link mItem;
    private long mDirtyFlags = -1;

    public ItemImageLinkMp86IndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconRedPoint = (android.widget.ImageView) bindings[1];
        this.imgChannel = (android.widget.ImageView) bindings[2];
        this.imgChannelNonet = (android.widget.ImageView) bindings[3];
        this.tvRedPoint = (android.widget.TextView) bindings[4];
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
                setItem((com.gallelix.supertao.retrofit.v2.Link) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.Link item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.Link getItem() {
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
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgChannel, mItem == null ? null : mItem.image);
        }
    }

    public static ItemImageLinkMp86IndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageLinkMp86IndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImageLinkMp86IndexBinding>inflate(inflater, R.layout.item_image_link_mp86_index, root, attachToRoot, bindingComponent);
    }
    public static ItemImageLinkMp86IndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageLinkMp86IndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_image_link_mp86_index, null, false), bindingComponent);
    }
    public static ItemImageLinkMp86IndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageLinkMp86IndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_image_link_mp86_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageLinkMp86IndexBinding(bindingComponent, view);
    }
}
