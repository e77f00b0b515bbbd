/*
 * Fills an order-detail layout from an AllOrder item and a click listener. setItem and setOnClick
 * record dirty bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots
 * those bits, reads the item's fields, and adds derived bits that decide which optional values are
 * computed at all: the gid check and the two order-text variants. It then pushes visibility,
 * images and text into the views through CustomBindingAdapter, and sets the listener on the two
 * buttons. The static inflate and bind methods are the entry points.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.supertao.R;

public class V2ActivityYbOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 20 hold views found only by id. They get fields but no setTag(null) and no
        // bound value, while slots 0 to 9 are the bound views.
        sViewsWithIds.put(R.id.pl_line_one, 10);
        sViewsWithIds.put(R.id.img_record_order, 11);
        sViewsWithIds.put(R.id.pl_line_two, 12);
        sViewsWithIds.put(R.id.img_order_result, 13);
        sViewsWithIds.put(R.id.tv_below_order, 14);
        sViewsWithIds.put(R.id.tv_record_order, 15);
        sViewsWithIds.put(R.id.tv_order_result, 16);
        sViewsWithIds.put(R.id.tv_deposit_money, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.arrow, 19);
        sViewsWithIds.put(R.id.no_network_tip, 20);
    }
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.ImageView btnConsult;
    public final android.widget.LinearLayout btnDetail;
    public final android.widget.TextView btnEmpty;
    public final android.widget.ImageView imgOrderResult;
    public final android.widget.ImageView imgRecordOrder;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final com.joooonho.SelectableRoundedImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineOne;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineTwo;
    public final android.widget.TextView title;
    public final android.widget.TextView tvBelowOrder;
    public final android.widget.TextView tvDepositMoney;
    public final android.widget.TextView tvOrderResult;
    public final android.widget.TextView tvRecordOrder;
    public final android.widget.TextView txtStatus;
    // variables
    private com.gallelix.supertao.ui.v2.order.AllOrder mItem;
    private java.lang.String mMall;
    private java.lang.String mAmountText;
    private java.lang.String mPlatform;
    private android.view.View.OnClickListener mOnClick;
    // flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ActivityYbOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots cover indexes 0 to 20 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[19];
        this.btnConsult = (android.widget.ImageView) bindings[9];
        this.btnConsult.setTag(null);
        this.btnDetail = (android.widget.LinearLayout) bindings[3];
        this.btnDetail.setTag(null);
        this.btnEmpty = (android.widget.TextView) bindings[7];
        this.btnEmpty.setTag(null);
        this.imgOrderResult = (android.widget.ImageView) bindings[13];
        this.imgRecordOrder = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.joooonho.SelectableRoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[20];
        this.plLineOne = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[10];
        this.plLineTwo = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[12];
        this.title = (android.widget.TextView) bindings[18];
        this.tvBelowOrder = (android.widget.TextView) bindings[14];
        this.tvDepositMoney = (android.widget.TextView) bindings[17];
        this.tvOrderResult = (android.widget.TextView) bindings[16];
        this.tvRecordOrder = (android.widget.TextView) bindings[15];
        this.txtStatus = (android.widget.TextView) bindings[1];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Runs a first full binding so every expression is applied once even before an item is
        // set, in which case the null-item defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to no variable. It falls inside both masks that executeBindings
                // tests, 0x21 for item values and 0x30 for the listener, so a full invalidate
                // rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, until executeBindings clears them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 46 and 56 are the same ids that setItem and setOnClick pass to
            // notifyPropertyChanged. An unknown id returns false.
            case 46 :
                setItem((com.gallelix.supertao.ui.v2.order.AllOrder) variable);
                break;
            case 50 :
                setMall((java.lang.String) variable);
                break;
            case 3 :
                setAmountText((java.lang.String) variable);
                break;
            case 63 :
                setPlatform((java.lang.String) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.ui.v2.order.AllOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item changes use bit 0x1, which with 0x20 forms the 0x21 mask guarding every
            // item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.ui.v2.order.AllOrder getItem() {
        return mItem;
    }
    public void setMall(java.lang.String Mall) {
        this.mMall = Mall;
    }
    public java.lang.String getMall() {
        return mMall;
    }
    public void setAmountText(java.lang.String AmountText) {
        this.mAmountText = AmountText;
    }
    public java.lang.String getAmountText() {
        return mAmountText;
    }
    public void setPlatform(java.lang.String Platform) {
        this.mPlatform = Platform;
    }
    public java.lang.String getPlatform() {
        return mPlatform;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 pairs with 0x20 in the 0x30 mask, so a new listener rebinds only the two
            // buttons without recomputing item values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (field count 0 in the super constructor), so this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits OR-ed into the local copy below are scratch
            // markers for this pass only and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.ui.v2.order.AllOrder item = mItem;
        int textUtilsIsEmptyItemGnameViewVISIBLEViewGONE = 0;
        java.lang.String itemGpic = null;
        java.lang.String itemOrderId = null;
        boolean textUtilsIsEmptyItemBuyTime = false;
        int itemStatus = 0;
        java.lang.String itemGetOrderDetailHint = null;
        boolean itemHasGid = false;
        java.lang.String stringTbOrderDetailEmptyItemOrderId = null;
        int itemStatusInt3ItemHasGidViewVISIBLEViewGONE = 0;
        java.lang.String stringTbOrderDetailItemOrderIdItemBuyTimeItemAmount = null;
        java.lang.String itemToAmountInfo = null;
        java.lang.String itemGid = null;
        java.lang.String stringEmptyItemOrderIdStringTbOrderDetailItemOrderIdItemBuyTimeItemAmount = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemBuyTime = null;
        boolean itemStatusInt3 = false;
        int textUtilsIsEmptyItemGnameViewGONEViewVISIBLE = 0;
        java.lang.String itemGname = null;
        java.lang.String itemAmount = null;

        // With a null item every read is skipped and the defaults stand: status 0, which is not 3,
        // and a null buy time and name, which TextUtils.isEmpty counts as empty.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                itemGpic = item.gpic;
                itemStatus = item.status;
                itemGetOrderDetailHint = item.getOrderDetailHint();
                itemToAmountInfo = item.toAmountInfo();
                itemBuyTime = item.buyTime;
                itemGname = item.gname;
            }
            itemStatusInt3 = itemStatus == 3;
            textUtilsIsEmptyItemBuyTime = android.text.TextUtils.isEmpty(itemBuyTime);
            boolean textUtilsIsEmptyItemGname = android.text.TextUtils.isEmpty(itemGname);
            // mark which dependent values below need to be computed
            if ((dirtyFlags & 0x21L) != 0) {
                // Bit 0x800 marks status 3, the only case where the gid is read below. Otherwise
                // 0x400 is set and itemHasGid stays false.
                if (itemStatusInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // An empty buy time sets 0x2000, choosing the empty-order text. A present buy time
                // sets 0x1000, choosing the full text with time and amount.
                if (textUtilsIsEmptyItemBuyTime) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (textUtilsIsEmptyItemGname) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                }
            }

            // The two visibilities are opposites: an empty name shows btnEmpty and hides
            // mboundView4, and a non-empty name does the reverse.
            textUtilsIsEmptyItemGnameViewVISIBLEViewGONE = textUtilsIsEmptyItemGname ? android.view.View.VISIBLE : android.view.View.GONE;
            textUtilsIsEmptyItemGnameViewGONEViewVISIBLE = textUtilsIsEmptyItemGname ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One of the two buy-time bits is always set when the item block ran, so the order id is
        // read here for both text variants, including the 0x1000 block further down.
        if ((dirtyFlags & 0x3000L) != 0) {
            if (item != null) {
                itemOrderId = item.orderId;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // Only the order id fills this template, resolved through mboundView8's resources.
                stringTbOrderDetailEmptyItemOrderId = mboundView8.getResources().getString(R.string.tb_order_detail_empty, itemOrderId);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (item != null) {
                // Read only when status is 3. Status 3 with an empty gid still gives itemHasGid
                // false.
                itemGid = item.gid;
            }
            itemHasGid = !android.text.TextUtils.isEmpty(itemGid);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (item != null) {
                itemAmount = item.amount;
            }
            // Formats order id, buy time and amount into the template, in that argument order.
            stringTbOrderDetailItemOrderIdItemBuyTimeItemAmount = mboundView8.getResources().getString(R.string.tb_order_detail, itemOrderId, itemBuyTime, itemAmount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The status line shows only when status is 3 and a gid is present. Status 3 with a
            // gid gives VISIBLE; status 3 without one, or any other status, gives GONE.
            boolean itemStatusInt3ItemHasGid = itemStatusInt3 ? itemHasGid : false;
            // Picks the variant with the same empty-buy-time test that chose which one to compute,
            // so the variant not chosen stays null.
            stringEmptyItemOrderIdStringTbOrderDetailItemOrderIdItemBuyTimeItemAmount = textUtilsIsEmptyItemBuyTime ? stringTbOrderDetailEmptyItemOrderId : stringTbOrderDetailItemOrderIdItemBuyTimeItemAmount;
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemStatusInt3ItemHasGid) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            itemStatusInt3ItemHasGidViewVISIBLEViewGONE = itemStatusInt3ItemHasGid ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons share one listener, so telling them apart is left to the listener.
            this.btnConsult.setOnClickListener(onClick);
            this.btnDetail.setOnClickListener(onClick);
        }
        // All item-driven view updates run together under 0x21, so a listener-only change leaves
        // text, image and visibility untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnEmpty.setVisibility(textUtilsIsEmptyItemGnameViewVISIBLEViewGONE);
            // The hint, name, chosen order text and amount info all go through
            // CustomBindingAdapter.html, and the picture URL goes through loadImage.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnEmpty, itemGetOrderDetailHint);
            this.mboundView2.setVisibility(itemStatusInt3ItemHasGidViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(textUtilsIsEmptyItemGnameViewGONEViewVISIBLE);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView5, itemGpic);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView6, itemGname);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView8, stringEmptyItemOrderIdStringTbOrderDetailItemOrderIdItemBuyTimeItemAmount);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtStatus, itemToAmountInfo);
        }
    }
    public static V2ActivityYbOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityYbOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, honouring the given
        // parent and attach flag.
        return android.databinding.DataBindingUtil.<V2ActivityYbOrderDetailBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_activity_yb_order_detail, root, attachToRoot, bindingComponent);
    }
    public static V2ActivityYbOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityYbOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands off to bind, so the tag check below applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_activity_yb_order_detail, null, false), bindingComponent);
    }
    public static V2ActivityYbOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityYbOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated tag. Any other view, or one with a null tag,
        // makes bind throw.
        if (!"layout/v2_activity_yb_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityYbOrderDetailBinding(bindingComponent, view);
    }
}
