/*
 * Binds the dialog_loading_layout layout, a LinearLayout root with a ProgressBar and a TextView,
 * and exposes those two views for direct use. The layout accepts one click-listener variable, set
 * through setOnClick or through setVariable with id 56. executeBindings writes nothing to the
 * views; it only clears the dirty flags. The caller therefore drives the progress bar and the text
 * itself through pbLoad and tvLoadDialog.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DialogLoadingLayoutBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding tag: the progress bar
     * goes to slot 1 and the text view to slot 2, while slot 0 holds the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_load, 1);
        sViewsWithIds.put(R.id.tv_load_dialog, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar pbLoad;
    public final android.widget.TextView tvLoadDialog;
    // variables
    private android.view.View.OnClickListener mOnClick;

    /**
     * Starts non-zero, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public DialogLoadingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array for the root plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view matched through a binding
        // tag; the two views found by id keep whatever tag they had.
        this.mboundView0.setTag(null);
        this.pbLoad = (android.widget.ProgressBar) bindings[1];
        this.tvLoadDialog = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 56 is the only id accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and can attach it. The overloads without
     * a parent inflate it detached and pass it through bind.
     */
    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogLoadingLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_loading_layout, root, attachToRoot, bindingComponent);
    }
    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoadingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_loading_layout, null, false), bindingComponent);
    }
    public static DialogLoadingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoadingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with an exception, any view that was not inflated from dialog_loading_layout,
        // judged by its root tag.
        if (!"layout/dialog_loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoadingLayoutBinding(bindingComponent, view);
    }
}
