/*
 * Binds one receipts-order row: it captures the row's views, records changes to a ReceiptsOrder
 * and a click listener in mDirtyFlags, and in executeBindings turns the order into image, text and
 * visibility updates. Callers build it with inflate or bind, then call setItem and setOnClick, or
 * setVariable with ids 49 and 59; each setter sets a bit and requests a rebind. The pass snapshots
 * and clears the bits under the object lock. It rebinds the item views under mask 0x5 and the
 * delete listener under 0x6. The delete button shows only for failed orders.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;

public class ItemOrderReceiptsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id instead of by tag land in slots 10 and 11 of the mapBindings
        // array.
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.more, 11);
    }
    // views
    @NonNull
    public final LinearLayout btnDelete;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView txtName;
    // variables
    @Nullable
    private ReceiptsOrder mItem;
    @Nullable
    private OnClickListener mOnClick;
    // bit 0x1: item, bit 0x2: onClick, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderReceiptsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-slot array by view position in the layout; textView9 sits in slot 4 and
        // textView3 in slot 5, so the field names do not follow the slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDelete = (LinearLayout) bindings[8];
        this.btnDelete.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.imgLogo = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more = (ImageView) bindings[11];
        this.textView3 = (TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView9 = (TextView) bindings[4];
        this.textView9.setTag(null);
        this.txtName = (TextView) bindings[3];
        this.txtName.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass bind every view, even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so one pass rebinds the item views and
                // the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false; a wrongly typed object for 49 or 59 fails at
        // the cast.
        if (49 == variableId) {
            setItem((ReceiptsOrder) variable);
        }
        else if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReceiptsOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 rebinds only the item-driven views and leaves the listener in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public ReceiptsOrder getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable OnClickListener OnClick) {
        // Bit 0x2 reattaches the listener without touching the image or the texts.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running mid-pass sets its
            // bit again and leads to a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemState = 0;
        java.lang.String itemRefusalReasons = null;
        ReceiptsOrder item = mItem;
        java.lang.String itemDepositAmount = null;
        java.lang.String itemOrderNo = null;
        java.lang.String itemAmount = null;
        java.lang.String itemImage = null;
        java.lang.String itemMark = null;
        OnClickListener onClick = mOnClick;
        boolean itemIsFailure = false;
        java.lang.String itemTxtName = null;
        java.lang.String itemDepositAmountText = null;
        int itemStateInt1View_VISIBLE_View_GONE = 0;
        boolean itemIsNotFailure = false;
        boolean itemIsFailure1 = false;
        java.lang.String itemSemanticTime = null;
        int _Boolean_itemIsFailure_View_VISIBLE_View_GONE = 0;

        // With a null item all values stay at their defaults: not failed, state 0 and null
        // strings, so btnDelete and mboundView9 are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemImage = item.image;
                    // Amount, refusal reasons and mark come through getters, while image,
                    // semanticTime, state and depositAmount are read as fields.
                    itemAmount = item.getAmount();
                    itemIsFailure = item.isFailure();
                    itemRefusalReasons = item.getRefusalReasons();
                    itemMark = item.getMark();
                    itemSemanticTime = item.semanticTime;
                    itemIsFailure1 = item.isFailure();
                    itemState = item.state;
                    itemOrderNo = item.showTitle();
                    itemDepositAmount = item.depositAmount;
                }
                dirtyFlags |= itemIsFailure1 ? 0x10L : 0x8L;

                itemIsNotFailure = !itemIsFailure;
                _Boolean_itemIsFailure_View_VISIBLE_View_GONE = ((itemIsFailure1) ? (View.VISIBLE) : (View.GONE));
                // The title passed to the discover_list_item string is the showTitle value behind
                // a fixed prefix.
                itemOrderNo = ("订单号：" + itemOrderNo);
                // Formatted from the order_amount resource with depositAmount as the argument, and
                // later rendered as HTML into mboundView9.
                itemDepositAmountText = mboundView9.getResources().getString(R.string.order_amount, itemDepositAmount);
                dirtyFlags |= itemIsNotFailure ? 0x40L : 0x20L;
                itemTxtName = txtName.getResources().getString(R.string.discover_list_item, itemOrderNo);
        }
        // deposit amount shown only for orders in state 1 that have not failed
        boolean notFailedAndState1 = ((dirtyFlags & 0x40L) != 0) && itemState == 1;
        // Worked case: a non-failed order sets bit 0x40, and state 1 then makes mboundView9
        // VISIBLE. State 2 gives GONE, and for a failed order the result is forced to false here.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!itemIsNotFailure) {
                notFailedAndState1 = false;
            }
            dirtyFlags |= notFailedAndState1 ? 0x100L : 0x80L;
            itemStateInt1View_VISIBLE_View_GONE = ((notFailedAndState1) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 means the listener, null included, is set only after setOnClick or a full
        // invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
                this.btnDelete.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setVisibility(_Boolean_itemIsFailure_View_VISIBLE_View_GONE);
            CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            // The state is turned into text by receiptsText, while the amount, the deposit text
            // and the title go through html rather than plain setText.
            CustomBindingAdapter.receiptsText(this.mboundView2, itemState);
            TextViewBindingAdapter.setText(this.mboundView6, itemSemanticTime);
            CustomBindingAdapter.html(this.mboundView7, itemAmount);
            this.mboundView9.setVisibility(itemStateInt1View_VISIBLE_View_GONE);
            CustomBindingAdapter.html(this.mboundView9, itemDepositAmountText);
            TextViewBindingAdapter.setText(this.textView3, itemMark);
            TextViewBindingAdapter.setText(this.textView9, itemRefusalReasons);
            CustomBindingAdapter.html(this.txtName, itemTxtName);
        }
    }
    @NonNull
    public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderReceiptsBinding>inflate(inflater, R.layout.item_order_receipts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the layout through bind.
        return bind(inflater.inflate(R.layout.item_order_receipts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderReceiptsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderReceiptsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws before any view is
        // mapped.
        if (!"layout/item_order_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderReceiptsBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to the superclass, so field
     * changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
