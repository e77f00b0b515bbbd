/*
 * Binds one DiscoverAdv to a LinearLayout navigation cell with an ImageView for the image URL and
 * a TextView for the title. Callers get an instance from inflate or bind, and each setItem call
 * marks bit 0x1 dirty and requests a rebind. executeBindings then takes and clears mDirtyFlags
 * under the lock. When the item bit or the invalidate bit 0x2 is present, it reads image and title
 * and writes both views. That dirty mask is the only state shared between the setter,
 * invalidateAll, hasPendingBindings and the binding pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;

public class ItemHomeNavBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null here means views are located only through their binding tags, with no id-only views and
     * no included layouts.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView titleView;
    // variables
    private DiscoverAdv mItem;

    /**
     * Bit 0x1 is the item and bit 0x2 is the full invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns the 3 tagged views by tag index: 0 is the root LinearLayout, 1 the ImageView, 2
        // the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapBindings has found the view, its binding tag is no longer needed and is cleared.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Schedules an initial pass so the cell is drawn from the current, possibly null, item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x2; 0x2 & 0x3 is nonzero, so the next pass rewrites
            // both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit remains, including right after construction.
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
            // Accepts only variable id 46, casting to DiscoverAdv (a wrong type throws
            // ClassCastException); other ids return false.
            case 46:
                setItem((DiscoverAdv) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(DiscoverAdv item) {
        mItem = item;
        synchronized (this) {
            // Set under the lock so that it cannot be lost between the read and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 46 to observers of this binding, then requests the deferred
        // rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public DiscoverAdv getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 passed to the superclass), so field changes never
        // cause a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeros the mask atomically; concurrent setItem calls then set bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.main.DiscoverAdv item = mItem;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so values are read even though the
        // item bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, image and title stay null and are still applied to the views.
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // read item.title
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImage(this.imageView, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    public static ItemHomeNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeNavBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_home_nav, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_home_nav, null, false), bindingComponent);
    }
    public static ItemHomeNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNavBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this exact string, including an untagged one, causes a
        // RuntimeException.
        if (!"layout/item_home_nav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNavBinding(bindingComponent, view);
    }
}
