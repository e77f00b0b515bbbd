/*
 * Binds one order row of a list layout to a TBOrder and a shared click listener, turning the
 * order's status code, card status, order type and flags into text, images and view visibilities.
 * Callers create an instance through inflate or bind, then call setItem and setOnClick. Each
 * setter records a bit in mDirtyFlags and asks for a rebind. The data binding runtime later calls
 * executeBindings, which takes and clears those bits under the instance lock, reads the order
 * once, derives every visibility value and pushes the results to the views. Bit 0x1 marks the
 * item, 0x2 the listener and 0x4 a full refresh, so most of the work runs only when the item
 * changed or everything was invalidated.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.widget.BrandRewardLayout;
import com.gallelix.supertao.ui.widget.CircleWaitView;

/**
 * Holds direct references to the views of the row layout. The public fields are views callers may
 * reach. The mboundView fields only receive bound values and are named after their slot in the
 * bindings array that mapBindings fills.
 */
public class V2ItemOrderTbBinding extends ViewDataBinding {

    /**
     * These three, like the other views listed in sViewsWithIds, occupy slots 26 to 34 and have an
     * id but no bound expression, so executeBindings never touches them.
     */
    public final BrandRewardLayout brRewardOne;
    public final BrandRewardLayout brRewardThree;
    public final BrandRewardLayout brRewardTwo;

    public final LinearLayout btnDelete;
    public final TextView btnIKonw;
    public final TextView btnInvalid;
    public final TextView btnLog;
    public final CircleWaitView cwv;
    public final ImageView iconStatu;
    public final ImageView imageView2;
    public final SelectableRoundedImageView imgIcon;
    public final ImageView imgLogo;
    public final ImageView imgPlaint;
    public final RelativeLayout imgStatus;
    public final LinearLayout llBrandAward;

    /**
     * Each mboundView number equals the index its view occupies in the bindings array, with slot 0
     * being the root LinearLayout of the row.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView16;
    private final RelativeLayout mboundView17;
    private final FrameLayout mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView22;

    private final ImageView mboundView23;
    private final FrameLayout mboundView3;
    private final TextView mboundView4;
    private final FrameLayout mboundView5;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    public final RelativeLayout rlItemTop;
    public final FrameLayout status;
    public final TextView tvBrand;
    public final TextView txtName;

    /**
     * executeBindings copies these into locals once per pass, so each value is read only once, and
     * all views in that pass see the same order and listener.
     */
    private TBOrder mItem;
    private View.OnClickListener mOnClick;

    /**
     * Pending-change bits guarded by synchronized (this): 0x1 item, 0x2 listener, 0x4 full
     * refresh. The starting value -1 has every bit set, but the constructor's invalidateAll
     * replaces it with 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * The row includes no other layouts, so mapBindings receives null for includes.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry an id but no bound expression. This lets
     * mapBindings place them at indexes 26 to 34, after the 26 tagged views at 0 to 25.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 26);
        sViewsWithIds.put(R.id.cwv, 27);
        sViewsWithIds.put(R.id.imageView2, 28);
        sViewsWithIds.put(R.id.img_logo, 29);
        sViewsWithIds.put(R.id.br_reward_one, 30);
        sViewsWithIds.put(R.id.br_reward_two, 31);
        sViewsWithIds.put(R.id.br_reward_three, 32);
        sViewsWithIds.put(R.id.img_status, 33);
        sViewsWithIds.put(R.id.icon_statu, 34);
    }

    /**
     * Finds every view of an already inflated row in one tree walk, stores each view in its field,
     * then schedules the first binding pass.
     */
    public V2ItemOrderTbBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 35 is the total slot count: the 26 tagged views plus the 9 id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.brRewardOne = (BrandRewardLayout) bindings[30];
        this.brRewardThree = (BrandRewardLayout) bindings[32];
        this.brRewardTwo = (BrandRewardLayout) bindings[31];
        this.btnDelete = (LinearLayout) bindings[21];
        // Clears the binding tag the layout placed on this view once it has been mapped. Only
        // tagged views get this call; the id-only views keep their tags.
        this.btnDelete.setTag(null);
        this.btnIKonw = (TextView) bindings[25];
        this.btnIKonw.setTag(null);
        this.btnInvalid = (TextView) bindings[6];
        this.btnInvalid.setTag(null);
        this.btnLog = (TextView) bindings[11];
        this.btnLog.setTag(null);
        this.cwv = (CircleWaitView) bindings[27];
        this.iconStatu = (ImageView) bindings[34];
        this.imageView2 = (ImageView) bindings[28];
        this.imgIcon = (SelectableRoundedImageView) bindings[9];
        this.imgIcon.setTag(null);
        this.imgLogo = (ImageView) bindings[29];
        this.imgPlaint = (ImageView) bindings[15];
        this.imgPlaint.setTag(null);
        this.imgStatus = (RelativeLayout) bindings[33];
        this.llBrandAward = (LinearLayout) bindings[13];
        this.llBrandAward.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlItemTop = (RelativeLayout) bindings[24];
        this.rlItemTop.setTag(null);
        this.status = (FrameLayout) bindings[26];
        this.tvBrand = (TextView) bindings[14];
        this.tvBrand.setTag(null);
        this.txtName = (TextView) bindings[12];
        this.txtName.setTag(null);
        // Marks the root so the data binding runtime can later find this binding object from the
        // root view.
        setRootTag(root);

