/*
 * Binds one order record and a click listener to the views of an order list row, and shows or
 * hides parts of the row based on the record's state. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. Later, executeBindings takes and clears those bits under the object
 * lock, derives visibilities and strings from the record, and writes them to the views. Bit 0x1
 * marks the record, 0x2 the listener and 0x4 a full refresh, so record views update when 0x5
 * matches and the listener when 0x6 matches. The static inflate and bind methods create instances,
 * and bind rejects a root whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class V2ItemOrderJingdongBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * set up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 15 of the bindings array; these views are found by id and have
     * no bound expression, so no setter ever touches them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallelix.supertao.R.id.img_logo, 12);
        sViewsWithIds.put(com.gallelix.supertao.R.id.more, 13);
        sViewsWithIds.put(com.gallelix.supertao.R.id.img_status, 14);
        sViewsWithIds.put(com.gallelix.supertao.R.id.icon_statu, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at binding index N and is written only inside executeBindings.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.ImageView iconStatu;
    public final android.widget.LinearLayout btnDelete;
    private com.gallelix.supertao.retrofit.user.JDOrder mItem;
    public final android.widget.ImageView more;
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. The lock
     * on this guards it. Only bits 0x1, 0x2 and 0x4 are ever stored here.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView imgLogo;
    public final android.widget.RelativeLayout rlItemTop;
    public final android.widget.TextView txtName;
    public final android.widget.RelativeLayout imgStatus;
    public V2ItemOrderJingdongBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 16-slot array: tagged views land at their tag index 0 to 11, and id-only views
        // at 12 to 15 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.LinearLayout) bindings[8];
        // Clears the binding tag that mapBindings used to locate this view, so it does not stay on
        // the view.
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
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Makes sure the first executeBindings writes every view even before any variable is set;
        // with a null item the views get the null defaults traced below.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1L; 0x4 alone matches both the
                // 0x5 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 46 and 56 are the variable ids for item and onClick. Any other id returns false and the
        // value is ignored. A value of the wrong type throws ClassCastException at the cast.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.user.JDOrder) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.JDOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only marks the change, and views stay as they are until executeBindings. The old
            // value is not compared, so setting the same record again still causes a full rebind
            // of the record views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.JDOrder getItem() {
        return mItem;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the listener on btnDelete and leaves every
            // record-driven view alone.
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
        // The constructor registers zero observed fields, so changes made inside a JDOrder are not
        // seen; setItem must be called again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs after this
            // point sets its bit again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.JDOrder item = mItem;
        java.lang.String itemGpic = null;
        java.lang.String itemDesc = null;
        int itemOrderType = 0;
        int itemStatus = 0;
        java.lang.String itemSemanticTime = null;
        boolean itemIsFailure = false;
        boolean itemHasSavedAmount = false;
        java.lang.String itemShowTitle = null;
        java.lang.String itemAmount = null;
        boolean itemIsFailure1 = false;
        boolean itemIsGoodsInfo = false;
        boolean itemIsGoodsInfo1 = false;
        boolean savedAmountNotFailure = false;
        boolean itemStatusNot3 = false;
        boolean savedAmountNotFailureStatusNot3 = false;
        boolean itemStatusNot5 = false;
        int failureVisibility = 0;
        int choiceInt3 = 0;
        int choiceInt7 = 0;
        int choiceInt1 = 0;
        int amountVisibility = 0;
        java.lang.String stringFormatTxtNameJavaLangObject0ItemShowTitle = null;
        java.lang.String stringFormatMboundView9AndItemAmount = null;
        // The listener is read on every pass but applied only when 0x6 matches.
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every read keeps its default (strings null, ints 0, booleans
                // false). This hides btnDelete, mboundView1, mboundView5, mboundView9,
                // mboundView10 and rlItemTop.
                if (item != null) {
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
                    // read item.isFailure()
                    itemIsFailure = item.isFailure();
                    // read item.hasSavedAmount()
                    itemHasSavedAmount = item.hasSavedAmount();
                    // read item.showTitle()
                    itemShowTitle = item.showTitle();
                    // read item.amount
                    itemAmount = item.amount;
                }
            // Branch bits such as 0x40 and 0x20 are set only in the local copy and are never
            // stored back. They record which side of each condition was taken, and later steps use
            // some of them to decide whether an operand needs evaluating.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsFailure) {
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

                // read itemOrderType == 3
                boolean itemOrderType3 = (itemOrderType) == (3);
                // read itemStatus == -1
                boolean itemStatusMinus1 = (itemStatus) == (-1);
                // read !itemIsFailure
                itemIsFailure1 = !itemIsFailure;
                // read itemIsFailure ? View.VISIBLE : View.GONE
                failureVisibility = itemIsFailure?View.VISIBLE:View.GONE;

                // read String.format(@string/discover_list_item, itemShowTitle)
                stringFormatTxtNameJavaLangObject0ItemShowTitle = txtName.getResources().getString(com.gallelix.supertao.R.string.discover_list_item, itemShowTitle);
                // read String.format(@string/order_amount, itemAmount)
                stringFormatMboundView9AndItemAmount = mboundView9.getResources().getString(com.gallelix.supertao.R.string.order_amount, itemAmount);

            // 0x4000 or 0x2000 records whether orderType is 3, which controls whether mboundView10
            // is shown.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemOrderType3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Only a status of exactly -1 shows rlItemTop; for example, status 0 hides it.
                if(itemStatusMinus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100000 (not failed) is the bit that later allows isGoodsInfo to be read.
                if(itemIsFailure1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read itemOrderType3 ? View.VISIBLE : View.GONE
                choiceInt3 = itemOrderType3?View.VISIBLE:View.GONE;
                // read itemStatusMinus1 ? View.VISIBLE : View.GONE
                choiceInt7 = itemStatusMinus1?View.VISIBLE:View.GONE;
        }
        // isGoodsInfo is read only for an order that has not failed. For a failed order it stays
        // false, and the result would not matter anyway because the ternary below yields false.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (item != null) {
                    // read item.isGoodsInfo()
                    itemIsGoodsInfo = item.isGoodsInfo();
                }

                // read !itemIsGoodsInfo
                itemIsGoodsInfo1 = !itemIsGoodsInfo;
        }
        // True only when the order has a saved amount and has not failed; this is the first
        // condition for showing the amount.
        if ((dirtyFlags & 0x5L) != 0) {

                // read itemHasSavedAmount ? itemIsFailure1 : false
                savedAmountNotFailure = itemHasSavedAmount?itemIsFailure1:false;
            if((dirtyFlags & 0x5L) != 0) {
                if(savedAmountNotFailure) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Controls both mboundView1 and mboundView5. They are hidden only when the order has
        // neither failed nor counts as goods info; for example, isFailure false and isGoodsInfo
        // true give false, so both are VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read itemIsFailure1 ? itemIsGoodsInfo1 : false
                boolean notFailureNotGoodsInfo = itemIsFailure1?itemIsGoodsInfo1:false;
            if((dirtyFlags & 0x5L) != 0) {
                if(notFailureNotGoodsInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read notFailureNotGoodsInfo ? View.GONE : View.VISIBLE
                choiceInt1 = notFailureNotGoodsInfo?View.GONE:View.VISIBLE;
        }
        // The status-3 test runs only when bit 0x10 shows savedAmountNotFailure is true, because
        // otherwise the ternary at the next step ignores it.
        if ((dirtyFlags & 0x10L) != 0) {

                // read itemStatus != 3
                itemStatusNot3 = (itemStatus) != (3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read savedAmountNotFailure ? itemStatusNot3 : false
                savedAmountNotFailureStatusNot3 = savedAmountNotFailure?itemStatusNot3:false;
            if((dirtyFlags & 0x5L) != 0) {
                if(savedAmountNotFailureStatusNot3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 guards the status-5 test in the same way, so it is evaluated only when the
        // earlier conditions all hold.
        if ((dirtyFlags & 0x400L) != 0) {

                // read itemStatus != 5
                itemStatusNot5 = (itemStatus) != (5);
        }
        // The amount shows only when there is a saved amount, the order has not failed, and status
        // is neither 3 nor 5. For example, status 2 gives VISIBLE, and status 5 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read savedAmountNotFailureStatusNot3 ? itemStatusNot5 : false
                boolean showAmount = savedAmountNotFailureStatusNot3?itemStatusNot5:false;
            if((dirtyFlags & 0x5L) != 0) {
                if(showAmount) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read showAmount ? View.VISIBLE : View.GONE
                amountVisibility = showAmount?View.VISIBLE:View.GONE;
        }
        // Applied whenever the listener changed or a full refresh is pending; a null listener is
        // passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDelete.setOnClickListener(onClick);
        }
        // Every record-driven view is written together, even if only one field of the record
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDelete.setVisibility(failureVisibility);
            // The image URL and the status int go to project binding adapters, which decide how
            // each is shown.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.mboundView1.setVisibility(choiceInt1);
            this.mboundView10.setVisibility(choiceInt3);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.textIcon(this.mboundView3, itemStatus);
            this.mboundView5.setVisibility(choiceInt1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSemanticTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDesc);
            // Visibility is set before the text; the amount string is formatted even when hidden,
            // with null as its argument when item is null.
            this.mboundView9.setVisibility(amountVisibility);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView9, stringFormatMboundView9AndItemAmount);
            this.rlItemTop.setVisibility(choiceInt7);
            // The title is formatted through a string resource and rendered by the html adapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, stringFormatTxtNameJavaLangObject0ItemShowTitle);
        }
    }
    public static V2ItemOrderJingdongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderJingdongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it.
        return DataBindingUtil.inflate(inflater, com.gallelix.supertao.R.layout.v2_item_order_jingdong, root, attachToRoot, bindingComponent);
    }
    public static V2ItemOrderJingdongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderJingdongBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_item_order_jingdong, null, false), bindingComponent);
    }
    public static V2ItemOrderJingdongBinding bind(View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemOrderJingdongBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the check, and the exception message includes the tag that
        // was found.
        if (!"layout/v2_item_order_jingdong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemOrderJingdongBinding(bindingComponent, view);
    }
}
