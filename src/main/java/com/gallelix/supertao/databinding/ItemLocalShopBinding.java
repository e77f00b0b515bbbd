/*
 * Binds one local-shop list row: it holds references to the row's views and, once a LocalShopItem
 * is set, fills the rounded image from the item's logo and the text view from its title. Pending
 * work is kept as bits in mDirtyFlags, guarded by synchronized(this). setItem sets 0x1 and
 * invalidateAll sets 0x4. executeBindings takes and clears the whole word in one step before it
 * reads mItem. The static inflate and bind methods build an instance for the item_local_shop
 * layout, and bind rejects any root view that is not tagged for that layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;

public class ItemLocalShopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array, so mapBindings places countDownLayout at slot 3 and dividerView at slot 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_down_layout, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public final com.joooonho.SelectableRoundedImageView brandImg;
    public final android.widget.LinearLayout countDownLayout;
    public final View dividerView;
    private final android.widget.LinearLayout mboundView0;
    private final TextView mboundView2;
    private LocalShopItem mItem;
    private View.OnClickListener mOnClick;

    public ItemLocalShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the layout and fills five slots: slots 0 to 2 are the tagged bound views, and
        // slots 3 and 4 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.brandImg = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // Clears the layout tag that was used for mapping, since the view is now held in a field.
        this.brandImg.setTag(null);
        this.countDownLayout = (android.widget.LinearLayout) bindings[3];
        this.dividerView = (View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Because executeBindings tests mask 0x5, this bit forces
            // the logo and title to rebind even when the item has not changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings clears the flags; the initial -1 and any single
            // set bit both count as pending.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 46 goes to setItem and id 56 goes to setOnClick. Any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((LocalShopItem) variable);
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

    /**
     * Sets bit 0x1, notifies listeners of property 46 and schedules a rebind. A null item is
     * accepted.
     */
    public void setItem(LocalShopItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public LocalShopItem getItem() {
        return mItem;
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setItem that arrives during this
            // pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        LocalShopItem item = mItem;
        java.lang.String stringValueOfItemTitle = null;
        java.lang.String itemLogo = null;

        // Mask 0x5 covers the item bit and the refresh bit. For example, right after construction
        // the flags are 0x4, and 0x4 & 0x5 = 4, so the views are filled from whatever mItem holds.
        if ((dirtyFlags & 0x5L) != 0) {

            // When the item is null, both title and logo stay null. String.valueOf then turns the
            // null title into the text "null", which is what mboundView2 shows.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.logo
                itemLogo = item.logo;
            }


            // read String.valueOf(item.title)
            stringValueOfItemTitle = java.lang.String.valueOf(itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // On every pass, the placeholder drawable is resolved from brandImg's resources and
            // passed to loadImage along with the logo value, which may be null.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.brandImg, itemLogo, getDrawableFromResource(this.brandImg, R.drawable.ph1020x434));
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemTitle);
        }
    }

    public static ItemLocalShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_local_shop and returns the binding of this type; the row
        // is attached to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemLocalShopBinding>inflate(inflater, R.layout.item_local_shop, root, attachToRoot, bindingComponent);
    }

    public static ItemLocalShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalShopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then passes the root
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_local_shop, null, false), bindingComponent);
    }

    public static ItemLocalShopBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemLocalShopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout throws; when there is no tag,
        // the message ends in "null".
        if (!"layout/item_local_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocalShopBinding(bindingComponent, view);
    }
}
