/*
 * Binds one Goods record to a FrameLayout tile with a rounded image, the name, a price prefixed
 * with ￥, and a sales line built by string concatenation. An ImageView with the img_top id is also
 * captured and exposed, but no binding expression writes to it. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears mDirtyFlags under the lock and writes
 * all four bound views whenever either bit is present.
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemHotBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding tag, so mapBindings collects them as well.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the view with id img_top in slot 5, after the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.img_top, 5);
    }

    // views
    public final TextView gname;
    public final ImageView imgTop;
    private final FrameLayout rootLayout;
    private final SelectableRoundedImageView imageView;
    private final TextView salesView;
    public final TextView price;
    // variables
    private Goods mItem;
    private int mPosition;

    /**
     * Bit 0x1 is the item and bit 0x4 is the full invalidation; -1 marks everything dirty at the
     * start.
     */
    private long mDirtyFlags = -1L;

    public ItemHotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: tags 0 to 4 plus the id-mapped slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gname = (TextView) bindings[2];
        this.gname.setTag(null);
        // No setTag(null) here, because this view was found by its id, not by a binding tag.
        this.imgTop = (ImageView) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (SelectableRoundedImageView) bindings[1];
        this.imageView.setTag(null);
        this.salesView = (TextView) bindings[4];
        this.salesView.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Requests an initial pass so the tile is filled even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x4, which the 0x5 test in executeBindings picks up.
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
        // 46 goes to setItem and 64 to setPosition; the (Integer) cast then unboxing throws
        // NullPointerException for null and ClassCastException for other types.
        switch (variableId) {
            case 46:
                setItem((Goods) variable);
                break;
            case 64:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Goods item) {
        mItem = item;
        // Uses the same lock as the snapshot in executeBindings, so this bit survives a concurrent
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 46 and schedules a deferred rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Goods getItem() {
        return mItem;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for every id.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask in one locked step; later changes start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemPrice = null;
        java.lang.String PriceItemPrice = null;
        java.lang.String itemSales = null;
        com.gallelix.supertao.retrofit.main.Goods item = mItem;
        java.lang.String SalesItemSales = null;
        java.lang.String itemName = null;

        // 0x5 covers the item and invalidate bits; for example, a price of 9.9 and sales of 120
        // produce ￥9.9 and 已售120件.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the fields stay null, and string concatenation renders each null as
            // the text null, so the price shows ￥null.
            if (item != null) {
                // read item.image
                itemImage = item.image;
                // read item.price
                itemPrice = item.price;
                // read item.sales
                itemSales = item.sales;
                // read item.name
                itemName = item.name;
            }
            // read ("￥")+(item.price)
            PriceItemPrice = "￥" + itemPrice;
            // read (("已售")+(item.sales))+("件")
            SalesItemSales = ("已售" + itemSales) + "件";
        }
        // Views are written only in a pass that recomputed their values; otherwise they keep their
        // previous content.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.gname, itemName);
            // Loads the tile image from the item's URL through CustomBindingAdapter.loadImage.
            CustomBindingAdapter.loadImage(this.imageView, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, SalesItemSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, PriceItemPrice);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
        flag mapping end*/

    public static ItemHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_hot through DataBindingUtil, which creates the matching binding.
        return DataBindingUtil.<ItemHotBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_hot, root, attachToRoot, bindingComponent);
    }
    public static ItemHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then validates the root through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_hot, null, false), bindingComponent);
    }
    public static ItemHotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHotBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this exact tag, including an untagged root, throws RuntimeException
        // before construction.
        if (!"layout/item_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotBinding(bindingComponent, view);
    }
}
