/*
 * Binds the dialog_clock_index layout by formatting two message strings from a ClockIndex amount
 * and giving one click listener to three buttons. setItem, setOnClick and invalidateAll each set a
 * bit in mDirtyFlags (0x1 item, 0x2 listener, 0x4 full refresh) and request a rebind.
 * executeBindings takes and clears the bits under the lock, formats the messages when mask 0x5
 * matches and sets listeners when mask 0x6 matches. Both formatted strings go through
 * CustomBindingAdapter.html rather than plain setText.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.ClockIndex;

public class DialogClockIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fl_dialog_bg has an id but no binding tag, so it is mapped here to slot 6, after the tagged
     * slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_dialog_bg, 6);
    }

    // views
    public final TextView btnClose;
    public final TextView btnDetermine;
    public final TextView btnRuleDetail;
    public final FrameLayout flDialogBg;
    private final LinearLayout mboundView0;
    public final TextView tvPunchFail;
    public final TextView tvPunchSucceed;
    // variables
    private ClockIndex mItem;
    private View.OnClickListener mOnClick;
    // runtime
    private long mDirtyFlags = -1L;

    public DialogClockIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 5 come from layout tags and 6 from the id map; the casts below depend
        // on those indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClose = (TextView) bindings[1];
        this.btnClose.setTag(null);
        this.btnDetermine = (TextView) bindings[4];
        this.btnDetermine.setTag(null);
        this.btnRuleDetail = (TextView) bindings[2];
        this.btnRuleDetail.setTag(null);
        // Found by id, so there is no binding tag to clear, unlike the other views.
        this.flDialogBg = (FrameLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPunchFail = (TextView) bindings[3];
        this.tvPunchFail.setTag(null);
        this.tvPunchSucceed = (TextView) bindings[5];
        this.tvPunchSucceed.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass formats both messages and sets all three
        // listeners.
        invalidateAll();
    }

    public static DialogClockIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_clock_index, root, attachToParent, bindingComponent);
    }

    public static DialogClockIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_clock_index, null, false), bindingComponent);
    }

    public static DialogClockIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogClockIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout before the constructor maps and casts its
        // children.
        if (!"layout/dialog_clock_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogClockIndexBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and 0x6 masks, so a full refresh runs the text block
            // and the listener block.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 46 and 56, which match the ids setItem and setOnClick notify.
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((ClockIndex) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ClockIndex Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only the item bit is set, so the next pass re-formats the two messages and leaves
            // the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ClockIndex getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Only the listener bit is set: 0x2 & 0x5 is zero, so the messages are not formatted
            // again on that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; a change to item.amount after setItem is not shown
        // until setItem or invalidateAll runs again.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so bits set by a concurrent setter trigger a new
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPunchFailAndroidStringPunchFailTextItemAmount = null;
        java.lang.String itemAmount = null;
        com.gallelix.supertao.retrofit.user.ClockIndex item = mItem;
        java.lang.String tvPunchSucceedAndroidStringPunchSucceedTextItemAmount = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setItem the flags are 0x1 and 0x1 & 0x5 is nonzero, so both strings are
        // formatted; after invalidateAll 0x4 & 0x5 is nonzero as well.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemAmount null, but both strings below are still formatted,
                // with null as the argument.
                if (item != null) {
                    // read item.amount
                    itemAmount = item.amount;
                }

                // read @string/punch_fail_text(item.amount)
                tvPunchFailAndroidStringPunchFailTextItemAmount = tvPunchFail.getResources().getString(R.string.punch_fail_text, itemAmount);
                // read @string/punch_succeed_text(item.amount): the win, not the sign-up pool (item.sign.amount)
                tvPunchSucceedAndroidStringPunchSucceedTextItemAmount = tvPunchSucceed.getResources().getString(R.string.punch_succeed_text, itemAmount);
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit; all three buttons share the
        // same listener, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            this.btnDetermine.setOnClickListener(onClick);
            this.btnRuleDetail.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both messages are written in the same 0x5 pass that formatted them, so the two views
            // always show the same amount.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvPunchFail, tvPunchFailAndroidStringPunchFailTextItemAmount);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvPunchSucceed, tvPunchSucceedAndroidStringPunchSucceedTextItemAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
