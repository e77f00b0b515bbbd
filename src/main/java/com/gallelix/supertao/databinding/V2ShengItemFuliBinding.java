/*
 * Binds a one-view layout, an ImageView, to a Link item and a click listener. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears the
 * bits under the object lock and touches only the view properties whose inputs changed. item.image
 * and a drawable from R.drawable.v2_sheng_placeholder_fuli go to CustomBindingAdapter.loadImageXX.
 * Instances come from the static inflate and bind methods, which accept only a root view carrying
 * this layout's tag.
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

public class V2ShengItemFuliBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView rootImage;
    private Link mItem;
    private View.OnClickListener mOnClick;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1;

    public V2ShengItemFuliBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root ImageView is the only bound view, so with no
        // included layouts and no id map, slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootImage = (ImageView) bindings[0];
        this.rootImage.setTag(null);
        setRootTag(root);
        // This narrows the all-bits value from the field initializer to 0x4, which passes both
        // masks in executeBindings, so the first pass applies the image and the listener.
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
            // Any set bit counts, 0x4 included, so this stays true from construction until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 46 and 56 are the only variables accepted, and any other id returns false with
            // no state change. A value of the wrong type throws ClassCastException at the cast.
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
            // Only bit 0x1 is set, so the next pass reloads the image but leaves the click
            // listener alone.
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
        synchronized (this) {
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
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        String itemImage = null;
        View.OnClickListener onClick = mOnClick;

        // Mask 0x5 means item or invalidate-all. For example, after setItem alone the flags are
        // 0x1. Then 0x1 & 0x5 = 1, so the image path runs, while 0x1 & 0x6 = 0, so the listener is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemImage null, and that null is still passed to loadImageXX
            // below.
            if (item != null) {
                // read item.image
                itemImage = item.image;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootImage.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImageXX(this.rootImage, itemImage, getDrawableFromResource(rootImage, R.drawable.v2_sheng_placeholder_fuli));
        }
    }

    public static V2ShengItemFuliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ShengItemFuliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ShengItemFuliBinding>inflate(inflater, R.layout.v2_sheng_item_fuli, root, attachToRoot, bindingComponent);
    }

    public static V2ShengItemFuliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ShengItemFuliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so the tag check
        // applies on this path too.
        return bind(inflater.inflate(R.layout.v2_sheng_item_fuli, null, false), bindingComponent);
    }

    public static V2ShengItemFuliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ShengItemFuliBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null tag or another layout's tag is rejected before any binding is built.
        if (!"layout/v2_sheng_item_fuli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ShengItemFuliBinding(bindingComponent, view);
    }
}
