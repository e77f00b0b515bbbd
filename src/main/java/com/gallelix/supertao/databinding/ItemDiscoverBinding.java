/*
 * Binds one goods entry to a card layout by reading the name, image, sales count and price from a
 * Goods instance and pushing them into the views. setItem stores the item, sets a dirty bit and
 * asks for a rebind. The later executeBindings pass snapshots and clears the bits under the
 * object's lock, rebuilds the display strings and rewrites every bound view in one go. Instances
 * come only from the static inflate and bind factories, which check the root tag before
 * constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemDiscoverBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by a binding tag; only the top image is found this way, into
     * slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView gname;
    public final ImageView imgTop;
    public final TextView price;
    private Goods mItem;
    private final FrameLayout mRootLayout;
    private final SelectableRoundedImageView mImage;
    private final TextView mSales;
    /**
     * Only held for getPosition; executeBindings never reads it.
     */
    private int mPosition;
    /**
     * Bit 0x1 marks a new item and bit 0x4 a full invalidation. The starting value -1 is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDiscoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 come from binding tags and slot 5 from sViewsWithIds. imgTop keeps its tag
        // because it was found by id, while each tagged view has its binding tag cleared after the
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gname = (TextView) bindings[2];
        this.gname.setTag(null);
        this.imgTop = (ImageView) bindings[5];
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImage = (SelectableRoundedImageView) bindings[1];
        this.mImage.setTag(null);
        this.mSales = (TextView) bindings[4];
        this.mSales.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass fills the card, with empty or null-based text
        // if no item is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because the full-invalidation bit alone already
            // forces every view to refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not own, so a caller can try another binding. 46
     * routes to setItem and 64 to setPosition. A wrong type fails the cast, and a null for 64
     * fails when unboxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Goods) variable);
                break;
            case 64:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Goods Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // requestRebind schedules executeBindings instead of running it, so the views change on a
        // later pass.
        super.requestRebind();
    }

    public Goods getItem() {
        return mItem;
    }

    public void setPosition(int Position) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass re-marks the flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceJavaLangString = null;
        java.lang.String itemPriceJavaLangString = null;
        java.lang.String stringFormatItemSales = null;
        java.lang.String itemImageJavaLangString = null;
        java.lang.String itemSalesJavaLangString = null;
        com.gallelix.supertao.retrofit.main.Goods Item = mItem;
        java.lang.String itemNameJavaLangString = null;
        java.lang.String itemSales = null;

        // 0x5 is item-changed (0x1) or full invalidation (0x4); either one recomputes every
        // derived string.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item the four fields stay null, so the concatenations below yield their
            // fixed text followed by the word null.
            if (Item != null) {
                // read Item.image
                itemImageJavaLangString = Item.image;
                // read Item.price
                itemPriceJavaLangString = Item.price;
                // read Item.sales
                itemSalesJavaLangString = Item.sales;
                // read Item.name
                itemNameJavaLangString = Item.name;
            }


            // Price and sales wrap the raw fields in fixed literals: a prefix for price, and a
            // prefix plus suffix for sales, so sales 12 becomes prefix + 12 + suffix.
            priceJavaLangString = "\uFFE5" + itemPriceJavaLangString;


            itemSales = "\u5DF2\u552E" + itemSalesJavaLangString;
            stringFormatItemSales = itemSales + "\u4EF6";
        }
        // Same mask as above, so the views are only written when the strings were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.gname, itemNameJavaLangString);
            // Image loading is handed to the project adapter with the raw image string, which may
            // be null.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mImage, itemImageJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSales, stringFormatItemSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceJavaLangString);
        }
    }

    public static ItemDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDiscoverBinding>inflate(inflater, R.layout.item_discover, root, attachToRoot, bindingComponent);
    }

    public static ItemDiscoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_discover, null, false), bindingComponent);
    }

    public static ItemDiscoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/item_discover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscoverBinding(bindingComponent, view);
    }
    static {
        // Filled once at class load, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 5);
    }
}
