/*
 * Binds a wallet fragment layout to a WalletSuper item and one shared click listener. The
 * constructor maps the inflated view tree into typed fields and then marks a full invalidation.
 * setItem and setOnClick each store their value, set their own bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views tied to them: item fields go to five number views through CustomBindingAdapter.html,
 * the listener goes to five views, and the desc text is set only on a full invalidation.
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

public class FragmentMainWalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array returned by mapBindings; these twelve views fill
     * slots 11 to 22 and are only exposed as fields, since executeBindings never touches them,
     * while slots 0 to 10 hold the views it updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_help, 11);
        sViewsWithIds.put(R.id.dragLayout, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.bar, 14);
        sViewsWithIds.put(R.id.img_up_two, 15);
        sViewsWithIds.put(R.id.img_up_one, 16);
        sViewsWithIds.put(R.id.img_next_two, 17);
        sViewsWithIds.put(R.id.img_next_one, 18);
        sViewsWithIds.put(R.id.arrow, 19);
        sViewsWithIds.put(R.id.tv_drop_state, 20);
        sViewsWithIds.put(R.id.detail, 21);
        sViewsWithIds.put(R.id.slider, 22);
    }
    // views
    public final android.widget.ImageView arrow;
    public final ezy.widget.view.ColorArcProgressBar bar;
    public final android.widget.ImageView btnHelp;
    public final android.widget.TextView desc;
    public final android.widget.TextView detail;
    public final com.gallelix.supertao.ui.widget.scroll.DragScrollLayout dragLayout;
    public final android.widget.ImageView imgNextOne;
    public final android.widget.ImageView imgNextTwo;
    public final android.widget.ImageView imgUpOne;
    public final android.widget.ImageView imgUpTwo;
    public final android.widget.LinearLayout llBalance;
    public final android.widget.LinearLayout llDeposit;
    public final android.widget.LinearLayout llIncome;
    /**
     * Kept private because no id is listed for them; slot 0 and slot 9 are reached only through
     * these fields, and slot 9 only receives the click listener.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView9;
    public final com.andview.refreshview.XRefreshView refresh;
    public final com.gallelix.supertao.ui.widget.RangeSliderView slider;
    public final com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView tvBalance;
    public final com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView tvDepositAount;
    public final com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView tvDepositDay;
    public final android.widget.TextView tvDropState;
    public final com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView tvIncomeAmount;
    public final com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView tvIncomeToday;
    // variables
    private com.gallelix.supertao.retrofit.user.WalletSuper mItem;
    private android.view.View.OnClickListener mOnClick;

    public FragmentMainWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 is the size of the slot array, one entry per view in slots 0 to 22; each cast below
        // must match the view type the layout puts in that slot, or a ClassCastException is thrown
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[19];
        this.bar = (ezy.widget.view.ColorArcProgressBar) bindings[14];
        this.btnHelp = (android.widget.ImageView) bindings[11];
        this.desc = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view carries no binding
        // tag afterwards; views located by id are left with their tags.
        this.desc.setTag(null);
        this.detail = (android.widget.TextView) bindings[21];
        this.dragLayout = (com.gallelix.supertao.ui.widget.scroll.DragScrollLayout) bindings[12];
        this.imgNextOne = (android.widget.ImageView) bindings[18];
        this.imgNextTwo = (android.widget.ImageView) bindings[17];
        this.imgUpOne = (android.widget.ImageView) bindings[16];
        this.imgUpTwo = (android.widget.ImageView) bindings[15];
        this.llBalance = (android.widget.LinearLayout) bindings[5];
        this.llBalance.setTag(null);
        this.llDeposit = (android.widget.LinearLayout) bindings[3];
        this.llDeposit.setTag(null);
        this.llIncome = (android.widget.LinearLayout) bindings[7];
        this.llIncome.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh = (com.andview.refreshview.XRefreshView) bindings[13];
        this.slider = (com.gallelix.supertao.ui.widget.RangeSliderView) bindings[22];
        this.tvBalance = (com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView) bindings[6];
        this.tvBalance.setTag(null);
        this.tvDepositAount = (com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView) bindings[4];
        this.tvDepositAount.setTag(null);
        this.tvDepositDay = (com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView) bindings[10];
        this.tvDepositDay.setTag(null);
        this.tvDropState = (android.widget.TextView) bindings[20];
        this.tvIncomeAmount = (com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView) bindings[8];
        this.tvIncomeAmount.setTag(null);
        this.tvIncomeToday = (com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView) bindings[2];
        this.tvIncomeToday.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it replaces the all-ones initial
        // flags with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every test in executeBindings uses a mask containing
                // 0x4 (0x5, 0x4, 0x6), so a full invalidation still rebinds texts, description and
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 46 goes to setItem and 56 to setOnClick, while any other id
     * returns false and changes nothing. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.WalletSuper) variable);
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

    public void setItem(com.gallelix.supertao.retrofit.user.WalletSuper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty; OR keeps bits that other setters set and that have not
            // yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // can be applied in one pass with their bits combined.
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.WalletSuper getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks the listener dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a WalletSuper after setItem are
        // not seen until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so a setter that runs during this pass
        // sets its bit again and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.WalletSuper item = mItem;
        java.lang.String stringValueOfItemIncomeAmountJavaLangObjectNull = null;
        java.lang.String stringValueOfItemOrderCountJavaLangObjectNull = null;
        java.lang.String stringValueOfItemBalanceJavaLangObjectNull = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String stringValueOfItemIncomeTodayJavaLangObjectNull = null;
        java.lang.String stringValueOfItemDepositAmountJavaLangObjectNull = null;
        String descAndroidStringNianshouyi = null;

        // Mask 0x5 means item or full invalidation. Example: after only setItem the flags are 0x1;
        // 0x1 & 0x5 is 1, so the texts rebind; 0x1 & 0x6 is 0, so the listeners stay as they are;
        // and 0x1 & 0x4 is 0, so desc is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                // Four values are read directly from fields and incomeToday through its getter;
                // with a null item all five strings stay null, and the concatenations below turn
                // each into the text "null" under Java string rules.
                if (item != null) {
                    // read item.incomeAmount
                    stringValueOfItemIncomeAmountJavaLangObjectNull = item.incomeAmount;
                    // read item.orderCount
                    stringValueOfItemOrderCountJavaLangObjectNull = item.orderCount;
                    // read item.balance
                    stringValueOfItemBalanceJavaLangObjectNull = item.balance;
                    // read item.incomeToday
                    stringValueOfItemIncomeTodayJavaLangObjectNull = item.getIncomeToday();
                    // read item.depositAmount
                    stringValueOfItemDepositAmountJavaLangObjectNull = item.depositAmount;
                }

                // read ("") + (item.incomeAmount)
                stringValueOfItemIncomeAmountJavaLangObjectNull = ("") + (stringValueOfItemIncomeAmountJavaLangObjectNull);
                // read ("") + (item.orderCount)
                stringValueOfItemOrderCountJavaLangObjectNull = ("") + (stringValueOfItemOrderCountJavaLangObjectNull);
                // read ("") + (item.balance)
                stringValueOfItemBalanceJavaLangObjectNull = ("") + (stringValueOfItemBalanceJavaLangObjectNull);
                // read ("") + (item.incomeToday)
                stringValueOfItemIncomeTodayJavaLangObjectNull = ("") + (stringValueOfItemIncomeTodayJavaLangObjectNull);
                // read ("") + (item.depositAmount)
                stringValueOfItemDepositAmountJavaLangObjectNull = ("") + (stringValueOfItemDepositAmountJavaLangObjectNull);
        }
        // The desc text comes from a string resource rather than from item, so it is loaded only
        // on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/nianshouyi
                descAndroidStringNianshouyi = desc.getResources().getString(R.string.nianshouyi);
        }
        // Each number view gets one prepared string through CustomBindingAdapter.html;
        // tvDepositDay receives the orderCount value.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvBalance, stringValueOfItemBalanceJavaLangObjectNull);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvDepositAount, stringValueOfItemDepositAmountJavaLangObjectNull);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvDepositDay, stringValueOfItemOrderCountJavaLangObjectNull);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvIncomeAmount, stringValueOfItemIncomeAmountJavaLangObjectNull);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvIncomeToday, stringValueOfItemIncomeTodayJavaLangObjectNull);
        }
        // Mask 0x6 means listener or full invalidation; the same listener receives clicks from all
        // five views, and a null listener detaches it from all of them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llBalance.setOnClickListener(onClick);
            this.llDeposit.setOnClickListener(onClick);
            this.llIncome.setOnClickListener(onClick);
            this.mboundView9.setOnClickListener(onClick);
            this.tvIncomeToday.setOnClickListener(onClick);
        }
        // Applied only when bit 0x4 was set, using the resource string loaded earlier in this
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.desc, descAndroidStringNianshouyi);
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentMainWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_main_wallet under root and create this binding for
        // it.
        return DataBindingUtil.<FragmentMainWalletBinding>inflate(inflater, R.layout.fragment_main_wallet, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_main_wallet, null, false), bindingComponent);
    }
    public static FragmentMainWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of fragment_main_wallet must carry this tag; a view from any other layout, or
        // one with no tag, throws RuntimeException reporting the tag it found.
        if (!"layout/fragment_main_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainWalletBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
