/*
 * Binds a single ImageView, which is itself the layout root, to a Link item and a click listener.
 * The item's image url goes to CustomBindingAdapter.loadImage, and the listener is set on the same
 * view. setItem and setOnClick each mark their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, then re-applies only the
 * parts whose bits are set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.common.Link;

public class ItemImageLinkGameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the item, 0x2 the click listener and 0x4 rebind-all. The start value of -1 makes
     * the first pass apply both.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView ivImage;

    @Nullable
    private Link mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemImageLinkGameBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The hierarchy holds one bound view, so slot 0 is both the root and the image.
        final Object[] bindings = mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[0];
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((Link) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Link Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public Link getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        java.lang.String itemImage = null;
        View.OnClickListener onClick = mOnClick;

        // With a null item, itemImage stays null and loadImage receives null for the image url.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        // Mask 0x6 fires on a listener change or rebind-all. After only setItem the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the listener is left in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivImage.setOnClickListener(onClick);
        }
        // Mask 0x5 fires on an item change or rebind-all. The two blocks use separate masks, so
        // each can run without the other.
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.ivImage, itemImage);
        }
    }

    @NonNull
    public static ItemImageLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImageLinkGameBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_image_link_game, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageLinkGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_image_link_game, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImageLinkGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkGameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must carry this layout's root tag; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/item_image_link_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageLinkGameBinding(bindingComponent, view);
    }
}
