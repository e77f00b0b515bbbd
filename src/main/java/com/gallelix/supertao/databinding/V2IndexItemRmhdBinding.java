/*
 * Binds a layout of a root LinearLayout, a title TextView and a RecyclerView to a
 * MainIndex.ReMenHuoDong, and shows only that item's title. An instance comes from inflate or
 * bind. The item then arrives through setItem or setVariable, which set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock and
 * refreshes the title when they call for it. The RecyclerView is only exposed as the public list
 * field; nothing here fills it.
 */
package com.gallelix.supertao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class V2IndexItemRmhdBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has an id but no binding expression, so it is registered here as slot 2 for
        // mapBindings to fill.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.gallelix.supertao.retrofit.v2.MainIndex.ReMenHuoDong mItem;

    @SuppressWarnings("unchecked")
    public V2IndexItemRmhdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the title, 2 the list found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone. Because executeBindings
                // masks with 0x3, this still forces the title to be set on the first pass.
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
            // Only id 46 is known here and goes to setItem; any other id returns false and changes
            // nothing. A value of another type fails the cast with a ClassCastException.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.ReMenHuoDong) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.ReMenHuoDong Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.MainIndex.ReMenHuoDong getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs while this pass is
            // binding leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.v2.MainIndex.ReMenHuoDong item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // After setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
                // rebound. With a null item, itemTitle stays null and that null is passed to
                // setText.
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
    public static V2IndexItemRmhdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemRmhdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<V2IndexItemRmhdBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_rmhd, root, attachToRoot, bindingComponent);
    }
    public static V2IndexItemRmhdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemRmhdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_rmhd, null, false), bindingComponent);
    }
    public static V2IndexItemRmhdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemRmhdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or with no tag,
        // throws a RuntimeException naming the tag found.
        if (!"layout/v2_index_item_rmhd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemRmhdBinding(bindingComponent, view);
    }
}
