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
 * Binding for layout item_index_menu.
 */
public class ItemIndexMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_customer_service, 1);
        sViewsWithIds.put(R.id.img_notnet, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.lay_notnet, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_value, 6);
    }
    // views
    public final ezy.widget.view.SettingView btnCustomerService;
    public final android.widget.ImageView imgNotnet;
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout layNotnet;
    public final android.widget.TextView txtTitle;
    public final android.widget.TextView txtValue;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.IndexEntry mItem;
    private long mDirtyFlags = -1;

    public ItemIndexMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCustomerService = (ezy.widget.view.SettingView) bindings[1];
        this.imgNotnet = (android.widget.ImageView) bindings[2];
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.layNotnet = (android.widget.LinearLayout) bindings[4];
        this.txtTitle = (android.widget.TextView) bindings[5];
        this.txtValue = (android.widget.TextView) bindings[6];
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
                setItem((com.gallelix.supertao.retrofit.main.IndexEntry) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.IndexEntry item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.IndexEntry getItem() {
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
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivIcon, mItem == null ? null : mItem.image);
            this.txtTitle.setText(mItem == null ? null : mItem.title);
            this.txtValue.setText(mItem == null ? null : mItem.value);
        }
    }

    public static ItemIndexMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIndexMenuBinding>inflate(inflater, R.layout.item_index_menu, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_menu, null, false), bindingComponent);
    }
    public static ItemIndexMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndexMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_index_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexMenuBinding(bindingComponent, view);
    }
}
