/*
 * Binds an IncomeMy record and a click listener to the views of the activity_income layout. A
 * caller gets an instance from inflate or bind, then sets item and onClick directly or through
 * setVariable. Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the pending bits under the lock and writes only the view
 * groups whose bits were set. The constructor marks everything dirty, so the first pass fills
 * every bound view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.IncomeMy;

import ezy.widget.view.SettingView;

public class ActivityIncomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array;
     * no_network_tip goes to slot 9 so it can be exposed as a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_network_tip, 9);
    }

    public final TextView btnCashing;
    public final ImageView noNetworkTip;
    public final TextView tvAscensionRate;
    public final TextView txtIncome;
    /**
     * Bit set of pending changes: 0x1 item, 0x2 onClick, 0x4 full refresh. It starts at -1 (every
     * bit set) so nothing counts as clean before the constructor's invalidateAll narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    private IncomeMy mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout rootLayout;
    private final TextView incomeRateView;
    private final SettingView todayIncomeView;
    private final SettingView balanceView;
    private final SettingView depositView;
    private final SettingView cashingView;

    public ActivityIncomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root hierarchy and fills 10 slots (indexes 0 to 9): tagged views
        // by their tag index, untagged ones through sViewsWithIds. The casts below depend on the
        // layout putting each view type at these slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCashing = (TextView) bindings[8];
        // The binding tag is cleared once the view is captured; the root keeps its tag through
        // setRootTag.
        this.btnCashing.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.incomeRateView = (TextView) bindings[2];
        this.incomeRateView.setTag(null);
        this.todayIncomeView = (SettingView) bindings[4];
        this.todayIncomeView.setTag(null);
        this.balanceView = (SettingView) bindings[5];
        this.balanceView.setTag(null);
        this.depositView = (SettingView) bindings[6];
        this.depositView.setTag(null);
        this.cashingView = (SettingView) bindings[7];
        this.cashingView.setTag(null);
        // This view was found by id, not by binding tag, so no tag is cleared here.
        this.noNetworkTip = (ImageView) bindings[9];
        this.tvAscensionRate = (TextView) bindings[3];
        this.tvAscensionRate.setTag(null);
        this.txtIncome = (TextView) bindings[1];
        this.txtIncome.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so views receive values even if no
        // setter is ever called.
        invalidateAll();
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_income, root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout parameters apply, then validates the
        // result through bind.
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }

    public static ActivityIncomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_income_0". Any other view is rejected with
        // a RuntimeException before the constructor's casts could fail on it.
        if (!"layout/activity_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone matches both masks 0x5 and 0x6 in
            // executeBindings, so every bound view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, when a setter or invalidateAll ran after the
            // last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 46 and 56 select item and onClick. An unknown id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 46: // item
                setItem((IncomeMy) variable);
                break;
            case 56: // onClick
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is ever routed
        // here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setItem(IncomeMy Item) {
        // The value is stored before its bit is set, so the pass that requestRebind schedules
        // reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public IncomeMy getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeposit = null;
        java.lang.String txtAmountViewTodayFormattedString = null;
        java.lang.String txtAmountViewBalanceFormattedString = null;
        java.lang.String txtAmountViewDepositFormattedString = null;
        java.lang.String incomeRateViewIncomeRateMFormattedString = null;
        com.gallelix.supertao.retrofit.user.IncomeMy item = mItem;
        java.lang.String itemIncome = null;
        java.lang.String itemIncomeRate = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemCashing = null;
        java.lang.String itemTodayIncome = null;
        java.lang.String itemBalance = null;

        // Mask 0x5 is item (0x1) or full refresh (0x4). With a null item every field string stays
        // null and the formatted texts are built from null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemDeposit = item.deposit;
                itemIncomeRate = item.incomeRate;
                itemCashing = item.cashing;
                itemTodayIncome = item.todayIncome;
                itemBalance = item.balance;
                itemIncome = item.income;
            }
            // @string/color_accent formatted with each amount
            txtAmountViewDepositFormattedString = depositView.getResources().getString(R.string.color_accent, itemDeposit);
            // Example: incomeRate "12.5" gives "12.5%"; a null rate gives "null%" by string
            // concatenation.
            incomeRateViewIncomeRateMFormattedString = itemIncomeRate + "%";
            txtAmountViewTodayFormattedString = todayIncomeView.getResources().getString(R.string.color_accent, itemTodayIncome);
            txtAmountViewBalanceFormattedString = balanceView.getResources().getString(R.string.color_accent, itemBalance);
        }
        // Mask 0x6 is onClick (0x2) or full refresh; the same listener, possibly null, goes to
        // both clickable views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCashing.setOnClickListener(onClick);
            this.tvAscensionRate.setOnClickListener(onClick);
        }
        // Same mask as the computation above, so exactly the values just built are written.
        // cashingView and txtIncome get the raw strings without the color_accent format.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.incomeRateView, incomeRateViewIncomeRateMFormattedString);
            CustomBindingAdapter.value(this.todayIncomeView, txtAmountViewTodayFormattedString);
            CustomBindingAdapter.value(this.balanceView, txtAmountViewBalanceFormattedString);
            CustomBindingAdapter.value(this.depositView, txtAmountViewDepositFormattedString);
            CustomBindingAdapter.value(this.cashingView, itemCashing);
            TextViewBindingAdapter.setText(this.txtIncome, itemIncome);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
