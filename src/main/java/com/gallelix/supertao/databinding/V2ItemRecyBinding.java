/*
 * Binds a row that holds a RecyclerView (navList) inside a LinearLayout root, together with a Link
 * item that no view reads. setItem only stores the reference: it sets no dirty bit and requests no
 * rebind. executeBindings therefore only clears the flags and changes no view. navList is exposed
 * as a public field for callers to configure, and the inflate and bind factories reach the
 * constructor the same way as in the other row bindings here.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemRecyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // navList is found by id in slot 1, so its tag is not cleared, unlike the tag on the root
        // in slot 0.
        sViewsWithIds.put(R.id.nav_list, 1);
    }
    // views
    public final RecyclerView navList;
    private final LinearLayout mboundView0;
    // variables
    private Link mItem;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, the only bit
     * this class ever sets.
     */
    private long mDirtyFlags = -1L;

    public V2ItemRecyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings stays true from here until the next executeBindings clears the
            // flags.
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
        // Id 46 is the only variable accepted; every other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        // Stores the item only; no view is refreshed from it, and getItem returns the same
        // reference.
        this.mItem = Item;
    }
    public Link getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all a pass does, and it ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static V2ItemRecyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemRecyBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemRecyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_item_recy, root, attachToRoot, bindingComponent);
    }
    public static V2ItemRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemRecyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_recy, null, false), bindingComponent);
    }
    public static V2ItemRecyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemRecyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag differs from this layout's marker raises a RuntimeException that
        // includes the tag it found.
        if (!"layout/v2_item_recy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemRecyBinding(bindingComponent, view);
    }
}
