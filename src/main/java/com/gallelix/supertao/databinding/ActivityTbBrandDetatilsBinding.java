/*
 * Binds the activity_tb_brand_detatils layout, mapping 18 views and filling a header from one
 * BrandList item. The item's detail background image and logo go through
 * CustomBindingAdapter.loadImage, and its title and multiple go through setText, with the title
 * shown in two views. setBrandItem and setOnClick each set their own dirty bit and request a
 * rebind. executeBindings then clears the bits under the lock and refreshes only the view groups
 * whose bits are set. The bind entry point checks the root tag before the constructor maps views
 * by slot.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityTbBrandDetatilsBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped here either.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 17 are found by these ids, and slots 0 to 7 are found through binding tags in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.bt_scroll_view, 9);
        sViewsWithIds.put(R.id.ff_titile, 10);
        sViewsWithIds.put(R.id.hide_view, 11);
        sViewsWithIds.put(R.id.time_layout, 12);
        sViewsWithIds.put(R.id.item_countdown, 13);
        sViewsWithIds.put(R.id.tbjd_brand_list, 14);
        sViewsWithIds.put(R.id.btn_back_top, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.no_network_tip, 17);
    }

    public final com.gallelix.supertao.ui.widget.BackTopScrollView btScrollView;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.FrameLayout ffTitile;
    public final android.widget.LinearLayout headerLayout;
    public final View hideView;
    public final android.widget.ImageView imgBack;
    public final com.gallelix.supertao.ui.widget.countdownview.CountDownViewSpe itemCountdown;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.RecyclerView tbjdBrandList;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.TextView tvTitle;
    // variables.
    private com.gallelix.supertao.retrofit.main.BrandList mBrandItem;
    /**
     * Applied to detailTopLayout and imgBack only.
     */
    private android.view.View.OnClickListener mOnClick;

    public ActivityTbBrandDetatilsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Resolves the tree into 18 slots. Every slot from 0 to 17 is assigned to a field below,
        // and the private mboundView fields are the tagged views without an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[9];
        this.btnBackTop = (android.widget.ImageView) bindings[15];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[5];
        // Clears the binding tag used to find this view. Only tagged views get this reset.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (android.widget.FrameLayout) bindings[10];
        this.headerLayout = (android.widget.LinearLayout) bindings[16];
        this.hideView = (View) bindings[11];
        this.imgBack = (android.widget.ImageView) bindings[6];
        this.imgBack.setTag(null);
        this.itemCountdown = (com.gallelix.supertao.ui.widget.countdownview.CountDownViewSpe) bindings[13];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[17];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[8];
        this.tbjdBrandList = (android.support.v7.widget.RecyclerView) bindings[14];
        this.timeLayout = (android.widget.LinearLayout) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[7];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The all-bindings bit makes the first pass call loadImage and setText even with no item
        // set yet, passing null for every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 11:
                setBrandItem((com.gallelix.supertao.retrofit.main.BrandList) variable);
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
     * A null item is accepted. The next pass then sends null to both image loads and all three
     * text views.
     */
    public void setBrandItem(com.gallelix.supertao.retrofit.main.BrandList BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.BrandList getBrandItem() {
        return mBrandItem;
    }

    /**
     * Sets bit 0x2 only, so the next pass rewires the listeners without reloading images or text,
     * unless another bit is also set.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null brandItem still reaches the view calls with null
        // values rather than skipping them.
        java.lang.String brandItemTitle = null;
        com.gallelix.supertao.retrofit.main.BrandList brandItem = mBrandItem;
        java.lang.String brandItemDetailBgImage = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String brandItemMultiple = null;
        java.lang.String brandItemLogo = null;

        // The mask 0x5 is the brandItem bit plus the all-bindings bit. After only setBrandItem the
        // flags are 0x1, so 0x1 & 0x5 = 0x1 and the fields are read, while 0x1 & 0x6 = 0 leaves
        // the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // The item's fields are read once into locals so that both views showing the title
                // receive the same value.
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
        // The mask 0x6 is the onClick bit plus the all-bindings bit. After only setOnClick the
        // flags are 0x2, which passes this mask and fails 0x5.
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
        // Uses the same mask as the read block above, so the locals are always filled in this pass
        // before they reach the views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, brandItemDetailBgImage);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, brandItemLogo);
            // The title goes to both mboundView3 and tvTitle, so the two views show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, brandItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, brandItemMultiple);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, brandItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityTbBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTbBrandDetatilsBinding>inflate(inflater, R.layout.activity_tb_brand_detatils, root, attachToRoot, bindingComponent);
    }

    public static ActivityTbBrandDetatilsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_tb_brand_detatils, null, false), bindingComponent);
    }

    public static ActivityTbBrandDetatilsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTbBrandDetatilsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails too, because equals on the literal is false for null. This stops
        // another layout's views from being cast into these slots.
        if (!"layout/activity_tb_brand_detatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTbBrandDetatilsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): brandItem
        flag 1 (0x2L): onClick
        flag 2 (0x3L): null
    flag mapping end*/
}
