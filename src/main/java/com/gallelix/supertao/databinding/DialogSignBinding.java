/*
 * Binds a sign dialog with a FrameLayout root to one OnClickListener and wires it to just two
 * views, the cancel ImageView and the sign LinearLayout. Ten other views are found by view id and
 * exposed as fields, and no binding here writes to them. setListener raises a dirty bit and
 * schedules a rebind; executeBindings later copies the listener onto the two clickable views.
 * mDirtyFlags, guarded by the instance lock, is the state shared between them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogSignBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ten id-mapped views take slots 3 to 12, after the three tagged slots: 0 the root, 1
        // the sign row and 2 the cancel image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sign_amount, 4);
        sViewsWithIds.put(R.id.tv_available, 5);
        sViewsWithIds.put(R.id.ll_freeze, 6);
        sViewsWithIds.put(R.id.tv_freeze, 7);
        sViewsWithIds.put(R.id.ll_freeze_message, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.iv_sign_succ, 11);
        sViewsWithIds.put(R.id.tv_fail_msg, 12);
    }

    public final ImageView ivCancel;

    public final ImageView ivSignSucc;

    public final LinearLayout llFreeze;

    public final LinearLayout llFreezeMessage;

    public final LinearLayout llSign;
    private final FrameLayout mboundView0;
    private OnClickListener mListener;

    public final TextView tvAvailable;

    public final TextView tvFailMsg;

    public final TextView tvFreeze;

    public final TextView tvMessage;

    public final TextView tvSign;

    public final TextView tvSignAmount;

    public final TextView tvTitle;

    /**
     * Bit 0x1 means the listener changed, 0x2 means rebind everything; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, three tagged plus ten found by id; only the tagged views get
        // setTag(null), because the id-mapped ones carry no binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[2];
        this.ivCancel.setTag(null);
        this.ivSignSucc = (ImageView) bindings[11];
        this.llFreeze = (LinearLayout) bindings[6];
        this.llFreezeMessage = (LinearLayout) bindings[8];
        this.llSign = (LinearLayout) bindings[1];
        this.llSign.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailable = (TextView) bindings[5];
        this.tvFailMsg = (TextView) bindings[12];
        this.tvFreeze = (TextView) bindings[7];
        this.tvMessage = (TextView) bindings[9];
        this.tvSign = (TextView) bindings[10];
        this.tvSignAmount = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[3];
        // Links the binding to its root view so the binding can later be retrieved from that view.
        setRootTag(root);
        // Ensures a first pass applies the listener to both views even before any setter runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 48 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Storing the field before raising bit 0x1 lets the scheduled executeBindings read the new
     * listener; requestRebind schedules rather than runs that pass.
     */
    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock and views are updated outside it, so a
        // concurrent setter's bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener listener = mListener;


        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so both views get the
        // current listener; flags 0 skip the update.
        if (((dirtyFlags & 0x3L) != 0)) {
            this.ivCancel.setOnClickListener(listener);
            this.llSign.setOnClickListener(listener);
        }
    }
    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil; when attachToRoot is true the inflated view is added to
     * root.
     */
    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSignBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_sign, root, attachToRoot, bindingComponent);
    }
    public static DialogSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates unattached with no parent, then hands the view to bind, which checks its tag.
     */
    public static DialogSignBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_sign, null, false), bindingComponent);
    }
    public static DialogSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSignBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's binding tag; otherwise a RuntimeException
        // reports the tag found, null included.
        if (!"layout/dialog_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
