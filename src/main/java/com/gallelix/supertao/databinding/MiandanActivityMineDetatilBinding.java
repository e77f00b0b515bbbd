/*
 * Ties an order-detail layout to an order object and a shared click listener. The setters record
 * dirty bits: 0x1 for the order, 0x2 for the listener and 0x4 for a full refresh. executeBindings
 * clears those bits under a lock, then derives texts and visibilities from the order's fields:
 * status, orderStatus, sales, name, avatar, image, title, old price and order time. It pushes the
 * results to private views. The same listener goes onto seven clickable views, and many public
 * views are exposed only for outside code to use directly.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class MiandanActivityMineDetatilBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids without binding expressions, each mapped to a slot from 23 to 40. The tagged, bound
     * views use slots 0 to 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.bt_scroll_view, 25);
        sViewsWithIds.put(R.id.tv_buy_notify, 26);
        sViewsWithIds.put(R.id.fl_node_view, 27);
        sViewsWithIds.put(R.id.iv_user_photo3, 28);
        sViewsWithIds.put(R.id.iv_border3, 29);
        sViewsWithIds.put(R.id.iv_user_photo2, 30);
        sViewsWithIds.put(R.id.iv_border2, 31);
        sViewsWithIds.put(R.id.iv_user_photo1, 32);
        sViewsWithIds.put(R.id.iv_border1, 33);
        sViewsWithIds.put(R.id.tv_need_count, 34);
        sViewsWithIds.put(R.id.ll_invite_join, 35);
        sViewsWithIds.put(R.id.list, 36);
        sViewsWithIds.put(R.id.btn_back_top, 37);
        sViewsWithIds.put(R.id.no_network_tip, 38);
        sViewsWithIds.put(R.id.tv_notify, 39);
        sViewsWithIds.put(R.id.tv_status_notify, 40);
    }
    // views
    public final com.gallelix.supertao.ui.widget.BackTopScrollView btScrollView;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.TextView btnComplete;
    public final android.widget.ImageView btnShare;
    public final com.gallelix.supertao.ui.miandan.MdOrderNodeView flNodeView;
    public final android.widget.FrameLayout flTipLayout;
    public final android.widget.ImageView ivBorder1;
    public final android.widget.ImageView ivBorder2;
    public final android.widget.ImageView ivBorder3;
    public final android.widget.ImageView ivStatusNofity;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto1;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto2;
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPhoto3;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llInviteJoin;
    public final android.widget.LinearLayout llOrderBuyFailed;
    private final android.widget.FrameLayout flRoot;
    private final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    private final android.widget.TextView tvBuyerName;
    private final android.widget.TextView tvStatusText;
    private final android.widget.TextView tvOrderTime;
    private final android.widget.LinearLayout llBuyerInfo;
    private final android.widget.ImageView ivItemImage;
    private final android.widget.TextView tvItemTitle;
    private final android.widget.TextView tvItemSales;
    private final android.widget.TextView tvItemOldPrice;
    private final android.widget.LinearLayout llOldPrice;
    private final android.widget.FrameLayout flOrderStatus2;
    private final android.widget.LinearLayout llCountDown;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.widget.RelativeLayout rlStatusNotify;
    public final com.daasuu.bl.BubbleLayout tip;
    public final android.widget.TextView tvBuyNotify;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvNeedCount;
    public final android.widget.TextView tvNotify;
    public final android.widget.TextView tvPlayRules;
    public final android.widget.TextView tvStatusNotify;
    public final android.widget.TextView tvTitle;
    // variables
    private com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo mItem;
    private android.view.View.OnClickListener mOnClick;

    public MiandanActivityMineDetatilBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 41 slots. Slots 0 to 22 hold views marked by binding tags, and slots 23 to 40
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[25];
        this.btnBack = (android.widget.ImageView) bindings[1];
        // Each view that takes a binding has its tag cleared after mapping. The untagged views
        // from sViewsWithIds skip this step.
        this.btnBack.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[37];
        this.btnComplete = (android.widget.TextView) bindings[2];
        this.btnComplete.setTag(null);
        this.btnShare = (android.widget.ImageView) bindings[18];
        this.btnShare.setTag(null);
        this.flNodeView = (com.gallelix.supertao.ui.miandan.MdOrderNodeView) bindings[27];
        this.flTipLayout = (android.widget.FrameLayout) bindings[21];
        this.flTipLayout.setTag(null);
        this.ivBorder1 = (android.widget.ImageView) bindings[33];
        this.ivBorder2 = (android.widget.ImageView) bindings[31];
        this.ivBorder3 = (android.widget.ImageView) bindings[29];
        this.ivStatusNofity = (android.widget.ImageView) bindings[20];
        this.ivStatusNofity.setTag(null);
        this.ivUserPhoto1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[32];
        this.ivUserPhoto2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[30];
        this.ivUserPhoto3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[28];
        this.list = (android.support.v7.widget.RecyclerView) bindings[36];
        this.llInviteJoin = (android.widget.LinearLayout) bindings[35];
        this.llOrderBuyFailed = (android.widget.LinearLayout) bindings[10];
        this.llOrderBuyFailed.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.ivAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[13];
        this.ivAvatar.setTag(null);
        this.tvBuyerName = (android.widget.TextView) bindings[14];
        this.tvBuyerName.setTag(null);
        this.tvStatusText = (android.widget.TextView) bindings[15];
        this.tvStatusText.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[16];
        this.tvOrderTime.setTag(null);
        this.llBuyerInfo = (android.widget.LinearLayout) bindings[17];
        this.llBuyerInfo.setTag(null);
        this.ivItemImage = (android.widget.ImageView) bindings[3];
        this.ivItemImage.setTag(null);
        this.tvItemTitle = (android.widget.TextView) bindings[4];
        this.tvItemTitle.setTag(null);
        this.tvItemSales = (android.widget.TextView) bindings[5];
        this.tvItemSales.setTag(null);
        this.tvItemOldPrice = (android.widget.TextView) bindings[6];
        this.tvItemOldPrice.setTag(null);
        this.llOldPrice = (android.widget.LinearLayout) bindings[7];
        this.llOldPrice.setTag(null);
        this.flOrderStatus2 = (android.widget.FrameLayout) bindings[8];
        this.flOrderStatus2.setTag(null);
        this.llCountDown = (android.widget.LinearLayout) bindings[9];
        this.llCountDown.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[38];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[24];
        this.rlStatusNotify = (android.widget.RelativeLayout) bindings[19];
        this.rlStatusNotify.setTag(null);
        this.tip = (com.daasuu.bl.BubbleLayout) bindings[22];
        this.tip.setTag(null);
        this.tvBuyNotify = (android.widget.TextView) bindings[26];
        this.tvCountDown = (android.widget.TextView) bindings[12];
        this.tvCountDown.setTag(null);
        this.tvNeedCount = (android.widget.TextView) bindings[34];
        this.tvNotify = (android.widget.TextView) bindings[39];
        this.tvPlayRules = (android.widget.TextView) bindings[11];
        this.tvPlayRules.setTag(null);
        this.tvStatusNotify = (android.widget.TextView) bindings[40];
        this.tvTitle = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // Starts a full pass so every derived visibility is applied even before setItem is called.
        // With a null order, the null branches below apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, dropping the all-ones start value so only the full-refresh
                // bit remains.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the item, listener or refresh bits awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 46 and 56 route to setItem and setOnClick. Any other id leaves both unchanged
            // and returns false.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the order-driven views (mask 0x5) unless the
            // listener also changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo getItem() {
        return mItem;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the listener block (mask 0x6), so order texts and
            // images are not reloaded.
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
        // No observable fields are registered, so changes inside the order object do not trigger a
        // rebind. setItem must be called again to show new values.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under one lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStatus = 0;
        boolean itemOrderStatusEq2 = false;
        int itemNullGONEVISIBLE = 0;
        java.lang.String itemOrderTime = null;
        java.lang.String itemImage = null;
        java.lang.String itemOldPrice = null;
        int itemOrderStatus = 0;
        boolean itemOrderStatusEq1 = false;
        java.lang.String itemTitle = null;
        java.lang.String itemSalesPrefixKey = null;
        java.lang.String itemName = null;
        java.lang.String itemAvatar = null;
        boolean itemNull = false;
        int itemOrderStatusEq2GoneVISIBLE = 0;
        boolean itemStatusEq1 = false;
        java.lang.String itemStatusText = null;
        int itemSales = 0;
        java.lang.String itemSalesText = null;
        int itemOrderStatusEq1VisibleGone = 0;
        boolean itemOrderStatusEq6 = false;
        int itemNullOrOrderStatusEq6GoneVISIBLE = 0;
        com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo item = mItem;
        int itemNullVISIBLEGone = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemOrderStatusEq2VisibleGone = 0;
        int itemOrderStatusEq1GoneVISIBLE = 0;

        // Mask 0x5 means the order changed or a full refresh was requested. Everything in this
        // block derives from mItem.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the order is null, every field keeps its default: 0 for the ints and null
                // for the strings. The tests below then see status 0 and orderStatus 0.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.status
                    itemStatus = item.status;
                    // read item.oldPrice
                    itemOldPrice = item.oldPrice;
                    // read item.title
                    itemTitle = item.title;
                    // read item.orderStatus
                    itemOrderStatus = item.orderStatus;
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.orderTime
                    itemOrderTime = item.orderTime;
                    // read item.sales
                    itemSales = item.sales;
                    // read item.name
                    itemName = item.name;
                }
            // read item == null
            itemNull = (item) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                // These bits record in the local copy which branch the null test took. Of them,
                // 0x800 (order present) gates the orderStatus == 6 test further down.
                if(itemNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }


            // read item.status == 1
            itemStatusEq1 = (itemStatus) == (1);
            // read item.orderStatus == 2
            itemOrderStatusEq2 = (itemOrderStatus) == (2);
            // read item.orderStatus == 1
            itemOrderStatusEq1 = (itemOrderStatus) == (1);
            // read ("已免单：") + (item.sales)
            itemSalesPrefixKey = ("已免单：") + (itemSales);
                // read item == null ? View.GONE : View.VISIBLE
                itemNullGONEVISIBLE = ((itemNull) ? (View.GONE) : (View.VISIBLE));
                // read item == null ? View.VISIBLE : View.GONE
                itemNullVISIBLEGone = ((itemNull) ? (View.VISIBLE) : (View.GONE));
            // Records the orderStatus == 2 branch in the local flag copy. This copy is discarded
            // after the pass and never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderStatusEq2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Records the orderStatus == 1 branch the same way, using the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderStatusEq1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // read item.orderStatus == 1 ? View.VISIBLE : View.GONE
                itemOrderStatusEq1VisibleGone = ((itemOrderStatusEq1) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 1 ? "购买成功" : "购买失败"
                itemStatusText = ((itemStatusEq1) ? ("购买成功") : ("购买失败"));
                // read item.orderStatus == 2 ? View.VISIBLE : View.GONE
                itemOrderStatusEq2VisibleGone = ((itemOrderStatusEq2) ? (View.VISIBLE) : (View.GONE));
                // read item.orderStatus == 2 ? View.GONE : View.VISIBLE
                itemOrderStatusEq2GoneVISIBLE = ((itemOrderStatusEq2) ? (View.GONE) : (View.VISIBLE));
                // read item.orderStatus == 1 ? View.GONE : View.VISIBLE
                itemOrderStatusEq1GoneVISIBLE = ((itemOrderStatusEq1) ? (View.GONE) : (View.VISIBLE));
            // The sales count sits between a fixed prefix and suffix. A null order still yields a
            // label, built with count 0.
            itemSalesText = (itemSalesPrefixKey) + ("件");
            if((dirtyFlags & 0x5L) != 0) {
                // Records which status label was picked. Status 1 selects the first label, and any
                // other value, including 0 for a null order, selects the second.
                if(itemStatusEq1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x800 is set only when the order is non-null, so a null order never reads
        // orderStatus here. itemOrderStatusEq6 then stays false, but the null test below overrides
        // it anyway.
        if ((dirtyFlags & 0x800L) != 0) {
            // read item.orderStatus == 6
            itemOrderStatusEq6 = (itemOrderStatus) == (6);
        }
        // The status icon hides for a null order or for orderStatus 6. For example, orderStatus 1
        // shows it, while 6 or null hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item == null ? true : item.orderStatus == 6
            boolean itemNullOrOrderStatusEq6 = ((itemNull) ? (true) : (itemOrderStatusEq6));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNullOrOrderStatusEq6) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                itemNullOrOrderStatusEq6GoneVISIBLE = ((itemNullOrOrderStatusEq6) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x6 means the listener changed or a full refresh was requested. All seven views
        // share one listener, so it must tell clicks apart by view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnBack.setOnClickListener(onClick);
            this.btnComplete.setOnClickListener(onClick);
            this.btnShare.setOnClickListener(onClick);
            this.flTipLayout.setOnClickListener(onClick);
            this.rlStatusNotify.setOnClickListener(onClick);
            this.tip.setOnClickListener(onClick);
            this.tvPlayRules.setOnClickListener(onClick);
        }
        // Worked example for orderStatus 1: the share button shows, the status notice hides, the
        // failure block stays gone and the status-2 frame shows. For orderStatus 2: share hides,
        // the failure block shows and the status-2 frame hides.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnShare.setVisibility(itemOrderStatusEq1VisibleGone);
            this.ivStatusNofity.setVisibility(itemNullOrOrderStatusEq6GoneVISIBLE);
            this.llOrderBuyFailed.setVisibility(itemOrderStatusEq2VisibleGone);
            // Both images load through the app's own adapter, which is passed null when no order
            // is set.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivAvatar, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerName, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusText, itemStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, itemOrderTime);
            // The buyer info and old-price rows show only when the order is null and hide once an
            // order is bound. The countdown views do the reverse.
            this.llBuyerInfo.setVisibility(itemNullVISIBLEGone);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivItemImage, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSales, itemSalesText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemOldPrice, itemOldPrice);
            this.llOldPrice.setVisibility(itemNullVISIBLEGone);
            this.flOrderStatus2.setVisibility(itemOrderStatusEq2GoneVISIBLE);
            // The countdown row and its text share one value, so they always show or hide
            // together.
            this.llCountDown.setVisibility(itemNullGONEVISIBLE);
            this.rlStatusNotify.setVisibility(itemOrderStatusEq1GoneVISIBLE);
            this.tvCountDown.setVisibility(itemNullGONEVISIBLE);
        }
    }

    public static MiandanActivityMineDetatilBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityMineDetatilBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.miandan_activity_mine_detatil, root, attachToRoot,
                bindingComponent);
    }

    public static MiandanActivityMineDetatilBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityMineDetatilBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the layout tag
        // check.
        return bind(inflater.inflate(R.layout.miandan_activity_mine_detatil, null, false), bindingComponent);
    }

    public static MiandanActivityMineDetatilBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityMineDetatilBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so a mismatched view fails with
        // a RuntimeException instead of a wrong slot cast in the constructor.
        if (!"layout/miandan_activity_mine_detatil_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MiandanActivityMineDetatilBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
