/*
 * Binds an ImageView root to a Link item's image and to a click listener. setItem sets bit 1 and
 * setOnClick sets bit 2, and invalidateAll sets bit 4 to force a full pass. executeBindings
 * applies the listener when bit 2 or 4 is set, and loads the image when bit 1 or 4 is set, so each
 * setter refreshes only its own part of the view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2IndexItemFengxiangBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    private Link mItem;
    private View.OnClickListener mOnClick;
    private final ImageView mboundView0;

    public V2IndexItemFengxiangBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks (6 and 5), so the next pass applies both the listener and
            // the image.
            this.mDirtyFlags = 4;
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
     * Id 46 goes to setItem and id 56 to setOnClick; other ids return false, and a wrong value
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Link) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Link getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Only the flag update is locked; the field itself is written before the lock is taken.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under one lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Link item = this.mItem;
        String itemImage = null;
        View.OnClickListener onClick = this.mOnClick;
        // The image is read only when the item bit or the full bit is set and the item is not
        // null; with a null item, itemImage stays null and the loader below still runs.
        if (!((dirtyFlags & 5) == 0 || item == null)) {
            itemImage = item.image;
        }
        // Mask 6 is the listener bit or the full bit. For example, setOnClick alone leaves flags
        // at 2, so the listener is set and the image is left as it is, because 2 & 5 is 0.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Passes the fallback drawable along with the URL, including when itemImage is null.
            CustomBindingAdapter.loadImageXX(this.mboundView0, itemImage, getDrawableFromResource(this.mboundView0, R.drawable.fallback));
        }
    }

    public static V2IndexItemFengxiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFengxiangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_index_item_fengxiang, root, attachToRoot, bindingComponent);
    }

    public static V2IndexItemFengxiangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFengxiangBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_index_item_fengxiang, null, false), bindingComponent);
    }

    public static V2IndexItemFengxiangBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFengxiangBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout and throws RuntimeException otherwise.
        if ("layout/v2_index_item_fengxiang_0".equals(view.getTag())) {
            return new V2IndexItemFengxiangBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
