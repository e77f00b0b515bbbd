/*
 * Binds a layout that shows a BrandItem's detail logo and a back button, alongside a WebView and
 * other views exposed as public fields. setBrandItem and setOnClick each set their own dirty bit,
 * 0x1 and 0x2, and queue a rebind. executeBindings then applies only the blocks whose bits are
 * set. It loads the logo into the first image view through CustomBindingAdapter.loadImage and
 * attaches the listener to imgBack. Bit 0x4 means a full rebind and is part of both masks.
 * Instances come from the static inflate or bind methods, which check the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityBrandDetatilsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 3 to 6. Slots 0 to 2 (the root, the logo image and imgBack) are
     * found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout ffTitile;
    public final android.widget.ImageView imgBack;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvPatReceipts;
    public final android.webkit.WebView web;
    // variables
    private com.gallelix.supertao.retrofit.main.ReceiptBrand.BrandItem mBrandItem;
    private android.view.View.OnClickListener mOnClick;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ff_titile, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
        sViewsWithIds.put(R.id.tv_pat_receipts, 5);
        sViewsWithIds.put(R.id.web, 6);
    }

    public ActivityBrandDetatilsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots. The indices below must match the layout tags and the table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ffTitile = (android.widget.FrameLayout) bindings[3];
        this.imgBack = (android.widget.ImageView) bindings[2];
        // The lookup tag is cleared once the view reference is held.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[4];
        this.tvPatReceipts = (android.widget.TextView) bindings[5];
        this.web = (android.webkit.WebView) bindings[6];
        // Stores this binding on the root view so the binding library can find it from that view
        // later.
        setRootTag(root);
        // First full bind. Without a prior setBrandItem, the logo URL is null and imgBack gets a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces both blocks in executeBindings on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set bit has not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 11 goes to setBrandItem and id 56 to setOnClick. Other ids return false and
            // change nothing. A value of the wrong type throws ClassCastException.
            if (11 == variableId) {
                setBrandItem((com.gallelix.supertao.retrofit.main.ReceiptBrand.BrandItem) variable);
            }
            else if (56 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBrandItem(com.gallelix.supertao.retrofit.main.ReceiptBrand.BrandItem BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            // Bit 0x1 dirties only the logo block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.ReceiptBrand.BrandItem getBrandItem() {
        return mBrandItem;
    }
    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            // Bit 0x2 dirties only the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs mid-pass queues a
            // fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandItemDetailLogo = null;
        com.gallelix.supertao.retrofit.main.ReceiptBrand.BrandItem brandItem = mBrandItem;
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x5 is brandItem (0x1) plus invalidate-all (0x4). A null brandItem leaves the
        // logo URL null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (brandItem != null) {
                    // read brandItem.detailLogo
                    brandItemDetailLogo = brandItem.detailLogo;
                }
        }
        // The mask 0x6 is onClick (0x2) plus invalidate-all (0x4). For example, setOnClick alone
        // leaves bits 0x2: 0x2 & 0x6 = 2, so the listener is set, while 0x2 & 0x5 = 0, so the logo
        // is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The logo goes to mboundView1, not to imgBack. What happens with a null URL is up to
            // CustomBindingAdapter.loadImage.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, brandItemDetailLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandItem
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout to this class.
        return (ActivityBrandDetatilsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_brand_detatils, root, attachToRoot, bindingComponent);
    }
    public static ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_brand_detatils, null, false), bindingComponent);
    }
    public static ActivityBrandDetatilsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBrandDetatilsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that names the tag found.
        if (!"layout/activity_brand_detatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBrandDetatilsBinding(bindingComponent, view);
    }
}
