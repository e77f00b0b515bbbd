/*
 * Binds the dialog_lottery layout: a LinearLayout root holding a close TextView, a start TextView
 * and a CustomCardLayout. One click listener, set through setOnClick or through setVariable with
 * id 56, is attached to both text views. The listener therefore has to tell the two views apart by
 * the view it is given. Setting the listener marks it dirty and requests a rebind, and
 * executeBindings then applies it. The card layout is only exposed for direct use and gets no
 * values from the binding.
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

public class DialogLotteryBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the card layout is looked up by id, into slot 3. The root and the two text views are
     * found by binding tags in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
    }
    // views
    public final com.gallelix.supertao.ui.widget.CustomCardLayout cardLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvStartLottery;
    // variables
    private android.view.View.OnClickListener mOnClick;

    /**
     * Dirty bits are 0x1 for the click listener and 0x2 for a full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogLotteryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, close, start and the card layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The card layout's tag is not cleared, because it was matched by id rather than by a
        // binding tag.
        this.cardLayout = (com.gallelix.supertao.ui.widget.CustomCardLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[1];
        this.tvClose.setTag(null);
        this.tvStartLottery = (android.widget.TextView) bindings[2];
        this.tvStartLottery.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for every id except 56, so the caller knows the value was not taken.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers receive id 56, the same id setVariable maps to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a listener set during the pass from being
        // dropped; its bit is set again and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 means either a listener change or a full rebind reapplies the listener.
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // current listener is attached even if it is null. A null listener removes any earlier
        // listener from both views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClose.setOnClickListener(onClick);
            this.tvStartLottery.setOnClickListener(onClick);
        }
    }

    public static DialogLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and can attach it. Without a parent,
        // the layout is inflated detached and then goes through the tag check in bind.
        return (DialogLotteryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_lottery, root, attachToRoot, bindingComponent);
    }
    public static DialogLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_lottery, null, false), bindingComponent);
    }
    public static DialogLotteryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, throws instead of
        // being bound.
        if (!"layout/dialog_lottery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLotteryBinding(bindingComponent, view);
    }
}
