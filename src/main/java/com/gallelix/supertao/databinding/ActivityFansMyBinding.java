/*
 * Wires the my-fans screen layout to its views: it fills five text views from a MyFansModel and
 * applies one shared click listener to six clickable views. Static factories inflate the layout or
 * wrap an inflated view, and the constructor maps 27 slots into fields. setItem, setOnClick and
 * invalidateAll each set bits in a shared dirty mask and request a rebind. executeBindings then
 * takes and clears the mask and updates only the text group, the listener group, or both,
 * depending on which bits were set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.team.MyFansModel;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityFansMyBinding extends ViewDataBinding {

    /**
     * No included layouts, so only direct views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13–26 are views located by id. Slots 0–12 are found by their binding tags, and those
     * tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.scroll, 15);
        sViewsWithIds.put(R.id.title1, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.title3, 18);
        sViewsWithIds.put(R.id.list_potential, 19);
        sViewsWithIds.put(R.id.list_one, 20);
        sViewsWithIds.put(R.id.list_two, 21);
        sViewsWithIds.put(R.id.lay_no_cjck, 22);
        sViewsWithIds.put(R.id.tv_indirectFansDes, 23);
        sViewsWithIds.put(R.id.tv_inactivityFansDesc, 24);
        sViewsWithIds.put(R.id.iv_jiantou, 25);
        sViewsWithIds.put(R.id.no_network_tip, 26);
    }
    // views
    @NonNull
    public final TextView account1;
    @NonNull
    public final TextView account2;
    @NonNull
    public final TextView account3;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final TextView btnIndirectFansDes;
    @NonNull
    public final LinearLayout btnTab1;
    @NonNull
    public final LinearLayout btnTab2;
    @NonNull
    public final LinearLayout btnTab3;
    @NonNull
    public final ImageView ivJiantou;
    @NonNull
    public final FrameLayout layFindFans;
    @NonNull
    public final FrameLayout layNoCjck;
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listPotential;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLinear;
    @NonNull
    private final TextView totalFansView;
    @NonNull
    private final TextView totalTaomiView;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final ScrollableLayout scroll;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView tvInactivityFansDesc;
    @NonNull
    public final TextView tvIndirectFansDes;
    // variables
    @Nullable
    private MyFansModel mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFansMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 27 slots. Only the views that receive text or the listener in executeBindings get
        // their tags cleared below; the views found by id keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.account1 = (TextView) bindings[5];
        this.account1.setTag(null);
        this.account2 = (TextView) bindings[7];
        this.account2.setTag(null);
        this.account3 = (TextView) bindings[9];
        this.account3.setTag(null);
        this.btnBackTop = (ImageView) bindings[12];
        this.btnBackTop.setTag(null);
        this.btnIndirectFansDes = (TextView) bindings[10];
        this.btnIndirectFansDes.setTag(null);
        this.btnTab1 = (LinearLayout) bindings[4];
        this.btnTab1.setTag(null);
        this.btnTab2 = (LinearLayout) bindings[6];
        this.btnTab2.setTag(null);
        this.btnTab3 = (LinearLayout) bindings[8];
        this.btnTab3.setTag(null);
        this.ivJiantou = (ImageView) bindings[25];
        this.layFindFans = (FrameLayout) bindings[11];
        this.layFindFans.setTag(null);
        this.layNoCjck = (FrameLayout) bindings[22];
        this.listOne = (RecyclerView) bindings[20];
        this.listPotential = (RecyclerView) bindings[19];
        this.listTwo = (RecyclerView) bindings[21];
        this.loading = (LoadingLayout) bindings[13];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLinear = (LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        this.totalFansView = (TextView) bindings[2];
        this.totalFansView.setTag(null);
        this.totalTaomiView = (TextView) bindings[3];
        this.totalTaomiView.setTag(null);
        this.noNetworkTip = (ImageView) bindings[26];
        this.refresh = (PullRefreshLayout) bindings[14];
        this.scroll = (ScrollableLayout) bindings[15];
        this.title1 = (TextView) bindings[16];
        this.title2 = (TextView) bindings[17];
        this.title3 = (TextView) bindings[18];
        this.tvInactivityFansDesc = (TextView) bindings[24];
        this.tvIndirectFansDes = (TextView) bindings[23];
        setRootTag(root);
        // Ensures the first executeBindings pass sets every text and listener, even while item and
        // onClick are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both the 0x5 and 0x6 masks, so every
                // binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 routes to setItem and 59 to setOnClick; other ids return false, so the caller knows
        // the variable is not held here.
        if (49 == variableId) {
            setItem((MyFansModel) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyFansModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass refreshes the five texts and leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 49, that setVariable maps to item.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public MyFansModel getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks only the onClick bit, so the next pass re-applies the listeners without
            // touching the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read as plain fields, not observed, so changing its fields after setItem
        // has no effect until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter go to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.gallelix.supertao.ui.cker.team.MyFansModel item = mItem;
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;
        // item.latentFans
        String itemLatentFans = null;
        // item.directFans
        String itemDirectFans = null;
        // item.indirectFans
        String itemIndirectFans = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.totalFans
        String itemTotalFans = null;
        // item.totalTaomi
        String itemTotalTaomi = null;

        // 0x5 is item (0x1) or invalidation (0x4). For flags 0x2 alone, 0x2 & 0x5 = 0, so no model
        // fields are read.
        if ((dirtyFlags & 0x5L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // With a null item, all five locals stay null, and the texts below are set to null.
            if (itemJavaLangObjectNull) {


                itemLatentFans = item.latentFans;
                itemDirectFans = item.directFans;
                itemIndirectFans = item.indirectFans;
                itemTotalFans = item.totalFans;
                itemTotalTaomi = item.totalTaomi;
            }
        }

        // Same mask as above, so the texts are written only when the strings were just read. For
        // example, flags 0x1 give 0x1 & 0x5 = 1, so all five texts are updated.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.account1, itemLatentFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.account2, itemDirectFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.account3, itemIndirectFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalFansView, itemTotalFans);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTaomiView, itemTotalTaomi);
        }
        // 0x6 is onClick (0x2) or invalidation (0x4). For flags 0x1 alone, 0x1 & 0x6 = 0, so the
        // listeners are kept.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener receives clicks from all six views, so it has to tell them apart by the
            // clicked view. A null onClick clears the listener on all six.
            this.btnBackTop.setOnClickListener(onClick);
            this.btnIndirectFansDes.setOnClickListener(onClick);
            this.btnTab1.setOnClickListener(onClick);
            this.btnTab2.setOnClickListener(onClick);
            this.btnTab3.setOnClickListener(onClick);
            this.layFindFans.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ActivityFansMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches to root when attachToRoot is true.
        return DataBindingUtil.<ActivityFansMyBinding>inflate(inflater, R.layout.activity_fans_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFansMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_fans_my, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFansMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or an untagged
        // view, is rejected with a RuntimeException.
        if (!"layout/activity_fans_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFansMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
