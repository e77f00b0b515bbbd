/*
 * Wraps the bg_tab_title layout and exposes its two TextViews, title and account, with no bound
 * variables or expressions. Every static inflate and bind path ends in the constructor, which maps
 * the view tree, stores the views and leaves a full rebind pending. executeBindings only clears
 * the dirty flags because nothing here is written to the views.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class BgTabTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.account, 2);
    }
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView title;
    @NonNull
    private final FrameLayout rootFrame;

    /**
     * Bit mask of pending work. 0x1 is the only bit any method here sets, and it means a full
     * rebind. hasPendingBindings reports true while any bit is set, including the starting -1.
     */
    private long mDirtyFlags = -1;

    public BgTabTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.account = (TextView) bindings[2];
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared once the views are mapped. setRootTag then associates this
        // binding with the root view.
        this.rootFrame.setTag(null);
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are replaced under the same lock that executeBindings uses to read and
                // clear them, so the reset and the read cannot interleave.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. With no expressions in this layout
            // there is nothing further to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BgTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BgTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BgTabTitleBinding>inflate(inflater, R.layout.bg_tab_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BgTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BgTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout's root comes back detached and is then checked
        // and wrapped by bind.
        return bind(inflater.inflate(R.layout.bg_tab_title, null, false), bindingComponent);
    }
    @NonNull
    public static BgTabTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BgTabTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag string is accepted. Any other view,
        // including one with a null tag, fails with a RuntimeException before a binding is built.
        if (!"layout/bg_tab_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BgTabTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
