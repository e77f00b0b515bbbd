/*
 * Connects the phone-appeal layout's four views to fields and gives one click listener to the
 * submit button. mapBindings fills a four-slot array. Slots 0 and 1 are found by tag, and slots 2
 * and 3 come from the id table. setOnClick marks dirty bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and sets the listener on btnSubmit whenever bit
 * 0x1 or 0x2 was set. A parentless inflate passes through bind, which first checks the root tag.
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

import com.gallelix.supertao.R;

public class ActivityPhoneAppealBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slot 2 (txPhone) and slot 3 (noNetworkTip). Slot 0, the root, and slot 1, btnSubmit,
     * have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tx_phone, 2);
        sViewsWithIds.put(R.id.no_network_tip, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSubmit;
    /**
     * The root LinearLayout is held privately, and only its tag is cleared. No public field
     * exposes it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.TextView txPhone;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityPhoneAppealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 4 is the highest slot used, 3, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[1];
        // Only the views found by tag, slots 0 and 1, have their tags cleared.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[3];
        this.txPhone = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass sets btnSubmit's listener, or null if
        // setOnClick has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted, and other ids return false without a change.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 59 first. The view update itself waits for the
        // scheduled executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset together. A concurrent setOnClick sets a new bit and
        // another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: flags 0x1 after a later setOnClick. 0x1 & 0x3 is nonzero, so the button gets
        // the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityPhoneAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPhoneAppealBinding>inflate(inflater, R.layout.activity_phone_appeal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parent-aware inflate goes through DataBindingUtil. This parentless one inflates and
        // then validates through bind.
        return bind(inflater.inflate(R.layout.activity_phone_appeal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneAppealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any layout other than this one fails the tag check with a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_phone_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneAppealBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