        // Sets the full-refresh bit so the first pass fills every view, including the two fixed
        // texts that are bound only under bit 0x4.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x4 instead of OR-ing. That is enough because every branch
     * in executeBindings tests a mask containing 0x4: 0x5, 0x6 or 0x4 itself.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is set, that is, after a setter or invalidateAll and
     * before executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for generic callers that know only variable ids. Id 46 routes to setItem and 56
     * to setOnClick. Any other id returns false and changes nothing. A value of the wrong type for
     * a known id fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((TBOrder) variable);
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

    /**
     * Stores the order, sets bit 0x1, notifies listeners of id 46 and schedules a rebind. The
     * views change only when executeBindings runs, not inside this call. Null is accepted:
     * executeBindings then uses zero, false and null for every order value.
     */
    public void setItem(TBOrder Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public TBOrder getItem() {
        return mItem;
    }
    /**
     * Follows the same pattern as setItem, with bit 0x2 and id 56. A null listener is passed
     * unchanged to setOnClickListener on the four clickable views.
     */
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

    /**
     * No observable fields are tracked (the constructor passes 0 to the superclass), so no field
     * change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes values in dependency order: raw order values first, then single comparisons, then
     * the chained conditions, and writes to views only at the end. The bits OR-ed into the local
     * dirtyFlags record which branch each condition took. Later blocks test those bits to decide
     * whether the right side of an "and" needs evaluating, which keeps short-circuit evaluation
     * across separate blocks.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the shared bits under the lock means a setter that runs after this
        // point sets fresh bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TBOrder item = mItem;

        java.lang.String itemGpic = null;
        int itemCardStatus = 0;
        int itemOrderType = 0;
        int itemStatus = 0;
        boolean itemHasGoodsInfo = false;
        boolean itemNotHasGoodsInfo = false;
        java.lang.String itemSemanticTime = null;
        boolean itemFailure = false;
        boolean itemNotFailure = false;
        java.lang.String itemOrderBeizhu = null;
        java.lang.String itemStatusHint = null;
        boolean itemHasSavedAmount = false;
        java.lang.String itemShowTitle = null;
        java.lang.String itemAmount = null;
        boolean itemStatusNotEqNegtive1 = false;
        boolean itemStatusNotEqNegtive2 = false;
        boolean itemStatusNotEq3 = false;
        boolean itemStatusNotEq14 = false;
        boolean itemStatusNotEq5 = false;
        boolean savedAmountNotFailure = false;
        boolean savedAmountNotFailureNotStatus3 = false;
        boolean savedAmountNotFailureNotStatus3Not14 = false;
        int failureVisibility = 0;
        int cardStatusEq3Visibility = 0;
        int cardStatusEq0Visibility = 0;
        int cardStatusNotEq0Visibility = 0;
        int orderTypeEq3Visibility = 0;
        int statusEq0Visibility = 0;
        int statusEq3Visibility = 0;
        int statusEqNegtive1Visibility = 0;
        int hasGoodsInfoVisibility = 0;
        int notFailureNoGoodsInfoVisibility = 0;
        int statusNotNegtive1Or2Visibility = 0;
        int savedAmountVisibility = 0;
        java.lang.String androidStringDiscoverListItemItemShowTitle = null;
        java.lang.String androidStringOrderAmountItemAmount = null;

        // Copied once like item; only this local copy is used below.
        android.view.View.OnClickListener onClick = mOnClick;

        // Bit 0x5 means the item changed or a full refresh is pending. When only the listener
        // changed, the order is not read at all.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the locals keep their defaults: status, cardStatus and
                // orderType count as 0 and every flag as false. That makes mboundView1,
                // mboundView3 and mboundView16 visible and hides tvBrand and rlItemTop.
                if (item != null) {
                    // read item.gpic
                    itemGpic = item.gpic;
                    // read item.cardStatus
                    itemCardStatus = item.cardStatus;
                    // read item.orderType
                    itemOrderType = item.orderType;
                    // read item.status
                    itemStatus = item.status;
                    // read item.hasGoodsInfo()
                    itemHasGoodsInfo = item.hasGoodsInfo();
                    // read item.semanticTime
                    itemSemanticTime = item.semanticTime;
                    // read item.isFailure()
                    itemFailure = item.isFailure();
                    // read item.getOrderBeizhu()
                    itemOrderBeizhu = item.getOrderBeizhu();
                    // read item.getStatusHint()
                    itemStatusHint = item.getStatusHint();
                    // read item.hasSavedAmount()
                    itemHasSavedAmount = item.hasSavedAmount();
                    // read item.showTitle()
                    itemShowTitle = item.showTitle();
                    // read item.amount
                    itemAmount = item.amount;
                }


                // These branch bits exist only in this pass's local copy and are never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemHasGoodsInfo) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemFailure) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemHasSavedAmount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Each comparison is evaluated once here and reused for both the branch bits and
                // the visibility values below.
                boolean itemCardStatusEq3 = itemCardStatus == 3;
                boolean itemCardStatusEq0 = itemCardStatus == 0;
                boolean itemOrderTypeEq3 = itemOrderType == 3;
                itemStatusNotEqNegtive1 = itemStatus != -1;
                boolean itemStatusEq0 = itemStatus == 0;
                boolean itemStatusEq3 = itemStatus == 3;
                boolean itemStatusEqNegtive1 = itemStatus == -1;
                // read item.hasGoodsInfo()?View.VISIBLE:View.GONE
                hasGoodsInfoVisibility = ((itemHasGoodsInfo) ? (View.VISIBLE) : (View.GONE));
                // read !item.isFailure()
                itemNotFailure = !(itemFailure);
                // read item.isFailure()?View.VISIBLE:View.GONE
                failureVisibility = ((itemFailure) ? (View.VISIBLE) : (View.GONE));
                // read @string/discover_list_item with item.showTitle()
                androidStringDiscoverListItemItemShowTitle = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);
                // read @string/order_amount with item.amount
                androidStringOrderAmountItemAmount = mboundView22.getResources().getString(R.string.order_amount, itemAmount);


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCardStatusEq3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemCardStatusEq0) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemOrderTypeEq3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusNotEqNegtive1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusEq0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusEq3) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemStatusEqNegtive1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The not-failure bit 0x1000000 gates the later read of !hasGoodsInfo.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemNotFailure) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read item.cardStatus == 3?View.VISIBLE:View.INVISIBLE
                cardStatusEq3Visibility = ((itemCardStatusEq3) ? (View.VISIBLE) : (View.INVISIBLE));
                // read item.cardStatus == 0?View.VISIBLE:View.GONE
                cardStatusEq0Visibility = ((itemCardStatusEq0) ? (View.VISIBLE) : (View.GONE));
                // read item.cardStatus == 0?View.GONE:View.VISIBLE
                cardStatusNotEq0Visibility = ((itemCardStatusEq0) ? (View.GONE) : (View.VISIBLE));
                // read item.orderType == 3?View.VISIBLE:View.GONE
                orderTypeEq3Visibility = ((itemOrderTypeEq3) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 0?View.VISIBLE:View.GONE
                statusEq0Visibility = ((itemStatusEq0) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 3?View.VISIBLE:View.GONE
                statusEq3Visibility = ((itemStatusEq3) ? (View.VISIBLE) : (View.GONE));
                // read item.status == -1?View.VISIBLE:View.GONE
                statusEqNegtive1Visibility = ((itemStatusEqNegtive1) ? (View.VISIBLE) : (View.GONE));
        }
        // savedAmountNotFailure is hasSavedAmount && !isFailure written as a conditional. When
        // hasSavedAmount is false, the result is false without consulting itemNotFailure.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.hasSavedAmount() && !item.isFailure()
                savedAmountNotFailure = ((itemHasSavedAmount) ? (itemNotFailure) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(savedAmountNotFailure) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Runs only for orders that are not failures; otherwise itemNotHasGoodsInfo stays false,
        // and the "and" below is false anyway. Example: with failure true, bit 0x800000 is set
        // instead, notFailureNoGoodsInfo is false and mboundView17 and mboundView18 become
        // VISIBLE.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read !item.hasGoodsInfo()
                itemNotHasGoodsInfo = !(itemHasGoodsInfo);
        }
        // Evaluated only when status is not -1, the left side of the following "and". Example:
        // status -1 skips this and leaves the value false, and status -2 yields false here. Either
        // way statusNotNegtive1Or2 is false and mboundView1 is GONE. Status 4 gives true and
        // VISIBLE.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read item.status != -2
                itemStatusNotEqNegtive2 = itemStatus != -2;
        }
        // Combines two conditions: not failed and without goods info, and status other than -1 and
        // -2. Both read only locals computed above, so this block adds no further reads of the
        // order.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !item.isFailure() && !item.hasGoodsInfo()
                boolean notFailureNoGoodsInfo = ((itemNotFailure) ? (itemNotHasGoodsInfo) : (false));
                // read item.status != -1 && item.status != -2
                boolean statusNotNegtive1Or2 = ((itemStatusNotEqNegtive1) ? (itemStatusNotEqNegtive2) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(notFailureNoGoodsInfo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusNotNegtive1Or2) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // This maps true to GONE, the reverse of the other visibility values. As a result,
                // mboundView17 and mboundView18 show for failed orders and for orders that have
                // goods info.
                notFailureNoGoodsInfoVisibility = ((notFailureNoGoodsInfo) ? (View.GONE) : (View.VISIBLE));
                statusNotNegtive1Or2Visibility = ((statusNotNegtive1Or2) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when hasSavedAmount && !isFailure held, so the status-3 test is skipped for
        // orders that cannot show a saved amount.
        if ((dirtyFlags & 0x10L) != 0) {

                // read item.status != 3
                itemStatusNotEq3 = itemStatus != 3;
        }
        // Adds status != 3 to the saved-amount chain. The next blocks add 14 and then 5 the same
        // way, each gated by the bit set in the step before.
        if ((dirtyFlags & 0x5L) != 0) {

                savedAmountNotFailureNotStatus3 = ((savedAmountNotFailure) ? (itemStatusNotEq3) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(savedAmountNotFailureNotStatus3) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
        // Reached only when the chain so far is true, signalled by bit 0x400000000.
        if ((dirtyFlags & 0x400000000L) != 0) {

                // read item.status != 14
                itemStatusNotEq14 = itemStatus != 14;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                savedAmountNotFailureNotStatus3Not14 = ((savedAmountNotFailureNotStatus3) ? (itemStatusNotEq14) : (false));
                if((dirtyFlags & 0x5L) != 0) {
                    if(savedAmountNotFailureNotStatus3Not14) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        // Reached only when the chain including status 14 is true, signalled by bit 0x400000.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read item.status != 5
                itemStatusNotEq5 = itemStatus != 5;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // saved amount is shown unless failed or in status 3, 14 or 5
                boolean savedAmountShown = ((savedAmountNotFailureNotStatus3Not14) ? (itemStatusNotEq5) : (false));
                // Example: hasSavedAmount true, not failed, status 14. The first step sets 0x10,
                // the status-3 test passes and sets 0x400000000, and the status-14 test fails, so
                // 0x200000 is set. itemStatusNotEq5 then keeps false and mboundView22 is GONE.
                // With status 2 every test passes and it is VISIBLE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(savedAmountShown) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                savedAmountVisibility = ((savedAmountShown) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x6 means the listener changed or a full refresh is pending. The same listener
        // instance goes to all four clickable views, so a handler can tell them apart only by the
        // View argument it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setOnClickListener(onClick);
            this.btnIKonw.setOnClickListener(onClick);
            this.btnLog.setOnClickListener(onClick);
            this.llBrandAward.setOnClickListener(onClick);
        }
        // All item-driven updates run together whenever the item changed or a full refresh is
        // pending, even if only one order value differs from the previous pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setVisibility(failureVisibility);
            // Hands the picture address to the custom loadImage adapter; with a null item it
            // receives null.
            CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            // The card-status-3 value hides with INVISIBLE rather than GONE, so this icon keeps
            // its space in the row when hidden.
            this.imgPlaint.setVisibility(cardStatusEq3Visibility);
            this.mboundView1.setVisibility(statusNotNegtive1Or2Visibility);
            // Both status text icons, mboundView10 and mboundView4, receive the raw status code
            // through textIcon.
            CustomBindingAdapter.textIcon(this.mboundView10, itemStatus);
            this.mboundView16.setVisibility(cardStatusEq0Visibility);
            this.mboundView17.setVisibility(notFailureNoGoodsInfoVisibility);
            this.mboundView18.setVisibility(notFailureNoGoodsInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, itemSemanticTime);
            TextViewBindingAdapter.setText(this.mboundView2, itemStatusHint);
            CustomBindingAdapter.html(this.mboundView20, itemOrderBeizhu);
            // mboundView22 takes its visibility from the saved-amount chain. Its text is the
            // order_amount resource formatted with item.amount and passed through the html
            // adapter.
            this.mboundView22.setVisibility(savedAmountVisibility);
            CustomBindingAdapter.html(this.mboundView22, androidStringOrderAmountItemAmount);
            this.mboundView23.setVisibility(orderTypeEq3Visibility);
            this.mboundView3.setVisibility(statusEq0Visibility);
            CustomBindingAdapter.textIcon(this.mboundView4, itemStatus);
            this.mboundView5.setVisibility(statusEq3Visibility);
            this.mboundView8.setVisibility(hasGoodsInfoVisibility);
            this.rlItemTop.setVisibility(statusEqNegtive1Visibility);
            this.tvBrand.setVisibility(cardStatusNotEq0Visibility);
            // tvBrand receives the whole order, possibly null, rather than a single value, and its
            // visibility shows it only when cardStatus is not 0.
            CustomBindingAdapter.setCardBck(this.tvBrand, item);
            CustomBindingAdapter.html(this.txtName, androidStringDiscoverListItemItemShowTitle);
        }
        // Only invalidateAll sets bit 0x4 by itself. These two texts depend on no variable, so
        // they are written on the first pass and on explicit full refreshes, not when the item or
        // listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource text here and the fixed literal in the next call both go through the
            // html adapter, like the order texts.
            CustomBindingAdapter.html(this.btnInvalid, btnInvalid.getResources().getString(R.string.order_no_match));

            // read "等待系统核对订单"
            CustomBindingAdapter.html(this.mboundView7, "\u7b49\u5f85\u7cfb\u7edf\u6838\u5bf9\u8ba2\u5355");
        }
    }

    /**
     * Inflates with a parent so layout parameters come from it; attachToRoot decides whether the
     * row is added to that parent. Uses the app-wide default component.
     */
    public static V2ItemOrderTbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout and has the data binding runtime build the
     * binding for it.
     */
    public static V2ItemOrderTbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_item_order_tb, root, attachToRoot, bindingComponent);
    }
    public static V2ItemOrderTbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, then checks the root tag in bind. The row has
     * no layout parameters until a caller adds it to a container.
     */
    public static V2ItemOrderTbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_order_tb, null, false), bindingComponent);
    }
    public static V2ItemOrderTbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view inflated elsewhere. The view must be the root of this layout, recognized by its
     * tag; otherwise a RuntimeException is thrown naming the tag found, which reads null if the
     * view has none.
     */
    public static V2ItemOrderTbBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the expected literal means a null tag does not throw a
        // NullPointerException; it simply fails the check.
        if (!"layout/v2_item_order_tb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemOrderTbBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
