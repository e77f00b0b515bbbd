/*
 * Binds a CardImage to a layout made of one ImageView by loading the card's image string into it.
 * setItem stores the card, sets dirty bit 0x1 under the object's lock and requests a rebind.
 * executeBindings later takes and clears the bits. invalidateAll sets bit 0x2 to force a reload.
 * Unlike the link item layouts, there is no click listener, so a single mask covers all the work.
 * The inflate and bind helpers build instances from the v2_item_image_mp40 layout and check the
 * view's tag.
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
import com.gallelix.supertao.retrofit.v2.CardImage;

public class V2ItemImageMp40Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CardImage mItem;
    /**
     * Bit 0x1 marks the item and 0x2 a full refresh; invalidateAll in the constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView0;

    public V2ItemImageMp40Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout maps to a single view, so the array has one slot and slot 0 is the image
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit makes the 0x3 mask in executeBindings match, so this forces the image
                // to be loaded again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; a non-CardImage value fails the cast with ClassCastException.
        switch (variableId) {
            case 46 :
                setItem((CardImage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(CardImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, after construction the flags are 0x2; setItem makes them 0x3, and one
            // pass then loads the image once and clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public CardImage getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the setters' lock keeps a concurrent setItem from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.CardImage item = mItem;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves itemImage null, and loadImage is still called with it.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        // Same mask as the read above: the image is reloaded whenever the item changed or a full
        // refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImage(this.mboundView0, itemImage);
        }
    }
    public static V2ItemImageMp40Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageMp40Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemImageMp40Binding>inflate(inflater, R.layout.v2_item_image_mp40, root, attachToRoot, bindingComponent);
    }
    public static V2ItemImageMp40Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageMp40Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_image_mp40, null, false), bindingComponent);
    }
    public static V2ItemImageMp40Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageMp40Binding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not carrying this layout's tag, including views whose tag is null.
        if (!"layout/v2_item_image_mp40_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemImageMp40Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
