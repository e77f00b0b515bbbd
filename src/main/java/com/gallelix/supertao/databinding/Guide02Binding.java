/*
 * Binds a second guide layout in the same way as the first: a LinearLayout root, no variables and
 * no bound values. Construction maps the root and requests one rebind, and executeBindings only
 * clears the flag. The inflate and bind factories route through DataBindingUtil or through a
 * root-tag check.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;

public class Guide02Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds one pending-rebind bit and starts at -1, so hasPendingBindings is true until the first
     * bind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public Guide02Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only slot 0, the root LinearLayout, is collected.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the single rebind-all bit and schedules a pass.
            this.mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because this layout has nothing to bind.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resets the flag under the lock; there are no views to refresh.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static Guide02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Guide02Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.guide_02, root, attachToRoot, bindingComponent);
    }

    public static Guide02Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Guide02Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.guide_02, null, false), bindingComponent);
    }

    public static Guide02Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Guide02Binding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise a RuntimeException reports the tag
        // found.
        if ("layout/guide_02_0".equals(view.getTag())) {
            return new Guide02Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
