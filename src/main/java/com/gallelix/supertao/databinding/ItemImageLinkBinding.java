/*
 * Binds a FrameLayout image tile to a CreateShareActivity.GoodsImages entry and a click listener.
 * The entry's url is loaded into a rounded image with a fallback drawable. Its defaultShow flag
 * decides whether the llQrCreate panel is visible or gone. One listener is attached to both the
 * root frame and the check icon. Each of the two setters marks its own dirty bit, so
 * executeBindings can refresh the image and panel apart from the listeners. The two groups of
 * views share only the lock-guarded mDirtyFlags.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.ui.cker.CreateShareActivity;

public class ItemImageLinkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the item, 0x2 the click listener and 0x4 rebind-all. Bits 0x8 and 0x10 are set
     * only on executeBindings' local copy, to record which branch of the visibility choice was
     * taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final LinearLayout llQrCreate;
    @NonNull
    private final SelectableRoundedImageView ivImage;

    @Nullable
    private CreateShareActivity.GoodsImages mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemImageLinkBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Four slots: 0 root frame, 1 rounded image, 2 check icon, 3 QR panel. All are found by
        // binding tag, with no id table.
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivCheck = (ImageView) bindings[2];
        this.ivCheck.setTag(null);
        this.llQrCreate = (LinearLayout) bindings[3];
        this.llQrCreate.setTag(null);
        this.ivImage = (SelectableRoundedImageView) bindings[1];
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
            setItem((CreateShareActivity.GoodsImages) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CreateShareActivity.GoodsImages Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public CreateShareActivity.GoodsImages getItem() {
        return mItem;
    }

    /**
     * Only bit 0x2 is set here, so a new listener re-binds the click targets without reloading the
     * image.
     */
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
        CreateShareActivity.GoodsImages item = mItem;
        int itemDefaultShowViewGONEViewVISIBLE = 0;
        View.OnClickListener onClick = mOnClick;
        String itemUrl = null;
        boolean itemDefaultShow = false;

        // Mask 0x5 is the item bit or rebind-all, so a listener-only change (flags 0x2) skips this
        // whole block.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.url
                    itemUrl = item.url;
                    // read item.defaultShow
                    itemDefaultShow = item.defaultShow;
                }
            // Exactly one of 0x10 (shown) or 0x8 (hidden) is added to the local flags; mDirtyFlags
            // itself is untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDefaultShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read defaultShow ? View.VISIBLE : View.GONE
                itemDefaultShowViewGONEViewVISIBLE = ((itemDefaultShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llQrCreate.setVisibility(itemDefaultShowViewGONEViewVISIBLE);
            CustomBindingAdapter.loadImageXX(this.ivImage, itemUrl, getDrawableFromResource(this.ivImage, R.drawable.fallback));
        }
        // Mask 0x6 is the listener bit or rebind-all. For example, after setOnClick and then
        // setItem the flags are 0x3, so both this block and the one above run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flRoot.setOnClickListener(onClick);
            // The root and the check icon receive the same listener instance, so the listener must
            // tell them apart by the clicked view. A null listener clears both.
            this.ivCheck.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemImageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImageLinkBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_image_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_image_link, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImageLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImageLinkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag by throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/item_image_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageLinkBinding(bindingComponent, view);
    }
}
