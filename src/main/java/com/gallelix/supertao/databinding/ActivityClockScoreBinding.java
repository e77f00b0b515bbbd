/*
 * Binds one screen layout to a score object and a click listener, and hands out the layout's other
 * views as public fields so the screen code can use them directly. Setting the score or the
 * listener records a dirty bit and asks the data binding library for a rebind. The rebind pass
 * later reads both values and updates only the views those bits cover. For each of four score
 * facts there is a pair of views, and exactly one view in each pair is shown. The static inflate
 * and bind methods only accept a root view whose tag matches this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.daka.ClockScore;
import com.gallelix.supertao.retrofit.daka.ClockScoreView;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityClockScoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 13–21 of the array that
     * mapBindings returns, so those views are found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final View hideView;
    @NonNull
    public final LoadingLayout loading;
    // bit 0: item changed, bit 1: onClick changed, bit 2: full rebind
    private long mDirtyFlags;
    /**
     * Read only inside executeBindings; null is allowed and shows the "missing" view of every pair
     * with empty texts.
     */
    @Nullable
    private ClockScore mItem;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;

    /**
     * The super call registers zero observed fields. mapBindings fills 22 slots: slots 0–12 are
     * views with bindings and slots 13–21 come from sViewsWithIds.
     */
    public ActivityClockScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        // Views in slots 0–12 have their tags cleared once mapped; the id-only views keep theirs.
        this.btnBack.setTag(null);
        this.btnBackTop = (ImageView) bindings[12];
        this.btnBackTop.setTag(null);
        this.header = (PullHeader) bindings[19];
        this.hideView = (View) bindings[13];
        this.loading = (LoadingLayout) bindings[17];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noNetworkTip = (ImageView) bindings[21];
        this.rcList = (RecyclerView) bindings[20];
        this.refresh = (PullRefreshLayout) bindings[18];
        this.textView10 = (TextView) bindings[16];
        this.textView12 = (TextView) bindings[6];
        this.textView12.setTag(null);
        this.textView13 = (TextView) bindings[8];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[10];
        this.textView14.setTag(null);
        this.toolbar = (Toolbar) bindings[14];
        this.txtTitle = (TextView) bindings[15];
        // The root is tagged with this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Sets the flags to 4, which replaces the -1 set above, and schedules the first pass that
        // fills every bound view.
        invalidateAll();
    }

    /**
     * Assigning 4 instead of OR-ing is enough, because bit 2 lies inside both masks (5 and 6) that
     * executeBindings tests.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True from any setter call until executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic entry point: id 49 goes to setItem and id 59 to setOnClick. Any other id is ignored
     * and returns false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 49:
                setItem((ClockScore) variable);
                return true;
            case 59:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is stored before the bit is set, so the scheduled pass reads the new value. No
     * view changes until executeBindings runs.
     */
    public void setItem(@Nullable ClockScore Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public ClockScore getItem() {
        return this.mItem;
    }

    /**
     * Sets bit 1 only, so the next pass reassigns the listeners but leaves texts and visibilities
     * alone.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because the constructor registered no observable fields, so no field change
     * can need a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass: it copies both variables, works out texts and visibilities when bit
     * 0 or 2 is set, and writes listeners when bit 1 or 2 is set.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClockScore item = this.mItem;
        android.view.View.OnClickListener onClick = this.mOnClick;
        int costVisibility = 0;
        int costHiddenVisibility = 0;
        int prizeVisibility = 0;
        int prizeHiddenVisibility = 0;
        int signDaysVisibility = 0;
        int signDaysHiddenVisibility = 0;
        int successDaysVisibility = 0;
        int successDaysHiddenVisibility = 0;
        String overviewCost = null;
        String overviewCostDot = null;
        String overviewPrize = null;
        String overviewPrizeDot = null;
        String overviewSignDays = null;
        String overviewSuccessDays = null;
        // Mask 5 is bit 0 or bit 2. For example, after setItem the flags are 1: 1 & 5 = 1 enters
        // this block, while 1 & 6 = 0 skips the listener block.
        if ((dirtyFlags & 5) != 0) {
            boolean hasCost;
            boolean hasSuccessDays;
            boolean hasSignDays;
            boolean hasPrize;
            ClockScoreView overview;
            // A null item makes all four facts false and leaves overview null. Every "missing"
            // view becomes visible and every text is set to null.
            if (item != null) {
                hasSuccessDays = item.getOverviewSuccessDays();
                hasSignDays = item.getOverviewSignDays();
                hasPrize = item.getOverviewPrize();
                overview = item.overview;
                hasCost = item.getOverviewCost();
            } else {
                hasCost = false;
                hasSuccessDays = false;
                hasSignDays = false;
                hasPrize = false;
                overview = null;
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasSuccessDays) {
                    dirtyFlags |= 0x10 | 0x400;
                } else {
                    dirtyFlags |= 0x8 | 0x200;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasSignDays) {
                    dirtyFlags |= 0x4000 | 0x40000;
                } else {
                    dirtyFlags |= 0x2000 | 0x20000;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasPrize) {
                    dirtyFlags |= 0x40 | 0x10000;
                } else {
                    dirtyFlags |= 0x20 | 0x8000;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (hasCost) {
                    dirtyFlags |= 0x100 | 0x1000;
                } else {
                    dirtyFlags |= 0x80 | 0x800;
                }
            }
            // Each fact gives two opposite values. For example, hasCost true makes mboundView2 and
            // mboundView3 VISIBLE and mboundView4 GONE, and false reverses that, so exactly one
            // side of each pair shows.
            successDaysVisibility = hasSuccessDays ? View.VISIBLE : View.GONE;
            successDaysHiddenVisibility = hasSuccessDays ? View.GONE : View.VISIBLE;
            signDaysHiddenVisibility = hasSignDays ? View.GONE : View.VISIBLE;
            signDaysVisibility = hasSignDays ? View.VISIBLE : View.GONE;
            prizeHiddenVisibility = hasPrize ? View.GONE : View.VISIBLE;
            prizeVisibility = hasPrize ? View.VISIBLE : View.GONE;
            costVisibility = hasCost ? View.VISIBLE : View.GONE;
            costHiddenVisibility = hasCost ? View.GONE : View.VISIBLE;
            // If the item exists but its overview is null, the texts stay null while visibility
            // still follows the four facts.
            if (overview != null) {
                overviewSuccessDays = overview.successDays;
                overviewCost = overview.ItemsCost();
                overviewSignDays = overview.signDays;
                overviewPrizeDot = overview.ItemsprizeDot();
                overviewPrize = overview.Itemsprize();
                overviewCostDot = overview.ItemsCostDot();
            }
        }
        // Mask 6 is bit 1 or bit 2. Both back buttons get the same listener, so the listener has
        // to tell them apart by the clicked view.
        if ((dirtyFlags & 6) != 0) {
            this.btnBack.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
        }
        // Writes the pairs: cost uses mboundView2/3 against mboundView4, prize uses mboundView7
        // and textView12 against mboundView5, sign days uses textView13 against mboundView9, and
        // success days uses textView14 against mboundView11.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView11.setVisibility(successDaysHiddenVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, overviewCost);
            this.mboundView2.setVisibility(costVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, overviewCostDot);
            this.mboundView3.setVisibility(costVisibility);
            this.mboundView4.setVisibility(costHiddenVisibility);
            this.mboundView5.setVisibility(prizeHiddenVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, overviewPrizeDot);
            // mboundView7 shows the prize-dot text and follows prizeVisibility.
            this.mboundView7.setVisibility(prizeVisibility);
            this.mboundView9.setVisibility(signDaysHiddenVisibility);
            TextViewBindingAdapter.setText(this.textView12, overviewPrize);
            this.textView12.setVisibility(prizeVisibility);
            TextViewBindingAdapter.setText(this.textView13, overviewSignDays);
            this.textView13.setVisibility(signDaysVisibility);
            TextViewBindingAdapter.setText(this.textView14, overviewSuccessDays);
            this.textView14.setVisibility(successDaysVisibility);
        }
    }

    /**
     * These overloads differ only in defaults: the default binding component, or no parent with no
     * attach.
     */
    @NonNull
    public static ActivityClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and creates the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_clock_score, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClockScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_clock_score, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClockScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClockScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, null included, throws
        // RuntimeException with that tag in the message.
        if ("layout/activity_clock_score_0".equals(view.getTag())) {
            return new ActivityClockScoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Runs once when the class loads, before any constructor call can read the map in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hide_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.txt_title, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.header, 19);
        sViewsWithIds.put(R.id.rc_list, 20);
        sViewsWithIds.put(R.id.no_network_tip, 21);
    }
}
