/*
 * Connects the views of the item_tb_brand layout to one BrandList item. The constructor looks up
 * the views; setItem marks a dirty bit and asks for a rebind; executeBindings later copies the
 * item's background image, logo, title, multiple and coupon text into the views. A long bit mask
 * shared under the object lock records what changed between passes: 1 for the item and 4 for a
 * full refresh. The static inflate and bind helpers are the entry points, and bind only accepts a
 * root view whose tag names this layout.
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
import com.gallelix.supertao.retrofit.main.BrandList;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemTbBrandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Only views looked up by id rather than by
     * binding tag go here, so count_down_layout ends up at index 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.count_down_layout, 6);
    }

    public final SelectableRoundedImageView brandImg;
    public final LinearLayout countDownLayout;
    private BrandList mItem;
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemTbBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 5 are found through the layout's binding tags and 6 through
        // sViewsWithIds. The casts below assume each slot holds the declared widget type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brandImg = (SelectableRoundedImageView) bindings[1];
        // Clears the tag used to locate this view. countDownLayout, found by id, keeps its own
        // tag.
        this.brandImg.setTag(null);
        this.countDownLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, then schedules a first full pass so the views are
        // filled even if no item is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it, because bit 4 alone already selects
            // every block in executeBindings and earlier bits add nothing.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Routes a variable by numeric id: 46 goes to setItem and 56 to setOnClick. Any other id
     * returns false so the caller knows it was not accepted, and a wrong object type for a known
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((BrandList) variable);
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

    public void setItem(BrandList Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting bit 1 under the lock lets a pass that is already running keep its snapshot
            // while this change waits for the next one. For example, flags 0 become 1, and since 1
            // & 5 is nonzero the next pass rebinds.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public BrandList getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Returns false because the constructor registered no observed fields (count 0), so no field
     * change can require a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together, so a setter racing with this pass re-marks the flags
            // for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemCouponInfo = null;
        BrandList item = this.mItem;
        String itemMultiple = null;
        String itemCouponInfoJavaLangString = null;
        String itemTitle = null;
        String itemLogo = null;
        String itemBgImage = null;
        // Mask 5 covers bit 1 (item changed) and bit 4 (full refresh). With a null item all fields
        // stay null, and the views are still written with those nulls rather than skipped.
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemCouponInfo = item.couponInfo;
                itemMultiple = item.multiple;
                itemTitle = item.title;
                itemLogo = item.logo;
                itemBgImage = item.bgImage;
            }
            // Concatenating with an empty string yields a String even for a null coupon value,
            // which Java renders as the text null.
            itemCouponInfoJavaLangString = "" + itemCouponInfo;
        }
        if ((5 & dirtyFlags) != 0) {
            // The background image goes through CustomBindingAdapter with an extra drawable,
            // resolved for this view by getDrawableFromResource.
            CustomBindingAdapter.loadImage(this.brandImg, itemBgImage, getDrawableFromResource(this.brandImg, R.drawable.ph1020x434));
            CustomBindingAdapter.loadImage(this.mboundView2, itemLogo);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemMultiple);
            TextViewBindingAdapter.setText(this.mboundView5, itemCouponInfoJavaLangString);
        }
    }

    /**
     * Default-component overload; with attachToRoot true the inflated view is added to root.
     */
    public static ItemTbBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTbBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tb_brand, root, attachToRoot, bindingComponent);
    }

    public static ItemTbBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTbBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_tb_brand, null, false), bindingComponent);
    }

    public static ItemTbBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTbBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout. Any other view, including an untagged
        // one, throws a RuntimeException carrying the tag found.
        if ("layout/item_tb_brand_0".equals(view.getTag())) {
            return new ItemTbBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
