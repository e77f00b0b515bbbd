/*
 * Wraps the password-change layout: finds the root, two LabelEditText fields, a submit button and
 * an image by slot, and exposes them as fields. executeBindings writes no view; it only clears the
 * dirty flags set by invalidateAll, so hasPendingBindings reports false afterwards. Static inflate
 * and bind methods build the instance and reject a root whose tag does not match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.widget.view.LabelEditText;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnSubmit;
    private final LinearLayout layRoot;
    private OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final LabelEditText txtBeforePwd;
    public final LabelEditText txtNewPwd;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 2, and the first
     * executeBindings pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Every view but the root is found by id in slots 1 to 4. Only the root in slot 0 comes by
        // tag and has its tag cleared.
        sViewsWithIds.put(R.id.txt_before_pwd, 1);
        sViewsWithIds.put(R.id.txt_new_pwd, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
    }

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4. Each cast assumes the layout puts that view type there, or a
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[3];
        this.layRoot = (LinearLayout) bindings[0];
        this.layRoot.setTag(null);
        this.noNetworkTip = (ImageView) bindings[4];
        this.txtBeforePwd = (LabelEditText) bindings[1];
        this.txtNewPwd = (LabelEditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag and asks for a pass. The pass only resets the flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only this id. Any other returns false, and a non-listener object throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // The local copy of the flags is not read after this. Zeroing the field under the lock is
        // the whole effect, leaving no binding pending.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker string; otherwise a RuntimeException is
        // thrown that shows the tag actually found.
        if ("layout/activity_change_password_0".equals(view.getTag())) {
            return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
