/*
 * Binds one link record to a layout that is a single ImageView. The item's image URL is loaded
 * into it with a fixed placeholder drawable, and the click listener is attached to that same
 * image. Each setter sets its own dirty bit and requests a rebind. executeBindings applies only
 * the parts whose bits, or the full-rebind bit, are set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.common.Link;

/**
 * The root ImageView is the only bound view, so the click target and the image are the same view.
 */
public class ItemShengFuliBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // variables
    @Nullable
    private Link mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    // 0x1: item changed, 0x2: onClick changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a single slot, the root, whose lookup tag is then cleared.
     */
    public ItemShengFuliBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops pending item or listener bits, since a full pass covers both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 49 goes to setItem and id 59 to setOnClick; any other id returns false.
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((Link) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 schedules only the image reload on the next pass.
     */
    public void setItem(@Nullable Link Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public Link getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 schedules only the listener update on the next pass.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock so that concurrent setters
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        java.lang.String itemImage = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves the URL null, and the loader still receives the placeholder.
            if (item != null) {
                // read item.image
                itemImage = item.image;
            }
        }

        // 0x6 covers a listener change or a full rebind; a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder drawable is resolved from the view's context on each pass that
            // reloads the image.
            CustomBindingAdapter.loadImageXX(this.mboundView0, itemImage,
                    getDrawableFromResource(mboundView0, R.drawable.bg_sheng_placeholder_fuli));
        }
    }

    @NonNull
    public static ItemShengFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShengFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sheng_fuli, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemShengFuliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShengFuliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_sheng_fuli, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShengFuliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShengFuliBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag.
        if (!"layout/item_sheng_fuli_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShengFuliBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
