/*
 * Wires one shared click listener to the four share rows and the cancel text of the dialog_share
 * layout. A binding comes from inflate or bind, which checks the root view's tag, and then the
 * constructor collects the tagged views and marks everything dirty. setListener, or setVariable
 * with id 48, stores the listener and sets a dirty bit. executeBindings later copies and clears
 * the bits under the object lock and pushes the listener to all five views. The bit set in
 * mDirtyFlags is the state shared between the setters and executeBindings.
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

public class DialogShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llShareFriend;
    @NonNull
    public final LinearLayout llShareQq;
    @NonNull
    public final LinearLayout llShareQzone;
    @NonNull
    public final LinearLayout llShareWx;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtCancel;
    @Nullable
    private android.view.View.OnClickListener mListener;

    public DialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and puts each binding-tagged view into an array of six slots
        // by tag index; the casts below rely on slot 0 being the root LinearLayout and slot 5 the
        // cancel TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.txtCancel = (TextView) bindings[5];
        this.txtCancel.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is
        // overwritten with the single invalidate bit and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them; 0x2 alone suffices because executeBindings
            // tests 0x3, so every view receives the current listener, even a null one.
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
            // Only id 48 is accepted; any other id leaves the binding unchanged and returns false,
            // telling the caller the variable does not belong to this layout.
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
        // Copying and zeroing the bits in one locked step means a setter that runs during the view
        // updates sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;

        // For example, after setListener alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the five
        // views are updated; the block is skipped only when a pass finds no bit set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llShareFriend.setOnClickListener(Listener);
            this.llShareQq.setOnClickListener(Listener);
            this.llShareQzone.setOnClickListener(Listener);
            this.llShareWx.setOnClickListener(Listener);
            this.txtCancel.setOnClickListener(Listener);
        }
    }
    /**
     * Instance field initializers run right after super() returns, so this all-ones value lasts
     * only until the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_share, null, false), bindingComponent);
    }
    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/dialog_share_0; a view from any other
        // layout fails here, before any cast in the constructor can.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }
}
