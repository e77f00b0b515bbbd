/*
 * Binds one grid entry of a discover list by rendering a DiscoverList held in mItem into the views
 * of the item_disconver_grid_list layout. The constructor finds the twelve views once through
 * mapBindings and marks everything dirty. setItem sets a dirty bit and requests a rebind, and the
 * data binding framework later runs executeBindings, which reads the item fields, derives the
 * texts, visibilities and platform drawable, and writes them into the views. mDirtyFlags is the
 * state shared between the setters and executeBindings, and it is only read or written under the
 * instance lock. Every static inflate and bind factory ends in the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.DiscoverList;

public class ItemDisconverGridListBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds views that have an id but no binding expression; it maps txt_merchant to slot 11 of
     * the bindings array so the constructor can fetch it.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.txt_merchant, 11);
    }

    public final SelectableRoundedImageView goodsImg;
    public final TextView txtName;
    public final TextView tvPrice;

    /**
     * Found only by id through viewsWithIds; no expression writes to it, and the constructor does
     * not clear its tag.
     */
    public final ImageView txtMerchant;
    // variables
    private DiscoverList mItem;
    private View.OnClickListener mOnClick;
    /**
     * Dirty bits: 0x1 means the item changed and 0x4 means full invalidation. The field starts at
     * -1 so every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    // views
    private final LinearLayout mContainer;
    private final SelectableRoundedImageView mPlatformImg;
    private final TextView mCouponText;
    private final TextView mFinalPriceText;
    private final TextView mSalesText;
    private final LinearLayout mType2Layout;
    private final RelativeLayout mType1Layout;
    private final TextView mPriceText;

    public ItemDisconverGridListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots, indices 0 to 11; slot 11 comes from viewsWithIds and the rest from the
        // layout's bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.goodsImg = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // Each bound view's tag is cleared after lookup, and the root is tagged again by
        // setRootTag below.
        this.goodsImg.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCouponText = (android.widget.TextView) bindings[10];
        this.mCouponText.setTag(null);
        this.mPlatformImg = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.mPlatformImg.setTag(null);
        this.mFinalPriceText = (android.widget.TextView) bindings[4];
        this.mFinalPriceText.setTag(null);
        this.mSalesText = (android.widget.TextView) bindings[5];
        this.mSalesText.setTag(null);
        this.mType2Layout = (android.widget.LinearLayout) bindings[6];
        this.mType2Layout.setTag(null);
        this.mType1Layout = (android.widget.RelativeLayout) bindings[8];
        this.mType1Layout.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[9];
        this.mPriceText.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[7];
        this.tvPrice.setTag(null);

        this.txtMerchant = (android.widget.ImageView) bindings[11];
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask tested in executeBindings, so a full invalidation
            // rewrites all views; the assignment replaces any pending bits rather than ORing with
            // them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this is true right after construction, because invalidateAll left 0x4
            // set, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 is the same id that setItem passes to notifyPropertyChanged; an unknown id returns
        // false so the caller can tell the variable was not taken.
        switch (variableId) {
            case 46:
                setItem((DiscoverList) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DiscoverList Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 falls inside the 0x5 mask, so the next executeBindings rewrites every
            // item-derived view; mItem is assigned before the bit is set, so the pass reads the
            // latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public DiscoverList getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read mOnClick.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setItem that arrives while views
            // are being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSales = null;
        com.gallelix.supertao.retrofit.main.DiscoverList item = mItem;
        android.graphics.drawable.Drawable javaLangStringPlatformImgAndroidDrawableTaobaoJavaLangStringPlatformImgAndroidDrawableTmall = null;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemCouponPrice = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        int itemType = 0;
        java.lang.String itemPrice = null;
        java.lang.String gallelixJavaLangStringCouponText = null;
        java.lang.String GallelixJavaLangStringSalesGallelixJavaLangStringItemGallelixJavaLangStringSales = null;
        int itemIsTmall = 0;
        boolean itemTypeEqualType1 = false;
        boolean itemTypeEqualType2 = false;
        int itemTypeEqualType1ViewVISIBLEViewGONE = 0;
        int itemTypeEqualType2ViewVISIBLEViewGONE = 0;
        java.lang.String itemSales1 = null;
        boolean isTmallZero = false;

        // Only the item bit or the full-invalidation bit leads to recomputation; with neither set,
        // the views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every local keeps its default: strings stay null, type is 0 and
            // isTmall is 0. Both layouts then become GONE, the taobao drawable is chosen, and each
            // concatenated text reads its literal prefix followed by "null".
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
                // read item.sales
                itemSales = item.sales;
                // read item.isTmall
                itemIsTmall = item.isTmall;
                // read item.name
                itemName = item.name;
            }


            // read "领劵减" + (item.couponPrice)
            gallelixJavaLangStringCouponText = "领劵减" + itemCouponPrice;
            // read (item.type) == (1)
            itemTypeEqualType1 = (itemType) == (1);
            // read (item.type) == (2)
            itemTypeEqualType2 = (itemType) == (2);
            // read "已售" + (item.sales)
            GallelixJavaLangStringSalesGallelixJavaLangStringItemGallelixJavaLangStringSales = "已售" + itemSales;
            // read (item.isTmall) == (0)
            isTmallZero = (itemIsTmall) == (0);
            // format item.name with the discover_list_item string resource
            itemName = txtName.getResources().getString(R.string.discover_list_item, itemName);
            // Records in the local copy which branch each condition took; the bits from 0x8 to
            // 0x100 are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeEqualType1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeEqualType2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isTmallZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read ((item.type) == (1)) ? (View.VISIBLE) : (View.GONE)
            itemTypeEqualType1ViewVISIBLEViewGONE = ((itemTypeEqualType1) ? (View.VISIBLE) : (View.GONE));
            // read ((item.type) == (2)) ? (View.VISIBLE) : (View.GONE)
            itemTypeEqualType2ViewVISIBLEViewGONE = ((itemTypeEqualType2) ? (View.VISIBLE) : (View.GONE));
            // read (GallelixJavaLangStringSales + "件")
            itemSales1 = (GallelixJavaLangStringSalesGallelixJavaLangStringItemGallelixJavaLangStringSales) + "件";
            // read ((item.isTmall) == (0)) ? (@drawable/taobao) : (@drawable/tmall)
            javaLangStringPlatformImgAndroidDrawableTaobaoJavaLangStringPlatformImgAndroidDrawableTmall = ((isTmallZero) ? (getDrawableFromResource(mPlatformImg, R.drawable.taobao)) : (getDrawableFromResource(mPlatformImg, R.drawable.tmall)));
        }
        // Example: an item with type 1 and isTmall 0 shows mType1Layout, hides mType2Layout and
        // gets the taobao drawable. Type 2 swaps the two layouts, and any other type hides both.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading is delegated to CustomBindingAdapter, which receives item.image
            // together with the p500x500 mipmap resource.
            CustomBindingAdapter.loadImage(this.goodsImg, itemImage, R.mipmap.p500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCouponText, gallelixJavaLangStringCouponText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mPlatformImg, javaLangStringPlatformImgAndroidDrawableTaobaoJavaLangStringPlatformImgAndroidDrawableTmall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFinalPriceText, itemFinalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSalesText, itemSales1);
            this.mType2Layout.setVisibility(itemTypeEqualType2ViewVISIBLEViewGONE);
            this.mType1Layout.setVisibility(itemTypeEqualType1ViewVISIBLEViewGONE);
            // The same item.price string is written to both mPriceText and tvPrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, itemPrice);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemPrice);

            // txtName gets the name already formatted through the discover_list_item string
            // resource, and it is passed to CustomBindingAdapter.html instead of plain setText.
            CustomBindingAdapter.html(this.txtName, itemName);
        }
    }

    public static ItemDisconverGridListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDisconverGridListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_disconver_grid_list, root, attachToRoot, bindingComponent);
    }

    public static ItemDisconverGridListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDisconverGridListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_disconver_grid_list, null, false), bindingComponent);
    }

    public static ItemDisconverGridListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDisconverGridListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of this layout; any other view, including the
        // root of a different layout, throws a RuntimeException instead of producing a mismatched
        // binding.
        if (!"layout/item_disconver_grid_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDisconverGridListBinding(bindingComponent, view);
    }
}
