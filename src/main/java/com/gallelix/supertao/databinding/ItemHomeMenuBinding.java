/*
 * Binds one DiscoverAdv to a LinearLayout row that holds an ImageView and a TextView: the image
 * URL goes through CustomBindingAdapter.loadImage and the title goes into the text view. Callers
 * get an instance from inflate or bind and then call setItem. setItem records a dirty bit and asks
 * the base class to rebind. executeBindings later reads and clears the bits under this object's
 * lock before it pushes values to the views. The long mDirtyFlags is the only state that setItem,
 * invalidateAll, hasPendingBindings and executeBindings share.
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

public class ItemHomeMenuBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings finds views only by their binding tags; it collects no
     * included layouts and no views by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final ImageView imageView;
    private final TextView titleView;
    // variables
    private DiscoverAdv mItem;

    /**
     * Bit 0 (0x1) marks a changed item and bit 1 (0x2) marks a full invalidation; the initial -1
     * has every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns the 3 tagged views indexed by tag number: 0 is the
        // root, 1 the image, 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was needed only to locate the view in mapBindings, so it is cleared here.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the invalidate bit 0x2 instead of OR-ing it in; the 0x3
            // test in executeBindings accepts this bit, so every view is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the all-ones starting value, means executeBindings
            // still has work to do.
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
            // 46 is the only variable id handled here; a non-DiscoverAdv value throws
            // ClassCastException, and any other id returns false without changing state.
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
            // Uses the same lock that executeBindings uses to read and clear the mask, so a change
            // made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item changed, then schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public DiscoverAdv getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so this always returns false and no field
        // change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and clears the mask in one locked step; bits set after this point
            // belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.gallelix.supertao.retrofit.main.DiscoverAdv item = mItem;
        java.lang.String itemTitle = null;

        // 0x3 covers the item bit and the invalidate bit; for example, after setItem the mask is
        // 0x1, and 0x1 & 0x3 = 1, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both values null, and those nulls are still passed to the views
            // below, which blanks them.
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

    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeMenuBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_home_menu, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_home_menu, null, false), bindingComponent);
    }
    public static ItemHomeMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal also handles a view with no tag: that view fails the check and
        // raises the RuntimeException, so no binding is built.
        if (!"layout/item_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeMenuBinding(bindingComponent, view);
    }
}
