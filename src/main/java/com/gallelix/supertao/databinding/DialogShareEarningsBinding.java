/*
 * Hands one click listener to the cancel text and the two share rows of the dialog_share_earnings
 * layout. inflate or bind validates the root tag and builds the binding, whose constructor gathers
 * the four tagged views and requests a first rebind. setListener records the listener and flags it
 * dirty. executeBindings, run later by the base class, consumes the flags and assigns the listener
 * to the three clickable views; the root LinearLayout receives nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogShareEarningsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llShareWx;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private android.view.View.OnClickListener mListener;

    public DialogShareEarningsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 and 2 the share rows, 3 the cancel TextView;
        // the casts throw ClassCastException if the layout puts another view type at those tag
        // indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[3];
        this.btnCancel.setTag(null);
        this.llShareFriend = (LinearLayout) bindings[2];
        this.llShareFriend.setTag(null);
        this.llShareWx = (LinearLayout) bindings[1];
        this.llShareWx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit; the next executeBindings then rebinds the listener
            // even if it is still null, so the views end up with a null click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 48 :
                    setListener((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Order matters here: the field first, then the bit under the lock, then
        // notifyPropertyChanged(48) for observers of this binding, then the rebind request that
        // leads to executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset in one step relative to the setters, which lock on this
            // same object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read after the lock is released; a setListener that lands after the reset
        // leaves its bit set, so the next pass picks it up.
        android.view.View.OnClickListener Listener = mListener;

        // Skipped only when neither bit 0x1 nor 0x2 is set, which cannot happen on a pass
        // triggered by setListener or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCancel.setOnClickListener(Listener);
            this.llShareFriend.setOnClickListener(Listener);
            this.llShareWx.setOnClickListener(Listener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareEarningsBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_share_earnings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_share_earnings, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareEarningsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guard against binding a view that was not inflated from dialog_share_earnings; the
        // message includes whatever tag was found, possibly null.
        if (!"layout/dialog_share_earnings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareEarningsBinding(bindingComponent, view);
    }
}
