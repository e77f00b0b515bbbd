/*
 * Binds the header_jd_order layout and exposes its root LinearLayout and one TabLayout. The
 * inflate overloads either hand the layout id to DataBindingUtil or inflate without a parent and
 * pass the view to bind, which accepts only the matching root tag. The constructor fills the
 * fields from the mapped array and calls invalidateAll. The click listener is only stored and
 * returned, and executeBindings just clears the pending flags.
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

public class HeaderJdOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 1);
    }

    /**
     * Bit 2 is the full-invalidation bit set by invalidateAll. The initial -1 is replaced by 2
     * before the constructor returns.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabs;

    public HeaderJdOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 holds the root LinearLayout and slot 1 holds tabs.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the field holds it.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HeaderJdOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderJdOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header_jd_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderJdOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderJdOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attachment leaves the root free to be added
        // elsewhere later.
        return bind(inflater.inflate(R.layout.header_jd_order, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderJdOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderJdOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with another tag, or with no tag, makes bind throw instead of returning a
        // binding.
        if ("layout/header_jd_order_0".equals(view.getTag())) {
            return new HeaderJdOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, so hasPendingBindings reports true until the
            // next executeBindings.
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
        // Only id 59 is handled. Returning false tells the caller that the variable does not
        // belong to this layout.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // Only the field changes. No flag is set and no rebind is requested.
        this.mOnClick = onClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The value is copied and zeroed in one synchronized block, so a concurrent
            // invalidateAll is either seen before the reset or sets the flags afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }
}
