/*
 * Binds the activity_harvest_list layout to two variables: a Harvest item, whose totalText is
 * shown in one TextView, and a click listener shared by six views. setItem, setOnClick and
 * invalidateAll each set a different bit in mDirtyFlags and request a rebind. executeBindings then
 * clears the flags under the lock and uses two masks to decide whether to refresh the text, the
 * listeners, or both. The static inflate and bind methods create instances, checking the root
 * view's layout tag first.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.Harvest;
import com.gallelix.supertao.widget.pullrefresh.SimplePullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityHarvestListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnBack;
    public final FrameLayout btnMyCash;
    public final FrameLayout btnMyCoins;
    public final FrameLayout btnMyRedPacket;
    public final ImageView chooes;
    /**
     * Bit 1 means the item changed, bit 2 means the listener changed, and bit 4 means everything
     * was invalidated.
     */
    private long mDirtyFlags = -1;
    private Harvest mItem;
    private View.OnClickListener mOnClick;
    /**
     * mboundView0 is the layout root in slot 0; mboundView2, in slot 2, is the TextView that
     * receives item.totalText in executeBindings.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final RecyclerView list;
    public final LinearLayout llTitle;
    public final LoadingLayout loading;
    public final GridLayout lytWay;
    public final ImageView noNetworkTip;
    public final SimplePullRefreshLayout refresh;
    public final Toolbar toolbar;
    public final RelativeLayout topContent;
    public final FrameLayout topDesc;
    public final TextView tvTotalName;
    public final TextView txtTitle;

    static {
        // Slots 8 to 17 come from ids; slots 0 to 7 are not listed here and are the views whose
        // tags the constructor resets to null.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.chooes, 11);
        sViewsWithIds.put(R.id.top_desc, 12);
        sViewsWithIds.put(R.id.tv_total_name, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.no_network_tip, 17);
    }

    public ActivityHarvestListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 18 slots, one past the largest index used, 17.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[9];
        this.btnMyCash = (FrameLayout) bindings[5];
        this.btnMyCash.setTag(null);
        this.btnMyCoins = (FrameLayout) bindings[6];
        this.btnMyCoins.setTag(null);
        this.btnMyRedPacket = (FrameLayout) bindings[7];
        this.btnMyRedPacket.setTag(null);
        this.chooes = (ImageView) bindings[11];
        this.list = (RecyclerView) bindings[16];
        this.llTitle = (LinearLayout) bindings[1];
        this.llTitle.setTag(null);
        this.loading = (LoadingLayout) bindings[14];
        this.lytWay = (GridLayout) bindings[4];
        this.lytWay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noNetworkTip = (ImageView) bindings[17];
        this.refresh = (SimplePullRefreshLayout) bindings[15];
        this.toolbar = (Toolbar) bindings[8];
        this.topContent = (RelativeLayout) bindings[3];
        this.topContent.setTag(null);
        this.topDesc = (FrameLayout) bindings[12];
        this.tvTotalName = (TextView) bindings[13];
        this.txtTitle = (TextView) bindings[10];
        setRootTag(root);
        // Sets bit 4 so the first executeBindings refreshes both the text and all six listeners.
        invalidateAll();
    }

    /**
     * Value 4 falls inside both masks used by executeBindings, 5 and 6, so one full pass refreshes
     * everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 46 goes to setItem and 56 to setOnClick; a non-null value of the wrong type throws
     * ClassCastException, and unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                setItem((Harvest) variable);
                return true;
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the item, sets bit 1, notifies observers of id 46 and schedules a rebind; the
     * TextView changes only when executeBindings runs.
     */
    public void setItem(Harvest Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Harvest getItem() {
        return this.mItem;
    }

    /**
     * Uses its own bit, 2, so a listener change alone leaves the text untouched on the next pass.
     */
    public void setOnClick(View.OnClickListener OnClick) {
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and resets the flags under the lock, then reads each field once into a local.
     * Example: setItem alone gives flags 1; 1 & 5 = 1 refreshes the text, while 1 & 6 = 0 leaves
     * the listeners as they are.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Harvest item = this.mItem;
        String itemTotalText = null;
        View.OnClickListener onClick = this.mOnClick;
        // bit 0: item, bit 1: onClick, bit 2: everything invalidated
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemTotalText = item.totalText;
        }
        if ((dirtyFlags & 6) != 0) {
            this.btnMyCash.setOnClickListener(onClick);
            this.btnMyCoins.setOnClickListener(onClick);
            this.btnMyRedPacket.setOnClickListener(onClick);
            // One listener instance receives clicks from all six views; it gets the clicked View
            // as its argument.
            this.llTitle.setOnClickListener(onClick);
            this.lytWay.setOnClickListener(onClick);
            this.topContent.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Uses the same mask 5 as the item read above, so the text is set exactly when
            // itemTotalText was recomputed.
            TextViewBindingAdapter.setText(this.mboundView2, itemTotalText);
        }
    }

    public static ActivityHarvestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHarvestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_harvest_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityHarvestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHarvestListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and reuses bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_harvest_list, null, false), bindingComponent);
    }

    public static ActivityHarvestListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHarvestListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, including an untagged one, makes bind
        // throw RuntimeException.
        if ("layout/activity_harvest_list_0".equals(view.getTag())) {
            return new ActivityHarvestListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
