/*
 * Holds typed references to the views of the cjqx_activity_mine_box layout and binds three
 * variables into them. A click listener is shared by four buttons, the box amount becomes the text
 * of tvAmount, and the balance amount becomes tvAmount's tag. Building through inflate or bind
 * maps the views and calls invalidateAll, which requests a first pass of executeBindings. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock and requests a
 * rebind, and executeBindings then updates only the views whose bits are set.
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

public class CjqxActivityMineBoxBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 12 are found by id. Slots 0 to 5 hold views found by binding tag; apart from the
     * root, these are the views executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.no_network_tip, 12);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.TextView btnIncome;
    public final android.widget.TextView btnOut;
    public final android.widget.TextView imgRedPacketEntrance;
    public final android.support.v7.widget.RecyclerView list;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView txtTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private java.lang.String mBoxAmount;
    private java.lang.String mBalanceAmount;

    public CjqxActivityMineBoxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses thirteen slots, one past the highest index (12); adding a view means raising this
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[10];
        this.btnBackTop = (android.widget.ImageView) bindings[2];
        this.btnBackTop.setTag(null);
        this.btnIncome = (android.widget.TextView) bindings[4];
        this.btnIncome.setTag(null);
        this.btnOut = (android.widget.TextView) bindings[3];
        this.btnOut.setTag(null);
        this.imgRedPacketEntrance = (android.widget.TextView) bindings[5];
        this.imgRedPacketEntrance.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[8];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[12];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvAmount = (android.widget.TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the constant bit 0x8, which is part of each mask tested in
                // executeBindings (0x9, 0xa, 0xc, 0x8), so a full rebind follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 56, 10 and 6 go to the three setters; any other id returns false and leaves this
        // binding untouched.
        if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setBoxAmount((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBalanceAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setBoxAmount(java.lang.String BoxAmount) {
        // Stores the value, sets bit 0x2 under the lock, notifies observers of property 10, then
        // schedules a pass.
        this.mBoxAmount = BoxAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public java.lang.String getBoxAmount() {
        return mBoxAmount;
    }
    public void setBalanceAmount(java.lang.String BalanceAmount) {
        this.mBalanceAmount = BalanceAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public java.lang.String getBalanceAmount() {
        return mBalanceAmount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (count 0 in the constructor), so it never
        // reacts to changes inside its variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs mid-pass sets its bit
        // again and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String balanceAmount = mBalanceAmount;
        java.lang.String balanceAmountTag = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String boxAmount = mBoxAmount;
        boolean boxAmountIsEmpty = false;
        java.lang.String boxAmountText = null;
        java.lang.String boxAmountDisplay = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // String concatenation turns a null balance into the text "null", so this tag is
                // never null once this line runs; "8.00" stays "8.00".
                balanceAmountTag = ("") + (balanceAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // TextUtils.isEmpty is true for both null and "", so either one is shown as "--";
                // a value such as "3.50" is shown unchanged.
                boxAmountIsEmpty = android.text.TextUtils.isEmpty(boxAmount);
            if((dirtyFlags & 0xaL) != 0) {
                if(boxAmountIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                boxAmountText = ("") + (boxAmount);

                // an empty amount is shown as "--"
                boxAmountDisplay = ((boxAmountIsEmpty) ? "--" : boxAmountText);
        }
        // Mask 0xc means onClick or constant. All four views get the same listener, so the
        // listener has to tell them apart from the view it is given.
        if ((dirtyFlags & 0xcL) != 0) {
                this.btnBackTop.setOnClickListener(onClick);
                this.btnIncome.setOnClickListener(onClick);
                this.btnOut.setOnClickListener(onClick);
                this.imgRedPacketEntrance.setOnClickListener(onClick);
        }
        // tvAmount takes two bindings, each under its own mask: its tag comes from the balance
        // amount here and its text from the box amount below, so either can change without the
        // other.
        if ((dirtyFlags & 0x9L) != 0) {
                this.tvAmount.setTag(balanceAmountTag);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // TextViewBindingAdapter.setText skips the update when the text is unchanged.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, boxAmountDisplay);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Applied only when 0x8 is set, that is, on construction or after invalidateAll.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmount, "cochin");
        }
    }

    public static CjqxActivityMineBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityMineBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.cjqx_activity_mine_box, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityMineBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityMineBoxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // checks and binds it.
        return bind(inflater.inflate(R.layout.cjqx_activity_mine_box, null, false), bindingComponent);
    }
    public static CjqxActivityMineBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityMineBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not "layout/cjqx_activity_mine_box_0", so a view from
        // another layout cannot be bound; the message includes the tag actually found.
        if (!"layout/cjqx_activity_mine_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityMineBoxBinding(bindingComponent, view);
    }

    // dirty flag
    // bits: 0x1 balanceAmount, 0x2 boxAmount, 0x4 onClick, 0x8 constant bindings,
    // 0x10 / 0x20 box amount not empty / empty
    private long mDirtyFlags = 0xffffffffffffffffL;
}
