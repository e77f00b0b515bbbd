/*
 * Attaches the shopping mall screen's layout to a click listener and a brand item, but only the
 * listener reaches the views. The constructor locates thirteen views, root included, and exposes
 * the background image, loading layout, pull-to-refresh parts, list, back-to-top image, header
 * layout, title and no-network image as public fields for the caller to manage. setOnClick records
 * the listener, sets dirty bit 2 and requests a rebind. executeBindings clears the flags under the
 * lock and sets the listener on the top bar and back image when bit 2 or the full-refresh bit 4 is
 * set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.MallIndexFirst;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class V2ActivityShoppingMallBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 12 are views found by id only, among them the back-to-top image, which gets
        // no listener here; slots 0 to 2 are the root, the top bar and the back image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rc_list, 7);
        sViewsWithIds.put(R.id.btn_back_top, 8);
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.hide_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.no_network_tip, 12);
    }

    public final ImageView btnBackTop;
    public final RelativeLayout detailTopLayout;
    public final PullHeader header;
    public final LinearLayout headerLayout;
    public final View hideView;
    public final ImageView imgBack;
    public final ImageView imgBg;
    public final LoadingLayout loading;
    public final ImageView noNetworkTip;
    public final RecyclerView rcList;
    public final PullRefreshLayout refresh;
    public final TextView tvTitle;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 4.
     */
    private long mDirtyFlags = -1L;
    private MallIndexFirst mBrandItem;
    private OnClickListener mOnClick;
    private final FrameLayout mboundView0;

    public V2ActivityShoppingMallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 13 covers slots 0 to 12 and must grow with any added view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[8];
        this.detailTopLayout = (RelativeLayout) bindings[1];
        this.detailTopLayout.setTag(null);
        this.header = (PullHeader) bindings[6];
        this.headerLayout = (LinearLayout) bindings[9];
        this.hideView = (View) bindings[10];
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.imgBg = (ImageView) bindings[3];
        this.loading = (LoadingLayout) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[12];
        this.rcList = (RecyclerView) bindings[7];
        this.refresh = (PullRefreshLayout) bindings[5];
        this.tvTitle = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public static V2ActivityShoppingMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return V2ActivityShoppingMallBinding.inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivityShoppingMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_activity_shopping_mall, root, attachToParent, bindingComponent);
    }

    public static V2ActivityShoppingMallBinding inflate(LayoutInflater inflater) {
        return V2ActivityShoppingMallBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivityShoppingMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return V2ActivityShoppingMallBinding.bind(inflater.inflate(R.layout.v2_activity_shopping_mall, null, false), bindingComponent);
    }

    public static V2ActivityShoppingMallBinding bind(View view) {
        return V2ActivityShoppingMallBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivityShoppingMallBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/v2_activity_shopping_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new V2ActivityShoppingMallBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 11 goes to setBrandItem and 56 to setOnClick, and other ids return false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                this.setBrandItem((MallIndexFirst) variable);
                break;
            case 56:
                this.setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item only, with no dirty bit, no property notification and no rebind.
     * executeBindings never reads it, so setting it changes no view.
     */
    public void setBrandItem(MallIndexFirst BrandItem) {
        this.mBrandItem = BrandItem;
    }

    public MallIndexFirst getBrandItem() {
        return this.mBrandItem;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 2 marks the listener as changed, so the next pass reassigns it on both clickable
            // views.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Flags are read and reset in one locked step, so bits a setter sets during the pass are
        // kept for a later one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClick = this.mOnClick;

        // Mask 6 is the listener bit 2 plus the full-refresh bit 4. Example: setOnClick gives
        // flags 2, and 2 & 6 = 2, so both views take the listener. One listener serves both and
        // receives whichever view was clicked.
        if ((dirtyFlags & 6) != 0) {
            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
    }
}
