/*
 * Binds a wallet summary screen to a WalletSuper item and one shared click listener. Static
 * factories inflate or bind the layout, and the constructor collects its views into public and
 * private fields. Calls to setItem or setOnClick record a dirty bit and request a rebind.
 * executeBindings later takes a snapshot of those bits and applies only the affected groups: the
 * item drives the texts, the rate-tip visibility and the up/down arrow, and the listener drives
 * the clickable views. Dirty bits are read and cleared under the object's lock.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.WalletSuper;
import com.gallelix.supertao.ui.widget.DashboardView;
import com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView;
import com.gallelix.supertao.widget.ConsultIconView;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout2;

public class FragmentNewMainWalletBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. These are slots 19 to 25, after the bound views in slots 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.consult, 19);
        sViewsWithIds.put(R.id.refresh, 20);
        sViewsWithIds.put(R.id.header, 21);
        sViewsWithIds.put(R.id.scrollable, 22);
        sViewsWithIds.put(R.id.top, 23);
        sViewsWithIds.put(R.id.dashboard, 24);
        sViewsWithIds.put(R.id.list, 25);
    }

    public final ImageView btnRatetip;
    public final ConsultIconView consult;
    public final DashboardView dashboard;
    private WalletSuper mItem;
    /**
     * Bit 1 means the item changed, bit 2 means the listener changed, and bit 4 means rebind
     * everything. It starts at -1, so every bit is set before the first bind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView12;
    private final TextView mboundView15;
    private final TextView mboundView18;
    private final TextView mboundView6;
    public final PullHeader header;
    public final ImageView imgIsUp;
    public final RecyclerView list;
    public final LinearLayout llBalance;
    public final LinearLayout llDeposit;
    public final LinearLayout llIncome;
    public final LinearLayout llIncomeToday;
    private View.OnClickListener mOnClick;
    public final PullRefreshLayout refresh;
    public final ScrollableLayout2 scrollable;
    public final TextView textView4;
    public final LinearLayout top;
    public final RiseNumberTextView tvBalance;
    public final RiseNumberTextView tvDepositAount;
    public final RiseNumberTextView tvDepositDay;
    public final TextView tvInEarnings;
    public final RiseNumberTextView tvIncomeAmount;
    public final RiseNumberTextView tvIncomeToday;
    public final TextView tvSeeEarnings;

    public FragmentNewMainWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the layout's views and returns them in a 26-slot array indexed 0 to 25; each cast
        // below assumes the view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnRatetip = (ImageView) bindings[1];
        // Clears the tag on each bound view once it has been located; views mapped only by id keep
        // their tags.
        this.btnRatetip.setTag(null);
        this.consult = (ConsultIconView) bindings[19];
        this.dashboard = (DashboardView) bindings[24];
        this.header = (PullHeader) bindings[21];
        this.imgIsUp = (ImageView) bindings[5];
        this.imgIsUp.setTag(null);
        this.list = (RecyclerView) bindings[25];
        this.llBalance = (LinearLayout) bindings[10];
        this.llBalance.setTag(null);
        this.llDeposit = (LinearLayout) bindings[7];
        this.llDeposit.setTag(null);
        this.llIncome = (LinearLayout) bindings[13];
        this.llIncome.setTag(null);
        this.llIncomeToday = (LinearLayout) bindings[16];
        this.llIncomeToday.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[20];
        this.scrollable = (ScrollableLayout2) bindings[22];
        this.textView4 = (TextView) bindings[9];
        this.textView4.setTag(null);
        this.top = (LinearLayout) bindings[23];
        this.tvBalance = (RiseNumberTextView) bindings[11];
        this.tvBalance.setTag(null);
        this.tvDepositAount = (RiseNumberTextView) bindings[8];
        this.tvDepositAount.setTag(null);
        this.tvDepositDay = (RiseNumberTextView) bindings[17];
        this.tvDepositDay.setTag(null);
        this.tvInEarnings = (TextView) bindings[2];
        this.tvInEarnings.setTag(null);
        this.tvIncomeAmount = (RiseNumberTextView) bindings[14];
        this.tvIncomeAmount.setTag(null);
        this.tvIncomeToday = (RiseNumberTextView) bindings[4];
        this.tvIncomeToday.setTag(null);
        this.tvSeeEarnings = (TextView) bindings[3];
        this.tvSeeEarnings.setTag(null);
        // Marks the root view as belonging to this binding, so bind() and DataBindingUtil can find
        // it again.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before setItem or setOnClick
        // is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone, which is enough because both masks used in executeBindings (5 and
            // 6) include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, including right after construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than the item (46) and the click listener (56), so callers
     * can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((WalletSuper) variable);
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

    public void setItem(WalletSuper Item) {
        // Assigned outside the lock; only the dirty bit is updated under synchronization.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding under the same id that setVariable uses for the item.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public WalletSuper getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // One listener serves every clickable view; it has to tell the views apart by the View it
        // receives.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Observes nothing, so changing fields inside the current WalletSuper does not redraw; call
     * setItem again to pick up new values.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and resets them in one locked step, so a setter running during the
            // bind sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WalletSuper item = this.mItem;
        String balanceText = null;
        String itemIncomeAmount = null;
        boolean itemGuideIncomeRate = false;
        String itemBalanceDesc = null;
        String itemOrderCount = null;
        String itemOrderCountDesc = null;
        int rateTipVisibility = 0;
        String itemIncomeTodayDesc = null;
        String itemIncomeAmountDesc = null;
        Drawable isUpDrawable = null;
        String itemBalance = null;
        boolean itemIsUp = false;
        View.OnClickListener onClick = this.mOnClick;
        String incomeTodayText = null;
        String itemDepositAmountDesc = null;
        String itemIncomeToday = null;
        String depositAmountText = null;
        String itemDepositAmount = null;
        String orderCountText = null;
        String incomeAmountText = null;
        // Mask 5 covers bit 1 (item) and bit 4 (all). For example, after only setOnClick the flags
        // are 2, and 2 & 5 is 0, so none of the item values are recomputed.
        if ((5 & dirtyFlags) != 0) {
            // With a null item every local keeps its default: null strings, guideIncomeRate and
            // isUp false.
            if (item != null) {
                itemIncomeAmount = item.incomeAmount;
                itemGuideIncomeRate = item.guideIncomeRate;
                itemBalanceDesc = item.balanceDesc;
                itemOrderCount = item.orderCount;
                itemOrderCountDesc = item.orderCountDesc;
                itemIncomeTodayDesc = item.incomeTodayDesc;
                itemIncomeAmountDesc = item.incomeAmountDesc;
                itemBalance = item.balance;
                itemIsUp = item.isUp;
                itemDepositAmountDesc = item.depositAmountDesc;
                // Income today is read through a getter, while the other values are read directly
                // from public fields.
                itemIncomeToday = item.getIncomeToday();
                itemDepositAmount = item.depositAmount;
            }
            if ((5 & dirtyFlags) != 0) {
                if (itemGuideIncomeRate) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (itemIsUp) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // String concatenation turns a null value into the text "null". For example, a null
            // item gives "null" here, not an empty string.
            incomeAmountText = new StringBuilder().append("").append(itemIncomeAmount).toString();
            // The rate-tip button is removed from layout (GONE) rather than hidden unless
            // guideIncomeRate is true.
            rateTipVisibility = itemGuideIncomeRate ? View.VISIBLE : View.GONE;
            orderCountText = new StringBuilder().append("").append(itemOrderCount).toString();
            balanceText = new StringBuilder().append("").append(itemBalance).toString();
            // Chooses the up or down arrow drawable. A null item gives the down arrow because isUp
            // defaults to false.
            if (itemIsUp) {
                isUpDrawable = getDrawableFromResource(this.imgIsUp, R.drawable.wallet_up);
            } else {
                isUpDrawable = getDrawableFromResource(this.imgIsUp, R.drawable.wallet_down);
            }
            incomeTodayText = new StringBuilder().append("").append(itemIncomeToday).toString();
            depositAmountText = new StringBuilder().append("").append(itemDepositAmount).toString();
        }
        // Mask 6 covers bit 2 (listener) and bit 4 (all), so changing only the item (flags 1)
        // leaves the listeners untouched.
        if ((6 & dirtyFlags) != 0) {
            // A null listener is passed straight through to setOnClickListener.
            this.btnRatetip.setOnClickListener(onClick);
            this.llBalance.setOnClickListener(onClick);
            this.llDeposit.setOnClickListener(onClick);
            this.llIncome.setOnClickListener(onClick);
            this.llIncomeToday.setOnClickListener(onClick);
            this.tvInEarnings.setOnClickListener(onClick);
            this.tvIncomeToday.setOnClickListener(onClick);
            this.tvSeeEarnings.setOnClickListener(onClick);
        }
        // Writes the values computed above. Descriptions go in as plain text, and amounts go
        // through CustomBindingAdapter.html.
        if ((dirtyFlags & 5) != 0) {
            this.btnRatetip.setVisibility(rateTipVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgIsUp, isUpDrawable);
            TextViewBindingAdapter.setText(this.mboundView12, itemBalanceDesc);
            TextViewBindingAdapter.setText(this.mboundView15, itemIncomeAmountDesc);
            TextViewBindingAdapter.setText(this.mboundView18, itemOrderCountDesc);
            TextViewBindingAdapter.setText(this.mboundView6, itemIncomeTodayDesc);
            TextViewBindingAdapter.setText(this.textView4, itemDepositAmountDesc);
            CustomBindingAdapter.html(this.tvBalance, balanceText);
            CustomBindingAdapter.html(this.tvDepositAount, depositAmountText);
            CustomBindingAdapter.html(this.tvDepositDay, orderCountText);
            CustomBindingAdapter.html(this.tvIncomeAmount, incomeAmountText);
            CustomBindingAdapter.html(this.tvIncomeToday, incomeTodayText);
        }
    }

    public static FragmentNewMainWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewMainWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, attached only if attachToRoot is true,
        // and returns the matching binding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new_main_wallet, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewMainWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewMainWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied, then binds
        // the detached view.
        return bind(inflater.inflate(R.layout.fragment_new_main_wallet, null, false), bindingComponent);
    }

    public static FragmentNewMainWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewMainWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag marks it as this layout; any other tag, including
        // null, throws.
        if ("layout/fragment_new_main_wallet_0".equals(view.getTag())) {
            return new FragmentNewMainWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
