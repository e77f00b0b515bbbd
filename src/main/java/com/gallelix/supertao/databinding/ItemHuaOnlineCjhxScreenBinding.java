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
 * Binding for layout item_hua_online_cjhx_screen.
 */
public class ItemHuaOnlineCjhxScreenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_screen_txt, 2);
        sViewsWithIds.put(R.id.img_screen, 3);
        sViewsWithIds.put(R.id.ll_screen_goods, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }
    // views
    public final android.widget.LinearLayout btnScreen;
    public final android.widget.TextView btnScreenTxt;
    public final android.widget.ImageView imgScreen;
    public final android.widget.LinearLayout llScreenGoods;
    public final android.support.design.widget.TabLayout tabs;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.Filter mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public ItemHuaOnlineCjhxScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnScreen = (android.widget.LinearLayout) bindings[1];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (android.widget.TextView) bindings[2];
        this.imgScreen = (android.widget.ImageView) bindings[3];
        this.llScreenGoods = (android.widget.LinearLayout) bindings[4];
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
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
                setItem((com.gallelix.supertao.retrofit.main.Filter) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.Filter item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.Filter getItem() {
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
            this.btnScreen.setOnClickListener(mOnClick);
        }
    }

    public static ItemHuaOnlineCjhxScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHuaOnlineCjhxScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHuaOnlineCjhxScreenBinding>inflate(inflater, R.layout.item_hua_online_cjhx_screen, root, attachToRoot, bindingComponent);
    }
    public static ItemHuaOnlineCjhxScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHuaOnlineCjhxScreenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hua_online_cjhx_screen, null, false), bindingComponent);
    }
    public static ItemHuaOnlineCjhxScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHuaOnlineCjhxScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_hua_online_cjhx_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHuaOnlineCjhxScreenBinding(bindingComponent, view);
    }
}
