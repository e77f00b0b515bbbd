/*
 * Binds the avatar selection dialog layout and gives one click listener to its camera, photo and
 * cancel controls. setListener, or setVariable with id 48, stores the listener, raises a dirty bit
 * and requests a rebind. executeBindings then reads and clears the bits under the object's lock
 * and sets the listener on all three controls. The static inflate and bind methods create
 * instances, and bind throws for a view whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DialogAvatarSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout btnCamera;
    public final android.widget.TextView btnCancel;
    public final android.widget.FrameLayout btnPhoto;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mListener;
    /**
     * Bits: 0x1 listener, 0x2 full refresh; the starting value -1 is replaced with 0x2 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogAvatarSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the camera frame, 2 the photo frame, 3 the cancel text; each cast
        // relies on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCamera = (android.widget.FrameLayout) bindings[1];
        this.btnCamera.setTag(null);
        this.btnCancel = (android.widget.TextView) bindings[3];
        this.btnCancel.setTag(null);
        this.btnPhoto = (android.widget.FrameLayout) bindings[2];
        this.btnPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting the full-refresh bit here makes the first pass apply the listener, even
                // a null one.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 48 is accepted; any other id returns false. A value that is not a click
            // listener throws ClassCastException at the cast.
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
            // Raised under the lock that executeBindings uses, so a listener set during a pass is
            // applied by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is nothing to react to and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x3 covers a listener change or a full refresh. One listener serves all three
        // controls, and it receives the clicked view, which tells them apart.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCamera.setOnClickListener(listener);
            this.btnCancel.setOnClickListener(listener);
            this.btnPhoto.setOnClickListener(listener);
        }
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<DialogAvatarSelectBinding>inflate(inflater, R.layout.dialog_avatar_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAvatarSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_avatar_select, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAvatarSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAvatarSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one with a null tag, throws before a binding
        // is built.
        if (!"layout/dialog_avatar_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAvatarSelectBinding(bindingComponent, view);
    }
}
