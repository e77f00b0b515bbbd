/*
 * Binds the dialog_brand_bonus layout by wrapping its view tree, keeping references to five tagged
 * views and pushing one click listener onto three text views and a string resource onto a fourth.
 * setOnClick and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock and writes only to the views whose
 * bits are set. Bit 0x1 tracks the listener and bit 0x2 a full refresh, so the string is written
 * only on the first bind or after invalidateAll.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogBrandBonusBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included sublayouts and no views found only by id,
     * so every bound view is located through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView tvCallFriendsHelp;
    public final TextView tvCheckFriendsBrand;
    public final TextView tvClose;
    /**
     * Root of the layout, slot 0 of the mapped array; it is kept so its tag can be cleared, but
     * nothing binds to it.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // variables
    private View.OnClickListener mOnClick;
    // runtime
    private long mDirtyFlags = -1L;

    public DialogBrandBonusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexed 0 to 4, each filled with the view whose layout tag carries that
        // index; the casts below depend on the layout keeping those indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view is captured, so the tag no longer holds the mapping
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCallFriendsHelp = (TextView) bindings[3];
        this.tvCallFriendsHelp.setTag(null);
        this.tvCheckFriendsBrand = (TextView) bindings[4];
        this.tvCheckFriendsBrand.setTag(null);
        this.tvClose = (TextView) bindings[1];
        this.tvClose.setTag(null);
        // Records this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view, not just the ones a setter
        // has touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit;
            // because executeBindings tests the listener with mask 0x3, 0x2 alone still rebinds
            // the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether listener or full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so a caller that sets variables by id can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            // 56 is the same id that setOnClick passes to notifyPropertyChanged.
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORs the bit under the same lock executeBindings uses, so it merges with bits already
            // pending instead of erasing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter called during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener may be null, and it is then passed on as is, so the three views end up with
        // no listener.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String mboundView2String = null;

        // Only a full refresh loads the string, because nothing this class can change affects it.
        if ((dirtyFlags & 0x2L) != 0) {
            // read mboundView2.getResources().getString(R.string.brand_bonus_text)
            mboundView2String = mboundView2.getResources().getString(R.string.brand_bonus_text);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands the resource text to CustomBindingAdapter.html for the second text view, in
            // the same full-refresh pass that loaded it.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView2, mboundView2String);
        }
        // Mask 0x3 covers the listener bit and the full-refresh bit: after setOnClick the flags
        // are 0x1, so 0x1 & 0x3 is nonzero; after invalidateAll they are 0x2, so 0x2 & 0x3 is
        // nonzero too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCallFriendsHelp.setOnClickListener(onClick);
            this.tvCheckFriendsBrand.setOnClickListener(onClick);
            this.tvClose.setOnClickListener(onClick);
        }
    }

    public static DialogBrandBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBrandBonusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true
        // and returns this binding type for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_brand_bonus, root, attachToRoot, bindingComponent);
    }

    public static DialogBrandBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBrandBonusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.dialog_brand_bonus, null, false), bindingComponent);
    }

    public static DialogBrandBonusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBrandBonusBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check runs before the constructor clears the tags, so a view not inflated from this
        // layout is rejected with a RuntimeException instead of causing a failed cast during
        // mapping.
        if (!"layout/dialog_brand_bonus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBrandBonusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
