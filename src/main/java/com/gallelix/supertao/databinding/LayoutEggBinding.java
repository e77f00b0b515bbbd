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
 * Binding for layout layout_egg.
 */
public class LayoutEggBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.egg, 1);
        sViewsWithIds.put(R.id.face, 2);
        sViewsWithIds.put(R.id.img_new_order_go, 3);
        sViewsWithIds.put(R.id.lyt_new_order, 4);
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.txt_new_order, 6);
        sViewsWithIds.put(R.id.txt_syncing, 7);
    }
    // views
    public final android.widget.FrameLayout egg;
    public final android.widget.CheckedTextView face;
    public final android.widget.ImageView imgNewOrderGo;
    public final android.widget.LinearLayout lytNewOrder;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView txtNewOrder;
    public final android.widget.TextView txtSyncing;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1;

    public LayoutEggBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.egg = (android.widget.FrameLayout) bindings[1];
        this.face = (android.widget.CheckedTextView) bindings[2];
        this.imgNewOrderGo = (android.widget.ImageView) bindings[3];
        this.lytNewOrder = (android.widget.LinearLayout) bindings[4];
        this.root = (android.widget.LinearLayout) bindings[5];
        this.txtNewOrder = (android.widget.TextView) bindings[6];
        this.txtSyncing = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        }
        return false;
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
    }

    public static LayoutEggBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEggBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutEggBinding>inflate(inflater, R.layout.layout_egg, root, attachToRoot, bindingComponent);
    }
    public static LayoutEggBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEggBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_egg, null, false), bindingComponent);
    }
    public static LayoutEggBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEggBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_egg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEggBinding(bindingComponent, view);
    }
}
