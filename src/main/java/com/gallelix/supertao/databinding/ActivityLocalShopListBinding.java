/*
 * Binds the activity_local_shop_list layout to two variables, a LocalShopList brand item and a
 * click listener. The constructor maps sixteen views into fields. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites only the views whose inputs changed: the item's business-info
 * image and title, and the listener on the back image and the top bar. The inflate overloads
 * either delegate to DataBindingUtil or inflate the layout and pass it to bind, which checks the
 * root tag before building the binding.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.LocalShopList;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityLocalShopListBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5–15 are looked up by id. Slots 0–4 are
     * absent here and are the views the constructor clears tags on. Every slot must stay below the
     * 16 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.bt_scroll_view, 6);
        sViewsWithIds.put(R.id.ff_titile, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.hide_view, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.btn_back_top, 12);
        sViewsWithIds.put(R.id.header_layout, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.no_network_tip, 15);
    }

    // views
    public final BackTopScrollView btScrollView;
    public final ImageView btnBackTop;
    public final FrameLayout ffTitile;
    public final LinearLayout headerLayout;
    public final View hideView;
    public final ImageView imgBack;
    public final RecyclerView list;
    public final LoadingLayout loading;
    /**
     * Slot 0 is the root frame. It has no id, so it is kept private instead of exposed.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    public final RelativeLayout rlTopLayout;
    public final TextView tvTitle;
    public final TextView tvType;
    // variables
    private LocalShopList mBrandItem;
    private View.OnClickListener mOnClick;

    public ActivityLocalShopListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the size of the returned array, one entry for each slot 0–15. Each cast below must
        // match the view type that the layout puts at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[6];
        this.btnBackTop = (ImageView) bindings[12];
        this.ffTitile = (FrameLayout) bindings[7];
        this.headerLayout = (LinearLayout) bindings[13];
        this.hideView = (View) bindings[9];
        this.imgBack = (ImageView) bindings[4];
        // Clears the tag that the bound views carry in the layout, so their plain tag is free once
        // mapping is done.
        this.imgBack.setTag(null);
        this.list = (RecyclerView) bindings[11];
        this.loading = (LoadingLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noNetworkTip = (ImageView) bindings[15];
        this.refresh = (PullRefreshLayout) bindings[5];
        this.rlTopLayout = (RelativeLayout) bindings[3];
        this.rlTopLayout.setTag(null);
        this.tvTitle = (TextView) bindings[14];
        this.tvType = (TextView) bindings[8];
        // Links the root view to this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Marks every bound view dirty, so the first pass writes the image, the title and both
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 belongs to no variable. Both masks in executeBindings include it (0x4 & 0x5 =
            // 0x4 and 0x4 & 0x6 = 0x4), so one full pass runs both update blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 and 56 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding untouched. A value of the wrong type for a known id
        // fails the cast.
        if (11 == variableId) {
            setBrandItem((LocalShopList) variable);
        } else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrandItem(@Nullable LocalShopList BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized (this) {
            // Bit 0x1 selects the image and title update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public LocalShopList getBrandItem() {
        return mBrandItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 selects the listener update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another pass instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String brandItemBusinessInfoTitle = null;
        java.lang.String brandItemBusinessInfoImage = null;
        com.gallelix.supertao.retrofit.v2.LocalShopList brandItem = mBrandItem;
        com.gallelix.supertao.retrofit.v2.LocalShopList.BusinessInfo brandItemBusinessInfo = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // Runs on 0x1 (setBrandItem) or 0x4 (invalidateAll). A null item or null businessInfo
        // leaves both strings null, and those nulls are still written below rather than keeping
        // the old values.
        if ((dirtyFlags & 0x5L) != 0) {


            if (brandItem != null) {
                // read brandItem.businessInfo
                brandItemBusinessInfo = brandItem.businessInfo;
            }


            if (brandItemBusinessInfo != null) {
                // read brandItem.businessInfo.title
                brandItemBusinessInfoTitle = brandItemBusinessInfo.title;
                // read brandItem.businessInfo.image
                brandItemBusinessInfoImage = brandItemBusinessInfo.image;
            }
        }
        // Runs on 0x2 (setOnClick) or 0x4. A null listener is passed straight to both views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBack.setOnClickListener(onClick);
            this.rlTopLayout.setOnClickListener(onClick);
        }
        // Same mask as the read block, so the views receive only values that were just computed.
        // On a listener-only pass (0x2) both strings stay null and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback drawable is passed next to the image URL. What is shown for a null or
            // failed URL is up to loadImageXX.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageXX(this.mboundView1, brandItemBusinessInfoImage, getDrawableFromResource(mboundView1, R.drawable.fallback));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, brandItemBusinessInfoTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLocalShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLocalShopListBinding>inflate(inflater, R.layout.activity_local_shop_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocalShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_local_shop_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocalShopListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalShopListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted. The constructor clears
        // that tag on slot 0, so binding the same view a second time ends up here and throws.
        if (!"layout/activity_local_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocalShopListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): brandItem
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
