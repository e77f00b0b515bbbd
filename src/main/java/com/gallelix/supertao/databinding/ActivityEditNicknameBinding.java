/*
 * Wires one click listener onto the activity_edit_nickname layout's btnClear and btnSubmit. The
 * constructor fills an indexed bindings array from the inflated views and schedules a first pass.
 * setOnClick, called directly or through setVariable, stores the listener and raises bit 0x1.
 * executeBindings takes and clears the pending bits under the object lock. When the listener or
 * everything is stale, it hands the same listener to both buttons. Every static inflate and bind
 * path ends in the constructor once bind has checked the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityEditNicknameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 6 are found by resource id. Slots 0 to 3 (the root, nicknameLayout, btnClear
        // and btnSubmit) are found by tag, and the constructor then clears those tags. That is why
        // mapBindings is given a size of 7.
        sViewsWithIds.put(R.id.txt_nickname, 4);
        sViewsWithIds.put(R.id.txt_nickname1, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout nicknameLayout;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClear = (android.widget.ImageView) bindings[2];
        this.btnClear.setTag(null);
        this.btnSubmit = (android.widget.TextView) bindings[3];
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameLayout = (android.widget.LinearLayout) bindings[1];
        this.nicknameLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[6];
        this.txtNickname = (ezy.widget.view.LabelEditText) bindings[4];
        this.txtNickname1 = (android.widget.EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside executeBindings' 0x3 mask, so this bit alone makes the next pass
                // reapply the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted; any other id returns false without storing anything. A value
        // that is not a View.OnClickListener throws ClassCastException.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before the bit is raised and the rebind requested, so the pass reads
     * the new value. A null listener is passed through unchanged to both buttons.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a listener set during the pass from being lost;
        // its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after construction the bits are 0x2, and 0x2 & 0x3 is non-zero. Both buttons
        // therefore receive whatever mOnClick holds, which is null if setOnClick has not been
        // called yet.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.btnClear.setOnClickListener(onClick);
                    this.btnSubmit.setOnClickListener(onClick);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public final android.widget.ImageView btnClear;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final ezy.widget.view.LabelEditText txtNickname;
    @NonNull
    public final android.widget.EditText txtNickname1;
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditNicknameBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_edit_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_edit_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails as well, because equals on the literal is false for null.
        if (!"layout/activity_edit_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditNicknameBinding(bindingComponent, view);
    }
}
