/*
 * Fills a fund record list screen from a Fund item and one click listener. The constructor
 * resolves views once through mapBindings into a 32-slot array. Slots 0 to 17 hold views that
 * receive values, and slots 18 to 31 come from the id table. setItem and setOnClick store their
 * value, raise a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the object lock, writes the item's title and amount into two text views and hands the same
 * listener to fifteen views. Static inflate and bind helpers build the binding, and bind refuses a
 * view whose tag is not this layout's tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.Fund;

public class ActivityFundRecordListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot; the listed views only get a public field and no bound
     * value.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.txt_title, 20);
        sViewsWithIds.put(R.id.chooes, 21);
        sViewsWithIds.put(R.id.top_desc, 22);
        sViewsWithIds.put(R.id.lay_empty_height, 23);
        sViewsWithIds.put(R.id.loading, 24);
        sViewsWithIds.put(R.id.refresh, 25);
        sViewsWithIds.put(R.id.rc_list, 26);
        sViewsWithIds.put(R.id.tv_balance, 27);
        sViewsWithIds.put(R.id.tv_earnings, 28);
        sViewsWithIds.put(R.id.tv_deposit, 29);
        sViewsWithIds.put(R.id.tv_withdrawal, 30);
        sViewsWithIds.put(R.id.no_network_tip, 31);
    }
    // views
    public final android.widget.ImageView btnBack;
    /**
     * btnBackTop, the four btn frames, llTitle and lytWay all receive the shared click listener in
     * executeBindings.
     */
    public final android.widget.ImageView btnBackTop;
    public final android.widget.FrameLayout btnBalance;
    public final android.widget.FrameLayout btnDeposit;
    public final android.widget.FrameLayout btnEarnings;
    public final android.widget.FrameLayout btnWithdrawal;
    public final android.widget.ImageView chooes;
    public final android.widget.LinearLayout layEmptyHeight;
    public final android.widget.LinearLayout llTitle;
    public final ezy.widget.layout.LoadingLayout loading;
    public final android.support.v7.widget.GridLayout lytWay;
    /**
     * The root view at slot 0; it is kept private and only its tag is touched.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * These six private views have no id entry and are reachable only through this class; each one
     * gets the shared listener and nothing else.
     */
    private final android.widget.FrameLayout boundFrame12;
    private final android.widget.FrameLayout boundFrame13;
    private final android.widget.TextView boundText14;
    private final android.widget.TextView boundText15;
    private final android.widget.TextView boundText16;
    private final android.widget.TextView boundText17;
    /**
     * Private text view that shows the item's title; txtAmount shows the amount.
     */
    private final android.widget.TextView titleText;
    // variables
    private Fund mItem;
    private android.view.View.OnClickListener mOnClick;

    public ActivityFundRecordListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 32 is one past the highest slot used (31) and must stay so whenever a slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[19];
        this.btnBackTop = (android.widget.ImageView) bindings[5];
        // Only views that receive a value or a listener, slots 0 to 17, have their tag cleared.
        this.btnBackTop.setTag(null);
        this.btnBalance = (android.widget.FrameLayout) bindings[8];
        this.btnBalance.setTag(null);
        this.btnDeposit = (android.widget.FrameLayout) bindings[10];
        this.btnDeposit.setTag(null);
        this.btnEarnings = (android.widget.FrameLayout) bindings[9];
        this.btnEarnings.setTag(null);
        this.btnWithdrawal = (android.widget.FrameLayout) bindings[11];
        this.btnWithdrawal.setTag(null);
        this.chooes = (android.widget.ImageView) bindings[21];
        this.layEmptyHeight = (android.widget.LinearLayout) bindings[23];
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.llTitle.setTag(null);
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[24];
        this.lytWay = (android.support.v7.widget.GridLayout) bindings[7];
        this.lytWay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundFrame12 = (android.widget.FrameLayout) bindings[12];
        this.boundFrame12.setTag(null);
        this.boundFrame13 = (android.widget.FrameLayout) bindings[13];
        this.boundFrame13.setTag(null);
        this.boundText14 = (android.widget.TextView) bindings[14];
        this.boundText14.setTag(null);
        this.boundText15 = (android.widget.TextView) bindings[15];
        this.boundText15.setTag(null);
        this.boundText16 = (android.widget.TextView) bindings[16];
        this.boundText16.setTag(null);
        this.boundText17 = (android.widget.TextView) bindings[17];
        this.boundText17.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[31];
        this.rcList = (android.support.v7.widget.RecyclerView) bindings[26];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[25];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[18];
        this.topContent = (android.widget.RelativeLayout) bindings[6];
        this.topContent.setTag(null);
        this.topDesc = (android.widget.FrameLayout) bindings[22];
        this.tvBalance = (android.widget.TextView) bindings[27];
        this.tvDeposit = (android.widget.TextView) bindings[29];
        this.tvEarnings = (android.widget.TextView) bindings[28];
        this.tvTixian = (android.widget.TextView) bindings[4];
        this.tvTixian.setTag(null);
        this.tvWithdrawal = (android.widget.TextView) bindings[30];
        this.txtAmount = (android.widget.TextView) bindings[3];
        this.txtAmount.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[20];
        setRootTag(root);
        // Makes the first executeBindings run both blocks, so title, amount and listeners are set
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested later, 0x5 and 0x6, so it alone forces the full
                // rebind; assigning instead of ORing drops nothing that is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a setter's change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 routes to setItem and 56 to setOnClick, the same ids as in the friends-tree binding;
     * any other id returns false, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((Fund) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1 so the next pass re-reads title and amount; null is accepted and later sets
     * both texts to null.
     */
    public void setItem(Fund Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Fund getItem() {
        return mItem;
    }
    /**
     * One listener serves all fifteen bound views, so it has to tell them apart from the View
     * passed to onClick, for instance by id; bit 0x2 reruns only the listener block.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        // The constructor registers zero observed fields, so this never has anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter called during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.Fund item = mItem;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemAmount = null;

        // Runs when the item changed or on a full invalidate; a null item leaves title and amount
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.amount
                    itemAmount = item.amount;
                }
        }
        // Runs when the listener changed or on a full invalidate; all fifteen views get the same
        // object, and a null listener replaces each earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBackTop.setOnClickListener(onClick);
            this.btnBalance.setOnClickListener(onClick);
            this.btnDeposit.setOnClickListener(onClick);
            this.btnEarnings.setOnClickListener(onClick);
            this.btnWithdrawal.setOnClickListener(onClick);
            this.llTitle.setOnClickListener(onClick);
            this.lytWay.setOnClickListener(onClick);
            this.boundFrame12.setOnClickListener(onClick);
            this.boundFrame13.setOnClickListener(onClick);
            this.boundText14.setOnClickListener(onClick);
            this.boundText15.setOnClickListener(onClick);
            this.boundText16.setOnClickListener(onClick);
            this.boundText17.setOnClickListener(onClick);
            this.topContent.setOnClickListener(onClick);
            this.tvTixian.setOnClickListener(onClick);
        }
        // This block is independent of the listener block above, so the order of the two does not
        // matter.
        if ((dirtyFlags & 0x5L) != 0) {

            // Strings are set as read, with no formatting; a null value shows no text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemAmount);
        }
    }

    /**
     * Uses the default binding component; the four-argument form does the inflation.
     */
    public static ActivityFundRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFundRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_fund_record_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFundRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFundRecordListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_fund_record_list, null, false), bindingComponent);
    }
    public static ActivityFundRecordListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFundRecordListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this layout's tag is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/activity_fund_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFundRecordListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.RecyclerView rcList;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * topContent and tvTixian are public views that also receive the shared listener.
     */
    public final android.widget.RelativeLayout topContent;
    public final android.widget.FrameLayout topDesc;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvDeposit;
    public final android.widget.TextView tvEarnings;
    public final android.widget.TextView tvTixian;
    public final android.widget.TextView tvWithdrawal;
    /**
     * txtAmount shows the item's amount, the only bound text besides the title.
     */
    public final android.widget.TextView txtAmount;
    public final android.widget.TextView txtTitle;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
