/*
 * Binds the activity_network_solution layout, which has no views with ids, so mapBindings fills a
 * single slot with the root LinearLayout. The onClick variable is stored by setOnClick or
 * setVariable and returned by getOnClick, while executeBindings only clears the dirty flags that
 * invalidateAll sets. Static inflate and bind factories create instances, and bind checks the
 * root's tag before constructing.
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

public class ActivityNetworkSolutionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because no view is looked up by id; the only slot is the root at index 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;

    public ActivityNetworkSolutionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The single slot holds the root, and its tag is cleared once it is held in mboundView0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit 0x2 keeps hasPendingBindings true until executeBindings clears
            // it.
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
            // Id 56 is the only variable accepted; other ids return false.
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // The listener is kept only for getOnClick, and no dirty bit or rebind request follows.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields given to the super constructor, every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the whole pass, since no view here takes a bound value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNetworkSolutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkSolutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_network_solution,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityNetworkSolutionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkSolutionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, and the result still goes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_network_solution, null, false), bindingComponent);
    }

    public static ActivityNetworkSolutionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNetworkSolutionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's first variant, including a null tag, throws a
        // RuntimeException that includes the tag.
        if (!"layout/activity_network_solution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetworkSolutionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
