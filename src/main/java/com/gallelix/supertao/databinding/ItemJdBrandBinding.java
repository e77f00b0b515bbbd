/*
 * Fills one brand row of the item_jd_brand layout from a BrandList: a background image with a
 * drawable placeholder, a round logo, title, multiple and coupon info. As in the other row
 * bindings, setItem marks bit 0x1 and invalidateAll marks 0x4, and executeBindings clears the bits
 * under the lock and writes the views when either was set. countDownLayout is found only by id and
 * gets no value from the item.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.BrandList;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemJdBrandBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // count_down_layout takes slot 6 by id, after the root and the five bound views at slots 0
        // to 5.
        sViewsWithIds.put(R.id.count_down_layout, 6);
    }
    public final SelectableRoundedImageView brandImg;
    public final LinearLayout countDownLayout;
    private BrandList mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemJdBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6; each cast below depends on the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brandImg = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.brandImg.setTag(null);
        // countDownLayout keeps its tag because it was found by id rather than by a tag that must
        // be cleared.
        this.countDownLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 46 must carry a BrandList and id 56 an OnClickListener; any other id returns false,
        // and a wrong type throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.main.BrandList) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The item is stored, bit 0x1 is set under the lock, listeners for id 46 are told, and a pass
     * is scheduled; null is accepted.
     */
    public void setItem(BrandList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public BrandList getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setItem arriving during this pass
        // triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCouponInfo = null;
        com.gallelix.supertao.retrofit.main.BrandList item = mItem;
        java.lang.String itemCouponInfoJavaLangString = null;
        java.lang.String itemMultiple = null;
        java.lang.String itemTitle = null;
        java.lang.String itemLogo = null;
        java.lang.String itemBgImage = null;

        // Either the item bit 0x1 or the invalidation bit 0x4 leads to a full read and write.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all five strings stay null; title and multiple are set to null
                // directly, while the coupon text becomes "null" because null + "" concatenates to
                // that string.
                if (item != null) {
                    // read item.couponInfo
                    itemCouponInfo = item.couponInfo;
                    // read item.multiple
                    itemMultiple = item.multiple;
                    // read item.title
                    itemTitle = item.title;
                    // read item.logo
                    itemLogo = item.logo;
                    // read item.bgImage
                    itemBgImage = item.bgImage;
                }


                // read item.couponInfo + ""
                itemCouponInfoJavaLangString = itemCouponInfo + "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background takes a Drawable loaded from R.drawable.ph1020x434 in brandImg's
            // context as its third argument, fetched again on every pass.
            CustomBindingAdapter.loadImage(this.brandImg, itemBgImage, getDrawableFromResource(this.brandImg, R.drawable.ph1020x434));
            // The logo goes into the CircleImageView through the two-argument loadImage, with no
            // placeholder given.
            CustomBindingAdapter.loadImage(this.mboundView2, itemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            // multiple is already a String and is passed unchanged; only couponInfo goes through
            // the + "" conversion above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMultiple);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCouponInfoJavaLangString);
        }
    }
    /**
     * Begins as all ones and is reset to 0x4 by the constructor's invalidateAll before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemJdBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemJdBrandBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent via DataBindingUtil and casts the binding it returns.
        return (ItemJdBrandBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_jd_brand, root, attachToRoot, bindingComponent);
    }
    public static ItemJdBrandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemJdBrandBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_jd_brand, null, false), bindingComponent);
    }
    public static ItemJdBrandBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemJdBrandBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_jd_brand_0"; otherwise a RuntimeException reports
        // the tag that was found, for example "null".
        if (!"layout/item_jd_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJdBrandBinding(bindingComponent, view);
    }
}
