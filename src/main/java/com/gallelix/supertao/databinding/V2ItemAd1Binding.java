/*
 * Binds a layout whose single ImageView shows the image of a CardAd's link and forwards clicks to
 * a supplied listener. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * then uses bit masks to decide whether to reattach the listener, reload the image, or do both.
 * The constructor's invalidateAll sets the bit that satisfies both masks, so the first pass does
 * both even before any variable is set.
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
import com.gallelix.supertao.retrofit.v2.CardAd;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemAd1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CardAd mItem;
    private View.OnClickListener mOnClick;
    private final ImageView mboundView0;

    public V2ItemAd1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has one bound view, so the binding array has a single slot holding the root
        // ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // Clears the lookup tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the item, bit 2 the click listener and bit 4 a full invalidation. The field
     * initializer runs before the constructor body, so invalidateAll's 4 replaces this -1.
     */
    private long mDirtyFlags = -1L;

    public static V2ItemAd1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemAd1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemAd1Binding>inflate(inflater, R.layout.v2_item_ad1, root, attachToRoot, bindingComponent);
    }

    public static V2ItemAd1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemAd1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_ad1, null, false), bindingComponent);
    }

    public static V2ItemAd1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemAd1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker tag is accepted. Any other view raises a
        // RuntimeException.
        if (!"layout/v2_item_ad1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemAd1Binding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((CardAd) variable);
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

    public void setItem(CardAd Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public CardAd getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // A new listener sets only bit 2, so the next pass reattaches the listener without
        // reloading the image.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 2;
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
        String itemLinkImage = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made while this pass runs are
            // kept for the next rebind.
            mDirtyFlags = 0;
        }
        CardAd Item = mItem;
        View.OnClickListener OnClick = mOnClick;
        Link itemLink = null;

        // Example: flags of 1 (item only) pass the 5 mask but not the 6 mask, so only the image
        // reloads.
        if ((dirtyFlags & 5) != 0) {


            if (Item != null) {
                // read item.link
                itemLink = Item.link;
            }


            // Both steps of item.link.image are null-checked, so a missing item or a missing link
            // yields a null image path instead of an exception.
            if (itemLink != null) {
                // read item.link.image
                itemLinkImage = itemLink.image;
            }
        }
        // The 6 mask fires on a listener change (2) or a full invalidation (4). A null listener is
        // passed straight to setOnClickListener.
        if ((dirtyFlags & 6) != 0) {

            this.mboundView0.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 5) != 0) {

            // The placeholder resource id is passed to loadImage along with the path, including
            // when the path is null.
            CustomBindingAdapter.loadImage(this.mboundView0, itemLinkImage, R.mipmap.v2_main_placeholder_1);
        }
    }
}
