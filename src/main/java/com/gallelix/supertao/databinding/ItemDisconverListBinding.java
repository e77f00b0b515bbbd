/*
 * Fills one list-row layout from a DiscoverList item and an optional click listener. The
 * constructor gathers fifteen views through mapBindings and then calls invalidateAll. setItem and
 * setOnClick each store their value, set a bit in mDirtyFlags under the object lock, and request a
 * rebind. executeBindings later takes and clears those bits, derives texts, drawables and
 * visibilities from the item, and writes them to the views; the listeners are assigned under a
 * separate check. The static inflate and bind methods build an instance from the
 * item_disconver_list layout, or from an already inflated view whose tag matches that layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverList;

/**
 * In mDirtyFlags, bit 0x1 marks a new item, 0x2 a new click listener and 0x4 a full invalidation.
 * The higher bits are only ever set on the local copy inside executeBindings, where they record
 * which branch of each condition was taken.
 */
public class ItemDisconverListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_merchant, 14);
    }
    @NonNull
    public final ImageView isRecommend;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SelectableRoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final SelectableRoundedImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView9;
    @NonNull
    public final TextView textView2;
    @Nullable
    private DiscoverList mItem;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSnapUp;
    @NonNull
    public final TextView tvSuperGuest;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final ImageView txtMerchant;
    @NonNull
    public final TextView txtName;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDisconverListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 15 slots are indexed 0 to 14, and each cast below must match the view type at that
        // slot, or the constructor throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.isRecommend = (ImageView) bindings[2];
        // Clearing the tag that mapBindings used to find this view frees the view's tag for other
        // uses.
        this.isRecommend.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (SelectableRoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.textView2.setTag(null);
        this.tvPrice = (TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvSnapUp = (TextView) bindings[12];
        this.tvSnapUp.setTag(null);
        this.tvSuperGuest = (TextView) bindings[13];
        this.tvSuperGuest.setTag(null);
        // This view is found through sViewsWithIds, not through a tag, so there is no tag to
        // clear.
        this.txtMerchant = (ImageView) bindings[14];
        this.txtName = (TextView) bindings[4];
        this.txtName.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass, so the views are filled on the next frame rather than
        // synchronously here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 item mask and the 0x6 listener mask in
                // executeBindings, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setItem and 56 to setOnClick; any other id returns false so the caller
        // can tell the variable was not handled. A value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 46 :
                setItem((DiscoverList) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

        /**
         * The reference is stored before the bit is set, so the pass triggered by requestRebind
         * reads the new item. The views change only when that pass runs, not inside this call.
         */
        public void setItem(@Nullable DiscoverList Item) {
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        @Nullable
        public DiscoverList getItem() {
            return mItem;
        }
        /**
         * Sets only bit 0x2, so the resulting pass reassigns the two listeners without recomputing
         * any item text or drawable.
         */
        public void setOnClick(@Nullable View.OnClickListener OnClick) {
            this.mOnClick = OnClick;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        @Nullable
        public View.OnClickListener getOnClick() {
            return mOnClick;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so editing fields of the
        // current item does not refresh the row; setItem must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemShareDesc = null;
        java.lang.String salesText = null;
        com.gallelix.supertao.retrofit.main.DiscoverList item = mItem;
        int ItemCommissionMissingViewGONEViewVISIBLE = 0;
        java.lang.String itemFinalPrice = null;
        int ItemTypeItemType1ViewVISIBLE = 0;
        java.lang.String couponText = null;
        java.lang.String itemImage = null;
        int ItemCommissionMissingViewVISIBLEViewGONE = 0;
        boolean ItemCommissionNull = false;
        boolean ItemCommissionIsEmpty = false;
        boolean ItemTypeItemType1 = false;
        android.graphics.drawable.Drawable isRecommendAndroidDrawableSuperHuiXuanAndroidDrawableNineBlockNine = null;
        java.lang.String txtNameAndMerchantAndTitle = null;
        boolean ItemTypeItemType2 = false;
        java.lang.String itemPrice = null;
        java.lang.String itemSales = null;
        java.lang.String copValue = null;
        boolean ItemIsTmallZero = false;
        android.view.View.OnClickListener onClick = mOnClick;
        int ItemIsTmall = 0;
        int ItemType = 0;
        java.lang.String itemCommission = null;
        java.lang.String shareDescAndCommission = null;
        int ItemTypeItemType2ViewVISIBLEViewGONE = 0;
        java.lang.String name = null;
        android.graphics.drawable.Drawable ItemIsTmallAndroidDrawableTaobaoAndroidDrawableTmallNull = null;


        // 0x5 matches either a new item or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every value keeps its default: strings stay null and type and
            // isTmall stay 0.
            if(item!=null) {
                // read item.shareDesc
                itemShareDesc = item.shareDesc;
                // read item.finalPrice
                itemFinalPrice = item.finalPrice;
                // read item.couponPrice
                copValue = item.couponPrice;
                // read item.image
                itemImage = item.image;
                // read item.type
                ItemType = item.type;
                // read item.price
                itemPrice = item.price;
                // read item.sales
                itemSales = item.sales;
                // read item.commission
                itemCommission = item.commission;
                // read item.isTmall
                ItemIsTmall = item.isTmall;
                // read item.name
                name = item.name;
            }
            // read ("领劵减") + (item.couponPrice)
            java.lang.StringBuilder stringBuilderCopValueCouponText = new java.lang.StringBuilder();
            stringBuilderCopValueCouponText.append("领劵减");
            stringBuilderCopValueCouponText.append(copValue);
            // For couponPrice "5" this gives "领劵减5"; for a null price, StringBuilder appends the
            // four characters "null" after the prefix.
            couponText = stringBuilderCopValueCouponText.toString();
            // read ItemType == 1
            ItemTypeItemType1 = ItemType == 1;
            // read ItemType == 2
            ItemTypeItemType2 = ItemType == 2;
            // read ("已售") + (item.sales)
            java.lang.StringBuilder stringBuilderSalesYiSales = new java.lang.StringBuilder();
            stringBuilderSalesYiSales.append("已售");
            stringBuilderSalesYiSales.append(itemSales);
            java.lang.String soldText = stringBuilderSalesYiSales.toString();
            // read TextUtils.isEmpty(item.commission)
            ItemCommissionIsEmpty = TextUtils.isEmpty(itemCommission);
            // read (item.shareDesc) + (item.commission)
            java.lang.StringBuilder stringBuilderShareDescAndCommission = new java.lang.StringBuilder();
            stringBuilderShareDescAndCommission.append(itemShareDesc);
            stringBuilderShareDescAndCommission.append(itemCommission);
            shareDescAndCommission = stringBuilderShareDescAndCommission.toString();
            // read item.isTmall == 0
            ItemIsTmallZero = ItemIsTmall == 0;
            // read txtName.Resources.discover_list_item formatted with item.name
            txtNameAndMerchantAndTitle = txtName.getResources().getString(R.string.discover_list_item, name);
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits are set only on the local copy and are never read by the later
                // checks, so they do not change what gets written.
                if(ItemTypeItemType1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(ItemTypeItemType2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(ItemCommissionIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(ItemIsTmallZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read ItemTypeItemType1 ? View.VISIBLE : View.GONE
            ItemTypeItemType1ViewVISIBLE = ItemTypeItemType1 ? View.VISIBLE : View.GONE;
            // read ItemTypeItemType1 ? @drawable/super_hui_xuan : @drawable/nine_block_nine
            isRecommendAndroidDrawableSuperHuiXuanAndroidDrawableNineBlockNine = ItemTypeItemType1 ? getDrawableFromResource(isRecommend, R.drawable.super_hui_xuan) : getDrawableFromResource(isRecommend, R.drawable.nine_block_nine);
            // read ItemTypeItemType2 ? View.VISIBLE : View.GONE
            ItemTypeItemType2ViewVISIBLEViewGONE = ItemTypeItemType2 ? View.VISIBLE : View.GONE;
            // read soldText + ("件")
            java.lang.StringBuilder stringBuilderSalesResJian = new java.lang.StringBuilder();
            stringBuilderSalesResJian.append(soldText);
            stringBuilderSalesResJian.append("件");
            // For sales "120" the sold text is "已售120" and salesText becomes "已售120件".
            salesText = stringBuilderSalesResJian.toString();
            // read ItemIsTmall == 0 ? @drawable/taobao : @drawable/tmall
            ItemIsTmallAndroidDrawableTaobaoAndroidDrawableTmallNull = ItemIsTmallZero ? getDrawableFromResource(mboundView3, R.drawable.taobao) : getDrawableFromResource(mboundView3, R.drawable.tmall);
        }
        // Bit 0x2000 is set above only when the commission is not empty, so this null check runs
        // just in that case and otherwise stays false.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read item.commission == null
                ItemCommissionNull = itemCommission == null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // commission counts as missing when empty or null
                boolean ItemCommissionMissing = (ItemCommissionIsEmpty) ? (true) : (ItemCommissionNull);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemCommissionMissing) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // The two results are opposites. For commission "3.5" and shareDesc "x",
                // tvSuperGuest shows "x3.5" and tvSnapUp is GONE; for an empty or null commission,
                // tvSnapUp shows and tvSuperGuest is GONE.
                ItemCommissionMissingViewGONEViewVISIBLE = ItemCommissionMissing ? View.GONE : View.VISIBLE;
                ItemCommissionMissingViewVISIBLEViewGONE = ItemCommissionMissing ? View.VISIBLE : View.GONE;
        }


        // Every item-derived view is written in one block, so a new item or an invalidation
        // refreshes all of them together.
        if ((dirtyFlags & 0x5L) != 0) {
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.isRecommend, isRecommendAndroidDrawableSuperHuiXuanAndroidDrawableNineBlockNine);
                // Passes the image string and the p288x288 mipmap id to the project's own
                // loadImage adapter.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, itemImage, R.mipmap.p288x288);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemPrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, couponText);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ItemIsTmallAndroidDrawableTaobaoAndroidDrawableTmallNull);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemFinalPrice);
                this.mboundView7.setVisibility(ItemTypeItemType2ViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(ItemTypeItemType1ViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, salesText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
                this.tvSnapUp.setVisibility(ItemCommissionMissingViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuperGuest, shareDescAndCommission);
                this.tvSuperGuest.setVisibility(ItemCommissionMissingViewGONEViewVISIBLE);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.txtName, txtNameAndMerchantAndTitle);
        }
        // 0x6 matches a new listener or a full invalidation. Both buttons share the same listener,
        // and a null listener is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.tvSnapUp.setOnClickListener(onClick);
                this.tvSuperGuest.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ItemDisconverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDisconverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, attaching it to root
        // only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_disconver_list, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemDisconverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDisconverListBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied, then
        // validates the view through bind.
        return bind(inflater.inflate(R.layout.item_disconver_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDisconverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDisconverListBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_disconver_list_0"; any other tag, or none,
        // throws before any view is cast.
        if (!("layout/item_disconver_list_0".equals(view.getTag()))) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
          }
        return new ItemDisconverListBinding(bindingComponent, view);
    }
}
