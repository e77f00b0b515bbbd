/*
 * Binds one Goods record to a product card: a rounded image loaded by URL, the name, the seller, a
 * marketplace badge chosen from isTmall, and three texts built from string resources. The price is
 * formatted into two resources and the sales count into a third. All three results go through
 * CustomBindingAdapter.html instead of plain setText. setItem sets dirty bit 0x1 and invalidateAll
 * sets 0x4. executeBindings takes and clears mDirtyFlags under the lock and, when either bit is
 * present, recomputes every value and writes all seven bound views together.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemHomePageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so all eight views are found by binding tag only.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView imgIsTmall;
    private final LinearLayout rootLayout;
    private final SelectableRoundedImageView imageView;
    private final TextView nameView;
    private final TextView priceView;
    private final TextView addTaoView;
    private final TextView sellerView;
    public final TextView textView;
    // variables
    private Goods mItem;
    private View.OnClickListener mOnClick;

    /**
     * Bit 0x1 is the item and bit 0x4 is the full invalidation; the initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemHomePageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds 8 tagged views by tag index; the fields take them out of order, for example index
        // 6 is the badge, 4 the sales text, 5 the add-tao text and 7 the seller.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgIsTmall = (ImageView) bindings[6];
        this.imgIsTmall.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (SelectableRoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.addTaoView = (TextView) bindings[5];
        this.addTaoView.setTag(null);
        this.sellerView = (TextView) bindings[7];
        this.sellerView.setTag(null);
        this.textView = (TextView) bindings[4];
        this.textView.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Ensures a first pass fills the card even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit in this binding is 0x4, which the 0x5 test in executeBindings
            // still includes.
            mDirtyFlags = 4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 goes to setItem and 56 to setOnClick; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case 46:
                setItem((Goods) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Goods item) {
        mItem = item;
        synchronized (this) {
            // Locked like the clear in executeBindings, so an update made during a pass is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 46, then schedules executeBindings for later.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Goods getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener onClick) {
        mOnClick = onClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock; the rest of the method works only on the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imgIsTmallAndroidDrawableIconImgIsTmallJavaLangBooleanImgIsTmallAndroidDrawableIconDrawableAndroidDrawableIconImgIsTmall = null;
        java.lang.String itemSellerName = null;
        java.lang.String addTaoViewAndroidStringHomeGoodsAddTaoItemPrice = null;
        java.lang.String itemImage = null;
        java.lang.String priceViewAndroidStringHomeGoodsPriceItemPrice = null;
        java.lang.String itemPrice = null;
        java.lang.String itemSales = null;
        com.gallelix.supertao.retrofit.main.Goods item = mItem;
        java.lang.String textViewAndroidStringHomeGoodsSalesItemSales = null;
        // Defaults for a null item: isTmall 0 selects the taobao badge, and every text value
        // starts as null.
        int itemIsTmall = 0;
        java.lang.String itemName = null;
        boolean itemIsTmallJavaLangBooleanImgIsTmall = false;

        // 0x5 is the item bit 0x1 OR the invalidate bit 0x4; after invalidateAll the snapshot is
        // 0x4, and 0x4 & 0x5 = 4, so everything is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item skips only these reads; the three resource strings below are still
            // formatted, with null price and sales arguments.
            if (item != null) {
                // read item.sellerName
                itemSellerName = item.sellerName;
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


            // read @string/home_goods_price, item.price
            priceViewAndroidStringHomeGoodsPriceItemPrice = priceView.getResources().getString(R.string.home_goods_price, itemPrice);
            // read @string/home_goods_add_tao, item.price
            addTaoViewAndroidStringHomeGoodsAddTaoItemPrice = addTaoView.getResources().getString(R.string.home_goods_add_tao, itemPrice);
            // read @string/home_goods_sales, item.sales
            textViewAndroidStringHomeGoodsSalesItemSales = textView.getResources().getString(R.string.home_goods_sales, itemSales);


            // read item.isTmall == 1
            itemIsTmallJavaLangBooleanImgIsTmall = itemIsTmall == 1;
            // Records in the local snapshot which badge branch was taken: 0x10 for tmall, 0x8 for
            // taobao.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsTmallJavaLangBooleanImgIsTmall) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Only an isTmall of exactly 1 picks the tmall drawable; 0, 2 or a missing item all
            // fall through to taobao.
            if (itemIsTmallJavaLangBooleanImgIsTmall) {
                imgIsTmallAndroidDrawableIconImgIsTmallJavaLangBooleanImgIsTmallAndroidDrawableIconDrawableAndroidDrawableIconImgIsTmall = getDrawableFromResource(imgIsTmall, R.drawable.tmall);
            } else {
                imgIsTmallAndroidDrawableIconImgIsTmallJavaLangBooleanImgIsTmallAndroidDrawableIconDrawableAndroidDrawableIconImgIsTmall = getDrawableFromResource(imgIsTmall, R.drawable.taobao);
            }
        }
        // Uses the same mask as the computation block, so views are written only in a pass that
        // recomputed their values.
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the badge drawable chosen above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIsTmall, imgIsTmallAndroidDrawableIconImgIsTmallJavaLangBooleanImgIsTmallAndroidDrawableIconDrawableAndroidDrawableIconImgIsTmall);
            // Loads the product image from its URL into the rounded image view.
            CustomBindingAdapter.loadImage(this.imageView, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            // The formatted price, add-tao and sales strings go through CustomBindingAdapter.html;
            // name and seller use plain setText.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.priceView, priceViewAndroidStringHomeGoodsPriceItemPrice);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.addTaoView, addTaoViewAndroidStringHomeGoodsAddTaoItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellerView, itemSellerName);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.textView, textViewAndroidStringHomeGoodsSalesItemSales);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isTmall != 1 ? @drawable/taobao
        flag 4 (0x10L): item.isTmall == 1 ? @drawable/tmall
        flag mapping end*/

    public static ItemHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_home_page through DataBindingUtil, which creates this binding for the
        // layout.
        return DataBindingUtil.<ItemHomePageBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_home_page, root, attachToRoot, bindingComponent);
    }
    public static ItemHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then wraps the root through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_home_page, null, false), bindingComponent);
    }
    public static ItemHomePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact layout marker, including an untagged view,
        // by throwing RuntimeException.
        if (!"layout/item_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageBinding(bindingComponent, view);
    }
}
