/*
 * Binds the activity_account_register layout by finding eleven views once and exposing ten of them
 * as final fields. The layout declares no variables, so setVariable refuses every id.
 * executeBindings only takes and clears the dirty flags, so hasPendingBindings turns false after
 * the first pass and stays false until invalidateAll runs again. Instances come from the static
 * inflate and bind methods, which reject a root whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.widget.view.LabelEditText;

public class ActivityAccountRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root is found by id, filling slots 1 to 10; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_phone, 1);
        sViewsWithIds.put(R.id.txt_check_code, 2);
        sViewsWithIds.put(R.id.captcha_code, 3);
        sViewsWithIds.put(R.id.btn_refresh_code, 4);
        sViewsWithIds.put(R.id.txt_code, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.btn_send_code, 7);
        sViewsWithIds.put(R.id.txt_password, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }
    // views
    public final ImageView btnRefreshCode;
    public final TextView btnSendCode;
    public final TextView btnSubmit;
    public final ImageView captchaCode;
    public final View dividerView;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final LabelEditText txtCheckCode;
    public final LabelEditText txtCode;
    public final LabelEditText txtPassword;
    public final LabelEditText txtPhone;

    public ActivityAccountRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots. Only the root mboundView0 has its tag reset to null afterwards;
        // the other views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnRefreshCode = (ImageView) bindings[4];
        this.btnSendCode = (TextView) bindings[7];
        this.btnSubmit = (TextView) bindings[9];
        this.captchaCode = (ImageView) bindings[3];
        // Cast to plain View, so any view class placed in the layout with this id fits the field.
        this.dividerView = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.txtCheckCode = (LabelEditText) bindings[2];
        this.txtCode = (LabelEditText) bindings[5];
        this.txtPassword = (LabelEditText) bindings[8];
        this.txtPhone = (LabelEditText) bindings[1];
        setRootTag(root);
        // Sets the single flag, so a pass is requested even though it has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit this binding uses, so a full invalidation has nothing
                // more to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, so every id is refused and the value is never read.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole effect of this pass; it makes
        // hasPendingBindings return false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, so it can attach to root when attachToRoot is true.
        return DataBindingUtil.<ActivityAccountRegisterBinding>inflate(inflater, R.layout.activity_account_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then hands the result to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_account_register, null, false), bindingComponent);
    }
    public static ActivityAccountRegisterBinding bind(View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout, or that has no tag, throws a
        // RuntimeException instead of producing a binding.
        if (!"layout/activity_account_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
