/*
 * Binds a goods-detail layout to one MiandanGoodsInfo item and one click listener. The static
 * factories inflate or wrap a root view, and the constructor pulls 52 views out of it by slot
 * index. setItem and setOnClick store a value, raise a dirty bit and request a rebind.
 * executeBindings then takes the dirty bits and derives more bits from item fields: null item,
 * status 3 or 4, missing order, zero countdown and order status 1. Those bits decide which fields
 * are read and which text, image and visibility go into the views, and every access to the shared
 * dirty flags is synchronized on the binding itself.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsInfo;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.ui.widget.SquareImageView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MiandanActivityGoodsDetatilBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 24 through 51 of the bindings array. Slots 0 through 23 are filled
     * from views found by their layout tags instead, which is why only those views get
     * setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // None of the id-mapped views is written by executeBindings; they are reached only through
        // their public fields.
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.bt_scroll_view, 25);
        sViewsWithIds.put(R.id.ff_titile, 26);
        sViewsWithIds.put(R.id.tv_need_count, 27);
        sViewsWithIds.put(R.id.iv_user_photo3, 28);
        sViewsWithIds.put(R.id.iv_border1, 29);
        sViewsWithIds.put(R.id.iv_user_photo2, 30);
        sViewsWithIds.put(R.id.iv_border2, 31);
        sViewsWithIds.put(R.id.iv_user_photo1, 32);
        sViewsWithIds.put(R.id.iv_border3, 33);
        sViewsWithIds.put(R.id.tv_count_down, 34);
        sViewsWithIds.put(R.id.ll_play_rules, 35);
        sViewsWithIds.put(R.id.ll_new_miandan, 36);
        sViewsWithIds.put(R.id.list, 37);
        sViewsWithIds.put(R.id.ll_invite_join_all, 38);
        sViewsWithIds.put(R.id.list1, 39);
        sViewsWithIds.put(R.id.hide_view, 40);
        sViewsWithIds.put(R.id.btn_back_top, 41);
        sViewsWithIds.put(R.id.header_layout, 42);
        sViewsWithIds.put(R.id.tv_title, 43);
        sViewsWithIds.put(R.id.no_network_tip, 44);
        sViewsWithIds.put(R.id.tv_buy_notify, 45);
        sViewsWithIds.put(R.id.fl_new_miandan2, 46);
        sViewsWithIds.put(R.id.tv_miandan_name2, 47);
        sViewsWithIds.put(R.id.iv_new_user_photo2, 48);
        sViewsWithIds.put(R.id.fl_new_miandan1, 49);
        sViewsWithIds.put(R.id.tv_miandan_name1, 50);
        sViewsWithIds.put(R.id.iv_new_user_photo1, 51);
    }

    public final BackTopScrollView btScrollView;
    public final ImageView btnBackTop;
    public final Button btnBuy;
    public final RelativeLayout detailTopLayout;
    public final LinearLayout ffTitile;
    public final FrameLayout flInvite;
    public final FrameLayout flNewMiandan1;
    public final FrameLayout flNewMiandan2;
    public final FrameLayout flPlayRules;
    public final FrameLayout flTipLayout;
    public final LinearLayout headerLayout;
    public final View hideView;
    public final ImageView imgBack;
    public final ImageView ivBorder1;
    public final ImageView ivBorder2;
    public final ImageView ivBorder3;
    public final CircleImageView ivNewUserPhoto1;
    public final CircleImageView ivNewUserPhoto2;
    public final CircleImageView ivUserPhoto1;
    public final CircleImageView ivUserPhoto2;
    public final CircleImageView ivUserPhoto3;
    public final RecyclerView list;
    public final RecyclerView list1;
    public final LinearLayout llBuyNotify;
    public final LinearLayout llInviteJoin;
    public final LinearLayout llInviteJoinAll;
    public final LinearLayout llNewMiandan;
    public final LinearLayout llPlayRules;
    private MiandanGoodsInfo mItem;
    /**
     * Bit 0x1 marks the item dirty, 0x2 the click listener and 0x4 a full rebind. Higher bits are
     * only set on a local copy inside executeBindings. The field starts at -1 so every bit counts
     * as pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mFrameRoot;
    private final CircleImageView mSponsorAvatarView;
    private final TextView mSponsorNameView;
    private final TextView mOrderStatusView;
    private final TextView mOrderTimeView;
    private final TextView mSalesView;
    private final TextView mSalesDisplayView;
    private final TextView mTitleView;
    private final TextView mRemarkView;
    private final CircleImageView mAvatarView;
    private final TextView mCountdownView;
    private View.OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    public final SquareImageView squareImageView;
    public final BubbleLayout tip;
    public final TextView tvBuyNotify;
    public final TextView tvCountDown;
    public final TextView tvMiandanName1;
    public final TextView tvMiandanName2;
    public final TextView tvNeedCount;
    public final TextView tvOldPrice;
    public final ImageView tvRefundNotify;
    public final TextView tvStatusNotify;
    public final TextView tvTitle;

    /**
     * Each slot is cast to its view type, so slot numbers must match the layout or construction
     * fails with a ClassCastException.
     */
    public MiandanActivityGoodsDetatilBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 52 covers tag slots 0 to 23 plus the id slots 24 to 51 registered above;
        // no included layouts are used.
        final Object[] bindings = mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[25];
        this.btnBackTop = (ImageView) bindings[41];
        this.btnBuy = (Button) bindings[18];
        // Tagged views have their binding tag cleared once found, leaving the view tag free for
        // other use.
        this.btnBuy.setTag(null);
        this.detailTopLayout = (RelativeLayout) bindings[15];
        this.detailTopLayout.setTag(null);
        this.ffTitile = (LinearLayout) bindings[26];
        this.flInvite = (FrameLayout) bindings[6];
        this.flInvite.setTag(null);
        this.flNewMiandan1 = (FrameLayout) bindings[49];
        this.flNewMiandan2 = (FrameLayout) bindings[46];
        this.flPlayRules = (FrameLayout) bindings[9];
        this.flPlayRules.setTag(null);
        this.flTipLayout = (FrameLayout) bindings[21];
        this.flTipLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[42];
        this.hideView = (View) bindings[40];
        this.imgBack = (ImageView) bindings[16];
        this.imgBack.setTag(null);
        this.ivBorder1 = (ImageView) bindings[29];
        this.ivBorder2 = (ImageView) bindings[31];
        this.ivBorder3 = (ImageView) bindings[33];
        this.ivNewUserPhoto1 = (CircleImageView) bindings[51];
        this.ivNewUserPhoto2 = (CircleImageView) bindings[48];
        this.ivUserPhoto1 = (CircleImageView) bindings[32];
        this.ivUserPhoto2 = (CircleImageView) bindings[30];
        this.ivUserPhoto3 = (CircleImageView) bindings[28];
        this.list = (RecyclerView) bindings[37];
        this.list1 = (RecyclerView) bindings[39];
        this.llBuyNotify = (LinearLayout) bindings[19];
        this.llBuyNotify.setTag(null);
        this.llInviteJoin = (LinearLayout) bindings[10];
        this.llInviteJoin.setTag(null);
        this.llInviteJoinAll = (LinearLayout) bindings[38];
        this.llNewMiandan = (LinearLayout) bindings[36];
        this.llPlayRules = (LinearLayout) bindings[35];
        this.mFrameRoot = (FrameLayout) bindings[0];
        this.mFrameRoot.setTag(null);
        this.mSponsorAvatarView = (CircleImageView) bindings[11];
        this.mSponsorAvatarView.setTag(null);
        this.mSponsorNameView = (TextView) bindings[12];
        this.mSponsorNameView.setTag(null);
        this.mOrderStatusView = (TextView) bindings[13];
        this.mOrderStatusView.setTag(null);
        this.mOrderTimeView = (TextView) bindings[14];
        this.mOrderTimeView.setTag(null);
        this.mSalesView = (TextView) bindings[17];
        this.mSalesView.setTag(null);
        this.mSalesDisplayView = (TextView) bindings[3];
        this.mSalesDisplayView.setTag(null);
        this.mTitleView = (TextView) bindings[4];
        this.mTitleView.setTag(null);
        this.mRemarkView = (TextView) bindings[5];
        this.mRemarkView.setTag(null);
        this.mAvatarView = (CircleImageView) bindings[7];
        this.mAvatarView.setTag(null);
        this.mCountdownView = (TextView) bindings[8];
        this.mCountdownView.setTag(null);
        this.noNetworkTip = (ImageView) bindings[44];
        this.refresh = (PullRefreshLayout) bindings[24];
        this.squareImageView = (SquareImageView) bindings[1];
        this.squareImageView.setTag(null);
        this.tip = (BubbleLayout) bindings[22];
        this.tip.setTag(null);
        this.tvBuyNotify = (TextView) bindings[45];
        this.tvCountDown = (TextView) bindings[34];
        this.tvMiandanName1 = (TextView) bindings[50];
        this.tvMiandanName2 = (TextView) bindings[47];
        this.tvNeedCount = (TextView) bindings[27];
        this.tvOldPrice = (TextView) bindings[2];
        this.tvOldPrice.setTag(null);
        this.tvRefundNotify = (ImageView) bindings[20];
        this.tvRefundNotify.setTag(null);
        this.tvStatusNotify = (TextView) bindings[23];
        this.tvStatusNotify.setTag(null);
        this.tvTitle = (TextView) bindings[43];
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the one bit shared by the 0x5 item mask and the 0x6 listener mask, so this
            // single value makes executeBindings redo both groups.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two handled. 46 and 56 are the same ids the
        // setters pass to notifyPropertyChanged.
        boolean variableSet;
        variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MiandanGoodsInfo) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MiandanGoodsInfo Item) {
        // The reference is stored before the dirty bit is raised, so the scheduled rebind reads
        // the new item. A null item is accepted, and executeBindings then shows placeholder texts
        // such as "--".
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public MiandanGoodsInfo getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // A null listener is stored as is and later set on every clickable view, clearing their
        // listeners.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor was given 0 of them, so
        // field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock. A setter running during binding
        // therefore raises a fresh bit that causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderSponsorName = null;
        boolean itemNull = false;
        java.lang.String itemImage = null;
        int itemOrderOrderStatus = 0;
        java.lang.String itemStatusReminder = null;
        java.lang.String itemOrderOrderTime = null;
        int itemStatus = 0;
        boolean itemOrderOrderStatusEqual1 = false;
        java.lang.String itemOldPrice = null;
        java.lang.String stringFormatItemOldPrice = null;
        boolean orderNull = false;
        java.lang.String itemOrderSponsorAvatar = null;
        java.lang.String itemOrderOrderStatusText = null;
        java.lang.String stringFormatItemOrderSponsorName = null;
        java.lang.String sponsorMessage = null;
        boolean itemStatusEqual3 = false;
        long itemOrderCountdown = 0;
        java.lang.String itemTitle = null;
        boolean itemStatusEqual4 = false;
        java.lang.String itemRemark = null;
        MiandanGoodsInfo.Order itemOrder = null;
        java.lang.String stringFormatItemSalesString = null;
        java.lang.String itemSales = null;
        // Item and listener are read once into locals, so the whole pass works on one pair even if
        // a setter runs meanwhile.
        MiandanGoodsInfo item = mItem;
        int itemStatusEqual3ViewVisibleViewGone = 0;
        boolean itemOrderCountdownEqual0 = false;
        int itemStatusEqual4ViewVisibleViewGone = 0;
        int orderNullViewGoneViewVisible = 0;
        java.lang.String stringFormatItemStatusReminder = null;
        int itemStatusEqual3ViewGoneViewVisible = 0;

        android.view.View.OnClickListener onClick = mOnClick;

        // Item group (bit 0x1 or 0x4): reads the item's fields once, then adds derived bits to the
        // local flag copy; those bits gate the optional reads further down.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.status
                    itemStatus = item.status;
                    // read item.title
                    itemTitle = item.title;
                    // read item.remark
                    itemRemark = item.remark;
                    // read item.order
                    itemOrder = item.order;
                    // read item.statusReminder
                    itemStatusReminder = item.statusReminder;
                }


                // read item == null
                itemNull = (item) == (null);
            // A null item sets 0x10, 0x400 and 0x100000. Otherwise 0x8 enables the old-price read
            // and 0x80000 (part of the 0x80200 mask) enables the sales read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read itemStatus == 3
                itemStatusEqual3 = (itemStatus) == (3);
                // read itemStatus == 4
                itemStatusEqual4 = (itemStatus) == (4);
                // read item.order == null
                orderNull = (itemOrder) == (null);


                // read (item.statusReminder) + ("")
                stringFormatItemStatusReminder = itemStatusReminder+"";
            // The status 3 and 4 bits only record the branch; the visible effect comes from the
            // precomputed visibility ints. For example, status 3 hides flPlayRules and shows
            // llInviteJoin, and any other status does the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusEqual3) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusEqual4) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // A missing order sets the 0x40 family. A present one sets 0x20 (order time), 0x80
            // (order status), 0x2000 (sponsor name) and 0x2000000 (sponsor avatar), each unlocking
            // one read further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // With no order, countdown keeps its default 0, so the zero-countdown branch below
                // is chosen.
                if (itemOrder != null) {
                    // read item.order.countdown
                    itemOrderCountdown = itemOrder.countdown;
                }


                // read itemStatus == 3 ? View.VISIBLE : View.GONE
                itemStatusEqual3ViewVisibleViewGone = ((itemStatusEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemStatus == 3 ? View.GONE : View.VISIBLE
                itemStatusEqual3ViewGoneViewVisible = ((itemStatusEqual3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemStatus == 4 ? View.VISIBLE : View.GONE
                itemStatusEqual4ViewVisibleViewGone = ((itemStatusEqual4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.order == null ? View.GONE : View.VISIBLE
                orderNullViewGoneViewVisible = ((orderNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemOrderCountdown == 0
                itemOrderCountdownEqual0 = (itemOrderCountdown) == (0);
            // A zero countdown sets 0x10000 to build the ended message, and any other value sets
            // 0x8000 to build the greeting, so only one of the two strings is concatenated.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderCountdownEqual0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // Runs only when an order exists. orderStatus 1 gives the purchase-succeeded text, and any
        // other value, such as 0 or 2, gives the purchase-failed text.
        if ((dirtyFlags & 0x80L) != 0) {


                if (itemOrder != null) {
                    // read item.order.orderStatus
                    itemOrderOrderStatus = itemOrder.orderStatus;
                }


                // read item.order.orderStatus == 1
                itemOrderOrderStatusEqual1 = (itemOrderOrderStatus) == (1);
            if((dirtyFlags & 0x80L) != 0) {
                if(itemOrderOrderStatusEqual1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read item.order.orderStatus == 1 ? "购买成功" : "购买失败"
                itemOrderOrderStatusText = ((itemOrderOrderStatusEqual1) ? ("购买成功") : ("购买失败"));
        }
        // 0x1a000 is 0x10000 | 0x8000 | 0x2000, so the sponsor name is read whenever either
        // message or the name itself is needed.
        if ((dirtyFlags & 0x1a000L) != 0) {


                if (itemOrder != null) {
                    // read item.order.sponsorName
                    itemOrderSponsorName = itemOrder.sponsorName;
                }
            if((dirtyFlags & 0x8000L) != 0) {
                    // read ("Hi，我是") + (item.order.sponsorName)
                    stringFormatItemOrderSponsorName = "Hi，我是"+itemOrderSponsorName;
            }
            if((dirtyFlags & 0x10000L) != 0) {
                    // read (item.order.sponsorName) + (" 的三人免单已结束")
                    sponsorMessage = itemOrderSponsorName+" 的三人免单已结束";
            }
        }
        // Set only for a non-null item; for example, an oldPrice of "99" becomes "¥99".
        if ((dirtyFlags & 0x8L) != 0) {


                if (item != null) {
                    // read item.oldPrice
                    itemOldPrice = item.oldPrice;
                }


                // read ("¥") + (item.oldPrice)
                stringFormatItemOldPrice = "¥"+itemOldPrice;
        }
        // The avatar is read only when an order exists; otherwise the merge step below substitutes
        // an empty string.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (itemOrder != null) {
                    // read item.order.sponsorAvatar
                    itemOrderSponsorAvatar = itemOrder.sponsorAvatar;
                }
        }
        // Appending an empty string turns the order time into the text form passed to the
        // TextView.
        if ((dirtyFlags & 0x20L) != 0) {


                if (itemOrder != null) {
                    // read item.order.orderTime
                    itemOrderOrderTime = itemOrder.orderTime;
                }


                // read (item.order.orderTime) + ("")
                itemOrderOrderTime = itemOrderOrderTime+"";
        }
        // Both bits of this mask are raised together for a non-null item. For example, sales "12"
        // becomes "12件" for the display view, while the raw value goes to mSalesView.
        if ((dirtyFlags & 0x80200L) != 0) {


                if (item != null) {
                    // read item.sales
                    itemSales = item.sales;
                }
            if((dirtyFlags & 0x80000L) != 0) {
                    // read ((item.sales) + ("")) + ("件")
                    stringFormatItemSalesString = ((itemSales)+(""))+("件");
            }
        }

        // Merges each pair of alternatives into the shown value. A null item yields the "¥--" and
        // "--" placeholders, a missing order yields empty strings, and the countdown test picks
        // the ended message or the greeting.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item == null ? "¥--" : "¥" + item.oldPrice
                stringFormatItemOldPrice = ((itemNull) ? ("¥--") : (stringFormatItemOldPrice));
                // read item.order == null ? "" : (item.order.orderTime) + ("")
                itemOrderOrderTime = ((orderNull) ? ("") : (itemOrderOrderTime));
                // read item.order == null ? "" : (item.order.orderStatus == 1 ? "购买成功" : "购买失败")
                itemOrderOrderStatusText = ((orderNull) ? ("") : (itemOrderOrderStatusText));
                // read item == null ? "--" : item.sales
                itemSales = ((itemNull) ? ("--") : (itemSales));
                // read item.order == null ? "" : item.order.sponsorName
                itemOrderSponsorName = ((orderNull) ? ("") : (itemOrderSponsorName));
                // read itemOrderCountdown == 0 ? (item.order.sponsorName) + (" 的三人免单已结束") : ("Hi，我是") + (item.order.sponsorName)
                sponsorMessage = ((itemOrderCountdownEqual0) ? (sponsorMessage) : (stringFormatItemOrderSponsorName));
                // read item == null ? "--" : (item.sales) + ("件")
                stringFormatItemSalesString = ((itemNull) ? ("--") : (stringFormatItemSalesString));
                // read item.order == null ? "" : item.order.sponsorAvatar
                itemOrderSponsorAvatar = ((orderNull) ? ("") : (itemOrderSponsorAvatar));
        }
        // 0x6 means the listener changed or a full rebind was requested; the one listener is set
        // on all seven clickable views.
        if ((dirtyFlags & 0x6L) != 0) {
                this.btnBuy.setOnClickListener(onClick);
                this.detailTopLayout.setOnClickListener(onClick);
                this.flPlayRules.setOnClickListener(onClick);
                this.flTipLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
                this.llBuyNotify.setOnClickListener(onClick);
                this.tip.setOnClickListener(onClick);
        }
        // Every bound view is written whenever the item group is dirty, even if its value did not
        // change. Both avatar views load the same sponsor avatar value through
        // CustomBindingAdapter.loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
                this.flInvite.setVisibility(orderNullViewGoneViewVisible);
                this.flPlayRules.setVisibility(itemStatusEqual3ViewGoneViewVisible);
                this.llInviteJoin.setVisibility(itemStatusEqual3ViewVisibleViewGone);
                CustomBindingAdapter.loadImage(this.mSponsorAvatarView, itemOrderSponsorAvatar);
                TextViewBindingAdapter.setText(this.mSponsorNameView, itemOrderSponsorName);
                TextViewBindingAdapter.setText(this.mOrderStatusView, itemOrderOrderStatusText);
                TextViewBindingAdapter.setText(this.mOrderTimeView, itemOrderOrderTime);
                TextViewBindingAdapter.setText(this.mSalesView, itemSales);
                TextViewBindingAdapter.setText(this.mSalesDisplayView, stringFormatItemSalesString);
                TextViewBindingAdapter.setText(this.mTitleView, itemTitle);
                TextViewBindingAdapter.setText(this.mRemarkView, itemRemark);
                CustomBindingAdapter.loadImage(this.mAvatarView, itemOrderSponsorAvatar);
                TextViewBindingAdapter.setText(this.mCountdownView, sponsorMessage);
                CustomBindingAdapter.loadImage(this.squareImageView, itemImage);
                TextViewBindingAdapter.setText(this.tvOldPrice, stringFormatItemOldPrice);
                this.tvRefundNotify.setVisibility(itemStatusEqual4ViewVisibleViewGone);
                TextViewBindingAdapter.setText(this.tvStatusNotify, stringFormatItemStatusReminder);
        }
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static MiandanActivityGoodsDetatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MiandanActivityGoodsDetatilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding in one call.
        return DataBindingUtil.<MiandanActivityGoodsDetatilBinding>inflate(inflater, com.gallelix.supertao.R.layout.miandan_activity_goods_detatil, root, attachToRoot, bindingComponent);
    }
    public static MiandanActivityGoodsDetatilBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MiandanActivityGoodsDetatilBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then runs the same
        // tag check as bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.miandan_activity_goods_detatil, null, false), bindingComponent);
    }
    public static MiandanActivityGoodsDetatilBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MiandanActivityGoodsDetatilBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other tag, including null, makes bind throw
        // a RuntimeException before any slot is cast.
        if (!"layout/miandan_activity_goods_detatil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MiandanActivityGoodsDetatilBinding(bindingComponent, view);
    }
}
