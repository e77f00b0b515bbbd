/*
 * Binds the brand-detail screen to a BrandList and a shared click listener. The brand's detail
 * background image and logo go to two image views through CustomBindingAdapter.loadImage. Its
 * title goes to two text views, its multiple to a third, and the listener to the back image and
 * the top layout. Each setter stores its value, raises a bit in mDirtyFlags under the object lock
 * and requests a rebind; executeBindings takes and clears the bits and touches only the views
 * those bits cover. Every static inflate and bind factory ends in the constructor, which marks
 * everything dirty so the first pass fills every bound view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.ui.widget.countdownview.CountDownViewSpe;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityJdBrandDetatilsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views, such as the scroll view, countdown view and brand list, take slots 8 through
     * 17. Slots 0 through 7 hold the views with binding expressions, which are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
    @NonNull
    public final BackTopScrollView btScrollView;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final FrameLayout ffTitile;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View hideView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CountDownViewSpe itemCountdown;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rlTopLayout;
    @NonNull
    public final RecyclerView tbjdBrandList;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private BrandList mBrandItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityJdBrandDetatilsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 18 slots, for indices 0 to 17, so each cast below reads a slot filled for
        // this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[9];
        this.btnBackTop = (ImageView) bindings[15];
        this.ffTitile = (FrameLayout) bindings[10];
        this.headerLayout = (LinearLayout) bindings[16];
        this.hideView = (View) bindings[11];
        this.imgBack = (ImageView) bindings[6];
        // Only the tagged views, the ones with expressions, have their tags cleared here. Id-only
        // views such as the list and the countdown are left untouched.
        this.imgBack.setTag(null);
        this.itemCountdown = (CountDownViewSpe) bindings[13];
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
        this.noNetworkTip = (ImageView) bindings[17];
        this.refresh = (PullRefreshLayout) bindings[8];
        this.rlTopLayout = (RelativeLayout) bindings[5];
        this.rlTopLayout.setTag(null);
        this.tbjdBrandList = (RecyclerView) bindings[14];
        this.timeLayout = (LinearLayout) bindings[12];
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit. The first
        // executeBindings then writes images, texts and listeners before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards earlier bits. Bit 0x4 lies in both masks tested in
                // executeBindings, so every bound view is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including invalidate-all alone, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The known ids are 11 for the brand item and 56 for the listener. Any other id returns
        // false and leaves state unchanged. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 11 :
                setBrandItem((BrandList) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setBrandItem(@Nullable BrandList BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            // OR keeps bits raised by earlier setters, so a brand change and a listener change
            // made before the next pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public BrandList getBrandItem() {
        return mBrandItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset happen in one locked step. A setter running during this pass raises
            // new bits and requests another rebind, so its change is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String brandItemTitle = null;
        com.gallelix.supertao.retrofit.main.BrandList brandItem = mBrandItem;
        java.lang.String brandItemDetailBgImage = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String brandItemMultiple = null;
        java.lang.String brandItemLogo = null;

        // 0x5 covers the brand-item bit and the invalidate-all bit. Example: after only
        // setOnClick, dirtyFlags is 0x2. Then 0x2 & 0x5 is zero, so the images and texts are not
        // rewritten, while 0x2 & 0x6 is nonzero, so the listeners are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null brand item the four strings stay null and are still passed on below.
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

            // One listener instance is shared by the back image and the top layout, so it receives
            // clicks from both views.
            this.imgBack.setOnClickListener(onClick);
            this.rlTopLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background and logo strings are handed to CustomBindingAdapter.loadImage
            // together with their target views; with a null brand item both calls receive null.
            CustomBindingAdapter.loadImage(this.mboundView1, brandItemDetailBgImage);
            CustomBindingAdapter.loadImage(this.mboundView2, brandItemLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, brandItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, brandItemMultiple);
            // The title is written twice, to mboundView3 and to tvTitle, so both update together
            // from the same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, brandItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandItem
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @NonNull
    public static ActivityJdBrandDetatilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBrandDetatilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityJdBrandDetatilsBinding>inflate(inflater, R.layout.activity_jd_brand_detatils, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityJdBrandDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBrandDetatilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_jd_brand_detatils, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityJdBrandDetatilsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityJdBrandDetatilsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here rather than being bound against the wrong view indices.
        if (!"layout/activity_jd_brand_detatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityJdBrandDetatilsBinding(bindingComponent, view);
    }
}
