/*
 * Binds the header_my_receipts layout and exposes its root LinearLayout and a TabLayout. The
 * static inflate and bind methods either inflate the layout or wrap a given view. bind checks the
 * root's tag before constructing, and the constructor stores the mapped views and schedules a pass
 * through invalidateAll. A click listener is held for callers to set and get, while
 * executeBindings only resets the dirty flags.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;

public class HeaderMyReceiptsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 1);
    }

    /**
     * Holds pending-change bits. -1 means all bits set, 2 comes from invalidateAll, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabs;

    public HeaderMyReceiptsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 2 covers the root and tabs. Reading a higher index would go past the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on the root LinearLayout is cleared after it is stored.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HeaderMyReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is attached to root.
        return DataBindingUtil.inflate(inflater, R.layout.header_my_receipts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderMyReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then relies on bind's tag check to confirm the layout.
        return bind(inflater.inflate(R.layout.header_my_receipts, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderMyReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderMyReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against a fixed tag string. A mismatch, or no tag at all, throws a
        // RuntimeException naming the tag found.
        if ("layout/header_my_receipts_0".equals(view.getTag())) {
            return new HeaderMyReceiptsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 replaces any earlier bits, so a pass is pending again until
            // executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 59 routes to setOnClick, and any other id yields false. A value with id 59 that is
        // not a listener fails the cast.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // Does not mark the binding dirty or request a rebind.
        this.mOnClick = onClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means no update is lost
            // between the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
