/*
 * Binds a layout whose root is a RecyclerView, exposed as the public field list. Construction maps
 * that single view, clears its tag and calls invalidateAll. setItem only stores the item, and
 * executeBindings clears the flags without touching any view, so nothing in this class puts data
 * into the list.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.MainIndex;

public class V2IndexItemDhcdBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView list;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2;
     * hasPendingBindings reports true while any bit remains.
     */
    private long mDirtyFlags = -1;
    private MainIndex.ShouYeDaoHang mItem;

    public V2IndexItemDhcdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one slot exists: the root RecyclerView at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[0];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 46 goes to setItem, and any other id returns false; an object that is not a ShouYeDaoHang
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MainIndex.ShouYeDaoHang) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; unlike the setters in the other bindings, it sets no dirty bit,
     * sends no notification and requests no rebind.
     */
    public void setItem(MainIndex.ShouYeDaoHang Item) {
        this.mItem = Item;
    }

    public MainIndex.ShouYeDaoHang getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole effect, and after it hasPendingBindings returns
            // false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static V2IndexItemDhcdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemDhcdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_index_item_dhcd, root, attachToRoot, bindingComponent);
    }

    public static V2IndexItemDhcdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemDhcdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_index_item_dhcd, null, false), bindingComponent);
    }

    public static V2IndexItemDhcdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemDhcdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout and throws RuntimeException otherwise.
        if ("layout/v2_index_item_dhcd_0".equals(view.getTag())) {
            return new V2IndexItemDhcdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
