/*
 * Binds a Fund item and one click listener onto the views of the activity_fund_list layout. The
 * constructor collects the views from the inflated tree into fields, then invalidateAll schedules
 * the first pass. setItem and setOnClick store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, and it updates
 * only the views whose inputs changed. The static inflate and bind methods create an instance,
 * either from the layout resource or from an existing root view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.retrofit.user.Fund;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityFundListBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 19–33 of the array built by mapBindings; the views in slots 0–18 are
     * found without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.btn_back, 20);
        sViewsWithIds.put(R.id.txt_title, 21);
        sViewsWithIds.put(R.id.chooes, 22);
        sViewsWithIds.put(R.id.top_desc, 23);
        sViewsWithIds.put(R.id.txt_amount, 24);
        sViewsWithIds.put(R.id.lay_empty_height, 25);
        sViewsWithIds.put(R.id.loading, 26);
        sViewsWithIds.put(R.id.refresh, 27);
        sViewsWithIds.put(R.id.rc_list, 28);
        sViewsWithIds.put(R.id.tv_balance, 29);
        sViewsWithIds.put(R.id.tv_earnings, 30);
        sViewsWithIds.put(R.id.tv_deposit, 31);
        sViewsWithIds.put(R.id.tv_withdrawal, 32);
        sViewsWithIds.put(R.id.no_network_tip, 33);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final FrameLayout btnBalance;
    @NonNull
    public final FrameLayout btnDeposit;
    @NonNull
    public final FrameLayout btnEarnings;
    @NonNull
    public final FrameLayout btnWithdrawal;
    @NonNull
    public final ImageView chooes;
    @NonNull
    public final ImageView ivCjqx;
    @NonNull
    public final LinearLayout layCjqx;
    @NonNull
    public final LinearLayout layEmptyHeight;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final GridLayout lytWay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final FrameLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout topContent;
    @NonNull
    public final FrameLayout topDesc;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvEarnings;
    @NonNull
    public final TextView tvTixian;
    @NonNull
    public final TextView tvWithdrawal;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Nullable
    private Fund mItem;
    @Nullable
    private OnClickListener mOnClick;
    /**
     * Bit 0x1 marks the item as changed, 0x2 the click listener and 0x4 a full rebind. The
     * constructor's call to invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFundListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 34 slots, one more than the highest index (33) in the ID table, so every
        // index read below fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[20];
        this.btnBackTop = (ImageView) bindings[6];
        // Views in slots 0–18 have their tag reset to null after lookup; the views taken from the
        // ID table keep their tag.
        this.btnBackTop.setTag(null);
        this.btnBalance = (FrameLayout) bindings[9];
        this.btnBalance.setTag(null);
        this.btnDeposit = (FrameLayout) bindings[11];
        this.btnDeposit.setTag(null);
        this.btnEarnings = (FrameLayout) bindings[10];
        this.btnEarnings.setTag(null);
        this.btnWithdrawal = (FrameLayout) bindings[12];
        this.btnWithdrawal.setTag(null);
        this.chooes = (ImageView) bindings[22];
        this.ivCjqx = (ImageView) bindings[4];
        this.ivCjqx.setTag(null);
        this.layCjqx = (LinearLayout) bindings[3];
        this.layCjqx.setTag(null);
        this.layEmptyHeight = (LinearLayout) bindings[25];
        this.llTitle = (LinearLayout) bindings[1];
        this.llTitle.setTag(null);
        this.loading = (LoadingLayout) bindings[26];
        this.lytWay = (GridLayout) bindings[8];
        this.lytWay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noNetworkTip = (ImageView) bindings[33];
        this.rcList = (RecyclerView) bindings[28];
        this.refresh = (PullRefreshLayout) bindings[27];
        this.toolbar = (Toolbar) bindings[19];
        this.topContent = (RelativeLayout) bindings[7];
        this.topContent.setTag(null);
        this.topDesc = (FrameLayout) bindings[23];
        this.tvBalance = (TextView) bindings[29];
        this.tvDeposit = (TextView) bindings[31];
        this.tvEarnings = (TextView) bindings[30];
        this.tvTixian = (TextView) bindings[5];
        this.tvTixian.setTag(null);
        this.tvWithdrawal = (TextView) bindings[32];
        this.txtAmount = (TextView) bindings[24];
        this.txtTitle = (TextView) bindings[21];
        // Marks the root as owned by this binding; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every check in executeBindings masks with
                // 0x5, 0x6 or 0x4, and each of these includes this bit, so every bound view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setItem and 59 to setOnClick. Any other id returns false, which tells the
        // caller that this layout has no such variable. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (49 == variableId) {
            setItem((Fund) variable);
        }
        else if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Fund Item) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public Fund getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (it passes 0 to super), so there are no
        // field notifications to handle and none of them triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being updated therefore sets a fresh bit that the next pass will see, and that bit
        // is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // currentItem.cashbox == null
        boolean itemCashboxNull = false;
        // field currentItem.cashbox
        Link itemCashbox = null;
        // field currentItem.title
        java.lang.String itemTitle = null;
        // field currentItem
        Fund item = mItem;
        // "" + currentItem.cashbox.url
        java.lang.String itemCashboxUrl = null;
        // "" + currentItem.cashbox.image
        java.lang.String itemCashboxImage = null;
        // currentItem.cashbox == null ? "" : "" + currentItem.cashbox.url
        java.lang.String itemCashboxNullEmptyItemCashboxUrl = null;
        // variable[android.view.View.OnClickListener onClick]
        android.view.View.OnClickListener onClick = mOnClick;

        // Taken when the item changed or on a full rebind. A null item leaves both title and
        // cashbox null, so it is handled exactly like a Fund without a cashbox.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read currentItem.title
                    itemTitle = item.title;
                    // read currentItem.cashbox
                    itemCashbox = item.cashbox;
                }

                // read currentItem.cashbox == null
                itemCashboxNull = (itemCashbox) == (null);
            // When a cashbox exists, local bits 0x8 and 0x20 ask for the url and image strings.
            // When it is null, 0x10 and 0x40 are set instead, which skips building both strings.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCashboxNull) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Concatenating with "" turns a null url into the text "null", so a cashbox whose
                // url is null yields "null" and not an empty string; a url of abc stays abc.
                itemCashboxUrl = "" + (itemCashbox != null ? itemCashbox.url : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                itemCashboxImage = "" + (itemCashbox != null ? itemCashbox.image : null);
        }
        if((dirtyFlags & 0x5L) != 0) {
            // Example: a Fund without a cashbox makes itemCashboxNull true, so route receives ""
            // and the image is "". With a cashbox, the url and image strings built above are used.
            itemCashboxNullEmptyItemCashboxUrl = ((itemCashboxNull) ? ("") : (itemCashboxUrl));
            if(itemCashboxNull) {
                    itemCashboxImage = "";
            }
        }
        else {
            itemCashboxImage = null;
        }
        // Mask 0x6 covers a new listener or a full rebind. The same listener is attached to
        // fourteen views, so it can tell them apart only through the View passed to onClick.
        if((dirtyFlags & 0x6L) != 0) {
            this.mboundView15.setOnClickListener(onClick);
            this.llTitle.setOnClickListener(onClick);
            this.btnEarnings.setOnClickListener(onClick);
            this.btnBalance.setOnClickListener(onClick);
            this.btnDeposit.setOnClickListener(onClick);
            this.btnWithdrawal.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
            this.mboundView16.setOnClickListener(onClick);
            this.mboundView18.setOnClickListener(onClick);
            this.mboundView14.setOnClickListener(onClick);
            this.mboundView17.setOnClickListener(onClick);
            this.lytWay.setOnClickListener(onClick);
            this.topContent.setOnClickListener(onClick);
            this.mboundView13.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These three calls run only on an item change or a full rebind; when there is no
            // cashbox, layCjqx gets "" as its route.
            CustomBindingAdapter.loadImage(this.ivCjqx, itemCashboxImage);
            CustomBindingAdapter.route(this.layCjqx, itemCashboxNullEmptyItemCashboxUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        // The route for tvTixian does not depend on any variable, so it is applied only when 0x4
        // is set, as on the pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapter.route(this.tvTixian, "finance/cashing");
        }
    }

    @NonNull
    public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When given a parent, DataBindingUtil inflates the layout, attaches it if asked and
        // returns this binding type.
        return DataBindingUtil.<ActivityFundListBinding>inflate(inflater, R.layout.activity_fund_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root through bind.
        return bind(inflater.inflate(R.layout.activity_fund_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFundListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFundListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's marker string. Any other view, including one with
        // no tag, throws RuntimeException instead of being bound.
        if (!"layout/activity_fund_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFundListBinding(bindingComponent, view);
    }
}
