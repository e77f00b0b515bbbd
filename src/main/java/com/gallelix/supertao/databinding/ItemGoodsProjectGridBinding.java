/*
 * Binds one Goods value to the grid version of the product card: an image, the name, the seller
 * name, the price under two prefixes written with the fullwidth ￥ sign, the sales figure with a
 * prefix, a badge shown only when isRecommend is 1, and a txtMerchant drawable chosen by isTmall.
 * setItem and setVariable store the item and set bit 0x1, invalidateAll sets bit 0x2, and
 * requestRebind schedules executeBindings. That method snapshots the flags, derives every display
 * value from a single read of the item and updates all eight views together. The dirty flags are
 * shared state, accessed only under the instance lock.
 */
package com.gallelix.supertao.databinding;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemGoodsProjectGridBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView isRecommend;
    private final android.widget.LinearLayout container;
    private final com.joooonho.SelectableRoundedImageView image;
    private final android.widget.TextView name;
    private final android.widget.TextView price;
    private final android.widget.TextView sales;
    private final android.widget.TextView reservedPrice;
    private final android.widget.TextView sellerName;
    public final android.widget.ImageView txtMerchant;
    // variables
    private Goods mItem;

    /**
     * Begins fully set; 0x1 (new item) and 0x2 (invalidate all) are the bits the update checks.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsProjectGridBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds nine views by index. Index 7 is txtMerchant and 8 is sellerName, the reverse of
        // their field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.isRecommend = (android.widget.ImageView) bindings[2];
        this.isRecommend.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.image.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        this.sales = (android.widget.TextView) bindings[5];
        this.sales.setTag(null);
        this.reservedPrice = (android.widget.TextView) bindings[6];
        this.reservedPrice.setTag(null);
        this.sellerName = (android.widget.TextView) bindings[8];
        this.sellerName.setTag(null);
        this.txtMerchant = (android.widget.ImageView) bindings[7];
        this.txtMerchant.setTag(null);
        setRootTag(root);
        // Schedules an initial bind while the item is still null, so the card first shows the
        // null-item values rather than layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright; a pending 0x1 is dropped, which is harmless because
                // either bit triggers the same full refresh.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Only id 46 is handled; other ids return false without touching the binding.
                case 46 :
                    setItem((com.gallelix.supertao.retrofit.main.Goods) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setItem(Goods Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock after the item is stored, and the actual view update
            // is deferred to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Goods getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call observes 0 fields, so edits inside a Goods object show up only after
        // setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags atomically means an update arriving mid-pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.main.Goods item = mItem;
        java.lang.String itemSellerName = null;
        java.lang.String stringFormatReservedPrice = null;
        java.lang.String itemImage = null;
        java.lang.String itemSales = null;
        java.lang.String stringFormatSales = null;
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;
        java.lang.String stringFormatPriceItemPrice = null;
        int ViewVISIBLEViewGONEItemIsRecommend1 = 0;
        boolean itemIsRecommendInt1 = false;
        int itemIsRecommend = 0;
        int itemIsTmall = 0;
        boolean itemIsTmallInt1 = false;
        android.graphics.drawable.Drawable itemIsTmallTxtMerchantAndroidDrawableTmallTxtMerchantAndroidDrawableTaobao = null;

        // Enters on bit 0x1 or 0x2. If neither is set, all derived values keep their defaults and
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the strings null and the ints 0. Java renders a null operand
                // of + as null, so the price text becomes "￥null" and the sales text ends in null
                // as well.
                if (item != null) {
                    // read item.sellerName
                    itemSellerName = item.sellerName;
                    // read item.isRecommend
                    itemIsRecommend = item.isRecommend;
                    // read item.image
                    itemImage = item.image;
                    // read item.price
                    itemPrice = item.price;
                    // read item.sales
                    itemSales = item.sales;
                    // read item.isTmall
                    itemIsTmall = item.isTmall;
                    // read item.name
                    itemName = item.name;
                }


                // read (itemIsRecommend) == (1)
                itemIsRecommendInt1 = (itemIsRecommend) == (1);
                // read ("￥") + (item.price)
                stringFormatPriceItemPrice = ("￥") + (itemPrice);
                // read ("预存款超级淘：￥") + (item.price)
                stringFormatReservedPrice = ("预存款超级淘：￥") + (itemPrice);
                // read ("月销") + (item.sales)
                stringFormatSales = ("月销") + (itemSales);
                // read (itemIsTmall) == (1)
                itemIsTmallInt1 = (itemIsTmall) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsRecommendInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsTmallInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (itemIsRecommend) == (1) ? View.VISIBLE : View.GONE
                ViewVISIBLEViewGONEItemIsRecommend1 = itemIsRecommendInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (itemIsTmall) == (1) ? @drawable/tmall : @drawable/taobao
                itemIsTmallTxtMerchantAndroidDrawableTmallTxtMerchantAndroidDrawableTaobao = itemIsTmallInt1 ? getDrawableFromResource(txtMerchant, R.drawable.tmall) : getDrawableFromResource(txtMerchant, R.drawable.taobao);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isRecommend 1 makes the badge VISIBLE, while 0 or 3 makes it GONE and frees
            // its space in the grid cell.
            this.isRecommend.setVisibility(ViewVISIBLEViewGONEItemIsRecommend1);
            // The image string goes unchanged to the project's loadImage adapter, and is null when
            // the item is null.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.image, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringFormatPriceItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sales, stringFormatSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservedPrice, stringFormatReservedPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, itemSellerName);
            // isTmall 1 chooses R.drawable.tmall, and any other value, such as the 0 from a null
            // item, chooses R.drawable.taobao.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.txtMerchant, itemIsTmallTxtMerchantAndroidDrawableTmallTxtMerchantAndroidDrawableTaobao);
        }
    }

    public static ItemGoodsProjectGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsProjectGridBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_goods_project_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsProjectGridBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectGridBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so parent layout params are not applied; bind
        // then checks the root's tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_goods_project_grid, null, false), bindingComponent);
    }
    public static ItemGoodsProjectGridBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectGridBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this grid layout. Any other tag, including null, throws
        // with that tag in the message.
        if (!"layout/item_goods_project_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsProjectGridBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
