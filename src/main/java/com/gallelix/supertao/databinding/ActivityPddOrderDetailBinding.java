/*
 * Binds the order-detail screen's views to one PddOrder and one click listener, turning the
 * order's fields into visibility choices and HTML-formatted text. Each setter that affects the
 * views stores its variable, ORs a bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads the order once, and writes only
 * the views that the set bits cover. Bit 0x1 marks a new order, 0x10 a new listener and 0x20 a
 * full refresh, so either a new order or invalidateAll redraws every order view. The static
 * inflate and bind methods build an instance from the layout, and the constructor pulls each view
 * out of the bindings array by index.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.order.PddOrder;

public class ActivityPddOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12–24 of the bindings array. Slots 0–11 hold the root and the views
     * that have setTag(null) called on them in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.lay_jd, 13);
        sViewsWithIds.put(R.id.pl_line_one, 14);
        sViewsWithIds.put(R.id.img_record_order, 15);
        sViewsWithIds.put(R.id.pl_line_two, 16);
        sViewsWithIds.put(R.id.img_order_result, 17);
        sViewsWithIds.put(R.id.tv_below_order, 18);
        sViewsWithIds.put(R.id.tv_record_order, 19);
        sViewsWithIds.put(R.id.tv_order_result, 20);
        sViewsWithIds.put(R.id.tv_deposit_money, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.arrow, 23);
        sViewsWithIds.put(R.id.no_network_tip, 24);
    }
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView btnConsult;
    @Nullable
    private String mAmountText;
    @NonNull
    public final android.widget.LinearLayout btnDetail;
    @NonNull
    public final android.widget.TextView btnEmpty;
    @NonNull
    public final android.widget.ImageView imgOrderResult;
    @NonNull
    public final android.widget.ImageView imgRecordOrder;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PddOrder mItem;
    @Nullable
    private String mMall;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private String mPlatform;
    @NonNull
    public final android.widget.LinearLayout layJd;
    @NonNull
    public final ezy.widget.layout.LoadingLayout loading;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView gidText;
    @NonNull
    private final android.widget.LinearLayout gnameLayout;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView picImage;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView placeholderImage;
    @NonNull
    private final android.widget.TextView gnameText;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final com.gallelix.supertao.widget.ProcessLineView plLineOne;
    @NonNull
    public final com.gallelix.supertao.widget.ProcessLineView plLineTwo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvBelowOrder;
    @NonNull
    public final android.widget.TextView tvDepositMoney;
    @NonNull
    public final android.widget.TextView tvOrderResult;
    @NonNull
    public final android.widget.TextView tvRecordOrder;
    @NonNull
    public final android.widget.TextView txtHasAmount;
    @NonNull
    public final android.widget.TextView txtNoAmount;
    @NonNull
    public final android.widget.TextView txtStatus;
    
    /**
     * The 0 passed to the superclass is the count of observed fields, which is why onFieldChange
     * has nothing to handle.
     */
    public ActivityPddOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 25 is the array size, one slot for each index 0–24. Adding an index above 24 to
        // sViewsWithIds or to the tagged views needs this number raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[23];
        this.btnConsult = (android.widget.ImageView) bindings[11];
        // Each view fetched through its binding tag has that tag cleared once stored, leaving the
        // tag free for other use. Views mapped only by id keep their tags.
        this.btnConsult.setTag(null);
        this.btnDetail = (android.widget.LinearLayout) bindings[3];
        this.btnDetail.setTag(null);
        this.btnEmpty = (android.widget.TextView) bindings[8];
        this.btnEmpty.setTag(null);
        this.imgOrderResult = (android.widget.ImageView) bindings[17];
        this.imgRecordOrder = (android.widget.ImageView) bindings[15];
        this.layJd = (android.widget.LinearLayout) bindings[13];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gidText = (android.widget.TextView) bindings[2];
        this.gidText.setTag(null);
        this.gnameLayout = (android.widget.LinearLayout) bindings[4];
        this.gnameLayout.setTag(null);
        this.picImage = (com.joooonho.SelectableRoundedImageView) bindings[5];
        this.picImage.setTag(null);
        this.placeholderImage = (com.joooonho.SelectableRoundedImageView) bindings[6];
        this.placeholderImage.setTag(null);
        this.gnameText = (android.widget.TextView) bindings[7];
        this.gnameText.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[24];
        this.plLineOne = (com.gallelix.supertao.widget.ProcessLineView) bindings[14];
        this.plLineTwo = (com.gallelix.supertao.widget.ProcessLineView) bindings[16];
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
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first full bind. Views stay unfilled until executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x20 alone is enough because
                // every block in executeBindings tests a mask that includes it: 0x21 for the order
                // views and 0x30 for the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the numeric ids to their setters; the same ids go out through notifyPropertyChanged.
     * An unknown id returns false so the caller can tell the variable is not in this layout, and a
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((PddOrder) variable);
        }
        else if (54 == variableId) {
            setMall((String) variable);
        }
        else if (3 == variableId) {
            setAmountText((String) variable);
        }
        else if (66 == variableId) {
            setPlatform((String) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass rereads every order field. A null order is accepted; its
     * strings then stay null and its status 0.
     */
    public void setItem(@Nullable PddOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public PddOrder getItem() {
        return mItem;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, so views do not
     * change because of this call.
     */
    public void setMall(@Nullable String Mall) {
        this.mMall = Mall;
    }
    @Nullable
    public String getMall() {
        return mMall;
    }

    /**
     * Like setMall, this only stores the value.
     */
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
    }
    @Nullable
    public String getAmountText() {
        return mAmountText;
    }

    public void setPlatform(@Nullable String Platform) {
        this.mPlatform = Platform;
    }
    @Nullable
    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Bit 0x10 limits the next pass to reattaching the listener on the two buttons, unless order
     * bits are also set.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter called during this pass then
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGpic = null;
        int itemStatus = 0;
        // Copies the order into a local so the whole pass works on one order reference even if
        // setItem runs meanwhile.
        com.gallelix.supertao.retrofit.order.PddOrder item = mItem;
        java.lang.String itemOrderDetailHint = null;
        java.lang.String itemToAmountInfo = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isNotEmptyItemGid = false;
        boolean isEmptyItemGname = false;
        java.lang.String itemGname = null;
        boolean isEmptyItemGpic = false;
        boolean itemStatusEQUALS0 = false;
        boolean itemStatusEQUALS3 = false;
        boolean itemStatusNotEQUALS0 = false;
        boolean isEmptyItemLogTime = false;
        boolean showGid = false;
        java.lang.String itemLogTime = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemGid = null;
        java.lang.String itemAmount = null;
        java.lang.String hasAmountDetail = null;
        java.lang.String hasAmountEmpty = null;
        java.lang.String noAmountDetail = null;
        java.lang.String noAmountEmpty = null;
        java.lang.String txtHasAmountText = null;
        java.lang.String txtNoAmountText = null;
        int picImageVisibility = 0;
        int placeholderImageVisibility = 0;
        int gnameLayoutVisibility = 0;
        int btnEmptyVisibility = 0;
        int txtHasAmountVisibility = 0;
        int txtNoAmountVisibility = 0;
        int gidTextVisibility = 0;

        // Runs for bit 0x1 (new order) or 0x20 (full refresh). With a null order the reads are
        // skipped, status stays 0 and the strings stay null. TextUtils.isEmpty treats null as
        // empty, so the placeholder image, btnEmpty and the no-amount text become visible.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.gpic
                itemGpic = item.gpic;
                // read item.status
                itemStatus = item.status;
                // read item.getOrderDetailHint()
                itemOrderDetailHint = item.getOrderDetailHint();
                // read item.toAmountInfo()
                itemToAmountInfo = item.toAmountInfo();
                // read item.logTime
                itemLogTime = item.logTime;
                // read item.gname
                itemGname = item.gname;
            }


            // read TextUtils.isEmpty(item.gpic)
            isEmptyItemGpic = TextUtils.isEmpty(itemGpic);
            // read (item.status) == (0)
            itemStatusEQUALS0 = (itemStatus) == (0);
            // read (item.status) == (3)
            itemStatusEQUALS3 = (itemStatus) == (3);
            // read (item.status) != (0)
            itemStatusNotEQUALS0 = (itemStatus) != (0);
            // read TextUtils.isEmpty(item.logTime)
            isEmptyItemLogTime = TextUtils.isEmpty(itemLogTime);
            // read TextUtils.isEmpty(item.gname)
            isEmptyItemGname = TextUtils.isEmpty(itemGname);
            // These branch bits go into the local copy only. Later steps of this same pass use
            // them to decide which strings to build.
            if ((dirtyFlags & 0x21L) != 0) {
                if(isEmptyItemGpic) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemStatusEQUALS0) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Status 3 sets 0x8000, and only that bit allows the gid read further down.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemStatusEQUALS3) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemStatusNotEQUALS0) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Example: an empty logTime sets 0x80000 and 0x2000000, so only the two empty-form
            // strings are built below. A non-empty logTime sets 0x40000 and 0x1000000 instead, and
            // only the two detail strings are built.
            if((dirtyFlags & 0x21L) != 0) {
                if(isEmptyItemLogTime) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(isEmptyItemGname) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                }
            }

                // read TextUtils.isEmpty(item.gpic) ? View.VISIBLE : View.GONE
                placeholderImageVisibility = isEmptyItemGpic ? View.VISIBLE : View.GONE;
                // read (item.status) == (0) ? View.VISIBLE : View.GONE
                txtNoAmountVisibility = (itemStatusEQUALS0) ? (View.VISIBLE) : (View.GONE);
                // read (item.status) != (0) ? View.VISIBLE : View.GONE
                txtHasAmountVisibility = (itemStatusNotEQUALS0) ? (View.VISIBLE) : (View.GONE);
                // read TextUtils.isEmpty(item.gname) ? View.VISIBLE : View.GONE
                btnEmptyVisibility = isEmptyItemGname ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(item.gpic) ? View.GONE : View.VISIBLE
                picImageVisibility = isEmptyItemGpic ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(item.gname) ? View.GONE : View.VISIBLE
                gnameLayoutVisibility = isEmptyItemGname ? View.GONE : View.VISIBLE;
        }
        // 0x30c0000 is the OR of the four logTime bits, so orderId is read whenever any of the
        // four strings below is needed.
        if ((dirtyFlags & 0x30c0000L) != 0) {


            if (item != null) {
                // read item.orderId
                itemOrderId = item.orderId;
            }
            // The no-amount text and the has-amount text are both built for the same logTime
            // branch, even though status later shows only one of the two views.
            if ((dirtyFlags & 0x1000000L) != 0) {

                    // read @string/new_pdd_order_detail (item.orderId, item.logTime)
                    noAmountDetail = txtNoAmount.getResources().getString(R.string.new_pdd_order_detail, itemOrderId, itemLogTime);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    // read @string/pdd_order_detail_empty (item.orderId)
                    hasAmountEmpty = txtHasAmount.getResources().getString(R.string.pdd_order_detail_empty, itemOrderId);
            }
            if ((dirtyFlags & 0x2000000L) != 0) {

                    // read @string/pdd_order_detail_empty (item.orderId)
                    noAmountEmpty = txtNoAmount.getResources().getString(R.string.pdd_order_detail_empty, itemOrderId);
            }
        }
        // gid is read only when status is 3. For any other status isNotEmptyItemGid stays false.
        if((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                // read item.gid
                itemGid = item.gid;
            }


                // read !TextUtils.isEmpty(item.gid)
                isNotEmptyItemGid = !TextUtils.isEmpty(itemGid);
        }
        // Example: orderId "A1", logTime "t" and amount "5" format pdd_order_detail with those
        // three arguments. The no-amount detail uses only orderId and logTime.
        if((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                // read item.amount
                itemAmount = item.amount;
            }


                // read @string/pdd_order_detail (item.orderId, item.logTime, item.amount)
                hasAmountDetail = txtHasAmount.getResources().getString(R.string.pdd_order_detail, itemOrderId, itemLogTime, itemAmount);
        }
        // Example: status 3 with gid "9" gives showGid true and a VISIBLE gidText. Status 3 with
        // an empty gid, or any other status, gives GONE.
        if (((dirtyFlags & 0x21L) != 0)) {

                // (item.status) == (3) ? !TextUtils.isEmpty(item.gid) : false
                showGid = (itemStatusEQUALS3) ? (isNotEmptyItemGid) : (false);
                // TextUtils.isEmpty(item.logTime) ? empty text : detail text
                txtHasAmountText = (isEmptyItemLogTime) ? (hasAmountEmpty) : (hasAmountDetail);
                // Chooses between the two strings built above, using the same logTime test. The
                // string not chosen is still null at this point and is never shown.
                txtNoAmountText = (isEmptyItemLogTime) ? (noAmountEmpty) : (noAmountDetail);

                if (((dirtyFlags & 0x21L) != 0)) {
                    dirtyFlags |= (showGid) ? 0x800L : 0x400L;
                }

                // read showGid ? View.VISIBLE : View.GONE
                gidTextVisibility = (showGid) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x30 covers the listener bit 0x10 and the full-refresh bit 0x20. A null listener removes
        // the click handler from both views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnConsult.setOnClickListener(onClick);
            this.btnDetail.setOnClickListener(onClick);
        }
        // All order views are written together, so a new order fully replaces the previous order's
        // text, image and visibility. Text goes through CustomBindingAdapter.html and the image
        // through loadImage, both fed values that may be null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnEmpty.setVisibility(btnEmptyVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.btnEmpty, itemOrderDetailHint);
            this.gidText.setVisibility(gidTextVisibility);
            this.gnameLayout.setVisibility(gnameLayoutVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.picImage, itemGpic);
            this.picImage.setVisibility(picImageVisibility);
            this.placeholderImage.setVisibility(placeholderImageVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.gnameText, itemGname);
            this.txtHasAmount.setVisibility(txtHasAmountVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtHasAmount, txtHasAmountText);
            this.txtNoAmount.setVisibility(txtNoAmountVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtNoAmount, txtNoAmountText);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtStatus, itemToAmountInfo);
        }
    }
    
    @NonNull
    public static ActivityPddOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and attach choice, then casts the
     * result to this binding type.
     */
    @NonNull
    public static ActivityPddOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPddOrderDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pdd_order_detail,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPddOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the view to bind, which checks the layout tag.
     */
    @NonNull
    public static ActivityPddOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pdd_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPddOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's tag. Any other view, including the root of a different
     * layout, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityPddOrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_pdd_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPddOrderDetailBinding(bindingComponent, view);
    }

    /**
     * No observed fields are registered, so no field change ever triggers a rebind. Only the
     * setters and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
