/*
 * Binds the fragment_material_mrbk layout: it exposes the root container, back-to-top button,
 * loading layout, pull-to-refresh layout and RecyclerView as fields and binds one click listener,
 * which goes only to the back-to-top button. setOnClick stores the listener, marks dirty bit 0x1
 * under the object's lock and asks for a rebind. executeBindings clears the bits and reapplies the
 * listener when that bit or the full-invalidate bit 0x2 is set. Instances come from the static
 * inflate or bind methods, which check the root's layout tag before calling the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class FragmentMaterialMrbkBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by id. Slots 0 (the root container) and 1 (the back button) come from
     * binding tags, hence the 5 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBackTop;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final ezy.widget.layout.LoadingLayout loading;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * The tagged views in slots 0 and 1 have their tags cleared after lookup. invalidateAll then
     * sets bit 0x2, so the first bind attaches whatever listener is set, null until setOnClick
     * runs.
     */
    public FragmentMaterialMrbkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBackTop = (android.widget.ImageView) bindings[1];
        this.btnBackTop.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[4];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[2];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, bit 0x2, which the only mask in executeBindings (0x3) includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from setOnClick or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 59 is handled and any other id returns false. A value that is not an OnClickListener
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 under the lock, notifies observers of id 59 and schedules
     * executeBindings; several calls before a bind leave only the last listener.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a listener set during the pass triggers
     * another one. For example, after setOnClick the flags are 0x1; 0x1 & 0x3 is non-zero, so
     * btnBackTop gets the listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBackTop.setOnClickListener(onClick);
        }
    }
    // dirty flag: 0x1 onClick, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMaterialMrbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialMrbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMaterialMrbkBinding>inflate(inflater, com.gallelix.supertao.R.layout.fragment_material_mrbk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMaterialMrbkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialMrbkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.fragment_material_mrbk, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMaterialMrbkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException that includes the tag found unless the view is this layout's root.
     */
    @NonNull
    public static FragmentMaterialMrbkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_material_mrbk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMaterialMrbkBinding(bindingComponent, view);
    }
}
