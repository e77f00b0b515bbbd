/*
 * Binds the score-screen layout to one DakaMyScoreInfo item and one click listener, holding
 * references to its views. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits: item changes recompute
 * four booleans that switch pairs of views between visible and gone and fill text from the item's
 * overview, while listener changes attach the listener to both back buttons. Instances come from
 * the inflate and bind factories, which route through a tag check on the root view before the
 * constructor maps the views.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DakaActivityMyScoreBinding extends ViewDataBinding {
    /**
     * No nested bound layouts, so mapBindings gets null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 13 to 21 of the array mapBindings fills, for views found by id;
        // slots 0 to 12 are the views tagged for binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnBackTop;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    @NonNull
    public final android.view.View hideView;
    @NonNull
    public final ezy.widget.layout.LoadingLayout loading;
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.TextView successDaysLabel;
    @NonNull
    private final android.widget.TextView costDotText;
    @NonNull
    private final android.widget.TextView costRow;
    @NonNull
    private final android.widget.TextView costText;
    @NonNull
    private final android.widget.TextView prizeDotText;
    @NonNull
    private final android.widget.TextView prizeRow;
    @NonNull
    private final android.widget.TextView signDaysRow;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcList;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private com.gallelix.supertao.ui.daka.DakaMyScoreInfo mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public DakaActivityMyScoreBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count, 0 through 21; each cast below depends on a slot holding the view
        // type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[1];
        // Only views with binding tags have them cleared after lookup; views found purely by id,
        // such as toolbar or rcList, are exposed untouched for the hosting screen to configure.
        this.btnBack.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[12];
        this.btnBackTop.setTag(null);
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[19];
        this.hideView = (android.view.View) bindings[13];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[17];
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.successDaysLabel = (android.widget.TextView) bindings[11];
        this.successDaysLabel.setTag(null);
        this.costDotText = (android.widget.TextView) bindings[3];
        this.costDotText.setTag(null);
        this.costRow = (android.widget.TextView) bindings[4];
        this.costRow.setTag(null);
        this.costText = (android.widget.TextView) bindings[2];
        this.costText.setTag(null);
        this.prizeDotText = (android.widget.TextView) bindings[7];
        this.prizeDotText.setTag(null);
        this.prizeRow = (android.widget.TextView) bindings[5];
        this.prizeRow.setTag(null);
        this.signDaysRow = (android.widget.TextView) bindings[9];
        this.signDaysRow.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[21];
        this.rcList = (android.support.v7.widget.RecyclerView) bindings[20];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[18];
        this.textView10 = (android.widget.TextView) bindings[16];
        this.textView12 = (android.widget.TextView) bindings[6];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[8];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[10];
        this.textView14.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        this.txtTitle = (android.widget.TextView) bindings[15];
        // Tags the root so the binding can later be found from it, and invalidateAll sets bit 0x4
        // so the first pass applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone passes both the 0x5 item test and the 0x6
                // listener test in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 46 and 56 must match the item and onClick variable ids; the casts throw
        // ClassCastException for a value of the wrong type.
        boolean variableSet = true;
        // 46: item, 56: onClick
        if (46 == variableId) {
            setItem((com.gallelix.supertao.ui.daka.DakaMyScoreInfo) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallelix.supertao.ui.daka.DakaMyScoreInfo Item) {
        // The value is stored before its bit is set, so a pass that sees bit 0x1 reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 46, then only schedules executeBindings, so
        // several setter calls before the pass share one rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.ui.daka.DakaMyScoreInfo getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Same order as setItem, using bit 0x2 and variable id 56.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so only the setters and invalidateAll
        // trigger rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter running during this pass sets a fresh
            // bit and schedules another pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String overviewSuccessDays = null;
        java.lang.String overviewItemsCost = null;
        int successDaysVisible = 0;
        // Fields are read once into locals so the whole pass uses one item and one listener.
        com.gallelix.supertao.ui.daka.DakaMyScoreInfo item = mItem;
        boolean hasSuccessDays = false;
        int prizeGone = 0;
        int costVisible = 0;
        int successDaysGone = 0;
        int costGone = 0;
        java.lang.String overviewSignDays = null;
        boolean hasSignDays = false;
        boolean hasPrize = false;
        com.gallelix.supertao.ui.daka.DakaMyScoreOview overview = null;
        boolean hasCost = false;
        int signDaysGone = 0;
        java.lang.String overviewItemsprizeDot = null;
        int prizeVisible = 0;
        java.lang.String overviewItemsprize = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String overviewItemsCostDot = null;
        int signDaysVisible = 0;



        // 0x5 is the item bit or the invalidate-all bit; a listener-only change skips all item
        // work.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item all four flags stay false and overview stays null, so every
                // text becomes null, the value views go gone and the complementary rows show.
                if (item != null) {
                    // read item.getOverviewSuccessDays()
                    hasSuccessDays = item.getOverviewSuccessDays();
                    // read item.getOverviewSignDays()
                    hasSignDays = item.getOverviewSignDays();
                    // read item.getOverviewPrize()
                    hasPrize = item.getOverviewPrize();
                    // read item.overview
                    overview = item.overview;
                    // read item.getOverviewCost()
                    hasCost = item.getOverviewCost();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // These extra bits are set only in the local copy to record which branch each
                    // flag took: 0x10 and 0x400 for true, 0x8 and 0x200 for false.
                    if(hasSuccessDays) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasSignDays) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasPrize) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(hasCost) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read successDays == true ? View.VISIBLE : View.GONE
                successDaysVisible = ((hasSuccessDays) ? (View.VISIBLE) : (View.GONE));
                // read successDays == true ? View.GONE : View.VISIBLE
                successDaysGone = ((hasSuccessDays) ? (View.GONE) : (View.VISIBLE));
                // read signDays == true ? View.GONE : View.VISIBLE
                signDaysGone = ((hasSignDays) ? (View.GONE) : (View.VISIBLE));
                // read signDays == true ? View.VISIBLE : View.GONE
                signDaysVisible = ((hasSignDays) ? (View.VISIBLE) : (View.GONE));
                // read prize == true ? View.GONE : View.VISIBLE
                prizeGone = ((hasPrize) ? (View.GONE) : (View.VISIBLE));
                // read prize == true ? View.VISIBLE : View.GONE
                prizeVisible = ((hasPrize) ? (View.VISIBLE) : (View.GONE));
                // read cost == true ? View.VISIBLE : View.GONE
                costVisible = ((hasCost) ? (View.VISIBLE) : (View.GONE));
                // read cost == true ? View.GONE : View.VISIBLE
                costGone = ((hasCost) ? (View.GONE) : (View.VISIBLE));
            // An item can carry a null overview; then the texts stay null while visibility still
            // follows the item's four flags.
            if(overview != null) {
                // read overview.successDays
                overviewSuccessDays = overview.successDays;
                // read overview.ItemsCost()
                overviewItemsCost = overview.ItemsCost();
                // read overview.signDays
                overviewSignDays = overview.signDays;
                // read overview.ItemsprizeDot()
                overviewItemsprizeDot = overview.ItemsprizeDot();
                // read overview.Itemsprize()
                overviewItemsprize = overview.Itemsprize();
                // read overview.ItemsCostDot()
                overviewItemsCostDot = overview.ItemsCostDot();
            }
        }
        // 0x6 is the listener bit or the invalidate-all bit; the same listener, possibly null,
        // goes on both back buttons.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
        }
        // All item-derived values are applied together whenever the item changed, even if only
        // some of them differ.
        if ((dirtyFlags & 0x5L) != 0) {

            // The label shows only when there are no success days, the inverse of textView14.
            this.successDaysLabel.setVisibility(successDaysGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.costText, overviewItemsCost);
            // Example: hasCost true makes costText and costDotText VISIBLE and costRow GONE; false
            // hides both texts and shows costRow.
            this.costText.setVisibility(costVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.costDotText, overviewItemsCostDot);
            this.costDotText.setVisibility(costVisible);
            this.costRow.setVisibility(costGone);
            // prizeRow is the inverse of textView12 and prizeDotText, so exactly one side of the
            // prize pair is visible.
            this.prizeRow.setVisibility(prizeGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prizeDotText, overviewItemsprizeDot);
            // The prize dot text follows the prize flag (prizeVisible), so it shows or hides
            // together with the prize text.
            this.prizeDotText.setVisibility(prizeVisible);
            // signDaysRow shows only when textView13, which carries the sign-days text, is gone.
            this.signDaysRow.setVisibility(signDaysGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, overviewItemsprize);
            this.textView12.setVisibility(prizeVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, overviewSignDays);
            this.textView13.setVisibility(signDaysVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, overviewSuccessDays);
            this.textView14.setVisibility(successDaysVisible);
        }
    }

    /**
     * Uses the process-wide default binding component.
     */
    public static DakaActivityMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates with the given parent, so layout params come from root whether or not the view
        // is attached.
        return DataBindingUtil.inflate(inflater, R.layout.daka_activity_my_score, root,
                attachToRoot, bindingComponent);
    }

    public static DakaActivityMyScoreBinding inflate(LayoutInflater inflater) {
        // Parentless variant using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityMyScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply; bind then checks the root tag
        // before constructing.
        return bind(inflater.inflate(R.layout.daka_activity_my_score, null, false), bindingComponent);
    }

    public static DakaActivityMyScoreBinding bind(View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DakaActivityMyScoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any mapping happens.
        if (!"layout/daka_activity_my_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaActivityMyScoreBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
