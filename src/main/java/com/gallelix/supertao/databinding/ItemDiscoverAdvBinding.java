/*
 * Wraps the discover-adv layout: a LinearLayout root and an ImageView found by id, plus a
 * DiscoverAdv reference held in mItem. setVariable with id 46 stores the item through setItem.
 * invalidateAll sets dirty bit 0x2 and requests a rebind, and executeBindings clears the bits
 * without writing to any view. The static inflate and bind methods create the binding from the
 * item_discover_adv layout, or from a view tagged for it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;

public class ItemDiscoverAdvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_discover_adv is located by id and placed in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.iv_discover_adv, 1);
    }
    @NonNull
    public final ImageView ivDiscoverAdv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DiscoverAdv mItem;
    private long mDirtyFlags = -1L;

    public ItemDiscoverAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 holds the root and 1 holds the image view. Only the root has its tag
        // cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivDiscoverAdv = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings reports true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 46 sets the item and returns true; every other id returns false.
        switch(variableId) {
            case 46 :
                setItem((DiscoverAdv) variable);
                return true;
        }
        return false;
    }

        /**
         * Stores the reference only; no dirty bit is set and no rebind is requested.
         */
        public void setItem(@Nullable DiscoverAdv Item) {
            this.mItem = Item;
        }
        @Nullable
        public DiscoverAdv getItem() {
            return mItem;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the pending bits under the lock, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemDiscoverAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscoverAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discover_adv, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemDiscoverAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscoverAdvBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_discover_adv, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDiscoverAdvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscoverAdvBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root's tag equals "layout/item_discover_adv_0".
        if (!("layout/item_discover_adv_0".equals(view.getTag()))) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
          }
        return new ItemDiscoverAdvBinding(bindingComponent, view);
    }
}
