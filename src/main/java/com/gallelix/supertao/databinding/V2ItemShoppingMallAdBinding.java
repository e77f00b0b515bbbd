/*
 * Binds an ad row whose single ImageView shows the image of a Link item. setItem stores the item,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings snapshots and
 * clears the flags, then reloads the image when either bit is pending (mask 0x5). The click
 * listener is kept and returned by getOnClick, but it sets no flag and executeBindings attaches it
 * to no view. Both views come from tagged slots 0 and 1, since no view is mapped by plain id.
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemShoppingMallAdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings looks up no view by plain id here; both slots are filled from tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    // variables
    private Link mItem;
    private View.OnClickListener mOnClick;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public V2ItemShoppingMallAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x5 mask, so a full invalidate reloads the image from the
            // current item.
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
        // Id 56 stores the listener and returns true, although no view changes as a result.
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
            // 0x1 is the bit that the 0x5 mask in executeBindings tests, so only a new item or a
            // full invalidate reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Link getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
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
            // Snapshots and clears the flags under the lock, so a setItem that races with this
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.gallelix.supertao.retrofit.v2.Link item = mItem;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemImage null, and that null is still passed to loadImage,
                // so the adapter decides what an empty image looks like.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, itemImage);
        }
    }
    public static V2ItemShoppingMallAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallAdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemShoppingMallAdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_item_shopping_mall_ad, root, attachToRoot, bindingComponent);
    }
    public static V2ItemShoppingMallAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_shopping_mall_ad, null, false), bindingComponent);
    }
    public static V2ItemShoppingMallAdBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallAdBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Binding fails fast with a RuntimeException when the root tag is not this layout's
        // marker.
        if (!"layout/v2_item_shopping_mall_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemShoppingMallAdBinding(bindingComponent, view);
    }
}
