/*
 * Binds the activity_account_getback layout. It finds eleven views once and shows either lytAuth
 * or lytReset according to the isStepReset variable. setIsStepReset stores the value, sets flag 1
 * in mDirtyFlags under a lock and requests a rebind. invalidateAll sets flag 2 instead.
 * executeBindings takes and clears the flags, and when either flag is set it turns the boolean
 * into a VISIBLE and GONE pair for the two sections. Instances come from the static inflate and
 * bind methods, which reject a root whose tag does not name this layout.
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

public class ActivityAccountGetbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id into slots 3 to 10. Slots 0 to 2 are the root and the two
        // sections, whose tags the constructor clears.
        sViewsWithIds.put(R.id.txt_phone, 3);
        sViewsWithIds.put(R.id.txt_code, 4);
        sViewsWithIds.put(R.id.btn_send_code, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.txt_password, 7);
        sViewsWithIds.put(R.id.txt_password_confirm, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }
    // views
    public final TextView btnNext;
    public final TextView btnSendCode;
    public final TextView btnSubmit;
    public final LinearLayout lytAuth;
    public final LinearLayout lytReset;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final LabelEditText txtCode;
    public final LabelEditText txtPassword;
    public final LabelEditText txtPasswordConfirm;
    public final LabelEditText txtPhone;
    // variables
    private View.OnClickListener mOnClick;
    /**
     * Defaults to false, so until it is set the first pass shows lytAuth and hides lytReset.
     */
    private boolean mIsStepReset;

    public ActivityAccountGetbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots. Only the root, lytAuth and lytReset have their tags reset after
        // mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnNext = (TextView) bindings[6];
        this.btnSendCode = (TextView) bindings[5];
        this.btnSubmit = (TextView) bindings[9];
        this.lytAuth = (LinearLayout) bindings[1];
        this.lytAuth.setTag(null);
        this.lytReset = (LinearLayout) bindings[2];
        this.lytReset.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.txtCode = (LabelEditText) bindings[4];
        this.txtPassword = (LabelEditText) bindings[7];
        this.txtPasswordConfirm = (LabelEditText) bindings[8];
        this.txtPhone = (LabelEditText) bindings[3];
        setRootTag(root);
        // Sets flag 2, so the first pass applies section visibility from the current isStepReset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is inside the 0x6 mask, so a full invalidation recomputes both
                // visibilities even if isStepReset never changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit keeps a rebind pending until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 56 carries the listener and 43 the step flag. The boolean cast unboxes, so for 43
            // a null value throws NullPointerException and a non-Boolean value throws
            // ClassCastException. Other ids return false.
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            case 43 :
                setIsStepReset((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Sets flag 1 whatever the previous value was, so setting the same value again still triggers
     * a pass that writes the same visibilities.
     */
    public void setIsStepReset(boolean IsStepReset) {
        this.mIsStepReset = IsStepReset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces id 43, the same id setVariable routes to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public boolean getIsStepReset() {
        return mIsStepReset;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setIsStepReset call
            // that arrives during the pass sets flag 1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lytResetIsStepResetViewVISIBLEViewGONE = 0;
        // Read once, so both visibilities come from the same value.
        boolean isStepReset = mIsStepReset;
        int lytAuthIsStepResetViewGONEViewVISIBLE = 0;

        // 0x6 matches flag 1 from setIsStepReset or flag 2 from invalidateAll. For example, dirty
        // 0x2 gives 0x2 & 0x6 = 2, so visibility is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
                if(isStepReset) {
                        // These branch bits are ORed only into the local copy, following the flag
                        // mapping at the end; mDirtyFlags was already cleared above.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            // the reset step shows the reset form and hides the auth form
            lytResetIsStepResetViewVISIBLEViewGONE = ((isStepReset) ? (View.VISIBLE) : (View.GONE));
            // For false, the default, lytAuth gets VISIBLE and lytReset gets GONE, the opposite of
            // the reset step.
            lytAuthIsStepResetViewGONEViewVISIBLE = ((isStepReset) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask as the computation above, so the two visibilities are written only in
        // a pass that computed them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lytAuth.setVisibility(lytAuthIsStepResetViewGONEViewVISIBLE);
            this.lytReset.setVisibility(lytResetIsStepResetViewVISIBLEViewGONE);
        }
    }

    public static ActivityAccountGetbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, so it can attach to root when requested.
        return DataBindingUtil.<ActivityAccountGetbackBinding>inflate(inflater, R.layout.activity_account_getback, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountGetbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_account_getback, null, false), bindingComponent);
    }
    public static ActivityAccountGetbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountGetbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout throws a RuntimeException.
        if (!"layout/activity_account_getback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountGetbackBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): isStepReset
        flag 2 (0x4L): null
        flag 3 (0x8L): isStepReset ? GONE : VISIBLE, false branch
        flag 4 (0x10L): isStepReset ? GONE : VISIBLE, true branch
        flag 5 (0x20L): isStepReset ? VISIBLE : GONE, false branch
        flag 6 (0x40L): isStepReset ? VISIBLE : GONE, true branch
    flag mapping end*/
}
