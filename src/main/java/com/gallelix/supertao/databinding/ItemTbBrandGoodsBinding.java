/*
 * Fills the item_tb_brand_goods layout from one BrandGoodsList: image, title, final price, deposit
 * price, market price, multiple and a sales line. setItem records a change in a shared bit mask
 * and requests a rebind. executeBindings later reads and clears the mask and, if bit 1 (item) or
 * bit 4 (full refresh) was set, writes all seven values into their views in one pass. The
 * constructor ends with a full invalidation, so a first pass always runs. Static inflate and bind
 * helpers build instances and reject root views whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;

public class ItemTbBrandGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // price_layout has no binding tag, so it is found by id and placed in the last slot, 8.
        sViewsWithIds.put(R.id.price_layout, 8);
    }

    public final SelectableRoundedImageView brandImg;
    public final TextView depositPriceTv;
    public final TextView marketPriceTv;
    private BrandGoodsList mItem;
    private View.OnClickListener mOnClick;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView7;
    public final LinearLayout priceLayout;

    public ItemTbBrandGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 to 7 hold views located through binding tags, and 8 holds priceLayout from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.brandImg = (SelectableRoundedImageView) bindings[1];
        this.brandImg.setTag(null);
        this.depositPriceTv = (TextView) bindings[4];
        // depositPriceTv and marketPriceTv are public but also bound, so text set on them from
        // outside is overwritten by the next pass that sees bit 1 or 4.
        this.depositPriceTv.setTag(null);
        this.marketPriceTv = (TextView) bindings[6];
        this.marketPriceTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Located by id only, so its tag is left untouched, unlike the bound views above.
        this.priceLayout = (LinearLayout) bindings[8];
        setRootTag(root);
        // Queues the first pass; hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // Any nonzero bit counts as pending, the initial 4 included.
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Id 46 takes a BrandGoodsList and 56 a click listener; other ids return false. A value of the
     * wrong type for 46 or 56 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((BrandGoodsList) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BrandGoodsList Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: after construction the flags are 4, so setItem makes them 5. A single pass
            // then handles both, since 5 & 5 is nonzero.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 46, then asks for a rebind that runs executeBindings
        // later rather than at once.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public BrandGoodsList getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so changes made during the pass set fresh bits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandGoodsList item = this.mItem;
        String itemFinalPrice = null;
        String javaLangStringItemSalesJavaLangString = null;
        String itemImage = null;
        String itemMultiple = null;
        String itemTitle = null;
        String itemPrice = null;
        String itemSales = null;
        String itemDepositPrice = null;
        // With a null item every field stays null: the views get null text and a null image path,
        // and the sales line is still built.
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemFinalPrice = item.finalPrice;
                itemImage = item.image;
                itemMultiple = item.multiple;
                itemTitle = item.title;
                itemPrice = item.price;
                itemSales = item.sales;
                itemDepositPrice = item.depositPrice;
            }
            // The sales count is placed between two fixed text pieces, and a null count becomes
            // the text null between them. For example, sales "12" yields the first piece, then 12,
            // then the second piece.
            String javaLangStringItemSales = "已销" + itemSales;
            javaLangStringItemSalesJavaLangString = javaLangStringItemSales + "件";
        }
        if ((5 & dirtyFlags) != 0) {
            // The image loader here receives a mipmap resource id, where the brand binding passes
            // a Drawable.
            CustomBindingAdapter.loadImage(this.brandImg, itemImage, R.mipmap.ps500x500);
            TextViewBindingAdapter.setText(this.depositPriceTv, itemDepositPrice);
            TextViewBindingAdapter.setText(this.marketPriceTv, itemPrice);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemFinalPrice);
            TextViewBindingAdapter.setText(this.mboundView5, itemMultiple);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemSalesJavaLangString);
        }
    }

    public static ItemTbBrandGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout and builds the matching binding.
     */
    public static ItemTbBrandGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tb_brand_goods, root, attachToRoot, bindingComponent);
    }

    public static ItemTbBrandGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTbBrandGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_tb_brand_goods, null, false), bindingComponent);
    }

    public static ItemTbBrandGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTbBrandGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from another layout from being bound here; a mismatch throws
        // with the found tag in the message.
        if ("layout/item_tb_brand_goods_0".equals(view.getTag())) {
            return new ItemTbBrandGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
