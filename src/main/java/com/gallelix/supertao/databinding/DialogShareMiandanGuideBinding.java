/*
 * Binds a dialog layout's four click targets, a cancel TextView and three LinearLayout rows under
 * a LinearLayout root, to one OnClickListener variable. setListener or setVariable stores the
 * listener, raises a dirty bit and schedules a rebind. The library's rebind pass then runs
 * executeBindings, which hands that one listener to all four views. mDirtyFlags, guarded by the
 * instance lock, is the only state the setters share with executeBindings.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogShareMiandanGuideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView btnCancel;

    public final LinearLayout llShareImage;

    public final LinearLayout llShareLink;

    public final LinearLayout llShareToken;
    private final LinearLayout mboundView0;
    private OnClickListener mListener;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means rebind everything; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareMiandanGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots for the five tagged views: 0 is the root, 1 to 3 are the share rows and 4 is
        // the cancel button; each tag is cleared after lookup so the view's tag is free again.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[4];
        this.btnCancel.setTag(null);
        this.llShareImage = (LinearLayout) bindings[2];
        this.llShareImage.setTag(null);
        this.llShareLink = (LinearLayout) bindings[1];
        this.llShareLink.setTag(null);
        this.llShareToken = (LinearLayout) bindings[3];
        this.llShareToken.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone passes the 0x3 test in
                // executeBindings and rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 48 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit so the next executeBindings reads the new value;
     * requestRebind only schedules that pass, so several setter calls before it runs are applied
     * together.
     */
    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then views are changed outside it; a setter
        // that runs meanwhile sets a fresh bit and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener listener = mListener;


        // Example: after setListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views get the listener; with flags 0 nothing is touched.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.btnCancel.setOnClickListener(listener);
            this.llShareImage.setOnClickListener(listener);
            this.llShareLink.setOnClickListener(listener);
            this.llShareToken.setOnClickListener(listener);
        }
    }
    public static DialogShareMiandanGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareMiandanGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareMiandanGuideBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_share_miandan_guide, root, attachToRoot, bindingComponent);
    }
    public static DialogShareMiandanGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareMiandanGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_share_miandan_guide, null, false), bindingComponent);
    }
    public static DialogShareMiandanGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareMiandanGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry the tag the binding library writes for this layout; a view with no
        // tag or another layout's tag gets a RuntimeException naming the tag it had.
        if (!"layout/dialog_share_miandan_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareMiandanGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
