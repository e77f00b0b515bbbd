/*
 * Binds one goods list row by wrapping a view inflated from the item_agency_goods layout, holding
 * a GoodsDetail and a click listener, and copying them onto eleven child views. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits under a lock and updates only the views tied to the bits that were set. The
 * static inflate and bind helpers create the binding, and bind first checks the root view's layout
 * tag. Views 1 and 9 receive the listener, while the others show text, an image and coupon
 * visibility derived from the item.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.GoodsDetail;

public class ItemAgencyGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llShareDesc;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final SelectableRoundedImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView txtName;
    /**
     * Bit 1 marks the item as changed, bit 2 the listener, and bit 4 everything; the constructor's
     * invalidateAll sets it to 4, which passes both masks 5 and 6.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GoodsDetail mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemAgencyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the 11 tagged views into an array indexed by binding index; this layout has no
        // includes or id-only views, so both lookup tables are null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[1];
        // Clears the tag the layout used to locate each view once the view has been captured.
        this.llRoot.setTag(null);
        this.llShareDesc = (LinearLayout) bindings[9];
        this.llShareDesc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (SelectableRoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView2.setTag(null);
        this.tvOldPrice = (TextView) bindings[8];
        this.tvOldPrice.setTag(null);
        this.txtName = (TextView) bindings[3];
        this.txtName.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        this.invalidateAll();
    }

    @NonNull
    public static ItemAgencyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemAgencyGoodsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_agency_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAgencyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAgencyGoodsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then passes through bind's
        // tag check.
        return ItemAgencyGoodsBinding.bind(inflater.inflate(R.layout.item_agency_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAgencyGoodsBinding bind(@NonNull View view) {
        return ItemAgencyGoodsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAgencyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view fails here
        // instead of being cast into the wrong binding.
        if (!"layout/item_agency_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgencyGoodsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 satisfies both masks 5 and 6 in executeBindings, so listeners, texts and
            // image are all refreshed.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 49 routes to the item and id 59 to the listener; any other id returns false so the
        // caller knows this binding has no such variable.
        if (49 == variableId) {
            this.setItem((GoodsDetail) variable);
        } else {
            if (59 != variableId) {
                return false;
            }
            this.setOnClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setItem(@Nullable GoodsDetail Item) {
        this.mItem = Item;
        // The field is written before the flag, so a rebind that sees bit 1 reads the new item.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public GoodsDetail getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together means a setter that runs during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsDetail Item = this.mItem;
        View.OnClickListener OnClick = this.mOnClick;
        // Mask 5 means the item changed (1) or everything was invalidated (4); only then are the
        // item-derived strings rebuilt.
        long databinding_dirtyFlags = dirtyFlags & 5L;
        String couponText = null;
        String coupon_discountMtext = null;
        String goods_imageItem = null;
        String share_descItem = null;
        int couponVisibility = 0;
        String final_priceItem = null;
        String finalPriceText = null;
        String soldText = null;
        String priceItem = null;
        String priceText = null;
        String goods_nameItem = null;
        if (databinding_dirtyFlags != 0L) {
            String sold_quantity;
            boolean member_coupon;
            // With a null item every text source stays null and member_coupon is false, so the
            // coupon views become invisible.
            if (Item != null) {
                couponText = Item.coupon_discount;
                share_descItem = Item.share_desc;
                final_priceItem = Item.final_price;
                sold_quantity = Item.sold_quantity;
                priceItem = Item.price;
                goods_nameItem = Item.goods_name;
                member_coupon = Item.has_coupon;
                goods_imageItem = Item.goods_image;
            } else {
                member_coupon = false;
                sold_quantity = null;
            }
            if (databinding_dirtyFlags != 0L) {
                if (member_coupon) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            couponText += "元券";
            // For example, a final_price of "19.9" becomes "¥19.9"; priceText is built the same
            // way from price.
            finalPriceText = "¥" + final_priceItem;
            // The sold quantity gets a fixed prefix here and a fixed suffix two steps below, so
            // "35" ends up wrapped on both sides.
            soldText = "已售" + sold_quantity;
            priceText = "¥" + priceItem;
            // INVISIBLE, unlike GONE, keeps the space the coupon views take, so the row keeps its
            // shape whether or not the item has a coupon.
            if (!member_coupon) {
                couponVisibility = View.INVISIBLE;
            } else {
                couponVisibility = View.VISIBLE;
            }
            soldText += "件";
            coupon_discountMtext = share_descItem;
        }
        // After only setOnClick the flags are 2: 2&6 is nonzero, so both listeners are reset,
        // while 2&5 is zero, so texts and image stay as they are.
        if ((dirtyFlags & 6L) != 0L) {
            this.llRoot.setOnClickListener(OnClick);
            this.llShareDesc.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, coupon_discountMtext);
            // Hands the image URL string and a mipmap placeholder to the app's custom adapter for
            // the rounded image view.
            CustomBindingAdapter.loadImage(this.mboundView2, goods_imageItem, R.mipmap.p288x288);
            this.mboundView5.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, couponText);
            TextViewBindingAdapter.setText(this.mboundView7, finalPriceText);
            TextViewBindingAdapter.setText(this.textView2, soldText);
            TextViewBindingAdapter.setText(this.tvOldPrice, priceText);
            // The old price shares the coupon visibility, so it shows only when has_coupon is
            // true.
            this.tvOldPrice.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.txtName, goods_nameItem);
        }
    }
}
