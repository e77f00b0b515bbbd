/*
 * Binds a ReceiptBrand.BrandItem to a row with a rounded logo image and a title text, and keeps a
 * countdown container reachable by view id. The constructor collects four views through
 * mapBindings and schedules the first pass. setItem marks the item dirty and requests a rebind,
 * and executeBindings consumes the flags under lock and writes the logo and title. A click
 * listener can be stored and read back through its own accessors. The static inflate and bind
 * helpers create instances and refuse any root whose tag does not match this layout.
 */
package com.gallelix.supertao.databinding;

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
import com.gallelix.supertao.retrofit.main.ReceiptBrand;

public class ItemReceiptsBrandBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the countdown container's view id to slot 3, so mapBindings finds it by id rather
        // than by tag. It is the only view whose tag the constructor leaves untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_down_layout, 3);
    }
    
    public final SelectableRoundedImageView brandImg;
    
    public final LinearLayout countDownLayout;
    private ReceiptBrand.BrandItem mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * 0x1 marks a new item and 0x4 a full invalidation. The -1 start value is replaced by 0x4 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    
    public ItemReceiptsBrandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the logo, 2 the title, and 3 the id-mapped countdown
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.brandImg = (SelectableRoundedImageView) bindings[1];
        this.brandImg.setTag(null);
        this.countDownLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone satisfies the 0x5 mask in
                // executeBindings, so both views are redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it is true before the first pass even when no item has
            // been given.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item and listener ids are accepted; any other id returns false and changes
        // nothing. A value of the wrong class fails the cast with ClassCastException.
        switch (variableId) {
            case 46 : // item
                setItem((ReceiptBrand.BrandItem) variable);
                break;
            case 56 : // onClick
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet; 
    }
    
    

    public void setItem(ReceiptBrand.BrandItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so that a pending 0x4 from invalidateAll survives next to the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public ReceiptBrand.BrandItem getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Stores the listener for getOnClick to return; no dirty bit is set and no rebind is
        // requested.
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the bound item never schedule a rebind by themselves;
        // callers must go through setItem.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock shared with setItem, so an item set during this pass
        // raises a new bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLogo = null;
        ReceiptBrand.BrandItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.StringBuilder itemTitleJavaLangObjectNull = null;

        // Same 0x5 test as the write block below. With a null item the logo stays null, and the
        // builder starts from an empty string that the title is appended to at write time.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.logo
                    itemLogo = item.logo;
                    // read item.title
                    itemTitle = item.title;
                }


                // read ("" + item.title)
                itemTitleJavaLangObjectNull = new java.lang.StringBuilder().append("");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo is loaded with a drawable resource, resolved from brandImg's own resources,
            // passed as the adapter's third argument.
            CustomBindingAdapter.loadImage(this.brandImg, itemLogo, getDrawableFromResource(brandImg, R.drawable.ph1020x434));
            // Both blocks share the 0x5 test, so the builder is already non-null here and the text
            // is the empty prefix followed by the title.
            TextViewBindingAdapter.setText(this.mboundView2, (itemTitleJavaLangObjectNull == null) ? null : itemTitleJavaLangObjectNull.append(itemTitle).toString());
        }
    }
    public static ItemReceiptsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReceiptsBrandBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_receipts_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemReceiptsBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsBrandBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps it through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_receipts_brand, null, false), bindingComponent);
    }
    public static ItemReceiptsBrandBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReceiptsBrandBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, a null tag included, raises RuntimeException naming the
        // tag found.
        if (!"layout/item_receipts_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiptsBrandBinding(bindingComponent, view);
    }
}
