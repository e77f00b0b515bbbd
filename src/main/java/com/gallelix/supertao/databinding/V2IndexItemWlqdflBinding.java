/*
 * Binds a layout of a root LinearLayout, a title TextView and a RecyclerView to a
 * MainIndex.WeiLingQuDeFuli and shows that item's title. setItem or setVariable store the item,
 * set bit 0x1 in mDirtyFlags and request a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings snapshots and clears the flags under the object's lock, then sets the title if
 * either bit was set. The list is exposed as a public field for the caller to fill.
 */
package com.gallelix.supertao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class V2IndexItemWlqdflBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is reserved for the list, which has an id but no expression, so mapBindings finds
        // it by id.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.gallelix.supertao.retrofit.v2.MainIndex.WeiLingQuDeFuli mItem;

    @SuppressWarnings("unchecked")
    public V2IndexItemWlqdflBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds three slots: the root at 0, the title at 1, the list at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the title is bound on the first pass even if no item is ever
        // set.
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
        boolean variableSet = true;
            switch(variableId) {
            // Id 46 is the only variable accepted; it routes to setItem, and every other id
            // returns false without touching any state.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.WeiLingQuDeFuli) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.WeiLingQuDeFuli Item) {
        mItem = Item;
        synchronized(this) {
            // The flag is changed under the lock because executeBindings reads and resets it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.MainIndex.WeiLingQuDeFuli getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing observable is registered and there is
        // never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.v2.MainIndex.WeiLingQuDeFuli item = mItem;

        // Mask 0x3 joins both bits. For example, invalidateAll leaves 0x2; 0x2 & 0x3 is 2, so the
        // title is rebound, and a null item sets it to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static V2IndexItemWlqdflBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWlqdflBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<V2IndexItemWlqdflBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_wlqdfl, root, attachToRoot, bindingComponent);
    }
    public static V2IndexItemWlqdflBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWlqdflBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_wlqdfl, null, false), bindingComponent);
    }
    public static V2IndexItemWlqdflBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWlqdflBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged for this layout throws a RuntimeException that reports the tag it
        // found.
        if (!"layout/v2_index_item_wlqdfl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemWlqdflBinding(bindingComponent, view);
    }
}
