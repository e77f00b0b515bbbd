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
 * Binding for layout fragment_main_hua.
 */
public class FragmentMainHuaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.btn_back_top, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }
    // views
    public final ezy.ui.view.BannerView banner;
    public final android.widget.ImageView btnBackTop;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v4.widget.NestedScrollView scroll;
    public final android.support.design.widget.TabLayout tabs;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.main.MainHua mItem;
    private long mDirtyFlags = -1;

    public FragmentMainHuaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.banner = (ezy.ui.view.BannerView) bindings[1];
        this.btnBackTop = (android.widget.ImageView) bindings[2];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[3];
        this.scroll = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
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
                setItem((com.gallelix.supertao.retrofit.main.MainHua) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.MainHua item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.MainHua getItem() {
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

    public static FragmentMainHuaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainHuaBinding>inflate(inflater, R.layout.fragment_main_hua, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainHuaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_hua, null, false), bindingComponent);
    }
    public static FragmentMainHuaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainHuaBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_hua_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHuaBinding(bindingComponent, view);
    }
}
