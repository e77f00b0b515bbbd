/*
 * Binds one goods record to a list-row layout of nine views: an image, a name, a coupon badge, a
 * sold count, a price label, a current and an old price, and a buy button. Setting the item sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the flags and clears
 * them under the instance lock. It reads the item once, chooses the price texts by whether the
 * item has a coupon, and writes every view. A new binding starts with the full-rebind bit set, so
 * the first pass fills all views even while the item is still null.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.pdd.PddGoodsItem;

/**
 * Keeps direct references to the row's views, taken from the slots that mapBindings fills, so
 * binding passes never search the view tree.
 */
public class ItemPddGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is located by id; each bound view is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView tvCounpon;
    @NonNull
    public final android.widget.TextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Nullable
    private PddGoodsItem mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    // 0x1: item changed, 0x4: full rebind; higher bits mark which conditional branch is needed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills nine slots whose indices match the layout's tags, for example slot 8 is
     * the buy button and slot 2 is the name. Each view's lookup tag is then cleared. invalidateAll
     * schedules the first full pass.
     */
    public ItemPddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBuy = (android.widget.TextView) bindings[8];
        this.btnBuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCounpon = (android.widget.TextView) bindings[3];
        this.tvCounpon.setTag(null);
        this.tvOldPrice = (android.widget.TextView) bindings[5];
        this.tvOldPrice.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it, because a full rebind already covers any pending item
        // change.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setter or invalidateAll and the next executeBindings, which resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 49 goes to setItem and 59 to setOnClick. Any other id returns false
     * so the caller knows it was not handled. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((PddGoodsItem) variable);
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
     * Stores the reference first and then sets bit 0x1 under the lock. It notifies observers of id
     * 49 and requests a rebind, so the views change on the next pass and not at once.
     */
    public void setItem(@Nullable PddGoodsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public PddGoodsItem getItem() {
        return mItem;
    }
    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setter that runs during this pass
            // then marks the field for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PddGoodsItem item = mItem;


        boolean itemHasCoupon = false;
        java.lang.String itemName = null;
        java.lang.String itemImage = null;
        java.lang.String itemSoldQuantity = null;
        double itemCoupon = 0.0;
        java.lang.String soldQuantityText = null;
        java.lang.String couponText = null;
        java.lang.String priceLabelText = null;
        java.lang.String btnBuyText = null;
        int tvCounponVisibility = 0;

        // 0x5 means an item change (0x1) or a full rebind (0x4); every view in this layout depends
        // on the item.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the locals keep their defaults: no coupon, 0.0 coupon value, and
            // null strings.
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // read item.sold_quantity
                itemSoldQuantity = item.sold_quantity;
                // read item.coupon
                itemCoupon = item.coupon;
                // read item.has_coupon
                itemHasCoupon = item.has_coupon;
                // read item.name
                itemName = item.name;
            }
            // Branch bits in the local copy tell the later blocks which price texts to build. With
            // a coupon, 0x10 builds the real price and 0x1000 builds the group-price label.
            // Without one, 0x8 builds the group price and 0x800 builds the normal price.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemHasCoupon) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Java concatenation turns a null sold_quantity into the text null between the fixed
            // prefix and suffix; a value of 25 gives prefix, 25, suffix.
            soldQuantityText = "\u5df2\u62fc" + itemSoldQuantity + "\u4ef6";
            // The double is formatted with Double.toString, so a coupon of 5 shows as 5.0 before
            // the suffix.
            couponText = itemCoupon + "\u5143\u5238";
            boolean itemCouponPositive = itemCoupon > 0.0;
            priceLabelText = itemHasCoupon ? "\u5238\u540e\u4ef7" : "\u62fc\u56e2\u4ef7";
            // GONE removes the coupon badge from the layout entirely when the item has no coupon.
            tvCounponVisibility = itemHasCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemCouponPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Chosen by coupon > 0.0 and not by has_coupon, so an item flagged with a coupon of
            // 0.0 still gets the second button text.
            btnBuyText = itemCouponPositive ? "\u9886\u5238\u62a2" : "\u7acb\u5373\u62a2";
        }

        java.lang.String realPriceText = null;
        // The null check is repeated because this block is reached from branch bits and not from
        // the item read above.
        if ((dirtyFlags & 0x10L) != 0) {
            // read item.min_real_price
            realPriceText = "\u00a5" + (item != null ? item.min_real_price : null);
        }
        java.lang.String normalPriceText = (dirtyFlags & 0x800L) != 0
                ? "\u539f\u4ef7 \u00a5 " + (item != null ? item.min_normal_price : null) : null;

        java.lang.String groupPriceText = null;
        java.lang.String groupPriceLabelText = null;

        // 0x1008 is 0x8 or 0x1000, so group_price is read once when either branch needs it. With a
        // coupon only 0x1000 is set, which builds groupPriceLabelText and leaves groupPriceText
        // null.
        if ((dirtyFlags & 0x1008L) != 0) {
            java.lang.String itemGroupPrice = null;

            if (item != null) {
                // read item.group_price
                itemGroupPrice = item.group_price;
            }

            groupPriceText = (dirtyFlags & 0x8L) != 0 ? "\u00a5" + itemGroupPrice : null;
            if ((dirtyFlags & 0x1000L) != 0) {
                groupPriceLabelText = "\u62fc\u56e2\u4ef7 \u00a5 " + itemGroupPrice;
            }
        }

        java.lang.String tvPriceText = null;
        java.lang.String tvOldPriceText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: has_coupon true, min_real_price 9.9 and group_price 12.9 give tvPrice the
            // prefix plus 9.9 and tvOldPrice the label plus 12.9. With has_coupon false, tvPrice
            // shows the prefix plus the group price and tvOldPrice shows the normal-price text.
            tvPriceText = itemHasCoupon ? realPriceText : groupPriceText;
            tvOldPriceText = itemHasCoupon ? groupPriceLabelText : normalPriceText;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.btnBuy, btnBuyText);
            // The mipmap resource is handed to the loader with the URL, which may be null.
            CustomBindingAdapter.loadImage(this.mboundView1, itemImage, R.mipmap.p288x288);
            TextViewBindingAdapter.setText(this.mboundView4, soldQuantityText);
            TextViewBindingAdapter.setText(this.mboundView6, priceLabelText);
            TextViewBindingAdapter.setText(this.tvCounpon, couponText);
            this.tvCounpon.setVisibility(tvCounponVisibility);
            TextViewBindingAdapter.setText(this.tvOldPrice, tvOldPriceText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            TextViewBindingAdapter.setText(this.txtName, itemName);
        }
    }

    @NonNull
    public static ItemPddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_pdd_goods, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemPddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPddGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.item_pdd_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPddGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPddGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/item_pdd_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPddGoodsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes zero to super), so field
        // changes never trigger a rebind.
        return false;
    }
}
