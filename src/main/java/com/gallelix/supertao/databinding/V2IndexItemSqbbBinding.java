/*
 * Binds a summary card to a MainIndex.ShengQianBaoBiao: a title, balance, consume amount, total
 * income and today's income, each in its own TextView. It also holds a detail ImageView and four
 * LinearLayout sections that, with the ImageView, each get a pair of route paths. setItem marks
 * bit 0x1 and invalidateAll marks bit 0x4; executeBindings reads both under the object's lock.
 * Text is refreshed whenever either bit is set, but the five route calls run only on a 0x4 pass.
 * The income amount is not shown raw; it goes through a formatted string resource and the html
 * adapter.
 */
package com.gallelix.supertao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class V2IndexItemSqbbBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here needs an id-only lookup; every bound view is found by its tag in
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView btnDetail;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView balanceView;
    private final android.widget.LinearLayout consumeLayout;
    private final android.widget.TextView consumeAmountTitleView;
    private final android.widget.TextView consumeAmountView;
    private final android.widget.LinearLayout incomeLayout;
    private final android.widget.TextView incomeAmountView;
    private final android.widget.LinearLayout dailyIncomeLayout;
    private final android.widget.TextView incomeTodayTitleView;
    private final android.widget.TextView incomeTodayView;
    private final android.widget.LinearLayout balanceLayout;
    private final android.widget.TextView balanceTitleView;
    // variables
    private com.gallelix.supertao.retrofit.v2.MainIndex.ShengQianBaoBiao mItem;
    private android.view.View.OnClickListener mOnClick;

    @SuppressWarnings("unchecked")
    public V2IndexItemSqbbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 is the root, 1 the title, 2-3 income, 4 the detail image, 5-7 today's
        // income, 8-10 balance, 11-13 consume.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnDetail = (android.widget.ImageView) bindings[4];
        this.btnDetail.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.balanceView = (android.widget.TextView) bindings[10];
        this.balanceView.setTag(null);
        this.consumeLayout = (android.widget.LinearLayout) bindings[11];
        this.consumeLayout.setTag(null);
        this.consumeAmountTitleView = (android.widget.TextView) bindings[12];
        this.consumeAmountTitleView.setTag(null);
        this.consumeAmountView = (android.widget.TextView) bindings[13];
        this.consumeAmountView.setTag(null);
        this.incomeLayout = (android.widget.LinearLayout) bindings[2];
        this.incomeLayout.setTag(null);
        this.incomeAmountView = (android.widget.TextView) bindings[3];
        this.incomeAmountView.setTag(null);
        this.dailyIncomeLayout = (android.widget.LinearLayout) bindings[5];
        this.dailyIncomeLayout.setTag(null);
        this.incomeTodayTitleView = (android.widget.TextView) bindings[6];
        this.incomeTodayTitleView.setTag(null);
        this.incomeTodayView = (android.widget.TextView) bindings[7];
        this.incomeTodayView.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[8];
        this.balanceLayout.setTag(null);
        this.balanceTitleView = (android.widget.TextView) bindings[9];
        this.balanceTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one that gates the route calls. The text block also runs
                // on it because its mask 0x5 includes 0x4, so a later call re-applies every route
                // and every text.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // Id 46 takes the item and id 56 the click listener; any other id returns false. A
            // value of the wrong type for either id fails its cast with a ClassCastException.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.ShengQianBaoBiao) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.ShengQianBaoBiao Item) {
        mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone triggers the text block but not the route block, since 0x1 & 0x4 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.MainIndex.ShengQianBaoBiao getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        mOnClick = OnClick;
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
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setItem during this pass sets a
            // bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIncomeAmount = null;
        java.lang.String itemBalanceTitle = null;
        java.lang.String itemTitle = null;
        java.lang.String itemConsumeAmountTitle = null;
        java.lang.String consumeAmountTitleString = null;
        java.lang.String itemBalanceTitleString = null;
        java.lang.String itemIncomeToday = null;
        java.lang.String itemIncomeTodayString = null;
        java.lang.String itemBalance = null;
        java.lang.String itemBalanceString = null;
        java.lang.String itemIncomeTodayTitle = null;
        java.lang.String itemIncomeTodayTitleString = null;
        java.lang.String itemConsumeAmount = null;
        java.lang.String itemConsumeAmountString = null;
        java.lang.String incomeAmountString = null;
        com.gallelix.supertao.retrofit.v2.MainIndex.ShengQianBaoBiao item = mItem;

        // 0x5 covers the item bit and the invalidate bit. Apart from the title, each field is
        // turned into a String by concatenation below. With a null item or a null field, that
        // String is the text null rather than a null reference.
        if ((dirtyFlags & 0x5L) != 0) {



                // All eight fields are read only when the item is present; otherwise every local
                // keeps its null start value.
                if (item != null) {
                    // read item.consumeAmountTitle
                    itemConsumeAmountTitle = item.consumeAmountTitle;
                    // read item.incomeAmount
                    itemIncomeAmount = item.incomeAmount;
                    // read item.balanceTitle
                    itemBalanceTitle = item.balanceTitle;
                    // read item.title
                    itemTitle = item.title;
                    // read item.incomeToday
                    itemIncomeToday = item.incomeToday;
                    // read item.balance
                    itemBalance = item.balance;
                    // read item.incomeTodayTitle
                    itemIncomeTodayTitle = item.incomeTodayTitle;
                    // read item.consumeAmount
                    itemConsumeAmount = item.consumeAmount;
                }


                // read (item.consumeAmountTitle) + ("")
                consumeAmountTitleString = (itemConsumeAmountTitle) + ("");
                // read (item.balanceTitle) + ("")
                itemBalanceTitleString = (itemBalanceTitle) + ("");
                // read @string/v2_index_income1 formatted with item.incomeAmount
                incomeAmountString = this.incomeAmountView.getResources().getString(R.string.v2_index_income1, itemIncomeAmount);
                // read (item.incomeToday) + ("")
                itemIncomeTodayString = (itemIncomeToday) + ("");
                // read (item.balance) + ("")
                itemBalanceString = (itemBalance) + ("");
                // read (item.incomeTodayTitle) + ("")
                itemIncomeTodayTitleString = (itemIncomeTodayTitle) + ("");
                // read (item.consumeAmount) + ("")
                itemConsumeAmountString = (itemConsumeAmount) + ("");
        }
        // Runs only when bit 0x4 is set. After construction the flags are 0x4, so all five views
        // get their two path strings. A later setItem leaves flags at 0x1; 0x1 & 0x4 is 0, so this
        // block is skipped while the text block still runs. The paths are constants and never
        // depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.btnDetail, ("finance/funds?type=income"), ("index/finance/funds?type=income"));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.consumeLayout, ("finance/funds?type=consume"), ("index/finance/funds?type=consume"));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.incomeLayout, ("finance/funds?type=income"), ("index1/finance/funds?type=income"));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.dailyIncomeLayout, ("finance/income/daily"), ("index/finance/income/daily"));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.balanceLayout, ("finance/funds?type=balance"), ("index/finance/funds?type=balance"));
        }
        // Applies the strings computed above. The title goes to setText as read, so a null title
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, itemBalanceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeAmountTitleView, consumeAmountTitleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consumeAmountView, itemConsumeAmountString);
            // The income text comes from resource v2_index_income1 with item.incomeAmount as its
            // format argument. It is set through the html adapter rather than setText.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.incomeAmountView, incomeAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTodayTitleView, itemIncomeTodayTitleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTodayView, itemIncomeTodayString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTitleView, itemBalanceTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    public static V2IndexItemSqbbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemSqbbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice; the overloads
        // without a component use the default one.
        return android.databinding.DataBindingUtil.<V2IndexItemSqbbBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_sqbb, root, attachToRoot, bindingComponent);
    }
    public static V2IndexItemSqbbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemSqbbBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_sqbb, null, false), bindingComponent);
    }
    public static V2IndexItemSqbbBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemSqbbBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // that includes the tag found.
        if (!"layout/v2_index_item_sqbb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemSqbbBinding(bindingComponent, view);
    }
}
