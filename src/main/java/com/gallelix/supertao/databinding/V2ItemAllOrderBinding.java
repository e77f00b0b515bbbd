/*
 * Binds one order row layout to an AllOrder item and a shared click listener. The constructor maps
 * the inflated view tree into typed fields, clears the binding tags and calls invalidateAll, so
 * the first executeBindings pass writes every view. setItem and setOnClick store a value, set one
 * dirty bit and ask for a rebind. executeBindings then takes and clears those bits under a lock
 * and updates only the views tied to them. The static inflate and bind factories are the entry
 * points: they build the binding either from a layout inflation or from a view already tagged as
 * this layout.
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
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.ui.widget.BrandRewardLayout;
import com.gallelix.supertao.ui.widget.CircleWaitView;

/**
 * Row binding with two variables; the dirty-flag word uses bit 0x1 for the item, 0x2 for the click
 * listener and 0x4 for a full rebind, while the higher bits record which branch each condition
 * took during one pass.
 */
public class V2ItemAllOrderBinding extends ViewDataBinding {

    /**
     * Root of the row, from binding slot 0; it is private, so outside code reaches it through
     * getRoot().
     */
    private final LinearLayout mboundView0;
    /**
     * Public view fields are assigned once in the constructor and are final, so callers can hold
     * them for the life of the binding; the views in slots 32 to 40 are never touched by
     * executeBindings.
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
    public final SelectableRoundedImageView imgIcon;
    public final ImageView imgJian;
    public final ImageView imgLogo;
    public final ImageView imgPlaint;
    public final RelativeLayout imgStatus;
    public final LinearLayout llBrandAward;
    /**
     * Each private view from here down is written only by executeBindings, through visibility,
     * text or a CustomBindingAdapter call.
     */
    private final RelativeLayout mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView19;
    private final TextView mboundView2;
    private final ImageView mboundView22;
    private final RelativeLayout mboundView24;
    private final FrameLayout mboundView25;
    private final TextView mboundView26;
    private final TextView mboundView29;
    private final FrameLayout mboundView3;
    private final ImageView mboundView30;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final FrameLayout mboundView6;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    public final RelativeLayout rlItemTop;
    public final FrameLayout status;
    public final TextView textView7;
    public final TextView tvBrand;
    public final TextView tvDetail;
    public final TextView txtName;
    // variables.
    private com.gallelix.supertao.ui.v2.order.AllOrder mItem;
    /**
     * Listener shared by the four clickable views; it is read only in executeBindings and attached
     * whenever bit 0x2 or 0x4 is set.
     */
    private android.view.View.OnClickListener mOnClick;

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 32 to 40 so mapBindings can place those views in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears the word.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Nine id-to-slot entries; each slot number must match the index the constructor reads,
        // and the 41-slot array covers 0 through 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 32);
        sViewsWithIds.put(R.id.cwv, 33);
        sViewsWithIds.put(R.id.img_logo, 34);
        sViewsWithIds.put(R.id.br_reward_one, 35);
        sViewsWithIds.put(R.id.br_reward_two, 36);
        sViewsWithIds.put(R.id.br_reward_three, 37);
        sViewsWithIds.put(R.id.rl_item_top, 38);
        sViewsWithIds.put(R.id.img_status, 39);
        sViewsWithIds.put(R.id.icon_statu, 40);
    }

    public V2ItemAllOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed fields; zero matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Fills a 41-element array with the tree's views indexed by slot; the casts below throw
        // ClassCastException if the view type at a slot differs from the field type.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.brRewardOne = (BrandRewardLayout) bindings[35];
        this.brRewardThree = (BrandRewardLayout) bindings[37];
        this.brRewardTwo = (BrandRewardLayout) bindings[36];
        this.btnDelete = (LinearLayout) bindings[28];
        // Clearing the tag removes the mapping marker from each bound view; views found through
        // sViewsWithIds are not cleared here.
        this.btnDelete.setTag(null);
        this.btnIKonw = (TextView) bindings[31];
        this.btnIKonw.setTag(null);
        this.btnInvalid = (TextView) bindings[7];
        this.btnInvalid.setTag(null);
        this.btnLog = (TextView) bindings[13];
        this.btnLog.setTag(null);
        this.cwv = (CircleWaitView) bindings[33];
        this.iconStatu = (ImageView) bindings[40];
        this.imgIcon = (SelectableRoundedImageView) bindings[10];
        this.imgIcon.setTag(null);
        this.imgJian = (ImageView) bindings[23];
        this.imgJian.setTag(null);
        this.imgLogo = (ImageView) bindings[34];
        this.imgPlaint = (ImageView) bindings[21];
        this.imgPlaint.setTag(null);
        this.imgStatus = (RelativeLayout) bindings[39];
        this.llBrandAward = (LinearLayout) bindings[18];
        this.llBrandAward.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlItemTop = (RelativeLayout) bindings[38];
        this.status = (FrameLayout) bindings[32];
        this.textView7 = (TextView) bindings[27];
        this.textView7.setTag(null);
        this.tvBrand = (TextView) bindings[20];
        this.tvBrand.setTag(null);
        this.tvDetail = (TextView) bindings[17];
        this.tvDetail.setTag(null);
        this.txtName = (TextView) bindings[14];
        this.txtName.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view gets a value even
        // before setItem; with a null item that pass binds defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 0x4 alone makes every guarded block in executeBindings
            // run, because each mask checked there (0x5, 0x6, 0x4) includes it.
            mDirtyFlags = 0x4L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 46 routes to setItem and 56 to setOnClick; an object of the wrong type
        // throws ClassCastException from the cast.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.ui.v2.order.AllOrder) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave all state unchanged and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.supertao.ui.v2.order.AllOrder Item) {
        // Null is accepted: executeBindings then binds defaults, with strings null, numbers 0 and
        // booleans false.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for variable id 46 before the rebind is
        // requested.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.ui.v2.order.AllOrder getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 drives only the listener block of executeBindings, so item-derived views are
            // not recomputed for a listener change.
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
        // No observable fields are registered, so nothing reaches here that could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flag swap; a value set between swap and read is bound now
        // and bound again on the next pass.
        com.gallelix.supertao.ui.v2.order.AllOrder item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        // Locals start at Java defaults and stay there for a null item; for example status 0 then
        // shows mboundView3, and cardStatus 0 shows imgJian and hides tvBrand.
        java.lang.String itemGpic = null;
        int itemCardStatus = 0;
        int itemOrderType = 0;
        int itemStatus = 0;
        boolean itemHasGoodsInfo = false;
        java.lang.String itemRefusalReasons = null;
        java.lang.String itemSemanticTime = null;
        boolean itemFailure = false;
        java.lang.String itemOrderBeizhu = null;
        java.lang.String itemStatusHint = null;
        java.lang.String itemDetail = null;
        boolean itemHasSavedAmount = false;
        boolean itemShowRece = false;
        boolean itemShowPai = false;
        int itemIntPtype = 0;
        java.lang.String itemShowTitle = null;
        java.lang.String itemDepositAmount = null;

        boolean itemNotFailure = false;
        boolean itemNoGoodsInfo = false;
        boolean itemStatusNot14 = false;
        boolean itemStatusNot3 = false;
        boolean itemStatusNot5 = false;
        boolean savedNotFailure = false;
        boolean savedNotFailureNot14 = false;
        boolean savedNotFailureNot14Not3 = false;

        java.lang.String txtNameText = null;
        java.lang.String depositAmountText = null;

        int itemFailureVisibility = 0;
        int itemHasGoodsInfoVisibility = 0;
        int itemShowReceVisibility = 0;
        int itemShowPaiGoneVisibility = 0;
        int itemShowPaiVisibility = 0;
        int itemCardStatus3Visibility = 0;
        int itemCardStatus0Visibility = 0;
        int itemCardStatus0GoneVisibility = 0;
        int itemOrderType3Visibility = 0;
        int itemStatus0Visibility = 0;
        int itemStatus3Visibility = 0;
        int itemIntPtypeMinus1GoneVisibility = 0;
        int itemIntPtype3GoneVisibility = 0;
        int itemIntPtype3Visibility = 0;
        int failureWithoutGoodsGoneVisibility = 0;
        int savedAmountVisibility = 0;


        // Bit 0x1 or 0x4 means the item changed or a full rebind is due; only then are item values
        // read and visibilities derived.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item skips every read and leaves the defaults above.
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
                    // read item.getRefusalReasons()
                    itemRefusalReasons = item.getRefusalReasons();
                    // read item.semanticTime
                    itemSemanticTime = item.semanticTime;
                    // read item.isFailure()
                    itemFailure = item.isFailure();
                    // read item.getOrderBeizhu()
                    itemOrderBeizhu = item.getOrderBeizhu();
                    // read item.getStatusHint()
                    itemStatusHint = item.getStatusHint();
                    // read item.getDetail()
                    itemDetail = item.getDetail();
                    // read item.hasSavedAmount()
                    itemHasSavedAmount = item.hasSavedAmount();
                    // read item.isShowRece()
                    itemShowRece = item.isShowRece();
                    // read item.isShowPai()
                    itemShowPai = item.isShowPai();
                    // read item.getIntPtype()
                    itemIntPtype = item.getIntPtype();
                    // read item.showTitle()
                    itemShowTitle = item.showTitle();
                    // read item.depositAmount
                    itemDepositAmount = item.depositAmount;
                }
                // The high bits mark which branch of each condition was taken; those read later
                // guard lazily computed comparisons, such as 0x40000000 for a not-failed item.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemHasGoodsInfo) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemFailure) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemHasSavedAmount) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemShowRece) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemShowPai) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // Each test compares against one exact value; with tests for 0 and 3, cardStatus
                // has three outcomes, so cardStatus 1 hides imgJian, shows tvBrand and leaves
                // imgPlaint INVISIBLE.
                boolean itemCardStatus3 = itemCardStatus == 3;
                boolean itemCardStatus0 = itemCardStatus == 0;
                boolean itemOrderType3 = itemOrderType == 3;
                boolean itemStatus0 = itemStatus == 0;
                boolean itemStatus3 = itemStatus == 3;

                // read android.view.View.VISIBLE : android.view.View.GONE
                itemHasGoodsInfoVisibility = ((itemHasGoodsInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Kept as its own flag because its branch bit guards the lazy hasGoodsInfo
                // negation further down.
                itemNotFailure = !itemFailure;
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemFailureVisibility = ((itemFailure) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemShowReceVisibility = ((itemShowRece) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.GONE : android.view.View.VISIBLE
                itemShowPaiGoneVisibility = ((itemShowPai) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemShowPaiVisibility = ((itemShowPai) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.getIntPtype() == -1
                boolean itemIntPtypeMinus1 = itemIntPtype == (-1);
                // read item.getIntPtype() == 3
                boolean itemIntPtype3 = itemIntPtype == 3;
                // read txtName.getResources().getString(R.string.discover_list_item, item.showTitle())
                txtNameText = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);
                // read mboundView29.getResources().getString(R.string.order_amount, item.depositAmount)
                depositAmountText = mboundView29.getResources().getString(R.string.order_amount, itemDepositAmount);
                // cardStatus 3 shows imgPlaint; otherwise it becomes INVISIBLE, keeping its layout
                // space, unlike the GONE used elsewhere.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCardStatus3) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCardStatus0) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemOrderType3) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus3) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemNotFailure) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // intPtype -1 hides mboundView1 only; it does not affect the type-3 view
                    // pairs.
                    if (itemIntPtypeMinus1) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // intPtype 3 swaps two view pairs: it hides mboundView11 and mboundView4 and shows
                // mboundView12 and mboundView5, while any other value, including -1, does the
                // reverse.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIntPtype3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read android.view.View.VISIBLE : android.view.View.INVISIBLE
                itemCardStatus3Visibility = ((itemCardStatus3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemCardStatus0Visibility = ((itemCardStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.GONE : android.view.View.VISIBLE
                itemCardStatus0GoneVisibility = ((itemCardStatus0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemOrderType3Visibility = ((itemOrderType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemStatus0Visibility = ((itemStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemStatus3Visibility = ((itemStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.GONE : android.view.View.VISIBLE
                itemIntPtypeMinus1GoneVisibility = ((itemIntPtypeMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.view.View.GONE : android.view.View.VISIBLE
                itemIntPtype3GoneVisibility = ((itemIntPtype3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                itemIntPtype3Visibility = ((itemIntPtype3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Start of a short-circuit chain for the saved-amount text: each step ANDs one more
        // condition, and the next status comparison is computed only when the bit for the previous
        // true result is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.hasSavedAmount() ? !item.isFailure() : false
            savedNotFailure = ((itemHasSavedAmount) ? (itemNotFailure) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (savedNotFailure) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }

        // Computed only for a not-failed item; for a failed one it stays false, which the ternary
        // below never uses because it yields false anyway.
        if ((dirtyFlags & 0x40000000L) != 0) {
            itemNoGoodsInfo = !itemHasGoodsInfo;
        }

        // Example: not failed and without goods info gives true, so mboundView24 and mboundView25
        // become GONE; a failed item, or one with goods info, keeps both VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read !item.isFailure() ? !item.hasGoodsInfo() : false
            boolean failureWithoutGoods = ((itemNotFailure) ? (itemNoGoodsInfo) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (failureWithoutGoods) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // read android.view.View.GONE : android.view.View.VISIBLE
            failureWithoutGoodsGoneVisibility = ((failureWithoutGoods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // status != 14 is computed only when hasSavedAmount held and the item is not failed;
        // otherwise it stays false and the chain is already false.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            itemStatusNot14 = itemStatus != 14;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Adds status != 14 to the chain; a false earlier step short-circuits to false without
            // reading itemStatusNot14.
            savedNotFailureNot14 = ((savedNotFailure) ? (itemStatusNot14) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (savedNotFailureNot14) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        // Evaluated only after the status-14 step passed; its false default is harmless otherwise.
        if ((dirtyFlags & 0x4000000L) != 0) {
            itemStatusNot3 = itemStatus != 3;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            savedNotFailureNot14Not3 = ((savedNotFailureNot14) ? (itemStatusNot3) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (savedNotFailureNot14Not3) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // Evaluated only after the status-3 step passed, completing the lazy chain.
        if ((dirtyFlags & 0x100000L) != 0) {
            itemStatusNot5 = itemStatus != 5;
        }

        // Example: saved amount present, not failed, status 5 makes the first three steps true and
        // status != 5 false, so mboundView29 is GONE; status 7 would make it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // saved amount is shown only for non-failed orders whose status is not 14, 3 or 5
            boolean showSavedAmount = ((savedNotFailureNot14Not3) ? (itemStatusNot5) : (false));
            if ((dirtyFlags & 0x5L) != 0) {
                if (showSavedAmount) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read android.view.View.VISIBLE : android.view.View.GONE
            savedAmountVisibility = ((showSavedAmount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes all item-derived values; every setter and adapter here runs on each item or full
        // pass, even when its value is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setVisibility(itemFailureVisibility);
            // loadImage receives the raw gpic value, which is null when the item is null.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.imgJian.setVisibility(itemCardStatus0Visibility);
            this.imgPlaint.setVisibility(itemCardStatus3Visibility);
            this.mboundView1.setVisibility(itemIntPtypeMinus1GoneVisibility);
            this.mboundView11.setVisibility(itemIntPtype3GoneVisibility);
            // mboundView11 and mboundView4 both get textIcon for the same status, while
            // mboundView12 and mboundView5 get two different adapters; intPtype 3 decides which
            // view of each pair is visible.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView11, itemStatus);
            this.mboundView12.setVisibility(itemIntPtype3Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.AllReceiptsText(this.mboundView12, itemStatus);
            this.mboundView15.setVisibility(itemShowReceVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, itemRefusalReasons);
            this.mboundView19.setVisibility(itemShowPaiVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemStatusHint);
            this.mboundView22.setVisibility(itemShowPaiGoneVisibility);
            // Both views share one visibility value from the not-failed-and-no-goods test.
            this.mboundView24.setVisibility(failureWithoutGoodsGoneVisibility);
            this.mboundView25.setVisibility(failureWithoutGoodsGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, itemSemanticTime);
            this.mboundView29.setVisibility(savedAmountVisibility);
            // The text is formatted from the order_amount resource with depositAmount even while
            // the view is hidden.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView29, depositAmountText);
            this.mboundView3.setVisibility(itemStatus0Visibility);
            this.mboundView30.setVisibility(itemOrderType3Visibility);
            this.mboundView4.setVisibility(itemIntPtype3GoneVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView4, itemStatus);
            this.mboundView5.setVisibility(itemIntPtype3Visibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.receiptsText(this.mboundView5, itemStatus);
            this.mboundView6.setVisibility(itemStatus3Visibility);
            this.mboundView9.setVisibility(itemHasGoodsInfoVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.textView7, itemOrderBeizhu);
            this.tvBrand.setVisibility(itemCardStatus0GoneVisibility);
            // tvBrand gets the whole item, which may be null, rather than one field.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setAllOrderStates(this.tvBrand, item);
            TextViewBindingAdapter.setText(this.tvDetail, itemDetail);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, txtNameText);
        }
        // Listeners are set only on bit 0x2 or 0x4, so a new item alone keeps the current
        // listener; a null listener leaves taps on these views without a handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setOnClickListener(onClick);
            this.btnIKonw.setOnClickListener(onClick);
            this.btnLog.setOnClickListener(onClick);
            this.llBrandAward.setOnClickListener(onClick);
        }
        // Fixed text that depends on no variable, so it is written only on a full rebind, such as
        // the constructor's first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            // The resource string is looked up at bind time through the view's own resources.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnInvalid, this.btnInvalid.getResources().getString(R.string.order_no_match));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView8, "\u7b49\u5f85\u7cfb\u7edf\u6838\u5bf9\u8ba2\u5355");
        }
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * for the inflated row.
     */
    public static V2ItemAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemAllOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast matches it to this
        // class.
        return (V2ItemAllOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_item_all_order, root, attachToRoot, bindingComponent);
    }
    public static V2ItemAllOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemAllOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters declared on the root element are not
        // applied, then binds the new tree.
        return bind(inflater.inflate(R.layout.v2_item_all_order, null, false), bindingComponent);
    }
    public static V2ItemAllOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemAllOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from another layout, or one with no tag,
        // throws a RuntimeException that carries the tag it found.
        if (!"layout/v2_item_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor rewrites the root's binding tag
        // through setRootTag.
        return new V2ItemAllOrderBinding(bindingComponent, view);
    }
}
