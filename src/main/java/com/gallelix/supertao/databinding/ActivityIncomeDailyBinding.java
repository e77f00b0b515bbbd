/*
 * Binds an IncomeDaily record, a selected string and a click listener to the activity_income_daily
 * layout, and exposes a column chart for the caller to fill. Setters and setVariable store a
 * value, set its bit in mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits, derives display strings, and writes only the view groups whose inputs changed. Bits above
 * 0x8 appear only in the local copy inside executeBindings, where they record which side of each
 * null check was taken.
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
import com.gallelix.supertao.retrofit.user.IncomeDaily;

import ezy.widget.view.SettingView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class ActivityIncomeDailyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // chart (slot 8) and no_network_tip (slot 9) have no binding expressions, so they are
        // found by id and exposed as public fields.
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.no_network_tip, 9);
    }

    public final SettingView btnBalance;
    public final SettingView btnIncome;
    public final SettingView btnWallet;
    public final ColumnChartView chart;
    public final ImageView noNetworkTip;
    public final TextView tvTotalIncome;
    /**
     * Pending-change bits: 0x1 item, 0x2 onClick, 0x4 selected, 0x8 full refresh. It holds -1
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    private IncomeDaily mItem;
    private View.OnClickListener mOnClick;
    private String mSelected;
    private final LinearLayout rootLayout;
    private final TextView selectedView;
    private final TextView tomorrowView;
    private final TextView amountView;

    public ActivityIncomeDailyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: binding-tagged views sit at 0 to 7, and chart and the tip sit at 8 and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBalance = (SettingView) bindings[2];
        this.btnBalance.setTag(null);
        this.btnIncome = (SettingView) bindings[5];
        this.btnIncome.setTag(null);
        this.btnWallet = (SettingView) bindings[3];
        this.btnWallet.setTag(null);
        // The chart came through sViewsWithIds, so it has no binding tag to clear.
        this.chart = (ColumnChartView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView = (TextView) bindings[1];
        this.selectedView.setTag(null);
        this.tomorrowView = (TextView) bindings[4];
        this.tomorrowView.setTag(null);
        this.amountView = (TextView) bindings[6];
        this.amountView.setTag(null);
        this.noNetworkTip = (ImageView) bindings[9];
        this.tvTotalIncome = (TextView) bindings[7];
        this.tvTotalIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityIncomeDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeDailyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_income_daily, root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeDailyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_income_daily, null, false), bindingComponent);
    }

    public static ActivityIncomeDailyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeDailyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_income_daily_0" is accepted; any other view throws
        // before the constructor's casts run.
        if (!"layout/activity_income_daily_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeDailyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0x9, 0xa and 0xc, so every view group is recomputed on the
            // next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 is item, 56 onClick and 73 selected. Unknown ids return false. A value of the wrong
        // type throws ClassCastException.
        switch (variableId) {
            case 46: // item
                setItem((IncomeDaily) variable);
                break;
            case 56: // onClick
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            case 73: // selected
                setSelected((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setItem(IncomeDaily Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public IncomeDaily getItem() {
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

    public void setSelected(String Selected) {
        // Stored before the 0x4 bit is set, so the scheduled pass sees the new text.
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public String getSelected() {
        return mSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a concurrent setter set a new bit for the
            // next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.IncomeDaily item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String selected = mSelected;
        java.lang.String itemToday = null;
        java.lang.String itemTomorrow = null;
        java.lang.String itemYesterday = null;
        java.lang.String itemAmount = null;
        boolean itemTodayNotNull = false;
        boolean itemTomorrowNotNull = false;
        boolean itemYesterdayNotNull = false;
        boolean itemAmountNotNull = false;
        boolean selectedNotNull = false;
        java.lang.String balanceFormattedString = null;
        java.lang.String incomeFormattedString = null;
        java.lang.String walletPredictFormattedString = null;
        java.lang.String tomorrowFormattedString = null;
        java.lang.String amountText = null;
        java.lang.String selectedFormattedString = null;
        java.lang.String selectedText = null;

        // Mask 0x9 is item or full refresh. With a null item all four fields stay null, so each
        // takes its placeholder branch below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemToday = item.today;
                itemTomorrow = item.tomorrow;
                itemYesterday = item.yesterday;
                itemAmount = item.amount;
            }
            itemTodayNotNull = itemToday != null;
            itemTomorrowNotNull = itemTomorrow != null;
            itemYesterdayNotNull = itemYesterday != null;
            itemAmountNotNull = itemAmount != null;
            // Each pair of bits records one null-check outcome: 0x200/0x100 today, 0x800/0x400
            // tomorrow, 0x20/0x10 yesterday, 0x2000/0x1000 amount. Only the local copy changes, so
            // mDirtyFlags is unaffected.
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTodayNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemTomorrowNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemYesterdayNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (itemAmountNotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0xc is selected or full refresh. The local bit becomes 0x80 when selected is
        // non-null and 0x40 otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            selectedNotNull = selected != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (selectedNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // missing values are shown as " -- "
            java.lang.String yesterdayText = itemYesterdayNotNull ? itemYesterday : " -- ";
            java.lang.String todayText = itemTodayNotNull ? itemToday : " -- ";
            java.lang.String tomorrowText = itemTomorrowNotNull ? itemTomorrow : " -- ";
            amountText = itemAmountNotNull ? itemAmount : " -- ";
            // Values map to views this way: yesterday goes to btnIncome, today to btnBalance, and
            // tomorrow to both btnWallet and tomorrowView, each through the R.string.color_accent
            // format.
            incomeFormattedString = btnIncome.getResources().getString(R.string.color_accent, yesterdayText);
            balanceFormattedString = btnBalance.getResources().getString(R.string.color_accent, todayText);
            java.lang.String walletFormattedString = btnWallet.getResources().getString(R.string.color_accent, tomorrowText);
            tomorrowFormattedString = tomorrowView.getResources().getString(R.string.color_accent, tomorrowText);
            // btnWallet shows the formatted tomorrow value after a fixed prefix and ": ".
            walletPredictFormattedString = "\u9884\u8ba1: " + walletFormattedString;
        }
        // 0x80 is set only when selected is non-null, so this step runs only then; appending ""
        // leaves the text unchanged.
        if ((dirtyFlags & 0x80L) != 0) {
            selectedFormattedString = selected + "";
        }
        // Example: a null selected gives " -- ", and "abc" gives "abc".
        if ((dirtyFlags & 0xcL) != 0) {
            if (selectedNotNull) {
                selectedText = selectedFormattedString;
            } else {
                selectedText = " -- ";
            }
        }
        // Mask 0xa is onClick or full refresh. One listener is shared by the three SettingViews
        // and tvTotalIncome, so a listener that needs to tell them apart has to check the clicked
        // view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnBalance.setOnClickListener(onClick);
            this.btnIncome.setOnClickListener(onClick);
            this.btnWallet.setOnClickListener(onClick);
            this.tvTotalIncome.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.value(this.btnBalance, balanceFormattedString);
            CustomBindingAdapter.value(this.btnIncome, incomeFormattedString);
            CustomBindingAdapter.value(this.btnWallet, walletPredictFormattedString);
            // tomorrowView goes through CustomBindingAdapter.html while the SettingViews use
            // value. amountView gets its text without the accent format.
            CustomBindingAdapter.html(this.tomorrowView, tomorrowFormattedString);
            TextViewBindingAdapter.setText(this.amountView, amountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Rewritten only for the selected or full-refresh bits, so a new item alone leaves
            // this text as it is.
            TextViewBindingAdapter.setText(this.selectedView, selectedText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
