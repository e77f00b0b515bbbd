/*
 * Connects the views of the recharge-option screen layout to a single click listener variable and
 * applies a fixed font and text to the four amount labels. The constructor pulls every view out of
 * the inflated tree into fields and calls invalidateAll, which schedules the first executeBindings
 * pass. Setters and invalidateAll record what changed as bits in mDirtyFlags under a lock on this
 * object. executeBindings takes and clears those bits, then re-applies only the groups of view
 * work whose bits were set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class CjqxActivityPayBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs view ids with slots 12 to 16 of the bindings array, for views that are found by id
     * rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_income_type, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.tv_rules, 15);
        sViewsWithIds.put(R.id.no_network_tip, 16);
    }
    // views
    public final android.widget.TextView btnComplete;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.FrameLayout flGrade1;
    public final android.widget.FrameLayout flGrade2;
    public final android.widget.FrameLayout flGrade3;
    public final android.widget.FrameLayout flGrade4;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView ivIncomeType;
    /**
     * The root FrameLayout in slot 0, which has no id of its own, so it is kept private.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvAmountGrade1;
    public final android.widget.TextView tvAmountGrade2;
    public final android.widget.TextView tvAmountGrade3;
    public final android.widget.TextView tvAmountGrade4;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView txtTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    /**
     * Bit 0x1 marks a changed listener and bit 0x2 marks the one-time font and text work. The
     * starting value of -1 sets every bit, but the constructor's invalidateAll replaces it with
     * 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    
    public CjqxActivityPayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) { 
        super(bindingComponent, root, 0);
        // 17 is the slot count: indexes 0 to 11 come from views carrying binding tags, and 12 to
        // 16 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.TextView) bindings[9];
        // Each view found by its binding tag has that tag cleared once it is stored, so later code
        // can use the tag for its own purposes.
        this.btnComplete.setTag(null);
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[10];
        this.detailTopLayout.setTag(null);
        this.flGrade1 = (android.widget.FrameLayout) bindings[1];
        this.flGrade1.setTag(null);
        this.flGrade2 = (android.widget.FrameLayout) bindings[3];
        this.flGrade2.setTag(null);
        this.flGrade3 = (android.widget.FrameLayout) bindings[5];
        this.flGrade3.setTag(null);
        this.flGrade4 = (android.widget.FrameLayout) bindings[7];
        this.flGrade4.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[11];
        this.imgBack.setTag(null);
        // Views looked up by id never carried a binding tag, so their tags are left untouched.
        this.ivIncomeType = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[16];
        this.tvAmountGrade1 = (android.widget.TextView) bindings[2];
        this.tvAmountGrade1.setTag(null);
        this.tvAmountGrade2 = (android.widget.TextView) bindings[4];
        this.tvAmountGrade2.setTag(null);
        this.tvAmountGrade3 = (android.widget.TextView) bindings[6];
        this.tvAmountGrade3.setTag(null);
        this.tvAmountGrade4 = (android.widget.TextView) bindings[8];
        this.tvAmountGrade4.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[13];
        this.tvRules = (android.widget.TextView) bindings[15];
        this.txtTitle = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Queues the first pass, which sets the listeners and applies the fonts and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1 bit, but nothing is lost, because the 0x3
                // mask in executeBindings also matches 0x2 and resets the listeners.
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
            // 56 is the variable id that the switch pairs with setOnClick, and
            // notifyPropertyChanged uses the same id. Any other id leaves the binding unchanged
            // and returns false.
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the listener bit is raised, so the next pass re-attaches listeners without
            // repeating the font and text work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Schedules a pass instead of running one now, so several setter calls in a row are merged
        // into a single executeBindings.
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during the view work below raises fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass receives the same listener even if
        // setOnClick runs at the same moment.
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after setOnClick the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs. The
        // next test, 0x1 & 0x2 = 0, skips the font block. On the first pass the listener may still
        // be null, and it is attached as null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.btnComplete.setOnClickListener(onClick);
                this.detailTopLayout.setOnClickListener(onClick);
                this.flGrade1.setOnClickListener(onClick);
                this.flGrade2.setOnClickListener(onClick);
                this.flGrade3.setOnClickListener(onClick);
                this.flGrade4.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
        }
        // Runs only after construction or invalidateAll, because no setter raises bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each of the four amount labels gets the same font name and the same string resource,
            // passed through CustomBindingAdapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmountGrade1, "cochin");
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvAmountGrade1, this.tvAmountGrade1.getResources().getString(R.string.cjqx_recharge_option1));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmountGrade2, "cochin");
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvAmountGrade2, this.tvAmountGrade2.getResources().getString(R.string.cjqx_recharge_option1));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmountGrade3, "cochin");
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvAmountGrade3, this.tvAmountGrade3.getResources().getString(R.string.cjqx_recharge_option1));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmountGrade4, "cochin");
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvAmountGrade4, this.tvAmountGrade4.getResources().getString(R.string.cjqx_recharge_option1));
        }
    }
    public static CjqxActivityPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CjqxActivityPayBinding>inflate(inflater, com.gallelix.supertao.R.layout.cjqx_activity_pay, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root's tag through
        // bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.cjqx_activity_pay, null, false), bindingComponent);
    }
    public static CjqxActivityPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A different or null tag fails equals and
        // throws, which catches a view from another layout being passed in.
        if (!"layout/cjqx_activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
        flag mapping end*/
}
