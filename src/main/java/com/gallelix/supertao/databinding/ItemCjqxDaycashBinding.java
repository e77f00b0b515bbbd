/*
 * Binds one day-cash row: an ItemLog given to setItem or setVariable supplies desc, addTime and
 * amount to the status, time and amount text views of the item_cjqx_daycash layout. Setting the
 * item sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2; each requests a rebind. In
 * executeBindings the flags are taken and cleared under the object lock, the three texts are
 * rewritten if either bit is set, and the amount's font is applied only on bit 0x2. The static
 * inflate and bind methods create instances after checking the layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ItemCjqxDaycashBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.ll_record is given slot 4, so llRecord is located by id although no expression is
        // bound to it.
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

    public ItemCjqxDaycashBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 come from binding tags in the layout, and 4 comes from the id in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // No setTag(null) here, since this view was found by id and keeps its own tag.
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
                // Setting only bit 0x2 forces a full rebind and discards any other pending bits.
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
        // Id 46 sets the item; any other id is reported as unknown by returning false.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.v2.CjqxListLog.ItemLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of id 46, and schedules a rebind; the views update later.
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
        // Nothing observable is bound, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so changes arriving during the pass set new bits and
        // trigger another rebind.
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


                // If the item is null, all three texts are bound as null except the amount, which
                // becomes "null" below.
                if (item != null) {
                    itemDesc = item.desc;
                    itemAddTime = item.addTime;
                    itemAmount = item.amount;
                }
                // Concatenation with "" yields the amount string itself, or the text "null" when
                // the amount is null.
                stringValueOfItemAmount = "" + itemAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, stringValueOfItemAmount);
        }
        // Bit 0x2 is set only by invalidateAll, so the fixed font is applied once per full rebind
        // and not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.txtAmount, "cochin");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCjqxDaycashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil under the given parent with the given component.
     */
    public static ItemCjqxDaycashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cjqx_daycash, root, attachToRoot, bindingComponent);
    }

    public static ItemCjqxDaycashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and passes the view to bind, which checks the tag before
     * construction.
     */
    public static ItemCjqxDaycashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cjqx_daycash, null, false), bindingComponent);
    }

    public static ItemCjqxDaycashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view from any other layout fails the tag check and causes a RuntimeException that includes
     * its tag.
     */
    public static ItemCjqxDaycashBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cjqx_daycash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjqxDaycashBinding(bindingComponent, view);
    }
}
