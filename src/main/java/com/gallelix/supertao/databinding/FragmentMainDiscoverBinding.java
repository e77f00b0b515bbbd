/*
 * Connects the views of a fragment layout to public fields and applies one click listener to
 * btnSearch and btnBackTop. Construction resolves all seven views and marks the whole binding
 * dirty. Setting the onClick variable sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the pending bits under the instance lock and sets the listener on both
 * image views. Instances come only from the static inflate and bind factories or the constructor,
 * and each factory ends up checking the root view's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class FragmentMainDiscoverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 to 6 from view ids; slots 0 to 2 (the root, btnSearch, btnBackTop) come from
     * layout tags, and only those get their tag cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.goods_list, 6);
    }
    // views
    public final android.widget.ImageView btnBackTop;
    public final android.widget.ImageView btnSearch;
    public final android.support.v7.widget.RecyclerView goodsList;
    public final PullHeader header;
    public final LoadingLayout loading;
    private final android.widget.LinearLayout mboundView0;
    public final PullRefreshLayout refresh;
    // variables
    private View.OnClickListener mOnClick;

    public FragmentMainDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indexes 0 to 6, with goodsList at 6 the highest.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBackTop = (android.widget.ImageView) bindings[2];
        this.btnBackTop.setTag(null);
        this.btnSearch = (android.widget.ImageView) bindings[1];
        this.btnSearch.setTag(null);
        this.goodsList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.header = (PullHeader) bindings[5];
        this.loading = (LoadingLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[4];
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first scheduled
        // pass applies whatever listener is stored when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which is harmless because 0x2 alone already triggers
                // the listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setOnClick call until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false and ignores the value for every id other than 56, the onClick variable.
        switch (variableId) {
            // 56: onClick
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Field first, then bit 0x1, then the property notice for id 56, then the rebind request,
        // so the pass that runs reads this listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (zero passed to super), so nothing here can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a change made during the pass is
        // not wiped out and stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClick = mOnClick;

        // Either bit passes the mask. With flags 0x1 after setOnClick, 0x1 & 0x3 = 0x1, so both
        // views are given the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBackTop.setOnClickListener(OnClick);
            this.btnSearch.setOnClickListener(OnClick);
        }
    }

    public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice and returns
        // the typed binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_discover, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainDiscoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_main_discover, null, false), bindingComponent);
    }

    public static FragmentMainDiscoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainDiscoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view not tagged as this layout, such as a view from another layout or one with
        // a null tag, throws RuntimeException with the tag it found.
        if (!"layout/fragment_main_discover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainDiscoverBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
