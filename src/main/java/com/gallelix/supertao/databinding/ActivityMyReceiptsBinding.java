/*
 * Binds the activity_my_receipts layout. The constructor captures the root LinearLayout, the
 * flReceipts FrameLayout and the noNetworkTip ImageView from three slots and exposes the latter
 * two as public fields. A click listener can be stored through setOnClick or setVariable and read
 * back with getOnClick, but executeBindings applies nothing to the views and only clears the dirty
 * bits, so hasPendingBindings turns false after a pass. Static inflate and bind factories create
 * instances, and bind accepts only a root tagged for this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;

public class ActivityMyReceiptsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // flReceipts takes slot 1 and noNetworkTip takes slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_receipts, 1);
        sViewsWithIds.put(R.id.no_network_tip, 2);
    }

    public final FrameLayout flReceipts;
    public final ImageView noNetworkTip;
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;

    public ActivityMyReceiptsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots match the three casts below by index; a mismatch throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flReceipts = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit 0x2 is left, which keeps hasPendingBindings true until the
            // next pass clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 56 is accepted, and any other id returns false.
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * The listener is only stored for getOnClick. No dirty bit is set and no rebind is requested,
     * so hasPendingBindings does not change.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered 0 observed fields, so every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, and no view update depends on the copied value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_receipts, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityMyReceiptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReceiptsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment, then passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_my_receipts, null, false), bindingComponent);
    }

    public static ActivityMyReceiptsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReceiptsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's first-variant tag, including one with a null tag, throws a
        // RuntimeException naming the tag.
        if (!"layout/activity_my_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyReceiptsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
