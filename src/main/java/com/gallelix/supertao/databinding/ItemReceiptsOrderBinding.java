/*
 * Binds a ReceiptsOrder to a row showing a prefixed order id, a prefixed semantic time, the
 * parsing time, the amount, the mark, a state-driven text, a deposit line, an image and a delete
 * control. setItem marks the item dirty and requests a rebind. executeBindings then copies every
 * field it needs from the item, derives two visibilities from the failure flag and the state, and
 * writes all views in one block. The delete control is shown only for a failed order, and the
 * deposit line only for an order that has not failed and whose state is 1. The static inflate and
 * bind helpers create instances and check the root tag first.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;

public class ItemReceiptsOrderBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The more icon is located by view id in slot 10 rather than by tag, which is why the
        // constructor does not reset its tag.
        sViewsWithIds.put(R.id.more, 10);
    }
    
    public final LinearLayout btnDelete;
    
    public final SelectableRoundedImageView imgIcon;
    private ReceiptsOrder mItem;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation. executeBindings also writes bits 0x4 to
     * 0x80 into its local copy to record branch choices, and only 0x20 among those is tested
     * afterwards.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView9;
    
    public final ImageView more;
    
    public final TextView txtName;
    
    public ItemReceiptsOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots. Slot 10 is the id-mapped more icon; the others are found by tag, and each
        // has its tag reset to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnDelete = (LinearLayout) bindings[8];
        this.btnDelete.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[3];
        this.imgIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more = (ImageView) bindings[10];
        this.txtName = (TextView) bindings[4];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x2, matching the 0x3 mask used throughout
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case 46 : // item
                setItem((ReceiptsOrder) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet; 
    }
    
    

    public void setItem(ReceiptsOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs to keep a pending 0x2 from the constructor alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public ReceiptsOrder getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so updates to the item's own fields are not picked up until setItem or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock as setItem, so an item set mid-pass raises a
        // fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemStateInt1 = false;
        int btnDeleteAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int mboundView9AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int itemState = 0;
        boolean itemIsFailureItemStateInt10 = false;
        java.lang.String itemSemanticTime = null;
        java.lang.String itemGetParsingTime = null;
        java.lang.String itemGetOrderAmount = null;
        java.lang.String itemImage = null;
        java.lang.StringBuilder itemSemanticTimeJavaLangObjectNull = null;
        boolean itemIsFailure = false;
        java.lang.String depositAmountRoot = null;
        java.lang.String itemDepositAmount = null;
        java.lang.String itemMark = null;
        java.lang.StringBuilder txtNameJavaLangObjectNullItemOrderId = null;
        // Every local defaults to false, 0 or null. With a null item the visibilities therefore
        // still compute as not failed with state 0, which leaves both the delete control and the
        // deposit line GONE.
        ReceiptsOrder item = mItem;
        java.lang.String itemOrderId = null;
        boolean itemIsFailure_1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // isFailure() is read into two locals because itemIsFailure is later overwritten
                // with its negation, while itemIsFailure_1 keeps the raw value for the delete
                // control.
                if (item != null) {
                    // read item.orderId
                    itemOrderId = item.orderId;
                    // read item.image
                    itemImage = item.image;
                    // read item.isFailure
                    itemIsFailure = item.isFailure();
                    // read item.orderAmount
                    itemGetOrderAmount = item.getOrderAmount();
                    // read item.semanticTime
                    itemSemanticTime = item.semanticTime;
                    // read item.parsingTime
                    itemGetParsingTime = item.getParsingTime();
                    // read item.isFailure
                    itemIsFailure_1 = item.isFailure();
                    // read item.state
                    itemState = item.state;
                    // read item.mark
                    itemMark = item.getMark();
                    // read item.depositAmount
                    itemDepositAmount = item.depositAmount;
                }
                // Records the failure branch in the local flag copy: 0x8 for a failed order, 0x4
                // otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsFailure_1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ("订单号：") + (item.orderId)
                txtNameJavaLangObjectNullItemOrderId = new java.lang.StringBuilder().append("订单号：").append(itemOrderId);
                // read !item.isFailure
                itemIsFailure = ((itemIsFailure) ? (false) : (true));
                // read ("上传时间：") + (item.semanticTime)
                itemSemanticTimeJavaLangObjectNull = new java.lang.StringBuilder().append("上传时间：").append(itemSemanticTime);
                // read item.isFailure ? View.VISIBLE : View.GONE
                btnDeleteAndroidViewViewVISIBLEAndroidViewViewGONE = ((itemIsFailure_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read @string/order_amount formatted with item.depositAmount
                depositAmountRoot = mboundView9.getResources().getString(R.string.order_amount, itemDepositAmount);
                // From this point itemIsFailure holds the negated value, true for an order that
                // has not failed. That case sets 0x20, and a failed order sets 0x10.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsFailure) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // state == 1 is evaluated only when 0x20 was set, that is for a non-failed order; for a
        // failed order itemStateInt1 stays false.
        if((dirtyFlags & 0x20L) != 0) {

                // read (item.state) == (1)
                itemStateInt1 = (itemState) == (1);
        }
        // Combines the two tests: a non-failed order with state 1 yields true and a VISIBLE
        // deposit line. A non-failed order with state 2 yields false, and so does any failed
        // order, and both give GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (!item.isFailure) ? ((item.state) == (1)) : (false)
                itemIsFailureItemStateInt10 = ((itemIsFailure) ? (itemStateInt1) : (false));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsFailureItemStateInt10) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ((!item.isFailure) ? ((item.state) == (1)) : (false)) ? View.VISIBLE : View.GONE
                mboundView9AndroidViewViewVISIBLEAndroidViewViewGONE = ((itemIsFailureItemStateInt10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // VISIBLE exactly when isFailure() is true; for example a failed order with state 1
            // shows the delete control and hides the deposit line.
            this.btnDelete.setVisibility(btnDeleteAndroidViewViewVISIBLEAndroidViewViewGONE);
            CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            // Both prefixed builders are created in the earlier 0x3 block, so they are non-null
            // whenever this block runs.
            TextViewBindingAdapter.setText(this.mboundView1, (itemSemanticTimeJavaLangObjectNull == null) ? null : itemSemanticTimeJavaLangObjectNull.toString());
            TextViewBindingAdapter.setText(this.mboundView2, itemGetParsingTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetOrderAmount);
            TextViewBindingAdapter.setText(this.mboundView6, itemMark);
            // The state text is chosen by CustomBindingAdapter from the raw state number alone,
            // independent of the failure flag.
            CustomBindingAdapter.receiptsText(this.mboundView7, itemState);
            // The visibility is applied first, and the deposit text below is written whether the
            // line ends up shown or hidden.
            this.mboundView9.setVisibility(mboundView9AndroidViewViewVISIBLEAndroidViewViewGONE);
            // The deposit text is the order_amount string resource formatted with depositAmount
            // and resolved through mboundView9's resources, then handed to the html adapter.
            CustomBindingAdapter.html(this.mboundView9, depositAmountRoot);
            TextViewBindingAdapter.setText(this.txtName, (txtNameJavaLangObjectNullItemOrderId == null) ? null : txtNameJavaLangObjectNullItemOrderId.toString());
        }
    }
    public static ItemReceiptsOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReceiptsOrderBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_receipts_order, root, attachToRoot, bindingComponent);
    }
    public static ItemReceiptsOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsOrderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_receipts_order, null, false), bindingComponent);
    }
    public static ItemReceiptsOrderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsOrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this one, a null tag included, raises RuntimeException
        // carrying that tag.
        if (!"layout/item_receipts_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiptsOrderBinding(bindingComponent, view);
    }
}
