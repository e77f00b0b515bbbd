/*
 * Binds one menu row to a user Entry. The only data-driven view is txtCount: it is VISIBLE when
 * the entry's isNew equals 1 and GONE otherwise. setItem and invalidateAll set bits in mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings then takes and clears those bits,
 * reads mItem and applies the visibility. btnCustomerService is only exposed as a field. The
 * static inflate and bind methods create the binding for the item_menu layout and reject roots
 * tagged for any other layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.Entry;

public class ItemMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_customer_service has an id but no expression, so mapBindings places it at slot 2 of
        // the bindings array.
        sViewsWithIds.put(R.id.btn_customer_service, 2);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private Entry mItem;

    public ItemMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root at 0, txtCount at 1 (found by its binding tag), and
        // btnCustomerService at 2 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnCustomerService = (ezy.widget.view.SettingView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount = (TextView) bindings[1];
        this.txtCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, one of the two bits that executeBindings tests with
            // mask 0x3.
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
     * Only id 46 is recognised, and it routes to setItem; any other id returns false.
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
     * A null entry is accepted; executeBindings then treats isNew as 0 and hides txtCount.
     */
    public void setItem(Entry Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Entry item = mItem;
        int itemIsNew = 0;
        boolean isNewInt1 = false;
        int isNewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // isNew keeps its default of 0 when there is no item, which selects GONE.
            if (item != null) {
                // read item.isNew
                itemIsNew = item.isNew;
            }
            // read (item.isNew) == (1)
            isNewInt1 = (itemIsNew) == (1);
            // Bits 0x8 and 0x4 record the chosen branch in the local copy only. The later test
            // uses mask 0x3, so the view update does not depend on them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNewInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (item.isNew) == (1) ? View.VISIBLE : View.GONE
            isNewViewGONEViewVISIBLE = ((itemIsNew) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Examples: isNew = 1 gives VISIBLE; isNew = 0, isNew = 2 or a null item gives GONE. Any
        // value other than exactly 1 hides txtCount.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtCount.setVisibility(isNewViewGONEViewVISIBLE);
        }
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMenuBinding>inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }

    public static ItemMenuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries the item_menu tag; a root with a null
        // tag also fails.
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuBinding(bindingComponent, view);
    }
}
