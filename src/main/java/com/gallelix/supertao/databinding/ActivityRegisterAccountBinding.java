/*
 * Connects the account-registration layout's eleven views to fields and shares one click listener
 * between btnRefreshCode and btnSendCode. mapBindings fills an eleven-slot array. Slots 0 to 2 are
 * found by tag, and slots 3 to 10 come from the id table. setOnClick stores the listener, sets bit
 * 0x1 and requests a rebind. executeBindings clears the bits under the lock and sets the listener
 * on both buttons when either low bit was set. A parentless inflate goes through bind, which
 * checks the root tag.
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

public class ActivityRegisterAccountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 10: the four LabelEditText fields, captchaCode, dividerView, btnSubmit and
     * noNetworkTip. The root, btnRefreshCode and btnSendCode have no entry and are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_phone, 3);
        sViewsWithIds.put(R.id.txt_check_code, 4);
        sViewsWithIds.put(R.id.captcha_code, 5);
        sViewsWithIds.put(R.id.txt_code, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.txt_password, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnRefreshCode;
    @NonNull
    public final android.widget.TextView btnSendCode;
    /**
     * btnSubmit comes from the id table and gets no click listener from executeBindings. Any
     * handler for it has to be set on this field directly.
     */
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.ImageView captchaCode;
    @NonNull
    public final android.view.View dividerView;
    /**
     * The root LinearLayout is private, and only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final ezy.widget.view.LabelEditText txtCheckCode;
    @NonNull
    public final ezy.widget.view.LabelEditText txtCode;
    @NonNull
    public final ezy.widget.view.LabelEditText txtPassword;
    @NonNull
    public final ezy.widget.view.LabelEditText txtPhone;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityRegisterAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 11 is the highest slot used, 10, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnRefreshCode = (android.widget.ImageView) bindings[1];
        // Only the views found by tag, slots 0 to 2, have their tags cleared. The id-table views
        // keep theirs.
        this.btnRefreshCode.setTag(null);
        this.btnSendCode = (android.widget.TextView) bindings[2];
        this.btnSendCode.setTag(null);
        this.btnSubmit = (android.widget.TextView) bindings[9];
        this.captchaCode = (android.widget.ImageView) bindings[5];
        this.dividerView = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[10];
        this.txtCheckCode = (ezy.widget.view.LabelEditText) bindings[4];
        this.txtCode = (ezy.widget.view.LabelEditText) bindings[6];
        this.txtPassword = (ezy.widget.view.LabelEditText) bindings[8];
        this.txtPhone = (ezy.widget.view.LabelEditText) bindings[3];
        setRootTag(root);
        // Sets the flags to exactly 0x2 after all fields exist. The first pass then sets the two
        // buttons' listener, or null if setOnClick has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping the all-ones initial value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, false once executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is handled. Other ids return false, and a wrongly typed value throws
        // ClassCastException at the cast.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only the dirty bit is guarded, and executeBindings reads this field after taking the
        // bits.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 59 to listeners, then schedules executeBindings instead of running it
        // here.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setOnClick during the update
        // sets a new bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: a later setOnClick leaves the flags at 0x1. 0x1 & 0x3 is nonzero, so both
        // buttons get the new listener and the flags stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object serves both buttons, so it has to tell them apart itself.
            this.btnRefreshCode.setOnClickListener(onClick);
            this.btnSendCode.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterAccountBinding>inflate(inflater, R.layout.activity_register_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_register_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view carrying another layout's tag throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_register_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterAccountBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
