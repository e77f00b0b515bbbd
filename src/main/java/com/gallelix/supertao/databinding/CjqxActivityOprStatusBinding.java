/*
 * Holds typed references to the views of the cjqx_activity_opr_status layout. It binds one click
 * listener to btnComplete, detailTopLayout and imgBack, and applies a fixed font face to tvAmount.
 * Building through inflate or bind maps the views and calls invalidateAll. setOnClick sets bit 0x1
 * and requests a rebind, and executeBindings applies whichever bits are set. setIncomeType only
 * stores a string that no binding reads.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class CjqxActivityOprStatusBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 11 are found by id; slots 0 to 4 are found by binding tag, and the constructor
     * clears that tag on each of them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_status_type, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_status_describe, 7);
        sViewsWithIds.put(R.id.ll_amount, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.tv_rules, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }
    // views
    public final android.widget.TextView btnComplete;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView ivStatusType;
    public final android.widget.LinearLayout llAmount;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvStatusDescribe;
    public final android.widget.TextView txtTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * Used only by getIncomeType; executeBindings never reads it.
     */
    private java.lang.String mIncomeType;

    public CjqxActivityOprStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses twelve slots, one past the highest index, 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.TextView) bindings[2];
        this.btnComplete.setTag(null);
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[3];
        this.detailTopLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[4];
        this.imgBack.setTag(null);
        this.ivStatusType = (android.widget.ImageView) bindings[5];
        this.llAmount = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[11];
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvRules = (android.widget.TextView) bindings[10];
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvStatusDescribe = (android.widget.TextView) bindings[7];
        this.txtTitle = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both blocks in executeBindings, since the listener mask
                // 0x5 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 29 even though setting it changes no view, and false for any id
        // other than 56 and 29.
        if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setIncomeType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setIncomeType(java.lang.String IncomeType) {
        // Unlike setOnClick, sets no dirty bit, fires no property change and requests no rebind,
        // so calling it leaves the views as they are.
        this.mIncomeType = IncomeType;
    }
    public java.lang.String getIncomeType() {
        return mIncomeType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 passed to super), so there is nothing here
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setOnClick during the pass sets bit 0x1
        // again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x5 means onClick or constant; passing a null listener removes the listener from
        // all three views.
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnComplete.setOnClickListener(onClick);
                this.detailTopLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
        }
        // Runs only after invalidateAll; tvAmount's text itself is not bound anywhere here.
        if ((dirtyFlags & 0x4L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmount, "cochin");
        }
    }

    public static CjqxActivityOprStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityOprStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.cjqx_activity_opr_status, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityOprStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityOprStatusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.cjqx_activity_opr_status, null, false), bindingComponent);
    }
    public static CjqxActivityOprStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityOprStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/cjqx_activity_opr_status_0"; a view from another
        // layout fails here with a RuntimeException that names its tag.
        if (!"layout/cjqx_activity_opr_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityOprStatusBinding(bindingComponent, view);
    }

    // dirty flag
    // bits: 0x1 onClick, 0x4 constant bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
