/*
 * Binds a brand-detail screen's views to one BrandList item and one click listener. The
 * constructor locates every view through mapBindings, clears the binding tags and calls
 * invalidateAll, so the first pass fills all views. setBrandItem and setOnClick each store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the instance lock, and updates only the views whose bit is set. The static
 * inflate and bind helpers build an instance after bind has checked the layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.ui.widget.countdownview.CountDownView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityJdtbBrandDetatilsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slots 0 to 5 are not
     * listed here and are found through the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.bt_scroll_view, 7);
        sViewsWithIds.put(R.id.ff_titile, 8);
        sViewsWithIds.put(R.id.item_countdown, 9);
        sViewsWithIds.put(R.id.tbjd_brand_list, 10);
        sViewsWithIds.put(R.id.btn_back_top, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
    }
    // views
    public final BackTopScrollView btScrollView;
    public final ImageView btnBackTop;
    public final FrameLayout ffTitile;
    public final ImageView imgBack;
    public final CountDownView itemCountdown;
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    public final RecyclerView tbjdBrandList;
    public final TextView tvTitle;
    // variables
    private BrandList mBrandItem;
    private View.OnClickListener mOnClick;

    public ActivityJdtbBrandDetatilsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots cover indices 0 to 13, matching the highest index used here and in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[7];
        this.btnBackTop = (ImageView) bindings[11];
        this.ffTitile = (FrameLayout) bindings[8];
        this.imgBack = (ImageView) bindings[5];
        // Each tag-located view has its binding tag cleared once it has been cast, so the tag no
        // longer carries binding data.
        this.imgBack.setTag(null);
        this.itemCountdown = (CountDownView) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noNetworkTip = (ImageView) bindings[13];
        this.refresh = (PullRefreshLayout) bindings[6];
        this.tbjdBrandList = (RecyclerView) bindings[10];
        this.tvTitle = (TextView) bindings[12];
        setRootTag(root);
        // Must run last, once every final field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing them in; 0x4 matches both the 0x5
                // and 0x6 masks in executeBindings, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 11 or 56, so the caller can tell the variable does not
     * belong to this layout; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setBrandItem((BrandList) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting the item, even to the same or a null value, always marks bit 0x1 and schedules a
     * rebind.
     */
    public void setBrandItem(BrandList BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public BrandList getBrandItem() {
        return mBrandItem;
    }
    /**
     * Marks only bit 0x2, so a new listener leaves the images and texts alone on the next pass.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers no observed fields, so there is nothing
        // here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandItemTitle = null;
        com.gallelix.supertao.retrofit.main.BrandList brandItem = mBrandItem;
        java.lang.String brandItemDetailBgImage = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String brandItemMultiple = null;
        java.lang.String brandItemLogo = null;

        // For example, after only setBrandItem the flags are 0x1, so 0x1 & 0x5 is non-zero and the
        // item views update, while 0x1 & 0x6 is zero and the listener is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all four locals stay null, and those nulls are still passed to
                // the image and text setters below.
                if (brandItem != null) {
                    // read brandItem.title
                    brandItemTitle = brandItem.title;
                    // read brandItem.detailBgImage
                    brandItemDetailBgImage = brandItem.detailBgImage;
                    // read brandItem.multiple
                    brandItemMultiple = brandItem.multiple;
                    // read brandItem.logo
                    brandItemLogo = brandItem.logo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null listener is passed through as well, which clears any listener set on the
                // back image before.
                this.imgBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, brandItemDetailBgImage);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, brandItemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, brandItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, brandItemMultiple);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandItem
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    public static ActivityJdtbBrandDetatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdtbBrandDetatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the layout resource so that DataBindingUtil returns this binding type for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_jdtb_brand_detatils, root, attachToRoot, bindingComponent);
    }
    public static ActivityJdtbBrandDetatilsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdtbBrandDetatilsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root and wraps it through bind.
        return bind(inflater.inflate(R.layout.activity_jdtb_brand_detatils, null, false), bindingComponent);
    }
    public static ActivityJdtbBrandDetatilsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityJdtbBrandDetatilsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before construction.
        if (!"layout/activity_jdtb_brand_detatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJdtbBrandDetatilsBinding(bindingComponent, view);
    }
}
