/*
 * Binds a channel row: the title of a Link item goes into a TextView, and a click listener is
 * attached to the whole root layout. The setters set bit 0x1 (item) or 0x2 (listener) and request
 * a rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears the flags, then
 * updates the text under mask 0x5 and the listener under mask 0x6. Changing one input therefore
 * never touches the other's view. imgChannel is mapped by id and exposed publicly, but this class
 * does not bind it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemShoppingMallChannelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imgChannel takes slot 2 by id, after the two tagged slots, and keeps its tag.
        sViewsWithIds.put(R.id.img_channel, 2);
    }
    // views
    public final ImageView imgChannel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private Link mItem;
    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public V2ItemShoppingMallChannelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in 0, the title in 1 and the image in 2; only the two views set
        // from the item or listener have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgChannel = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own matches both masks, so the first pass sets the text and the listener
            // together.
            mDirtyFlags = 0x4L;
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
        // The casts are unchecked here: a value of the wrong type for id 46 or 56 throws
        // ClassCastException.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Link getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x2 makes the next pass reassign the root listener without re-reading the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.gallelix.supertao.retrofit.v2.Link item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the title stays null, and setText receives that null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // Example: after setOnClick alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the listener
        // is set, while 0x2 & 0x5 is zero, so the title is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    public static V2ItemShoppingMallChannelBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallChannelBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemShoppingMallChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_item_shopping_mall_channel, root, attachToRoot, bindingComponent);
    }
    public static V2ItemShoppingMallChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallChannelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the inflated root must carry the tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.v2_item_shopping_mall_channel, null, false), bindingComponent);
    }
    public static V2ItemShoppingMallChannelBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallChannelBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including null,
        // raises a RuntimeException.
        if (!"layout/v2_item_shopping_mall_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemShoppingMallChannelBinding(bindingComponent, view);
    }
}
