/*
 * Holds view references for an item_menu_v2 row: the root RelativeLayout, btnCustomerService and
 * txtCount, the last two located by id through sViewsWithIds. It accepts a v2 Entry through
 * setVariable or setItem and returns it from getItem, but executeBindings writes to no view. The
 * views therefore keep whatever the layout or other callers give them. mDirtyFlags follows the
 * usual cycle: invalidateAll sets 0x2 and requests a rebind, and executeBindings clears it.
 * Instances come from the static inflate and bind methods, which check the layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Entry;

public class ItemMenuV2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are listed in sViewsWithIds with slots 1 and 2, so mapBindings finds them by
        // id.
        sViewsWithIds.put(R.id.btn_customer_service, 1);
        sViewsWithIds.put(R.id.txt_count, 2);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private Entry mItem;

    public ItemMenuV2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCustomerService = (ezy.widget.view.SettingView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // txtCount's tag is left as is because the view was located by id rather than by a binding
        // tag.
        this.txtCount = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the refresh bit so hasPendingBindings reports true until the next
            // executeBindings pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 46 routes to setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Entry) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the entry only; no dirty bit, property notification or rebind follows.
     */
    public void setItem(Entry Item) {
        this.mItem = Item;
    }

    public Entry getItem() {
        return mItem;
    }

    public final ezy.widget.view.SettingView btnCustomerService;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public final TextView txtCount;

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false; this pass
        // updates no view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemMenuV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMenuV2Binding>inflate(inflater, R.layout.item_menu_v2, root, attachToRoot, bindingComponent);
    }

    public static ItemMenuV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuV2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.item_menu_v2, null, false), bindingComponent);
    }

    public static ItemMenuV2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuV2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not tagged layout/item_menu_v2_0, including a root with no tag.
        if (!"layout/item_menu_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuV2Binding(bindingComponent, view);
    }
}
