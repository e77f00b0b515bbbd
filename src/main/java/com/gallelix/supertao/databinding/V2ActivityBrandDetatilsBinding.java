/*
 * Holds references to the views of the v2_activity_brand_detatils layout and pushes a BrandList
 * item and a click listener into them. Callers get an instance through inflate or bind, then call
 * setBrandItem and setOnClick, and each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes a snapshot of those bits. It then copies title, detailBgImage, multiple
 * and logo from the item into two image views and three text views, and attaches the listener to
 * the top layout and the back image. Every read or write of mDirtyFlags happens inside a
 * synchronized block on the instance.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.ui.widget.countdownview.CountDownViewSpe;

import de.hdodenhof.circleimageview.CircleImageView;

public class V2ActivityBrandDetatilsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 through 17 of the array mapBindings fills, so views with no binding
     * expression are still found by id; slots 0 through 7 are the bound views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    public final FrameLayout ffTitile;
    public final android.widget.LinearLayout headerLayout;
    public final View hideView;
    public final android.widget.ImageView imgBack;
    public final CountDownViewSpe itemCountdown;
    private final FrameLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.RecyclerView tbjdBrandList;
    public final android.widget.LinearLayout timeLayout;
    public final TextView tvTitle;
    /**
     * Bit 0x1 means the item changed, 0x2 the listener, and 0x4 a full refresh from invalidateAll;
     * starting at -1L sets every bit until the constructor's invalidateAll call replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    private BrandList mBrandItem;
    private View.OnClickListener mOnClick;

    public V2ActivityBrandDetatilsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 18 slots, one per index read below; each cast assumes the layout puts
        // that view class at that index, and otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[9];
        this.btnBackTop = (android.widget.ImageView) bindings[15];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[5];
        // Clearing the tag drops the marker mapBindings used to locate this view, so it is done
        // only for the bound slots 0 through 7.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (FrameLayout) bindings[10];
        this.headerLayout = (android.widget.LinearLayout) bindings[16];
        this.hideView = (View) bindings[11];
        this.imgBack = (android.widget.ImageView) bindings[6];
        this.imgBack.setTag(null);
        this.itemCountdown = (CountDownViewSpe) bindings[13];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[17];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[8];
        this.tbjdBrandList = (android.support.v7.widget.RecyclerView) bindings[14];
        this.timeLayout = (android.widget.LinearLayout) bindings[12];
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass writes every view before any variable is set;
        // with no item yet, those writes carry nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 is replaced by 0x4; both masks in
            // executeBindings test 0x4 (0x4 & 0x5 and 0x4 & 0x6 are both 4), so nothing is lost.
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
        // Routes a variable id to its setter; any id other than 11 or 56 leaves the state
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        switch(variableId) {
            case 11 :
                setBrandItem((BrandList) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set and the rebind is requested, so the scheduled
     * pass reads the new item.
     */
    public void setBrandItem(BrandList BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public BrandList getBrandItem() {
        return mBrandItem;
    }
    /**
     * Marks only bit 0x2, so changing just the listener rebinds the clicks without reloading the
     * images or rewriting the text.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock makes the snapshot atomic: a setter that runs after
        // this point sets its bit again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brandItemTitle = null;
        com.gallelix.supertao.retrofit.main.BrandList brandItem = mBrandItem;
        String brandItemDetailBgImage = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String brandItemMultiple = null;
        java.lang.String brandItemLogo = null;

        // Mask 0x5 is the item bit plus the refresh bit; for example setOnClick alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so this read and the image and text writes below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the four strings stay null, and those nulls are still handed to
                // the views below.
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
        // Mask 0x6 is the listener bit plus the refresh bit; both views get the same listener
        // instance, so one handler receives clicks from either view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.mboundView1, brandItemDetailBgImage);
            CustomBindingAdapter.loadImage(this.mboundView2, brandItemLogo);
            TextViewBindingAdapter.setText(this.mboundView3, brandItemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, brandItemMultiple);
            // The same title string goes to both mboundView3 and tvTitle.
            TextViewBindingAdapter.setText(this.tvTitle, brandItemTitle);
        }
    }
    public static V2ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which applies root and attachToRoot and returns the
     * binding it creates for this layout.
     */
    public static V2ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (V2ActivityBrandDetatilsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_activity_brand_detatils, root, attachToRoot, bindingComponent);
    }
    public static V2ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityBrandDetatilsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.v2_activity_brand_detatils, null, false), bindingComponent);
    }
    public static V2ActivityBrandDetatilsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityBrandDetatilsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly the marker string, including a null tag, by
        // throwing a RuntimeException before any field is read.
        if (!"layout/v2_activity_brand_detatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityBrandDetatilsBinding(bindingComponent, view);
    }
}
