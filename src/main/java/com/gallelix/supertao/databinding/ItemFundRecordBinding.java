/*
 * Binds one fund-record row to a FundRecord: datetime as plain text, and the title and the result
 * of amountWithColor() through CustomBindingAdapter.html. setItem sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * writes all three text views. Instances come from the static inflate and bind methods, and bind
 * refuses a view whose tag is not this layout's.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.FundRecord;

public class ItemFundRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_record has an id but no binding expression, so it is mapped to slot 4, after bound slots
     * 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_record, 4);
    }

    /**
     * Taken from the id-mapped slot; its tag is not cleared and no bind writes to it.
     */
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvDatetime;
    private FundRecord mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFundRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: llRoot in 0, txtAmount in 1, txtTitle in 2, tvDatetime in 3 and llRecord in
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRecord = (LinearLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvDatetime = (TextView) bindings[3];
        this.tvDatetime.setTag(null);
        this.txtAmount = (TextView) bindings[1];
        this.txtAmount.setTag(null);
        this.txtTitle = (TextView) bindings[2];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only two bits exist here, 0x1 for the item and 0x2 for a full bind, so
            // executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 46 is known and is cast to FundRecord, so a value of another type throws
     * ClassCastException; every other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((FundRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers under id 46 and schedules a rebind; null is accepted.
     */
    public void setItem(@Nullable FundRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public FundRecord getItem() {
        return mItem;
    }

    /**
     * No observable fields are tracked, so changes inside the record show only after setItem or
     * invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps bits set by a setter during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FundRecord item = mItem;
        java.lang.String itemAmountWithColor = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDatetime = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // amountWithColor() is called on every pass with a non-null item. With a null item all
            // three values stay null and are still written to the views.
            if (item != null) {
                // read item.amountWithColor()
                itemAmountWithColor = item.amountWithColor();
                // read item.title
                itemTitle = item.title;
                // read item.datetime
                itemDatetime = item.datetime;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // read item.datetime
            TextViewBindingAdapter.setText(this.tvDatetime, itemDatetime);
            // read CustomBindingAdapter.html(txtAmount, item.amountWithColor())
            CustomBindingAdapter.html(this.txtAmount, itemAmountWithColor);
            // read CustomBindingAdapter.html(txtTitle, item.title)
            CustomBindingAdapter.html(this.txtTitle, itemTitle);
        }
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the row with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_fund_record and builds its binding, attaching the row to
        // root only when attachToRoot is true.
        return DataBindingUtil.<com.gallelix.supertao.databinding.ItemFundRecordBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_fund_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_fund_record, null, false), bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFundRecordBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's root tag and reports the tag it found.
        if (!"layout/item_fund_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gallelix.supertao.databinding.ItemFundRecordBinding(bindingComponent, view);
    }
}
