/*
 * Binds one account-log row: an ItemLog set through setItem or setVariable has its desc, addTime
 * and amount written into the status, time and amount text views of the item_cjqx_accountlog
 * layout. setItem sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the object lock, rewrites the three
 * texts when either bit is set, and applies the amount font only when the invalidate-all bit is
 * set. Instances are made by the static inflate and bind methods, which check the layout's root
 * tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ItemCjqxAccountlogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps R.id.ll_record to slot 4, so that LinearLayout is found by id and exposed as
        // llRecord even with no expression bound to it.
        sViewsWithIds.put(R.id.ll_record, 4);
    }
    // views
    public final android.widget.LinearLayout llRecord;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView txtAmount;
    // variables
    private com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog mItem;

    public ItemCjqxAccountlogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills 5 slots: slots 0 to 3 are views with binding tags, and slot 4 is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // llRecord keeps its tag, because it was found by id rather than by a binding tag.
        this.llRecord = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.txtAmount = (android.widget.TextView) bindings[1];
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone stands for a full rebind, so it replaces any bits already pending.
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
        // Only id 46 is known here; every other id returns false.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind; the texts are written later, in executeBindings.
     */
    public void setItem(com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem made during the pass sets
        // new bits and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String stringValueOfItemAmount = null;

        java.lang.String itemAddTime = null;
        java.lang.String itemAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves desc, addTime and amount null.
                if (item != null) {
                    itemDesc = item.desc;
                    itemAddTime = item.addTime;
                    itemAmount = item.amount;
                }
                // String concatenation turns a null amount into the text "null", while a value
                // such as "12.50" passes through as "12.50".
                stringValueOfItemAmount = "" + itemAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, stringValueOfItemAmount);
        }
        // The font name is a constant, so it is applied only on a full rebind (bit 0x2) and not
        // each time the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.txtAmount, "cochin");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCjqxAccountlogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the given component, inflating the layout under the parent
     * and optionally attaching it.
     */
    public static ItemCjqxAccountlogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cjqx_accountlog, root, attachToRoot, bindingComponent);
    }

    public static ItemCjqxAccountlogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then hands the view to bind for the tag check.
     */
    public static ItemCjqxAccountlogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cjqx_accountlog, null, false), bindingComponent);
    }

    public static ItemCjqxAccountlogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException that includes the tag found when the view's tag is not this
     * layout's root tag.
     */
    public static ItemCjqxAccountlogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cjqx_accountlog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjqxAccountlogBinding(bindingComponent, view);
    }
}
