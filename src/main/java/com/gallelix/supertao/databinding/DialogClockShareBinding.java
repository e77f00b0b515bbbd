/*
 * Binds the dialog_clock_share layout by giving one click listener to the four share rows and the
 * cancel text. setListener and invalidateAll set bits in mDirtyFlags (0x1 listener, 0x2 full
 * refresh) and request a rebind. executeBindings takes and clears the bits under the object's lock
 * and, when mask 0x3 matches, hands the same listener to all five views. No data values are bound,
 * and the type text view is only exposed as a field.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogClockShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_leixing has an id but no binding tag, so it is mapped here to slot 6, after the tagged
     * slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.tv_leixing, 6);
    }

    // views
    public final LinearLayout llShareFriend;
    public final LinearLayout llShareQq;
    public final LinearLayout llShareQzone;
    public final LinearLayout llShareWx;
    private final LinearLayout mboundView0;
    public final TextView tvLeixing;
    public final TextView txtCancel;
    // variables
    private View.OnClickListener mListener;
    // runtime
    private long mDirtyFlags = -1L;

    public DialogClockShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 come from layout tags and 6 from the id map; each cast below relies
        // on those indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llShareFriend = (LinearLayout) bindings[2];
        this.llShareFriend.setTag(null);
        this.llShareQq = (LinearLayout) bindings[3];
        this.llShareQq.setTag(null);
        this.llShareQzone = (LinearLayout) bindings[4];
        this.llShareQzone.setTag(null);
        this.llShareWx = (LinearLayout) bindings[1];
        this.llShareWx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found by id, so there is no binding tag to clear and no binding targets it.
        this.tvLeixing = (TextView) bindings[6];
        this.txtCancel = (TextView) bindings[5];
        this.txtCancel.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass assigns the listener even if setListener is
        // never called, in which case null is assigned.
        invalidateAll();
    }

    public static DialogClockShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_clock_share, root, attachToParent, bindingComponent);
    }

    public static DialogClockShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_clock_share, null, false), bindingComponent);
    }

    public static DialogClockShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout before the constructor maps and casts its
        // children.
        if (!"layout/dialog_clock_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogClockShareBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask
            // executeBindings tests.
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
        // Only id 48 is accepted; it is the id setListener passes to notifyPropertyChanged, and
        // every other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 48:
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // ORed under the lock so it merges with a pending full refresh instead of erasing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so a setListener call during this pass sets a
            // fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers the block: after setListener the flags are 0x1 and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance serves all five views; its onClick receives the clicked View,
            // which is how it can tell the share targets and cancel apart.
            this.llShareFriend.setOnClickListener(listener);
            this.llShareQq.setOnClickListener(listener);
            this.llShareQzone.setOnClickListener(listener);
            this.llShareWx.setOnClickListener(listener);
            this.txtCancel.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
