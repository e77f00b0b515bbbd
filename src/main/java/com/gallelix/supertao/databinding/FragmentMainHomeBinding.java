/*
 * Binds the fragment_main_home layout's views to four variables: a WalletHome item, an image
 * string, a click listener and a search-recommend string. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose inputs changed. Bit 16 stands for a full
 * refresh; invalidateAll sets it from the constructor, so the first pass fills every view.
 * Instances come from the static inflate and bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.WalletHome;
import com.gallelix.supertao.ui.widget.chart.view.LineChartView;
import com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;
import ezy.widget.view.SettingView;

public class FragmentMainHomeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14–23 of the bindings array for views that are exposed as fields but
     * receive no bound value; the static block fills it once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final SettingView btnBalance;
    public final SettingView btnDeposit;
    public final RelativeLayout btnGuide;
    public final SettingView btnIncome;
    public final TextView btnSearch;
    public final SettingView btnWallet;
    public final LineChartView chart;
    public final ImageView close;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout focus;
    private String mImage;
    private WalletHome mItem;
    private OnClickListener mOnClick;
    private String mSearchRecommend;
    public final LinearLayout llIncome;
    public final LinearLayout llSearch;
    public final LoadingLayout loading;
    public final CoordinatorLayout mainContent;
    /**
     * Pending-change bits: 1 item, 2 image, 4 onClick, 8 searchRecommend, 16 full refresh. Bits 32
     * and 64 only appear in the local copy inside executeBindings. Every read and write is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Views without an id are known only by their slot index; they stay private because only
     * executeBindings writes to them.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView13;
    private final TextView mboundView2;
    public final PullRefreshLayout refresh;
    public final RecyclerView rvGoods;
    public final TabLayout tabs;
    public final TextView textTip;
    public final BubbleLayout tip;
    public final RiseNumberTextView tvIncome;

    static {
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.main_content, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(R.id.focus, 18);
        sViewsWithIds.put(R.id.text_tip, 19);
        sViewsWithIds.put(R.id.chart, 20);
        sViewsWithIds.put(R.id.tabs, 21);
        sViewsWithIds.put(R.id.loading, 22);
        sViewsWithIds.put(R.id.rv_goods, 23);
    }

    public FragmentMainHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 16.
        this.mDirtyFlags = -1;
        // Collects the root's views into a 24-slot array: tagged views land at their tag index
        // (0–13), and id-only views land at 14–23 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[16];
        this.btnBalance = (SettingView) bindings[9];
        // The binding tag is cleared once the view is captured, so later code sees a view with no
        // layout bookkeeping tag.
        this.btnBalance.setTag(null);
        this.btnDeposit = (SettingView) bindings[11];
        this.btnDeposit.setTag(null);
        this.btnGuide = (RelativeLayout) bindings[4];
        this.btnGuide.setTag(null);
        this.btnIncome = (SettingView) bindings[12];
        this.btnIncome.setTag(null);
        this.btnSearch = (TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.btnWallet = (SettingView) bindings[10];
        this.btnWallet.setTag(null);
        this.chart = (LineChartView) bindings[20];
        this.close = (ImageView) bindings[6];
        this.close.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[17];
        this.focus = (LinearLayout) bindings[18];
        this.llIncome = (LinearLayout) bindings[7];
        this.llIncome.setTag(null);
        this.llSearch = (LinearLayout) bindings[1];
        this.llSearch.setTag(null);
        this.loading = (LoadingLayout) bindings[22];
        this.mainContent = (CoordinatorLayout) bindings[15];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[14];
        this.rvGoods = (RecyclerView) bindings[23];
        this.tabs = (TabLayout) bindings[21];
        this.textTip = (TextView) bindings[19];
        this.tip = (BubbleLayout) bindings[5];
        this.tip.setTag(null);
        this.tvIncome = (RiseNumberTextView) bindings[8];
        this.tvIncome.setTag(null);
        // Registers this binding on the root view so later lookups of the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone reaches every branch in executeBindings,
            // because each mask there includes 16.
            this.mDirtyFlags = 16;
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
     * Dispatches by variable id: 27 image, 46 item, 56 onClick, 71 searchRecommend. Any other id
     * returns false so the caller can tell this layout has no such variable. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27:
                setImage((String) variable);
                break;
            case 46:
                setItem((WalletHome) variable);
                break;
            case 56:
                setOnClick((OnClickListener) variable);
                break;
            case 71:
                setSearchRecommend((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 1, notifies observers of property 46 and schedules a rebind. The
     * views change later, in executeBindings, not here.
     */
    public void setItem(WalletHome Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public WalletHome getItem() {
        return this.mItem;
    }

    /**
     * Same pattern as setItem, with bit 2 and property 27; only mboundView13 depends on it.
     */
    public void setImage(String Image) {
        this.mImage = Image;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public String getImage() {
        return this.mImage;
    }

    /**
     * Same pattern with bit 4 and property 56; the new listener is attached to all ten clickable
     * views on the next pass.
     */
    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Same pattern with bit 8 and property 71; only mboundView2's text depends on it.
     */
    public void setSearchRecommend(String SearchRecommend) {
        this.mSearchRecommend = SearchRecommend;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public String getSearchRecommend() {
        return this.mSearchRecommend;
    }

    /**
     * The constructor passes 0 observable local fields, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and clearing under the lock means a setter called during binding marks
            // fresh bits for the next pass instead of losing them.
            this.mDirtyFlags = 0;
        }
        WalletHome item = this.mItem;
        String balanceText = null;
        String searchRecommendText = null;
        String everydayIncome = null;
        boolean noIncome = false;
        String image = this.mImage;
        String balance = null;
        String everydayIncomeText = null;
        String incomeText = null;
        OnClickListener onClick = this.mOnClick;
        String searchRecommend = this.mSearchRecommend;
        String income = null;
        String depositAmountText = null;
        String depositAmount = null;
        // Mask 17 is item (1) or full refresh (16). With a null item, the amounts stay null and
        // noIncome stays false.
        if ((dirtyFlags & 17) != 0) {
            if (item != null) {
                everydayIncome = item.everydayIncome;
                noIncome = item.noIncome();
                balance = item.balance;
                depositAmount = item.depositAmount;
            }
            if ((dirtyFlags & 17) != 0) {
                // flag 64: show the "no income" text, flag 32: show the income value
                if (noIncome) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Formats each amount into the color_accent string resource. For example, a balance of
            // "12.50" becomes that resource formatted with "12.50"; a null item formats null into
            // it.
            everydayIncomeText = this.btnIncome.getResources().getString(R.string.color_accent, everydayIncome);
            balanceText = this.btnBalance.getResources().getString(R.string.color_accent, balance);
            depositAmountText = this.btnDeposit.getResources().getString(R.string.color_accent, depositAmount);
        }
        // Mask 24 is searchRecommend (8) or full refresh (16).
        if ((dirtyFlags & 24) != 0) {
            searchRecommendText = this.mboundView2.getResources().getString(R.string.search_recommend, searchRecommend);
        }
        // Bit 32 was set just above unless noIncome is true. So for an item whose noIncome()
        // returns false, the flags gain 32 and income = item.income. A null item also gets bit 32,
        // but income stays null.
        if ((dirtyFlags & 32) != 0 && item != null) {
            income = item.income;
        }
        // When noIncome is true, tvIncome shows the default_home resource formatted with a fixed
        // placeholder string. Otherwise it shows the raw income value, which is passed on as HTML
        // below.
        if ((dirtyFlags & 17) != 0) {
            if (noIncome) {
                incomeText = this.tvIncome.getResources().getString(R.string.default_home, "\u6682\u65e0\u6536\u76ca");
            } else {
                incomeText = income;
            }
        }
        // Mask 20 is onClick (4) or full refresh (16). One listener serves all ten views, so it
        // must tell them apart by the clicked view.
        if ((dirtyFlags & 20) != 0) {
            this.btnBalance.setOnClickListener(onClick);
            this.btnDeposit.setOnClickListener(onClick);
            this.btnGuide.setOnClickListener(onClick);
            this.btnIncome.setOnClickListener(onClick);
            this.btnSearch.setOnClickListener(onClick);
            this.btnWallet.setOnClickListener(onClick);
            this.close.setOnClickListener(onClick);
            this.llIncome.setOnClickListener(onClick);
            this.llSearch.setOnClickListener(onClick);
            this.tip.setOnClickListener(onClick);
        }
        // All four item-derived texts are pushed together, so any item change refreshes balance,
        // deposit, daily income and income at once.
        if ((dirtyFlags & 17) != 0) {
            CustomBindingAdapter.value(this.btnBalance, balanceText);
            CustomBindingAdapter.value(this.btnDeposit, depositAmountText);
            CustomBindingAdapter.value(this.btnIncome, everydayIncomeText);
            CustomBindingAdapter.html(this.tvIncome, incomeText);
        }
        // Only on a full refresh: the wallet text is built from a constant, so no variable change
        // needs to redo it.
        if ((dirtyFlags & 16) != 0) {
            CustomBindingAdapter.value(this.btnWallet, this.btnWallet.getResources().getString(R.string.color_accent, "2.00%~20.00%"));
        }
        // Mask 18 is image (2) or full refresh (16).
        if ((dirtyFlags & 18) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView13, image);
        }
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, searchRecommendText);
        }
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_main_home, null, false), bindingComponent);
    }

    public static FragmentMainHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // RuntimeException.
        if ("layout/fragment_main_home_0".equals(view.getTag())) {
            return new FragmentMainHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
