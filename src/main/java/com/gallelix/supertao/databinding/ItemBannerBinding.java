/*
 * Binds an item_banner layout to a BannerItem by loading the item's image field into imgTop
 * through CustomBindingAdapter.loadImage. The views ll_root, divider_view and lay_image are found
 * by id and exposed as public fields next to imgTop, so callers can change them directly. setItem
 * and invalidateAll set dirty bits and request a rebind. executeBindings then reads and clears
 * those bits and updates the image when bit 1 or bit 4 is set. The click listener is stored for
 * callers but not applied to any view.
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
import android.widget.LinearLayout;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.tthb.BannerItem;

public class ItemBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps layout ids to slots 2 to 4. Slot 0 (the root) and slot 1 (imgTop) are
     * not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View dividerView;
    public final SelectableRoundedImageView imgTop;
    public final FrameLayout layImage;
    public final LinearLayout llRoot;
    private BannerItem mItem;
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 4 before any rebind can
     * run.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.lay_image, 4);
    }

    public ItemBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, imgTop, llRoot, dividerView and layImage.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[3];
        this.imgTop = (SelectableRoundedImageView) bindings[1];
        // imgTop is the only child that takes a bound value. The id-only views are cast here and
        // not touched again in this class.
        this.imgTop.setTag(null);
        this.layImage = (FrameLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means rebind everything. executeBindings tests it together with the item bit
            // 1, using mask 5.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                // The cast requires a BannerItem. A null value is allowed and results in a null
                // image string.
                setItem((BannerItem) variable);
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

    public void setItem(BannerItem Item) {
        // Stores the item and sets bit 1, then notifies property 46 and schedules a rebind.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public BannerItem getItem() {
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerItem item = this.mItem;
        String itemImage = null;
        // itemImage stays null when the item is null, so a null item passes null to loadImage
        // rather than failing on item.image.
        if (!((dirtyFlags & 5) == 0 || item == null)) {
            itemImage = item.image;
        }
        // Example: setItem on a clean binding leaves the flags at 1, and 1 & 5 = 1, so loadImage
        // receives the item's image string. Flags of 0 skip the call and leave the image as it
        // was.
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.loadImage(this.imgTop, itemImage);
        }
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which builds this binding for the item_banner
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_banner, null, false), bindingComponent);
    }

    public static ItemBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_banner passes. Any other tag throws.
        if ("layout/item_banner_0".equals(view.getTag())) {
            return new ItemBannerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
