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
 * Binding for layout fragment_main_hua_local.
 */
public class FragmentMainHuaLocalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_camera, 1);
        sViewsWithIds.put(R.id.cards, 2);
        sViewsWithIds.put(R.id.links, 3);
        sViewsWithIds.put(R.id.shops, 4);
    }
    // views
    public final android.widget.FrameLayout btnCamera;
    public final android.support.v7.widget.RecyclerView cards;
    public final android.support.v7.widget.RecyclerView links;
    public final android.support.v7.widget.RecyclerView shops;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.MainHua.LocalData mItem;
    private long mDirtyFlags = -1;

    public FragmentMainHuaLocalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCamera = (android.widget.FrameLayout) bindings[1];
        this.cards = (android.support.v7.widget.RecyclerView) bindings[2];
        this.links = (android.support.v7.widget.RecyclerView) bindings[3];
        this.shops = (android.support.v7.widget.RecyclerView) bindings[4];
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
                setItem((com.gallelix.supertao.retrofit.main.MainHua.LocalData) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.MainHua.LocalData item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.MainHua.LocalData getItem() {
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
    }

    public static FragmentMainHuaLocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaLocalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainHuaLocalBinding>inflate(inflater, R.layout.fragment_main_hua_local, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainHuaLocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaLocalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_hua_local, null, false), bindingComponent);
    }
    public static FragmentMainHuaLocalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaLocalBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_hua_local_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHuaLocalBinding(bindingComponent, view);
    }
}
