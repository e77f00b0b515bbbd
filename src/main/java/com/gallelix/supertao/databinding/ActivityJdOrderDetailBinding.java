/*
 * Connects the order detail screen's views to one JDOrder item and one click listener. The
 * constructor finds all 25 views through mapBindings and then requests a first full bind. setItem
 * and setOnClick each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. Each
 * view's visibility and text follow from the item's status and from whether its picture, name, log
 * time and gid strings are empty.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityJdOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 12 to 24 are
     * views found only by id, while slots 0 to 11 are the views that carry bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gallelix.supertao.R.id.loading, 12);
        sViewsWithIds.put(com.gallelix.supertao.R.id.lay_jd, 13);
        sViewsWithIds.put(com.gallelix.supertao.R.id.pl_line_one, 14);
        sViewsWithIds.put(com.gallelix.supertao.R.id.img_record_order, 15);
        sViewsWithIds.put(com.gallelix.supertao.R.id.pl_line_two, 16);
        sViewsWithIds.put(com.gallelix.supertao.R.id.img_order_result, 17);
        sViewsWithIds.put(com.gallelix.supertao.R.id.tv_below_order, 18);
        sViewsWithIds.put(com.gallelix.supertao.R.id.tv_record_order, 19);
        sViewsWithIds.put(com.gallelix.supertao.R.id.tv_order_result, 20);
        sViewsWithIds.put(com.gallelix.supertao.R.id.tv_deposit_money, 21);
        sViewsWithIds.put(com.gallelix.supertao.R.id.title, 22);
        sViewsWithIds.put(com.gallelix.supertao.R.id.arrow, 23);
        sViewsWithIds.put(com.gallelix.supertao.R.id.no_network_tip, 24);
    }
    // views
    public final android.widget.ImageView arrow;
    public final android.widget.ImageView btnConsult;
    public final android.widget.LinearLayout btnDetail;
    public final android.widget.TextView btnEmpty;
    public final android.widget.ImageView imgOrderResult;
    public final android.widget.ImageView imgRecordOrder;
    /**
     * The order currently shown. A null item is allowed: it binds with status 0 and with every
     * string treated as empty.
     */
    private com.gallelix.supertao.retrofit.user.JDOrder mItem;
    public final ezy.widget.layout.LoadingLayout loading;
    public final android.widget.LinearLayout layJd;
    private String mMall;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final com.joooonho.SelectableRoundedImageView mboundView5;
    private final com.joooonho.SelectableRoundedImageView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineOne;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineTwo;
    private String mAmountText;
    public final android.widget.TextView title;
    public final android.widget.TextView tvBelowOrder;
    public final android.widget.TextView tvDepositMoney;
    public final android.widget.TextView tvOrderResult;
    public final android.widget.TextView tvRecordOrder;
    private String mPlatform;
    private android.view.View.OnClickListener mOnClick;
    public final android.widget.TextView txtHasAmount;
    public final android.widget.TextView txtNoAmount;
    public final android.widget.TextView txtStatus;
    /**
     * Pending-change bits: 0x1 means the item changed, 0x10 the listener changed, and 0x20
     * everything. It starts at -1, so hasPendingBindings reports true until the first pass. The
     * higher bits are only ever ORed into the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityJdOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super is the number of observed local fields. It matches onFieldChange,
        // which never requests a rebind.
        super(bindingComponent, root, 0);
        // 25 is the total slot count, which covers the highest index, 24, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[23];
        this.btnConsult = (android.widget.ImageView) bindings[11];
        // Clears the view tag that mapBindings used to locate this expression-bound view. The same
        // is done for every view in slots 0 to 11.
        this.btnConsult.setTag(null);
        this.btnDetail = (android.widget.LinearLayout) bindings[3];
        this.btnDetail.setTag(null);
        this.btnEmpty = (android.widget.TextView) bindings[8];
        this.btnEmpty.setTag(null);
        this.imgOrderResult = (android.widget.ImageView) bindings[17];
        this.imgRecordOrder = (android.widget.ImageView) bindings[15];
        this.layJd = (android.widget.LinearLayout) bindings[13];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.joooonho.SelectableRoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.joooonho.SelectableRoundedImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[24];
        this.plLineOne = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[14];
        this.plLineTwo = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[16];
        this.title = (android.widget.TextView) bindings[22];
        this.tvBelowOrder = (android.widget.TextView) bindings[18];
        this.tvDepositMoney = (android.widget.TextView) bindings[21];
        this.tvOrderResult = (android.widget.TextView) bindings[20];
        this.tvRecordOrder = (android.widget.TextView) bindings[19];
        this.txtHasAmount = (android.widget.TextView) bindings[10];
        this.txtHasAmount.setTag(null);
        this.txtNoAmount = (android.widget.TextView) bindings[9];
        this.txtNoAmount.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[1];
        this.txtStatus.setTag(null);
        // Links this binding to root, so the binding can be found from the root view later.
        setRootTag(root);
        // Forces the first pass to compute every view, because nothing has been bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside both masks that executeBindings tests,
                // 0x21 and 0x30, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the bits and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches a variable id to its typed setter. A value of the wrong type fails in the
        // cast with a ClassCastException. Any unknown id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.JDOrder) variable);
                return true;
            case 50 :
                setMall((String) variable);
                return true;
            case 3 :
                setAmountText((String) variable);
                return true;
            case 63 :
                setPlatform((String) variable);
                return true;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so every item-driven view is recomputed, notifies listeners of property 46, and
     * schedules a rebind. The views change on that later pass, not during this call.
     */
    public void setItem(com.gallelix.supertao.retrofit.user.JDOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.JDOrder getItem() {
        return mItem;
    }
    /**
     * Only stores the value. Unlike setItem, it sets no dirty bit and requests no rebind, so
     * calling it alone changes no view. setAmountText and setPlatform behave the same way.
     */
    public void setMall(String Mall) {
        this.mMall = Mall;
    }
    public String getMall() {
        return mMall;
    }
    public void setAmountText(String AmountText) {
        this.mAmountText = AmountText;
    }
    public String getAmountText() {
        return mAmountText;
    }
    public void setPlatform(String Platform) {
        this.mPlatform = Platform;
    }

    public String getPlatform() {
        return mPlatform;
    }
    /**
     * Sets bit 0x10. With only this bit pending, just the listener block (mask 0x30) runs and the
     * item-driven views are left untouched.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs while this
        // pass is binding sets fresh bits, which the next pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item and the listener once, so the whole pass works on the same pair even if a
        // setter replaces them in the meantime.
        final com.gallelix.supertao.retrofit.user.JDOrder item = mItem;
        int textUtilsIsEmptyItemGnameViewVISIBLEViewGONE = 0;
        String txtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount = null;
        String itemGpic = null;
        String itemOrderId = null;
        int textUtilsIsEmptyItemGpicViewVISIBLEViewGONE = 0;
        int itemStatus = 0;
        String itemGetOrderDetailHint = null;
        String textUtilsIsEmptyItemLogTimeTxtNoAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime = null;
        String txtNoAmountAndroidStringJdOrderDetailEmptyItemOrderId = null;
        boolean textUtilsIsEmptyItemGid = false;
        int itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalseViewVISIBLEViewGONE = 0;
        int itemStatusInt0ViewVISIBLEViewGONE = 0;
        String itemToAmountInfo = null;
        String itemGid = null;
        String itemLogTime = null;
        boolean textUtilsIsEmptyItemLogTime = false;
        String txtHasAmountAndroidStringJdOrderDetailEmptyItemOrderId = null;
        int ItemStatusInt0ViewVISIBLEViewGONE1 = 0;
        String txtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime = null;
        final android.view.View.OnClickListener onClick = mOnClick;
        boolean itemStatusInt3 = false;
        int textUtilsIsEmptyItemGnameViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyItemGpicViewGONEViewVISIBLE = 0;
        String itemGname = null;
        String itemAmount = null;
        String textUtilsIsEmptyItemLogTimeTxtHasAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount = null;
        // Runs when the item changed or everything was invalidated. With a null item, itemStatus
        // stays 0 and every string stays null, which TextUtils.isEmpty counts as empty.
        if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    itemGpic = item.gpic;
                    itemStatus = item.status;
                    itemGetOrderDetailHint = item.getOrderDetailHint();
                    itemToAmountInfo = item.toAmountInfo();
                    itemLogTime = item.logTime;
                    itemGname = item.gname;
                }


                boolean textUtilsIsEmptyItemGpic = android.text.TextUtils.isEmpty(itemGpic);
                boolean itemStatusInt0 = (itemStatus) == (0);
                itemStatusInt3 = (itemStatus) == (3);
                boolean ItemStatusInt01 = (itemStatus) != (0);
                textUtilsIsEmptyItemLogTime = android.text.TextUtils.isEmpty(itemLogTime);
                boolean textUtilsIsEmptyItemGname = android.text.TextUtils.isEmpty(itemGname);
                // Each test ORs one of a pair of bits into the local flags. For example, an empty
                // gpic adds 0x200 and 0x800000, while a non-empty one adds 0x100 and 0x400000. The
                // blocks below test these bits so they build only the branch that will be shown.
                if((dirtyFlags & 0x21L) != 0) {
                    if(textUtilsIsEmptyItemGpic) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemStatusInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemStatusInt3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(ItemStatusInt01) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    // An empty log time adds 0x800 and 0x2000000, and a non-empty one adds 0x400
                    // and 0x1000000. These bits choose which formatted strings get built for
                    // txtNoAmount and txtHasAmount.
                    if(textUtilsIsEmptyItemLogTime) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(textUtilsIsEmptyItemGname) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // The paired results make mboundView5 and mboundView6 mutually exclusive on gpic.
                // In the same way, btnEmpty and mboundView4 are mutually exclusive on gname.
                textUtilsIsEmptyItemGpicViewVISIBLEViewGONE = textUtilsIsEmptyItemGpic ? android.view.View.VISIBLE : android.view.View.GONE;
                textUtilsIsEmptyItemGpicViewGONEViewVISIBLE = textUtilsIsEmptyItemGpic ? android.view.View.GONE : android.view.View.VISIBLE;
                itemStatusInt0ViewVISIBLEViewGONE = itemStatusInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                ItemStatusInt0ViewVISIBLEViewGONE1 = ItemStatusInt01 ? android.view.View.VISIBLE : android.view.View.GONE;
                textUtilsIsEmptyItemGnameViewVISIBLEViewGONE = textUtilsIsEmptyItemGname ? android.view.View.VISIBLE : android.view.View.GONE;
                textUtilsIsEmptyItemGnameViewGONEViewVISIBLE = textUtilsIsEmptyItemGname ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x3000c00 is the union of the four log-time bits. orderId is therefore read on every
        // pass where the item block ran, whichever log-time branch was taken.
        if ((dirtyFlags & 0x3000c00L) != 0) {

                if (item != null) {
                    itemOrderId = item.orderId;
                }

            if ((dirtyFlags & 0x800L) != 0) {
                // For an empty log time, both amount text views get jd_order_detail_empty
                // formatted with only the order id.
                txtNoAmountAndroidStringJdOrderDetailEmptyItemOrderId = txtNoAmount.getResources().getString(com.gallelix.supertao.R.string.jd_order_detail_empty, itemOrderId);
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                txtHasAmountAndroidStringJdOrderDetailEmptyItemOrderId = txtHasAmount.getResources().getString(com.gallelix.supertao.R.string.jd_order_detail_empty, itemOrderId);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // For a non-empty log time, txtNoAmount gets new_jd_order_detail formatted with
                // the order id and the log time.
                txtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime = txtNoAmount.getResources().getString(com.gallelix.supertao.R.string.new_jd_order_detail, itemOrderId, itemLogTime);
            }
        }
        // The gid is read only when status is 3. For any other status, textUtilsIsEmptyItemGid
        // keeps false, which the ternary below ignores anyway.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (item != null) {
                    itemGid = item.gid;
                }


                // true when item.gid is not empty
                textUtilsIsEmptyItemGid = !android.text.TextUtils.isEmpty(itemGid);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (item != null) {
                    // The order id used below was already read, because 0x1000000 lies inside mask
                    // 0x3000c00.
                    itemAmount = item.amount;
                }


                // txtHasAmount gets jd_order_detail formatted with the order id, the log time and
                // the amount. For example, orderId "A1", logTime "t" and amount "5" pass those
                // three strings in that order.
                txtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount = txtHasAmount.getResources().getString(com.gallelix.supertao.R.string.jd_order_detail, itemOrderId, itemLogTime, itemAmount);
        }

        if ((dirtyFlags & 0x21L) != 0) {

                // Picks the string according to whether the log time is empty. The branch not
                // chosen was never built and stays null.
                textUtilsIsEmptyItemLogTimeTxtNoAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime = textUtilsIsEmptyItemLogTime ? txtNoAmountAndroidStringJdOrderDetailEmptyItemOrderId : txtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime;
                // For example, status 3 with gid "x" gives true, so mboundView2 becomes VISIBLE.
                // Status 3 with an empty gid, or any other status, gives GONE.
                boolean itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalse = itemStatusInt3 ? textUtilsIsEmptyItemGid : false;
                textUtilsIsEmptyItemLogTimeTxtHasAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount = textUtilsIsEmptyItemLogTime ? txtHasAmountAndroidStringJdOrderDetailEmptyItemOrderId : txtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount;
            if((dirtyFlags & 0x21L) != 0) {
                if(itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalseViewVISIBLEViewGONE = itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons share the single listener. Setting a null listener removes their click
            // handler on the next pass.
            this.btnConsult.setOnClickListener(onClick);
            this.btnDetail.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // For example, with status 0, txtNoAmount is VISIBLE and txtHasAmount is GONE. With
            // status 2 it is the reverse. txtStatus is set on every item pass, whatever the
            // status.
            this.btnEmpty.setVisibility(textUtilsIsEmptyItemGnameViewVISIBLEViewGONE);
            // Text goes through CustomBindingAdapter.html rather than setText. That applies here
            // and to mboundView7, txtHasAmount, txtNoAmount and txtStatus.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnEmpty, itemGetOrderDetailHint);
            this.mboundView2.setVisibility(itemStatusInt3TextUtilsIsEmptyItemGidBooleanFalseViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(textUtilsIsEmptyItemGnameViewGONEViewVISIBLE);
            // loadImage receives gpic even when it is empty. In that case the next line hides this
            // view and mboundView6 is shown instead.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView5, itemGpic);
            this.mboundView5.setVisibility(textUtilsIsEmptyItemGpicViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(textUtilsIsEmptyItemGpicViewVISIBLEViewGONE);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView7, itemGname);
            this.txtHasAmount.setVisibility(ItemStatusInt0ViewVISIBLEViewGONE1);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtHasAmount, textUtilsIsEmptyItemLogTimeTxtHasAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtHasAmountAndroidStringJdOrderDetailItemOrderIdItemLogTimeItemAmount);
            this.txtNoAmount.setVisibility(itemStatusInt0ViewVISIBLEViewGONE);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtNoAmount, textUtilsIsEmptyItemLogTimeTxtNoAmountAndroidStringJdOrderDetailEmptyItemOrderIdTxtNoAmountAndroidStringNewJdOrderDetailItemOrderIdItemLogTime);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtStatus, itemToAmountInfo);
        }
    }
    public static ActivityJdOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then delegates to the overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching it only when attachToRoot
        // is true, and returns the binding it creates.
        return android.databinding.DataBindingUtil.<ActivityJdOrderDetailBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_jd_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityJdOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the resulting root through
        // bind, which checks its tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_jd_order_detail, null, false), bindingComponent);
    }
    public static ActivityJdOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Accepts the view only if its tag equals this layout's marker string. A null tag or any
        // other tag throws a RuntimeException whose message includes the tag.
        if (!"layout/activity_jd_order_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityJdOrderDetailBinding(bindingComponent, view);
    }
}
