/*
 * Binds a Link to a layout made of one ImageView, loading the link's image string into it and
 * attaching a click listener. setItem and setOnClick store their values, set dirty bits and ask
 * for a rebind. executeBindings then reads and clears those bits and applies only the parts that
 * changed. invalidateAll sets a separate bit that forces both parts to be applied. The static
 * inflate and bind helpers build an instance from the v2_item_image_link_mp90 layout, and bind
 * rejects any view whose tag does not match.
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

public class V2ItemImageLinkMp90Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Link mItem;
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh; the constructor's call to
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView0;

    public V2ItemImageLinkMp90Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the layout's single view into a one-slot array; slot 0 is the image view that every
        // later binding writes to.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone makes both masks in
                // executeBindings (0x5 and 0x6) match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 46 and 56 return false, so the caller learns this layout does not use
        // them; a value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 56 :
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
        synchronized(this) {
            // Only bit 0x1 is set, and 0x1 & 0x6 is 0, so the next pass reloads the image but
            // leaves the listener alone.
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
            // For example, a lone setOnClick leaves the flags at 0x2: 0x2 & 0x6 is nonzero, so the
            // listener is rebound, while 0x2 & 0x5 is 0, so the image is not reloaded.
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
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock the setters use means a bit set
        // during this pass survives and is handled by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.Link item = mItem;
        java.lang.String itemImage = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemImage null, and that null is still passed to loadImage.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.mboundView0, itemImage);
        }
    }
    public static V2ItemImageLinkMp90Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkMp90Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemImageLinkMp90Binding>inflate(inflater, R.layout.v2_item_image_link_mp90, root, attachToRoot, bindingComponent);
    }
    public static V2ItemImageLinkMp90Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkMp90Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_image_link_mp90, null, false), bindingComponent);
    }
    public static V2ItemImageLinkMp90Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkMp90Binding bind(View view, DataBindingComponent bindingComponent) {
        // The message includes whatever tag the view actually carries, which may be null.
        if (!"layout/v2_item_image_link_mp90_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemImageLinkMp90Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
