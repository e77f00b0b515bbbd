/*
 * Fills a product card from one Goods value: an image, the name, the seller name, the price twice
 * with two different text prefixes, the sales figure with a prefix, a badge shown only when
 * isRecommend is 1, and a txtMerchant icon picked from two drawables by isTmall. setItem or
 * setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * then reads the item once, works out every display value and writes all eight child views in one
 * batch. The dirty flags are the only state these methods share, and they are guarded by the
 * instance lock.
 */
package com.gallelix.supertao.databinding;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemGoodsProjectBinding extends android.databinding.ViewDataBinding  {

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
     * All bits start set. Only 0x1 (item changed) and 0x2 (full refresh) decide whether the views
     * are rewritten.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsProjectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects nine views by index. sellerName is index 8 and txtMerchant is index 7, so the
        // index order is not the field order.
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
        // Queues the first bind. Until setItem runs the item is null, and the views get the
        // null-item values described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 bit, which is harmless because either bit in mask 0x3
                // leads to the same full update.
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
                // Id 46 is the only accepted id; any other returns false so the caller can try
                // elsewhere.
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
            // The item is stored before the lock is taken. requestRebind only schedules the
            // update, so the views change when executeBindings runs, not here.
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
        // The super call registers 0 observed fields, so nothing here reacts to changes inside
        // Goods. Edited fields reach the views only through another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps any change made during this pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.main.Goods item = mItem;
        java.lang.String itemSellerName = null;
        java.lang.String stringFormatPriceItemPrice = null;
        java.lang.String stringFormatSales = null;
        java.lang.String stringFormatReservedPrice = null;
        java.lang.String itemImage = null;
        java.lang.String itemSales = null;
        java.lang.String itemPrice = null;
        java.lang.String itemName = null;
        int itemIsRecommend = 0;
        boolean itemIsRecommendInt1 = false;
        int ViewVISIBLEViewGONEItemIsRecommend1 = 0;
        int itemIsTmall = 0;
        android.graphics.drawable.Drawable itemIsTmallTxtMerchantAndroidDrawableTmallTxtMerchantAndroidDrawableTaobao = null;
        boolean itemIsTmallInt1 = false;

        // Runs after setItem (bit 0x1) or invalidateAll (bit 0x2). With neither bit set, every
        // view keeps its current content.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and both ints stay 0. Java turns a null
                // operand of + into the text null, so the price line becomes "¥null" and the sales
                // line also ends in null.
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
                // read ("¥") + (item.price)
                stringFormatPriceItemPrice = ("¥") + (itemPrice);
                // read ("预存款超级淘：¥") + (item.price)
                stringFormatReservedPrice = ("预存款超级淘：¥") + (itemPrice);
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

            // isRecommend 1 gives VISIBLE; 0, 2 or any other value gives GONE, which also removes
            // the badge's space from the layout.
            this.isRecommend.setVisibility(ViewVISIBLEViewGONEItemIsRecommend1);
            // Passes the raw image string, which is null when the item is null, to the project's
            // loadImage adapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.image, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringFormatPriceItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sales, stringFormatSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservedPrice, stringFormatReservedPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, itemSellerName);
            // isTmall 1 picks R.drawable.tmall, and every other value, including the 0 left by a
            // null item, picks R.drawable.taobao.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.txtMerchant, itemIsTmallTxtMerchantAndroidDrawableTmallTxtMerchantAndroidDrawableTaobao);
        }
    }

    public static ItemGoodsProjectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemGoodsProjectBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_goods_project, root, attachToRoot, bindingComponent);
    }
    public static ItemGoodsProjectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so layout params from a parent are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_goods_project, null, false), bindingComponent);
    }
    public static ItemGoodsProjectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGoodsProjectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing or foreign tag throws, with the actual
        // tag value in the message.
        if (!"layout/item_goods_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
