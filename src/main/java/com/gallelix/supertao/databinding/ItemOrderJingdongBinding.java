/*
 * Binds one order row to a JDOrder and a click listener. Setters store a variable, set bit 0x1 or
 * 0x2 in mDirtyFlags under the lock and request a rebind. executeBindings then turns the order's
 * fields into texts, images and visibilities. Most of executeBindings derives visibilities from
 * chains of conditions on failure, goodsInfo, saved amount, status and order type. Extra bits set
 * in the local dirty copy let later conditions in a chain be evaluated only when the earlier ones
 * hold. The listener goes only on btnDelete, and instances come from the static inflate and bind
 * methods, which check the root tag first.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.JDOrder;

public class ItemOrderJingdongBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 12);
        sViewsWithIds.put(R.id.more, 13);
        sViewsWithIds.put(R.id.img_status, 14);
        sViewsWithIds.put(R.id.icon_statu, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btnDelete;
    @NonNull
    public final android.widget.ImageView iconStatu;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.RelativeLayout imgStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.RelativeLayout rlItemTop;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Nullable
    private JDOrder mItem;
    /**
     * Applied only to btnDelete, in the block guarded by mask 0x6.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * Fills 16 slots from the inflated tree. super gets 0, so no observable fields are tracked.
     * invalidateAll at the end replaces the all-ones starting flags, so the first pass sets every
     * bound view.
     */
    public ItemOrderJingdongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.LinearLayout) bindings[8];
        this.btnDelete.setTag(null);
        this.iconStatu = (android.widget.ImageView) bindings[15];
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.imgIcon.setTag(null);
        this.imgLogo = (android.widget.ImageView) bindings[12];
        this.imgStatus = (android.widget.RelativeLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more = (android.widget.ImageView) bindings[13];
        this.rlItemTop = (android.widget.RelativeLayout) bindings[11];
        this.rlItemTop.setTag(null);
        this.txtName = (android.widget.TextView) bindings[4];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit. It lies in both masks used in executeBindings, 0x5
                // for item-driven views and 0x6 for the listener.
                mDirtyFlags = 0x4L;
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
     * Routes 49 to setItem and 59 to setOnClick; any other id returns false. A value of the wrong
     * class fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((JDOrder) variable);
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
     * Sets bit 0x1 after storing the order, so the requested pass reads the new one. The lock
     * guards mDirtyFlags against executeBindings taking it at the same moment.
     */
    public void setItem(@Nullable JDOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public JDOrder getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 reaches only the btnDelete listener block.
     */
    public void setOnClick(@Nullable android.view.
     View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.
     View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter called during the pass sets new
     * bits for a following pass. All later tests, including the extra branch bits, use only the
     * local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmount = null;
        java.lang.String itemGpic = null;
        com.gallelix.supertao.retrofit.user.JDOrder item = mItem;
        java.lang.String itemDesc = null;
        java.lang.String itemShowTitle = null;
        java.lang.String txtNameResourcesStringDiscoverListItem = null;
        java.lang.String mboundView9ResourcesStringOrderAmount = null;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemOrderType = 0;
        boolean itemOrderType3 = false;
        int itemOrderTypeVISIBLEViewGONE = 0;
        java.lang.String itemSemanticTime = null;
        boolean itemGoodsInfo = false;
        int itemGoodsInfoViewVISIBLEViewGONE = 0;
        int itemStatus = 0;
        boolean itemStatusN1 = false;
        int itemStatusN1VISIBLEViewGONE = 0;
        boolean itemFailure = false;
        boolean notItemFailure = false;
        int itemFailureVISIBLEViewGONE = 0;
        boolean itemHasSavedAmount = false;
        boolean itemHasSavedAmountNotItemFailure = false;
        boolean notItemGoodsInfo = false;
        boolean notItemFailureNotItemGoodsInfo = false;
        int notItemFailureNotItemGoodsInfoViewGONEViewVISIBLE = 0;
        boolean itemStatusNot3 = false;
        boolean itemHasSavedAmountNotItemFailureItemStatusNot3 = false;
        boolean itemStatusNot5 = false;
        boolean amountShown = false;
        int amountShownViewVISIBLEViewGONE = 0;

        // Mask 0x5 means the order changed or everything was invalidated. With a null item every
        // input keeps its default: strings null, orderType and status 0, and every boolean false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.goodsInfo
                    itemGoodsInfo = item.isGoodsInfo();
                    // read item.gpic
                    itemGpic = item.gpic;
                    // read item.desc
                    itemDesc = item.desc;
                    // read item.orderType
                    itemOrderType = item.orderType;
                    // read item.status
                    itemStatus = item.status;
                    // read item.semanticTime
                    itemSemanticTime = item.semanticTime;
                    // read item.failure
                    itemFailure = item.isFailure();
                    // read item.hasSavedAmount()
                    itemHasSavedAmount = item.hasSavedAmount();
                    // read item.showTitle()
                    itemShowTitle = item.showTitle();
                    // read item.amount
                    itemAmount = item.amount;
                }
            // Each of these pairs records in the local copy which way a condition went. Later
            // blocks test some of these bits to decide whether a dependent value needs computing.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGoodsInfo) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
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


                // read itemGoodsInfo?View.VISIBLE:View.GONE
                itemGoodsInfoViewVISIBLEViewGONE = itemGoodsInfo ? View.VISIBLE : View.GONE;
                // read (itemOrderType)==(3)
                itemOrderType3 = (itemOrderType)==(3);
                // read (itemStatus)==(-1)
                itemStatusN1 = (itemStatus)==(-1);
                // read !itemFailure
                notItemFailure = !itemFailure;
                // read itemFailure?View.VISIBLE:View.GONE
                itemFailureVISIBLEViewGONE = itemFailure ? View.VISIBLE : View.GONE;
                // read txtName.getResources().getString(R.string.discover_list_item, itemShowTitle)
                txtNameResourcesStringDiscoverListItem = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);
                // read mboundView9.getResources().getString(R.string.order_amount, itemAmount)
                mboundView9ResourcesStringOrderAmount = mboundView9.getResources().getString(R.string.order_amount, itemAmount);
            // orderType 3 makes mboundView10 VISIBLE and status -1 makes rlItemTop VISIBLE; any
            // other values give GONE. With a null item both are 0, so both views are hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderType3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusN1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemOrderType3?View.VISIBLE:View.GONE
                itemOrderTypeVISIBLEViewGONE = itemOrderType3 ? View.VISIBLE : View.GONE;
                // read itemStatusN1?View.VISIBLE:View.GONE
                itemStatusN1VISIBLEViewGONE = itemStatusN1 ? View.VISIBLE : View.GONE;
            // Bit 0x400000 marks notItemFailure as true. Only in that case is notItemGoodsInfo
            // computed, which mirrors the short-circuit of notItemFailure && notItemGoodsInfo.
            if((dirtyFlags & 0x5L) != 0) {
                if(notItemFailure) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // True only for an order that has a saved amount and did not fail. Bit 0x10 records that
        // it is true, which is the only case in which status is compared with 3.
        if ((dirtyFlags & 0x5L) != 0) {

                // read itemHasSavedAmount ? !itemFailure : false
                itemHasSavedAmountNotItemFailure = itemHasSavedAmount ? notItemFailure : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasSavedAmountNotItemFailure) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // When notItemFailure is false, notItemGoodsInfo stays false. The next ternary does not
        // read it in that case, so the default does not matter.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !itemGoodsInfo
                notItemGoodsInfo = !itemGoodsInfo;
        }
        // The visibility mapping is reversed here: true means GONE. Example: failure false and
        // goodsInfo false give true, so mboundView5 is GONE. Failure true, or goodsInfo true, give
        // false, so mboundView5 is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !itemFailure ? !itemGoodsInfo : false
                notItemFailureNotItemGoodsInfo = notItemFailure ? notItemGoodsInfo : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(notItemFailureNotItemGoodsInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read notItemFailureNotItemGoodsInfo?View.GONE:View.VISIBLE
                notItemFailureNotItemGoodsInfoViewGONEViewVISIBLE = notItemFailureNotItemGoodsInfo ? View.GONE : View.VISIBLE;
        }
        // Evaluated only when bit 0x10 is set. Otherwise itemStatusNot3 stays false, and the
        // following ternary never reads it in that case.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (itemStatus)!=(3)
                itemStatusNot3 = (itemStatus)!=(3);
        }
        // True only when the order has a saved amount, did not fail and has a status other than 3.
        // Bit 0x400 marks that result, and only then is status compared with 5.
        if ((dirtyFlags & 0x5L) != 0) {

                itemHasSavedAmountNotItemFailureItemStatusNot3 = itemHasSavedAmountNotItemFailure ? itemStatusNot3 : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasSavedAmountNotItemFailureItemStatusNot3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Skipped unless bit 0x400 is set. itemStatusNot5 then stays false and goes unread.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (itemStatus)!=(5)
                itemStatusNot5 = (itemStatus)!=(5);
        }
        // Worked through: saved amount true, failure false and status 4 set 0x10, then
        // itemStatusNot3 is true and 0x400 is set, then itemStatusNot5 is true, so mboundView9 is
        // VISIBLE. With status 3 the chain stops at itemStatusNot3 false and hides the view
        // without ever testing 5.
        if ((dirtyFlags & 0x5L) != 0) {

                // the amount shows only for orders that did not fail, have a saved amount and a status other than 3 or 5
                amountShown = itemHasSavedAmountNotItemFailureItemStatusNot3 ? itemStatusNot5 : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(amountShown) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read amountShown?View.VISIBLE:View.GONE
                amountShownViewVISIBLEViewGONE = amountShown ? View.VISIBLE : View.GONE;
        }

        // Mask 0x6: runs when the listener changed or on a full invalidation, not for an order
        // change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // btnDelete is VISIBLE only when failure is true, so the listener set above can be
            // clicked only on failed orders.
            this.btnDelete.setVisibility(itemFailureVISIBLEViewGONE);
            // The gpic string goes to CustomBindingAdapter.loadImage, and is null when there is no
            // order.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            // mboundView1 is shown only for goodsInfo orders, while mboundView5 below is shown for
            // any failed or goodsInfo order.
            this.mboundView1.setVisibility(itemGoodsInfoViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(itemOrderTypeVISIBLEViewGONE);
            // mboundView3 receives the raw status through CustomBindingAdapter.textIcon; no other
            // text is set on it here.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView3, itemStatus);
            this.mboundView5.setVisibility(notItemFailureNotItemGoodsInfoViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSemanticTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDesc);
            // mboundView9 gets its visibility from amountShown and its text from the order_amount
            // string through CustomBindingAdapter.html. The text is set even while the view is
            // hidden.
            this.mboundView9.setVisibility(amountShownViewVISIBLEViewGONE);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView9, mboundView9ResourcesStringOrderAmount);
            this.rlItemTop.setVisibility(itemStatusN1VISIBLEViewGONE);
            // txtName gets the discover_list_item string formatted with the order's showTitle(),
            // passed through CustomBindingAdapter.html.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, txtNameResourcesStringDiscoverListItem);
        }
    }

    @NonNull
    public static ItemOrderJingdongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderJingdongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_order_jingdong and returns the binding for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_jingdong, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderJingdongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderJingdongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_order_jingdong, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderJingdongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderJingdongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // RuntimeException with the actual tag in the message.
        if (!"layout/item_order_jingdong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderJingdongBinding(bindingComponent, view);
    }

    /**
     * Returns false because no observable fields are tracked, so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
