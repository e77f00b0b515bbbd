/*
 * Binds one order record (TBOrder) and one shared click listener to the views of the
 * item_taobao_order layout. The constructor finds every view once. After that, setItem, setOnClick
 * and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views that depend on the inputs that changed.
 * Most of the output is visibility, taken from the order's status, cardStatus, orderType, failure
 * flag and goods-info flag; the static inflate and bind factories are how instances are made.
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
 * Holds direct references to the layout's views; the public fields are for callers, while the
 * private ones are touched only by the constructor and executeBindings.
 */
public class ItemTaobaoOrderBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by resource id and placed at the given index of
     * the bindings array, which is why indices 26 to 32 appear only here.
     */
    private static final SparseIntArray sViewsWithIds;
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
    public final ImageView imgPlaint;
    public final RelativeLayout imgStatus;
    private TBOrder mItem;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout llBrandAward;
    private final LinearLayout llGoodsInfo;
    private final LinearLayout llRoot;
    private View.OnClickListener mOnClick;
    private final RelativeLayout rlItemBottom;
    public final RelativeLayout rlItemTop;
    private final RelativeLayout rlStatusHint;
    public final FrameLayout status;
    private final FrameLayout flStatus0;
    private final FrameLayout flStatus3;
    private final ImageView imgCardStatus0;
    private final ImageView imgOrderType;
    private final LinearLayout llFailure;
    public final TextView tvBrand;
    private final TextView tvOrderAmount;
    private final TextView tvOrderAmountDetail;
    private final TextView tvParsingDate;
    private final TextView tvStatusHint;
    private final TextView tvStatusIcon;
    private final TextView tvWaitCheck;
    public final TextView txtName;
    public final TextView txtOrderNo;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 26);
        sViewsWithIds.put(R.id.cwv, 27);
        sViewsWithIds.put(R.id.br_reward_one, 28);
        sViewsWithIds.put(R.id.br_reward_two, 29);
        sViewsWithIds.put(R.id.br_reward_three, 30);
        sViewsWithIds.put(R.id.img_status, 31);
        sViewsWithIds.put(R.id.icon_statu, 32);
    }

    public ItemTaobaoOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 33 slots, indexed 0 to 32, with index 0 being the root llRoot; the
        // casts below must match the view types the layout declares at each index, or the
        // constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.brRewardOne = (BrandRewardLayout) bindings[28];
        this.brRewardThree = (BrandRewardLayout) bindings[30];
        this.brRewardTwo = (BrandRewardLayout) bindings[29];
        this.btnDelete = (LinearLayout) bindings[21];
        // Clearing the tag removes the marker used to locate the view; views taken from
        // sViewsWithIds (indices 26 to 32) are found by id and keep their tags.
        this.btnDelete.setTag(null);
        this.btnIKonw = (TextView) bindings[25];
        this.btnIKonw.setTag(null);
        this.btnInvalid = (TextView) bindings[8];
        this.btnInvalid.setTag(null);
        this.btnLog = (TextView) bindings[19];
        this.btnLog.setTag(null);
        this.cwv = (CircleWaitView) bindings[27];
        this.iconStatu = (ImageView) bindings[32];
        this.imgIcon = (SelectableRoundedImageView) bindings[11];
        this.imgIcon.setTag(null);
        this.imgPlaint = (ImageView) bindings[15];
        this.imgPlaint.setTag(null);
        this.imgStatus = (RelativeLayout) bindings[31];
        this.llBrandAward = (LinearLayout) bindings[13];
        this.llBrandAward.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlItemBottom = (RelativeLayout) bindings[1];
        this.rlItemBottom.setTag(null);
        this.llGoodsInfo = (LinearLayout) bindings[10];
        this.llGoodsInfo.setTag(null);
        this.imgCardStatus0 = (ImageView) bindings[16];
        this.imgCardStatus0.setTag(null);
        this.llFailure = (LinearLayout) bindings[17];
        this.llFailure.setTag(null);
        this.tvStatusIcon = (TextView) bindings[18];
        this.tvStatusIcon.setTag(null);
        this.tvOrderAmount = (TextView) bindings[20];
        this.tvOrderAmount.setTag(null);
        this.tvOrderAmountDetail = (TextView) bindings[22];
        this.tvOrderAmountDetail.setTag(null);
        this.imgOrderType = (ImageView) bindings[23];
        this.imgOrderType.setTag(null);
        this.tvParsingDate = (TextView) bindings[3];
        this.tvParsingDate.setTag(null);
        this.rlStatusHint = (RelativeLayout) bindings[4];
        this.rlStatusHint.setTag(null);
        this.tvStatusHint = (TextView) bindings[5];
        this.tvStatusHint.setTag(null);
        this.flStatus0 = (FrameLayout) bindings[6];
        this.flStatus0.setTag(null);
        this.flStatus3 = (FrameLayout) bindings[7];
        this.flStatus3.setTag(null);
        this.tvWaitCheck = (TextView) bindings[9];
        this.tvWaitCheck.setTag(null);
        this.rlItemTop = (RelativeLayout) bindings[24];
        this.rlItemTop.setTag(null);
        this.status = (FrameLayout) bindings[26];
        this.tvBrand = (TextView) bindings[14];
        this.tvBrand.setTag(null);
        this.txtName = (TextView) bindings[12];
        this.txtName.setTag(null);
        this.txtOrderNo = (TextView) bindings[2];
        this.txtOrderNo.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Schedules the first full bind; without it, the views would show layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 matches both the 0x5 and 0x6
                // checks, so every block in executeBindings runs, including the 0x4-only static
                // texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 46 and 56 route to setItem and setOnClick; any other id returns false and leaves
        // state unchanged, while a value of the wrong type throws ClassCastException at the cast.
        switch(variableId) {
            case 46:
                setItem((TBOrder) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(TBOrder Item) {
        // Null is accepted; executeBindings then renders with default field values. Bit 0x1 later
        // selects the item-dependent blocks.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 46, that setVariable maps to this property.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public TBOrder getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        // Bit 0x2 reruns only the listener block (mask 0x6); the item-driven views are not
        // rewritten.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so changes made inside a
        // TBOrder after binding never trigger a rebind; callers must call setItem again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TBOrder item = mItem;
        boolean notItemIsFailure = false;
        int itemIsFailureVisibility = 0;
        java.lang.String itemGpic = null;
        boolean itemStatusNotMinus1 = false;
        java.lang.String itemOrderId = null;
        int itemStatusMinus1Visibility = 0;
        int itemCardStatus3Visibility = 0;
        int itemCardStatus = 0;
        java.lang.String itemMultiple = null;
        int itemOrderType = 0;
        int itemStatus = 0;
        int itemOrderType3Visibility = 0;
        boolean itemHasGoodsInfo = false;
        boolean notItemHasGoodsInfo = false;
        java.lang.String orderAmountDetail = null;
        java.lang.String itemGetParsingDate = null;
        java.lang.String itemGetOrderAmount = null;
        int itemStatus0Visibility = 0;
        boolean itemIsFailure = false;
        java.lang.String itemGetStatusHint = null;
        int itemCardStatus0Visibility = 0;
        int notFailureNoGoodsInfoGoneVisibility = 0;
        boolean itemStatusNot2 = false;
        int statusNot2NoGoodsInfoVisibility = 0;
        View.OnClickListener onClick = mOnClick;
        int itemStatus3Visibility = 0;
        int itemCardStatus0GoneVisibility = 0;
        java.lang.String orderNoText = null;
        int itemHasGoodsInfoVisibility = 0;
        int statusValidVisibility = 0;
        boolean itemStatusNotMinus2 = false;
        java.lang.String itemGname = null;
        java.lang.String itemDepositAmount = null;
        int itemStatus1Visibility = 0;

        // the dirty-flag bits below mark which branch of each condition was taken
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every value keeps its default: status, cardStatus and orderType
                // are 0, both booleans are false, and the strings are null. As a result flStatus0
                // and imgCardStatus0 show, tvBrand is hidden, and the order-number text ends in
                // "null".
                if (item != null) {
                    itemGpic = item.gpic;
                    itemOrderId = item.orderId;
                    itemCardStatus = item.cardStatus;
                    itemMultiple = item.multiple;
                    itemOrderType = item.orderType;
                    itemStatus = item.status;
                    itemHasGoodsInfo = item.hasGoodsInfo();
                    itemGetParsingDate = item.getParsingDate();
                    itemGetOrderAmount = item.getOrderAmount();
                    itemIsFailure = item.isFailure();
                    itemGetStatusHint = item.getStatusHint();
                    itemGname = item.gname;
                    itemDepositAmount = item.depositAmount;
                }
                // These bits are added only to the local copy, to record which branch each
                // condition took; they are never written back to mDirtyFlags. Of them, only
                // 0x400040 and 0x1000000 are read again below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemHasGoodsInfo) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsFailure) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // String concatenation turns a null orderId into the text "null" after the fixed
                // prefix.
                orderNoText = "\u8ba2\u5355\u53f7\uff1a" + itemOrderId;
                boolean itemCardStatus3 = itemCardStatus == 3;
                boolean itemCardStatus0 = itemCardStatus == 0;
                boolean itemOrderType3 = itemOrderType == 3;
                // Example with status -1: notMinus1 is false, so rlItemTop is shown and the bottom
                // row is later hidden through statusValid.
                itemStatusNotMinus1 = itemStatus != -1;
                boolean itemStatus1 = itemStatus == 1;
                itemStatusNot2 = itemStatus != 2;
                boolean itemStatus0 = itemStatus == 0;
                boolean itemStatus3 = itemStatus == 3;
                boolean itemStatusMinus1 = itemStatus == -1;
                itemHasGoodsInfoVisibility = itemHasGoodsInfo ? View.VISIBLE : View.GONE;
                notItemIsFailure = !itemIsFailure;
                itemIsFailureVisibility = itemIsFailure ? View.VISIBLE : View.GONE;
                // Formats order_amount2 with multiple and depositAmount as its two arguments; the
                // text is built for every order but is visible only when status is 1.
                orderAmountDetail = tvOrderAmountDetail.getResources().getString(R.string.order_amount2, itemMultiple, itemDepositAmount);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCardStatus3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemCardStatus0) {
                            dirtyFlags |= 0x10000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemOrderType3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatusNotMinus1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus1) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatusNot2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus3) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatusMinus1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (notItemIsFailure) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            // imgPlaint uses INVISIBLE rather than GONE, so it keeps its space in the layout when
            // cardStatus is not 3.
            itemCardStatus3Visibility = itemCardStatus3 ? View.VISIBLE : View.INVISIBLE;
            itemCardStatus0Visibility = itemCardStatus0 ? View.VISIBLE : View.GONE;
            // This is the inverse of the line above, so imgCardStatus0 and tvBrand never show
            // together: cardStatus 0 shows the image, and any other value shows the brand text.
            itemCardStatus0GoneVisibility = itemCardStatus0 ? View.GONE : View.VISIBLE;
            itemOrderType3Visibility = itemOrderType3 ? View.VISIBLE : View.GONE;
            itemStatus1Visibility = itemStatus1 ? View.VISIBLE : View.GONE;
            itemStatus0Visibility = itemStatus0 ? View.VISIBLE : View.GONE;
            itemStatus3Visibility = itemStatus3 ? View.VISIBLE : View.GONE;
            itemStatusMinus1Visibility = itemStatusMinus1 ? View.VISIBLE : View.GONE;
        }
        // Bit 0x400000 means "not failure" and 0x40 means "status != 2"; notItemHasGoodsInfo is
        // computed only when one of the two conditions that read it holds. Otherwise it stays
        // false and is ignored.
        if ((dirtyFlags & 0x400040L) != 0) {
                notItemHasGoodsInfo = !itemHasGoodsInfo;
        }
        // Bit 0x1000000 means status != -1, the only case in which statusValid reads this value.
        if ((dirtyFlags & 0x1000000L) != 0) {
                itemStatusNotMinus2 = itemStatus != -2;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: status 3 with no goods info gives true, so rlStatusHint shows; status 2
                // gives false whatever the goods info is.
                boolean statusNot2NoGoodsInfo = itemStatusNot2 ? notItemHasGoodsInfo : false;
                // Example: a non-failed order without goods info gives true, so llFailure is
                // hidden; a failed order always leaves llFailure visible.
                boolean notFailureNoGoodsInfo = notItemIsFailure ? notItemHasGoodsInfo : false;
                // Only statuses other than -1 and -2 count as valid: status -2 passes the first
                // test, then fails on itemStatusNotMinus2 and hides rlItemBottom.
                boolean statusValid = itemStatusNotMinus1 ? itemStatusNotMinus2 : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (statusNot2NoGoodsInfo) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (notFailureNoGoodsInfo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (statusValid) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            statusNot2NoGoodsInfoVisibility = statusNot2NoGoodsInfo ? View.VISIBLE : View.GONE;
            notFailureNoGoodsInfoGoneVisibility = notFailureNoGoodsInfo ? View.GONE : View.VISIBLE;
            statusValidVisibility = statusValid ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all four views, so it must tell them apart by the View it
            // receives; passing null removes click handling from all of them.
            this.btnDelete.setOnClickListener(onClick);
            this.btnIKonw.setOnClickListener(onClick);
            this.btnLog.setOnClickListener(onClick);
            this.llBrandAward.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The delete button shows only for failed orders, and so does btnDelete's parent
            // region driven by isFailure.
            this.btnDelete.setVisibility(itemIsFailureVisibility);
            // Runs on every item change, including with a null gpic when the item is null.
            CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.imgPlaint.setVisibility(itemCardStatus3Visibility);
            this.rlItemBottom.setVisibility(statusValidVisibility);
            this.llGoodsInfo.setVisibility(itemHasGoodsInfoVisibility);
            this.imgCardStatus0.setVisibility(itemCardStatus0Visibility);
            this.llFailure.setVisibility(notFailureNoGoodsInfoGoneVisibility);
            // Receives the raw status code rather than a derived visibility.
            CustomBindingAdapter.textIcon(this.tvStatusIcon, itemStatus);
            CustomBindingAdapter.html(this.tvOrderAmount, itemGetOrderAmount);
            // Visibility is set before the text, but both come from the same item snapshot, so the
            // order does not change the result.
            this.tvOrderAmountDetail.setVisibility(itemStatus1Visibility);
            CustomBindingAdapter.html(this.tvOrderAmountDetail, orderAmountDetail);
            this.imgOrderType.setVisibility(itemOrderType3Visibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids relayout when an equal item is rebound.
            TextViewBindingAdapter.setText(this.tvParsingDate, itemGetParsingDate);
            this.rlStatusHint.setVisibility(statusNot2NoGoodsInfoVisibility);
            TextViewBindingAdapter.setText(this.tvStatusHint, itemGetStatusHint);
            this.flStatus0.setVisibility(itemStatus0Visibility);
            this.flStatus3.setVisibility(itemStatus3Visibility);
            this.rlItemTop.setVisibility(itemStatusMinus1Visibility);
            this.tvBrand.setVisibility(itemCardStatus0GoneVisibility);
            // Receives the whole item, which may be null, rather than a single field.
            CustomBindingAdapter.setCardBck(this.tvBrand, item);
            TextViewBindingAdapter.setText(this.txtName, itemGname);
            TextViewBindingAdapter.setText(this.txtOrderNo, orderNoText);
        }
        // Runs only after invalidateAll, that is, on the first bind and on any later full
        // invalidate; setItem and setOnClick never reapply these fixed texts.
        if ((dirtyFlags & 0x4L) != 0) {
            // The string resource is passed through the html helper rather than set as plain text.
            CustomBindingAdapter.html(this.btnInvalid, btnInvalid.getResources().getString(R.string.order_no_match));
            CustomBindingAdapter.html(this.tvWaitCheck, "\u7b49\u5f85\u7cfb\u7edf\u6838\u5bf9\u8ba2\u5355");
        }
    }

    public static ItemTaobaoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaobaoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating with the parent lets the root's layout parameters from the XML apply, even
        // when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_taobao_order, root, attachToRoot, bindingComponent);
    }
    public static ItemTaobaoOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaobaoOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // parameters, then binds through the tag-checked bind method.
        return bind(inflater.inflate(R.layout.item_taobao_order, null, false), bindingComponent);
    }
    public static ItemTaobaoOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaobaoOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws here with its tag in the
        // message, instead of failing later on a wrong cast in the constructor.
        if (!"layout/item_taobao_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every successful bind creates a new instance, which itself schedules a full rebind.
        return new ItemTaobaoOrderBinding(bindingComponent, view);
    }
}
