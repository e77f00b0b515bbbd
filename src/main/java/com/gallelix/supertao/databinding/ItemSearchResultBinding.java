/*
 * Binds one search result to a row of thirteen view slots: the product image, the shop icon, the
 * name, prices, sales, city, a coupon area, a type tag and a purchase button. The setters for the
 * item and for the click listener each set their own dirty bit and request a rebind.
 * executeBindings clears the flags under the lock, reads the item once and works out visibilities
 * and the shop icon. It then writes the item views when the item or a full rebind is pending, and
 * sets the listener when the listener or a full rebind is pending.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.DiscoverList;

/**
 * Each view reference comes from the slot that mapBindings fills; textView23 is the only view
 * found by its id.
 */
public class ItemSearchResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps textView23's id to slot 12 so mapBindings finds it without a binding tag; that is why
     * the constructor never clears its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView23, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSnapUp;
    @NonNull
    public final android.widget.TextView txtName;
    // variables
    @Nullable
    private DiscoverList mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    // 0x1: item changed, 0x2: onClick changed, 0x4: full rebind; higher bits mark which conditional branch is needed
    private long mDirtyFlags = -1L;

    /**
     * Thirteen slots are filled, with indices matching the layout tags; slot 10 is the purchase
     * button that receives the listener.
     */
    public ItemSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[4];
        this.textView2.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[12];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvSnapUp = (android.widget.TextView) bindings[10];
        this.tvSnapUp.setTag(null);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces any pending bits, since it writes every view anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 49 routes to setItem and id 59 to setOnClick; other ids return false, and a wrongly typed
     * value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((DiscoverList) variable);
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
     * Bit 0x1 refreshes the item views on the next pass only; the listener is left untouched.
     */
    public void setItem(@Nullable DiscoverList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public DiscoverList getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 makes the next pass re-set the button's listener without reloading the image or
     * texts.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen together under the lock, so setters racing with this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverList item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;


        int itemIsTmall = 0;
        int itemType = 0;
        java.lang.String itemProvcity = null;
        java.lang.String itemName = null;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemCouponPrice = null;
        java.lang.String itemSales = null;
        java.lang.String itemPrice = null;
        java.lang.String itemImage = null;
        java.lang.String salesText = null;
        Drawable shopIcon = null;
        int couponLayoutVisibility = 0;
        int provcityVisibility = 0;
        int typeTagVisibility = 0;
        java.lang.String androidStringFormatStringDiscoverListItemItemName = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves type and isTmall at 0, which later selects the non-1 type branch
            // and the taobao icon.
            if (item != null) {
                // read item.finalPrice
                itemFinalPrice = item.finalPrice;
                // read item.couponPrice
                itemCouponPrice = item.couponPrice;
                // read item.image
                itemImage = item.image;
                // read item.type
                itemType = item.type;
                // read item.price
                itemPrice = item.price;
                // read item.provcity
                itemProvcity = item.provcity;
                // read item.sales
                itemSales = item.sales;
                // read item.isTmall
                itemIsTmall = item.isTmall;
                // read item.name
                itemName = item.name;
            }

            // read (itemType) == (1)
            boolean itemTypeEqual1 = itemType == 1;
            // read TextUtils.isEmpty(itemProvcity)
            boolean provcityEmpty = TextUtils.isEmpty(itemProvcity);
            // Only 0 counts as not Tmall; any other value selects the tmall icon.
            boolean notItemIsTmall = itemIsTmall == 0;
            // The name is formatted into a string resource using txtName's resources; a null name
            // is still passed as the format argument.
            androidStringFormatStringDiscoverListItemItemName = txtName.getResources().getString(R.string.discover_list_item, itemName);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeEqual1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (notItemIsTmall) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Type 1 shows both the type tag and the coupon area. For other types the tag is GONE
            // and takes no space, while the coupon area is INVISIBLE and keeps its space.
            typeTagVisibility = itemTypeEqual1 ? android.view.View.VISIBLE : android.view.View.GONE;
            couponLayoutVisibility = itemTypeEqual1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // A null sales value becomes the text null between the fixed prefix and suffix.
            salesText = "\u5df2\u552e" + itemSales + "\u4ef6";
            // Resolves the drawable through mboundView2's context again on every item pass.
            shopIcon = getDrawableFromResource(mboundView2, notItemIsTmall ? R.drawable.taobao : R.drawable.tmall);
            // An empty city hides the city view but keeps its space, so the row layout does not
            // shift.
            provcityVisibility = provcityEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x5L) != 0) {
                if(!provcityEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, itemImage, R.mipmap.p288x288);
            TextViewBindingAdapter.setText(this.mboundView11, itemCouponPrice);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, shopIcon);
            this.mboundView5.setVisibility(couponLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, itemFinalPrice);
            TextViewBindingAdapter.setText(this.mboundView8, itemProvcity);
            this.mboundView8.setVisibility(provcityVisibility);
            this.mboundView9.setVisibility(typeTagVisibility);
            TextViewBindingAdapter.setText(this.textView2, salesText);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            // The formatted name goes through the custom html adapter instead of a plain setText.
            CustomBindingAdapter.html(this.txtName, androidStringFormatStringDiscoverListItemItemName);
        }
        // 0x6 is a listener change (0x2) or a full rebind (0x4); an item change alone never
        // re-sets the listener, and a null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSnapUp.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; the row is attached to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.item_search_result, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.item_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not name this layout.
        if (!"layout/item_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so nothing is handled here.
        return false;
    }
}
