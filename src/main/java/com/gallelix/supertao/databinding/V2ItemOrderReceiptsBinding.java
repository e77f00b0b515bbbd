/*
 * Binds one receipts-order row: a ReceiptsOrder item and a click listener are pushed into the
 * row's icon, title, status, time, amount, mark, refusal-reason and deposit views. Each setter
 * stores its value, ORs a bit into mDirtyFlags (0x1 for the item, 0x2 for the listener) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under the lock. It then refreshes only the views whose inputs changed: the btnDelete listener
 * under mask 0x6 and every item-driven view under mask 0x5. Every inflate and bind factory ends in
 * the constructor, which maps the view tree and triggers the first full bind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;

public class V2ItemOrderReceiptsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 10 and 11 of the array that mapBindings fills; the constructor
     * does not clear the tags of these two views, unlike the tagged ones.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.more, 11);
    }
    // views
    public final LinearLayout btnDelete;
    public final SelectableRoundedImageView imgIcon;
    public final ImageView imgLogo;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView9;
    public final ImageView more;
    public final TextView textView3;
    public final TextView textView9;
    public final TextView txtName;
    // variables
    private ReceiptsOrder mItem;
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public V2ItemOrderReceiptsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and returns 12 slots; each index read below must match the
        // slot that mapBindings assigned to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnDelete = (LinearLayout) bindings[8];
        // Clears the lookup tag on each bound view once it has been found.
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
        // Schedules the first bind, so every view is filled from the still-null item and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 on its own satisfies both the 0x5 and 0x6 masks in
            // executeBindings, which forces a full refresh.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((ReceiptsOrder) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ReceiptsOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects only the item-driven views in executeBindings; the delete listener
            // is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public ReceiptsOrder getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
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
        // The super call declares no observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks a fresh rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.gallelix.supertao.retrofit.user.ReceiptsOrder item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemIsFailureVisibility = 0;
        boolean itemStateOne = false;
        java.lang.String itemImage = null;
        java.lang.String orderAmountText = null;
        java.lang.String itemAmount = null;
        boolean itemNotFailure = false;
        java.lang.String txtNameText = null;
        boolean itemIsFailureForDeposit = false;
        java.lang.String itemRefusalReasons = null;
        java.lang.String itemMark = null;
        java.lang.String itemSemanticTime = null;
        boolean itemIsFailure = false;
        int itemState = 0;
        java.lang.String itemShowTitle = null;
        int depositAmountVisibility = 0;
        java.lang.String itemDepositAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every local keeps its default, so the row shows state 0, is
                // treated as not failed and hides the delete button.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.isFailure()
                    itemIsFailureForDeposit = item.isFailure();
                    // read item.refusalReasons
                    itemRefusalReasons = item.getRefusalReasons();
                    // read item.mark
                    itemMark = item.getMark();
                    // read item.semanticTime
                    itemSemanticTime = item.semanticTime;
                    // read item.isFailure()
                    itemIsFailure = item.isFailure();
                    // read item.state
                    itemState = item.state;
                    // read item.showTitle()
                    itemShowTitle = item.showTitle();
                    // read item.depositAmount
                    itemDepositAmount = item.depositAmount;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemIsFailure) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !item.isFailure()
                itemNotFailure = !itemIsFailureForDeposit;
                // read item.isFailure() ? View.VISIBLE : View.GONE
                itemIsFailureVisibility = itemIsFailure ? View.VISIBLE : View.GONE;
                // Prepends a fixed label to the title; Java string concatenation turns a null
                // title into the text null.
                java.lang.String showTitleText = "\u8ba2\u5355\u53f7\uff1a" + itemShowTitle;
                // Formats the deposit amount into the order_amount string resource; the result is
                // shown through the html adapter.
                orderAmountText = this.mboundView9.getResources().getString(R.string.order_amount, itemDepositAmount);
            if ((dirtyFlags & 0x5L) != 0) {
                // Of the branch bits set in this method, only 0x40 is read later: it gates the
                // state check below, so itemStateOne is computed only for items that have not
                // failed.
                if(itemNotFailure) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Wraps the prefixed title in the discover_list_item resource; the result is later
                // rendered as HTML into txtName.
                txtNameText = this.txtName.getResources().getString(R.string.discover_list_item, showTitleText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read item.state == 1
                itemStateOne = (itemState) == (1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the deposit amount is shown only for orders that have not failed and are in state 1
                boolean showDepositAmount = itemNotFailure ? itemStateOne : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if(showDepositAmount) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: a non-failed item with state 1 sets 0x40, itemStateOne becomes true and
                // the deposit line is VISIBLE; state 2, or any failed item, leaves the line GONE.
                depositAmountVisibility = showDepositAmount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes whatever listener is held, including null, and runs only when the listener
            // changed or a full invalidate is pending.
            this.btnDelete.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The delete button shows only for failed items, which is the opposite of the deposit
            // line's failure test.
            this.btnDelete.setVisibility(itemIsFailureVisibility);
            CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            // The state goes to receiptsText as a raw int, so the mapping from state to text lives
            // in that adapter.
            CustomBindingAdapter.receiptsText(this.mboundView2, itemState);
            TextViewBindingAdapter.setText(this.mboundView6, itemSemanticTime);
            CustomBindingAdapter.html(this.mboundView7, itemAmount);
            this.mboundView9.setVisibility(depositAmountVisibility);
            CustomBindingAdapter.html(this.mboundView9, orderAmountText);
            TextViewBindingAdapter.setText(this.textView3, itemMark);
            TextViewBindingAdapter.setText(this.textView9, itemRefusalReasons);
            CustomBindingAdapter.html(this.txtName, txtNameText);
        }
    }
    public static V2ItemOrderReceiptsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderReceiptsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and casts the binding it returns for this layout.
        return (V2ItemOrderReceiptsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_item_order_receipts, root, attachToRoot, bindingComponent);
    }
    public static V2ItemOrderReceiptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderReceiptsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the inflated root must carry
        // the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.v2_item_order_receipts, null, false), bindingComponent);
    }
    public static V2ItemOrderReceiptsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderReceiptsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a view inflated from
        // another layout is never wrapped by this class.
        if (!"layout/v2_item_order_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemOrderReceiptsBinding(bindingComponent, view);
    }
}
