/*
 * Binds the dialog_coupons layout, which holds a single WebView and declares no layout variables,
 * to a Java object. A caller gets an instance through inflate or bind. The constructor finds the
 * WebView, marks every binding dirty and asks for a rebind. executeBindings then only takes and
 * clears the dirty flags, so the binding's work is to expose web and to report pending work
 * through hasPendingBindings.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.gallelix.supertao.R;

public class DialogCouponsBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final WebView web;

    /**
     * Dirty bitmask shared by invalidateAll, hasPendingBindings and executeBindings; only bit 0x1
     * is used, meaning a full rebind. It starts non-zero, so the binding counts as pending even
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCouponsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 1 sizes the returned array for one bound view, the WebView in slot 0. With no
        // includes and no id map, that view is found only through its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.web = (WebView) bindings[0];
        // Clears the binding tag that mapBindings matched on.
        this.web.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under one lock means a flag set afterwards starts a fresh
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogCouponsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_coupons, root, attachToRoot, bindingComponent);
    }
    public static DialogCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_coupons, null, false), bindingComponent);
    }
    public static DialogCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from dialog_coupons carries this root tag. Any other view,
        // including one with a null tag, is rejected with an exception that names the tag it
        // found.
        if (!"layout/dialog_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCouponsBinding(bindingComponent, view);
    }
}
