/*
 * Binds one order row of a list to a JDOrder value: it shows the order number, date, amount, goods
 * name and picture, and sets many panels visible or gone by the order's status, order type,
 * failure flag and goods and saved-amount checks. setItem stores the order and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. The data binding runtime later calls executeBindings, which
 * snapshots and clears those bits, reads the order once, works out every text and visibility and
 * writes them to the views. Fields of the same JDOrder object are not watched, so a change inside
 * it only appears after another setItem or invalidateAll.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.ui.widget.CircleWaitView;

public class ItemJingdongOrderBinding extends ViewDataBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached only by id take binding slots 20 to 26, after the views with bound
        // expressions in slots 0 to 19.
        sViewsWithIds.put(R.id.status, 20);
        sViewsWithIds.put(R.id.cwv, 21);
        sViewsWithIds.put(R.id.more, 22);
        sViewsWithIds.put(R.id.btn_log, 23);
        sViewsWithIds.put(R.id.img_status, 24);
        sViewsWithIds.put(R.id.icon_statu, 25);
        sViewsWithIds.put(R.id.btn_i_konw, 26);
    }
    @NonNull
    public final LinearLayout btnDelete;
    @NonNull
    public final TextView btnIKonw;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView btnInvalid;
    @NonNull
    public final TextView btnLog;
    @NonNull
    public final CircleWaitView cwv;
    @NonNull
    public final ImageView iconStatu;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final RelativeLayout imgStatus;
    @NonNull
    public final ImageView more;
    @NonNull
    public final RelativeLayout rlItemTop;
    /**
     * Unlike the other view fields this one is marked nullable, so callers should check it before
     * use.
     */
    @Nullable
    public final FrameLayout status;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOrderNo;
    /**
     * Only setItem writes this field; executeBindings reads it.
     */
    @Nullable
    private JDOrder mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemJingdongOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 slots hold the 20 bound views plus the 7 id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnDelete = (LinearLayout) bindings[16];
        // The tag that mapBindings used to find this bound view is cleared once it is found.
        // Id-only views such as btnIKonw keep theirs.
        this.btnDelete.setTag(null);
        this.btnIKonw = (TextView) bindings[26];
        this.btnInvalid = (TextView) bindings[8];
        this.btnInvalid.setTag(null);
        this.btnLog = (TextView) bindings[23];
        this.cwv = (CircleWaitView) bindings[21];
        this.iconStatu = (ImageView) bindings[25];
        this.imgIcon = (SelectableRoundedImageView) bindings[11];
        this.imgIcon.setTag(null);
        this.imgStatus = (RelativeLayout) bindings[24];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more = (ImageView) bindings[22];
        this.rlItemTop = (RelativeLayout) bindings[19];
        this.rlItemTop.setTag(null);
        this.status = (FrameLayout) bindings[20];
        this.txtName = (TextView) bindings[12];
        this.txtName.setTag(null);
        this.txtOrderNo = (TextView) bindings[2];
        this.txtOrderNo.setTag(null);
        // This links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show only what the layout holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns and does not OR, so 0x2 replaces any pending bits. 0x2 alone still
            // passes every 0x3 test in executeBindings, so every view is refreshed and the
            // constant texts are set as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so only its own dirty bits count. The result
            // stays true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted; it is passed to setItem, and any other id returns false
        // without a change.
        switch (variableId) {
            case 46:
                setItem((JDOrder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable JDOrder Item) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads the new order. Null is allowed and is handled as described in executeBindings.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the same id that setVariable accepts has changed, then schedules a
        // rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public JDOrder getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passed 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setItem that runs after this point
            // sets new bits and triggers another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every later read in this pass uses the same order.
        JDOrder item = mItem;
        // With a null item these defaults stay. Example: status stays 0, so mboundView6,
        // mboundView1 and mboundView4 turn visible, btnDelete and mboundView14 are gone, and the
        // order number text ends in "null".
        java.lang.String itemGpic = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemParsingDate = null;
        java.lang.String itemOrderAmount = null;
        java.lang.String itemStatusHint = null;
        java.lang.String itemGname = null;
        java.lang.String itemAmount = null;
        java.lang.String txtOrderNoAndroidStringOrderOrderNumberItemOrderId = null;
        java.lang.String mboundView17AndroidStringOrderAmountItemAmount = null;
        int itemOrderType = 0;
        int itemStatus = 0;
        boolean itemHasGoodsInfo = false;
        boolean itemIsFailure = false;
        boolean itemHasSavedAmount = false;
        boolean itemOrderType3 = false;
        boolean itemStatusNotMinus1 = false;
        boolean itemStatus0 = false;
        boolean itemStatus3 = false;
        boolean itemStatusMinus1 = false;
        boolean itemNotFailure = false;
        boolean itemIsGoodsInfo = false;
        boolean itemNotGoodsInfo = false;
        boolean itemStatusNot0 = false;
        boolean itemStatusNotMinus2 = false;
        boolean itemStatusNot3 = false;
        boolean itemStatusNot5 = false;
        boolean itemHasSavedAmountNotFailure = false;
        boolean itemHasSavedAmountNotFailureStatusNot3 = false;
        int btnDeleteVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView10Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView17Visibility = 0;
        int mboundView18Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int rlItemTopVisibility = 0;

        // dirtyFlags bits above 0x3 mark which lazily evaluated branches are needed
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.gpic
                    itemGpic = item.gpic;
                    // read item.orderId
                    itemOrderId = item.orderId;
                    // read item.orderType
                    itemOrderType = item.orderType;
                    // read item.status
                    itemStatus = item.status;
                    // read item.hasGoodsInfo()
                    itemHasGoodsInfo = item.hasGoodsInfo();
                    // read item.getParsingDate()
                    itemParsingDate = item.getParsingDate();
                    // read item.getOrderAmount()
                    itemOrderAmount = item.getOrderAmount();
                    // read item.isFailure()
                    itemIsFailure = item.isFailure();
                    // read item.getStatusHint()
                    itemStatusHint = item.getStatusHint();
                    // read item.hasSavedAmount()
                    itemHasSavedAmount = item.hasSavedAmount();
                    // read item.gname
                    itemGname = item.gname;
                    // read item.amount
                    itemAmount = item.amount;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits above 0x3 are local to this pass; they mark which values the later steps
                // must compute. 0x80000000 (has goods info) allows the status != 0 test below.
                if (itemHasGoodsInfo) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsFailure) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasSavedAmount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read order number prefix + item.orderId
                txtOrderNoAndroidStringOrderOrderNumberItemOrderId = "\u8ba2\u5355\u53f7\uff1a" + itemOrderId;
                // read item.orderType == 3
                itemOrderType3 = (itemOrderType) == (3);
                // read item.status != -1
                itemStatusNotMinus1 = (itemStatus) != (-1);
                // read item.status == 0
                itemStatus0 = (itemStatus) == (0);
                // read item.status == 3
                itemStatus3 = (itemStatus) == (3);
                // read item.status == -1
                itemStatusMinus1 = (itemStatus) == (-1);
                // read !item.isFailure()
                itemNotFailure = !itemIsFailure;
                // read item.isFailure() ? View.VISIBLE : View.GONE
                btnDeleteVisibility = (itemIsFailure) ? View.VISIBLE : View.GONE;
                // read mboundView17.getResources().getString(R.string.order_amount, item.amount)
                mboundView17AndroidStringOrderAmountItemAmount = mboundView17.getResources().getString(R.string.order_amount, itemAmount);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemOrderType3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2000000 (status is not -1) allows the later status != -2 test, whose result is
                // only needed on that branch.
                if (itemStatusNotMinus1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x200000 (status 0) is one of the two bits that allow isGoodsInfo to be read
                // below; 0x20000000 (not failed) is the other.
                if (itemStatus0) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatus3) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatusMinus1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemNotFailure) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read item.orderType == 3 ? View.VISIBLE : View.GONE
                mboundView18Visibility = (itemOrderType3) ? View.VISIBLE : View.GONE;
                // read item.status == 0 ? View.VISIBLE : View.GONE
                mboundView6Visibility = (itemStatus0) ? View.VISIBLE : View.GONE;
                // read item.status == 3 ? View.VISIBLE : View.GONE
                mboundView7Visibility = (itemStatus3) ? View.VISIBLE : View.GONE;
                // read item.status == -1 ? View.VISIBLE : View.GONE
                rlItemTopVisibility = (itemStatusMinus1) ? View.VISIBLE : View.GONE;
        }
        // isGoodsInfo is read only for a status-0 or non-failed order. Otherwise itemNotGoodsInfo
        // keeps false, but it is then used only behind a false condition, so its value does not
        // matter.
        if ((dirtyFlags & 0x20200000L) != 0) {
                if (item != null) {
                    // read item.isGoodsInfo()
                    itemIsGoodsInfo = item.isGoodsInfo();
                }
                // read !item.isGoodsInfo()
                itemNotGoodsInfo = !itemIsGoodsInfo;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.hasSavedAmount() ? !item.isFailure() : false
                itemHasSavedAmountNotFailure = (itemHasSavedAmount) ? itemNotFailure : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasSavedAmountNotFailure) {
                        // 0x8 allows the status != 3 test, which is needed only when the saved
                        // amount might be shown.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the order has goods info, which is the only case that uses this
        // result.
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read item.status != 0
                itemStatusNot0 = (itemStatus) != (0);
        }
        // Reached only when status is not -1. For status -1, itemStatusNotMinus2 keeps false, and
        // the ternary below would give false anyway.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read item.status != -2
                itemStatusNotMinus2 = (itemStatus) != (-2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.status == 0 ? !item.isGoodsInfo() : false
                boolean itemStatus0NotGoodsInfo = (itemStatus0) ? itemNotGoodsInfo : false;
                // read item.status != -1 ? item.status != -2 : false
                boolean itemStatusNotMinus1NotMinus2 = (itemStatusNotMinus1) ? itemStatusNotMinus2 : false;
                // read !item.isFailure() ? !item.isGoodsInfo() : false
                boolean itemNotFailureNotGoodsInfo = (itemNotFailure) ? itemNotGoodsInfo : false;
                // read item.hasGoodsInfo() ? item.status != 0 : false
                boolean itemHasGoodsInfoStatusNot0 = (itemHasGoodsInfo) ? itemStatusNot0 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatus0NotGoodsInfo) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStatusNotMinus1NotMinus2) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemNotFailureNotGoodsInfo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasGoodsInfoStatusNot0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // Example: status 0 with isGoodsInfo false gives VISIBLE; status 0 with goods info
                // gives GONE.
                mboundView4Visibility = (itemStatus0NotGoodsInfo) ? View.VISIBLE : View.GONE;
                // Example: status -2 gives GONE, status 1 gives VISIBLE and status -1 gives GONE.
                mboundView1Visibility = (itemStatusNotMinus1NotMinus2) ? View.VISIBLE : View.GONE;
                // Here the mapping is reversed: GONE only for a non-failed order without goods
                // info. A failed order always gets VISIBLE.
                mboundView14Visibility = (itemNotFailureNotGoodsInfo) ? View.GONE : View.VISIBLE;
                // Example: hasGoodsInfo true with status 2 gives VISIBLE; with status 0 it gives
                // GONE.
                mboundView10Visibility = (itemHasGoodsInfoStatusNot0) ? View.VISIBLE : View.GONE;
        }
        // Reached only when bit 0x8 was set, that is, when the order has a saved amount and is not
        // failed.
        if ((dirtyFlags & 0x8L) != 0) {
                // read item.status != 3
                itemStatusNot3 = (itemStatus) != (3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Adds status != 3 to the saved-amount condition. 0x200 below allows the status !=
                // 5 test.
                itemHasSavedAmountNotFailureStatusNot3 = (itemHasSavedAmountNotFailure) ? itemStatusNot3 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasSavedAmountNotFailureStatusNot3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Reached only when the saved amount, not-failed and not-3 tests all passed.
        if ((dirtyFlags & 0x200L) != 0) {
                // read item.status != 5
                itemStatusNot5 = (itemStatus) != (5);
        }
        // Example: saved amount, not failed, status 5 gives false, so mboundView17 is gone; status
        // 2 gives true.
        if ((dirtyFlags & 0x3L) != 0) {
                // saved amount is shown for non-failed orders whose status is neither 3 nor 5
                boolean showSavedAmount = (itemHasSavedAmountNotFailureStatusNot3) ? itemStatusNot5 : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showSavedAmount) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                mboundView17Visibility = (showSavedAmount) ? View.VISIBLE : View.GONE;
        }
        // Every item-derived view is written in one step, so a null item resets them all to the
        // default results traced above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDelete.setVisibility(btnDeleteVisibility);
            // The picture URL, possibly null, goes to the shared image-loading adapter.
            CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            CustomBindingAdapter.html(this.mboundView13, itemOrderAmount);
            this.mboundView14.setVisibility(mboundView14Visibility);
            // The raw status number goes to the textIcon adapter. What it draws is decided there.
            CustomBindingAdapter.textIcon(this.mboundView15, itemStatus);
            this.mboundView17.setVisibility(mboundView17Visibility);
            // The text is set even when the view is gone, so it is already right if a later order
            // makes it visible.
            CustomBindingAdapter.html(this.mboundView17, mboundView17AndroidStringOrderAmountItemAmount);
            this.mboundView18.setVisibility(mboundView18Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemParsingDate);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView5, itemStatusHint);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.rlItemTop.setVisibility(rlItemTopVisibility);
            TextViewBindingAdapter.setText(this.txtName, itemGname);
            TextViewBindingAdapter.setText(this.txtOrderNo, txtOrderNoAndroidStringOrderOrderNumberItemOrderId);
        }
        // These texts do not depend on the item, so they are set only on a full invalidation and
        // not on setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomBindingAdapter.html(this.btnInvalid, this.btnInvalid.getResources().getString(R.string.order_no_match));
            // This fixed string literal is written as HTML into mboundView9.
            CustomBindingAdapter.html(this.mboundView9, "\u7b49\u5f85\u7cfb\u7edf\u6838\u5bf9\u8ba2\u5355");
        }
    }
    /**
     * Declared after the methods but assigned in the constructor from binding slot 1 like the
     * other bound views.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    @NonNull
    public static ItemJingdongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJingdongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_jingdong_order under the given parent and returns its
        // binding.
        return DataBindingUtil.inflate(inflater, R.layout.item_jingdong_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemJingdongOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJingdongOrderBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // With no parent, the root view gets no layout params from a container, then it is checked
        // and bound by bind.
        return bind(inflater.inflate(R.layout.item_jingdong_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemJingdongOrderBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of item_jingdong_order.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemJingdongOrderBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must name this layout. For a view from another layout, or one with no tag,
        // this throws and the message shows the tag it found.
        if (!"layout/item_jingdong_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The new binding maps the child views and schedules its first full pass in the
        // constructor.
        return new ItemJingdongOrderBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): item
    flag 1 (0x2L): null
  flag mapping end*/
