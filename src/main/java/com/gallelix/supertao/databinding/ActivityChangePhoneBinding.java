/*
 * Connects the activity_change_phone layout to code: it finds its views, exposes them as public
 * fields, and applies one shared click listener to btnShensu and btnSubmit. The bind and inflate
 * helpers check the root tag and then call the constructor. The constructor fills a 12-slot array
 * through mapBindings and calls invalidateAll to schedule the first pass. setOnClick stores the
 * listener, sets dirty bit 1 and requests a rebind. executeBindings reads and clears mDirtyFlags
 * under the object lock, then applies the listener if bit 1 or bit 2 is set.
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

public class ActivityChangePhoneBinding extends ViewDataBinding {
    /**
     * Stays null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnSendCode;
    public final TextView btnSendCodeOld;
    public final TextView btnShensu;
    public final TextView btnSubmit;
    public final View dividerView;
    public final LinearLayout layShensu;
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final TextView tvCurrentPhone;
    public final LabelEditText txtCode;
    public final LabelEditText txtOldPhone;
    public final LabelEditText txtPhone;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 11 in the bindings array. Slots 0 to 2 (root, btnSubmit,
        // btnShensu) are absent here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_phone, 3);
        sViewsWithIds.put(R.id.txt_old_phone, 4);
        sViewsWithIds.put(R.id.txt_phone, 5);
        sViewsWithIds.put(R.id.txt_code, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.btn_send_code_old, 8);
        sViewsWithIds.put(R.id.btn_send_code, 9);
        sViewsWithIds.put(R.id.lay_shensu, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }

    public ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sets every bit so the binding counts as dirty during construction. invalidateAll then
        // overwrites this with 2.
        this.mDirtyFlags = -1;
        // 12 is the slot count, one more than the highest index used (11).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSendCode = (TextView) bindings[9];
        this.btnSendCodeOld = (TextView) bindings[8];
        this.btnShensu = (TextView) bindings[2];
        // Clears the tag used to locate this view, so no layout tag is left on it after mapping.
        this.btnShensu.setTag(null);
        this.btnSubmit = (TextView) bindings[1];
        this.btnSubmit.setTag(null);
        this.dividerView = (View) bindings[7];
        this.layShensu = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[11];
        this.tvCurrentPhone = (TextView) bindings[3];
        this.txtCode = (LabelEditText) bindings[6];
        this.txtOldPhone = (LabelEditText) bindings[4];
        this.txtPhone = (LabelEditText) bindings[5];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh flag. It replaces any pending bits instead of OR-ing them,
            // which is enough because executeBindings tests the mask 3.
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
     * Id 56 goes to setOnClick, and any other id returns false to say the variable was not
     * accepted. A value that is not an OnClickListener throws ClassCastException.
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
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags in one locked step means a setOnClick that runs after this
     * block sets bit 1 again and gets its own pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // Mask 3 is bit 1 (listener changed) or bit 2 (invalidateAll). For example, after only
        // setOnClick the flags are 1, and 1 & 3 = 1, so both buttons get the listener. A null
        // listener is passed on as is.
        if ((dirtyFlags & 3) != 0) {
            this.btnShensu.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
        }
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent);
    }

    public static ActivityChangePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag; any other tag, including null, raises a
        // RuntimeException that includes the tag.
        if ("layout/activity_change_phone_0".equals(view.getTag())) {
            return new ActivityChangePhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
