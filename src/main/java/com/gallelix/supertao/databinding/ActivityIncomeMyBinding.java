/*
 * Binds an IncomeMy item and a click listener onto the activity_income_my layout, which has a
 * header text, four SettingView rows and a cashing button. Setters store the value, mark a dirty
 * bit and request a rebind. executeBindings consumes those bits under the lock and refreshes only
 * the affected views. Three of the rows show their value wrapped in the R.string.color_accent
 * resource string; the fourth shows the raw cashing value.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.IncomeMy;

import ezy.widget.view.SettingView;

public class ActivityIncomeMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only no_network_tip (slot 7) is found by ID; slots 0–6 are found without this table.
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }
    // views
    @NonNull
    public final TextView btnCashing;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SettingView mboundView2;
    @NonNull
    private final SettingView mboundView3;
    @NonNull
    private final SettingView mboundView4;
    @NonNull
    private final SettingView mboundView5;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView txtIncome;
    // variables
    @Nullable
    private IncomeMy mItem;
    @Nullable
    private OnClickListener mOnClick;
    /**
     * Bit 0x1 is the item, 0x2 the listener and 0x4 a full rebind. The constructor's call to
     * invalidateAll replaces this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIncomeMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0–6 hold the views that receive bound values, and 7 holds the view from the
        // ID table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCashing = (TextView) bindings[6];
        this.btnCashing.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SettingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SettingView) bindings[5];
        this.mboundView5.setTag(null);
        this.noNetworkTip = (ImageView) bindings[7];
        this.txtIncome = (TextView) bindings[1];
        this.txtIncome.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. Because 0x4 is part of both the 0x5 and 0x6
        // masks, that pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 selects setItem and 59 selects setOnClick; any other id returns false. The cast
        // throws if the value has the wrong type.
        if (49 == variableId) {
            setItem((IncomeMy) variable);
        }
        else if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IncomeMy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public IncomeMy getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (0 is passed to super), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a bit set by a concurrent setter survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentItem.cashing
        java.lang.String itemCashing = null;
        // field currentItem.deposit
        java.lang.String itemDeposit = null;
        // field currentItem
        IncomeMy item = mItem;
        // field currentItem.todayIncome
        java.lang.String itemTodayIncome = null;
        // field currentItem.income
        java.lang.String itemIncome = null;
        // field currentItem.balance
        java.lang.String itemBalance = null;
        java.lang.String mboundView2AndroidStringColorAccentItemTodayIncome = null;
        java.lang.String mboundView3AndroidStringColorAccentItemBalance = null;
        java.lang.String mboundView4AndroidStringColorAccentItemDeposit = null;
        // variable[android.view.View.OnClickListener onClick]
        android.view.View.OnClickListener onClick = mOnClick;

        // Runs on an item change or a full rebind. With a null item, all five strings stay null
        // and are still passed on, so the rows are formatted with null arguments and txtIncome
        // gets null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read currentItem.deposit
                    itemDeposit = item.deposit;
                    // read currentItem.cashing
                    itemCashing = item.cashing;
                    // read currentItem.todayIncome
                    itemTodayIncome = item.todayIncome;
                    // read currentItem.balance
                    itemBalance = item.balance;
                    // read currentItem.income
                    itemIncome = item.income;
                }

                // Each value is inserted as a format argument into the same color_accent string,
                // using the resources of the row that will show it. The three rows differ only in
                // which field they receive.
                mboundView4AndroidStringColorAccentItemDeposit = this.mboundView4.getResources().getString(R.string.color_accent, itemDeposit);
                mboundView2AndroidStringColorAccentItemTodayIncome = this.mboundView2.getResources().getString(R.string.color_accent, itemTodayIncome);
                mboundView3AndroidStringColorAccentItemBalance = this.mboundView3.getResources().getString(R.string.color_accent, itemBalance);
        }
        if((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.value(this.mboundView2, mboundView2AndroidStringColorAccentItemTodayIncome);
            CustomBindingAdapter.value(this.mboundView3, mboundView3AndroidStringColorAccentItemBalance);
            CustomBindingAdapter.value(this.mboundView4, mboundView4AndroidStringColorAccentItemDeposit);
            // The cashing row takes the raw value, without the color_accent wrapping.
            CustomBindingAdapter.value(this.mboundView5, itemCashing);
            TextViewBindingAdapter.setText(this.txtIncome, itemIncome);
        }
        // Only btnCashing takes the listener. It is refreshed when the listener changes or on a
        // full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCashing.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityIncomeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When given a parent, DataBindingUtil inflates the layout, attaches it if asked and
        // returns this binding.
        return DataBindingUtil.<ActivityIncomeMyBinding>inflate(inflater, R.layout.activity_income_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIncomeMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_income_my, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIncomeMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from the layout marker, or is null, throws RuntimeException
        // instead of being bound.
        if (!"layout/activity_income_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeMyBinding(bindingComponent, view);
    }
}
