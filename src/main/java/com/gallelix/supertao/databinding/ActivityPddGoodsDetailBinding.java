/*
 * Binds a goods-detail layout to a GoodsDetail item and a click listener. Setters store the value,
 * set a bit in mDirtyFlags and call requestRebind. executeBindings later takes and clears those
 * bits under the object's lock, derives texts and visibilities from the item, and pushes them into
 * the views. The item bit (0x1) refreshes the price, coupon, deposit, upgrade and button views,
 * and the listener bit (0x4) refreshes the four clickable containers. invalidateAll's bit (0x8)
 * refreshes both groups, and the static inflate and bind methods build instances from the
 * activity_pdd_goods_detail layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.widget.HackyViewPager;

import ezy.ui.view.BannerView;

public class ActivityPddGoodsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id are found by that id and stored at slots 13 to 20 of the bindings
        // array; slots 0 to 12 hold the tagged views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.fl_goods_title, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.txt_name, 16);
        sViewsWithIds.put(R.id.fl_image_show, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.tv_image_count, 19);
        sViewsWithIds.put(R.id.no_network_tip, 20);
    }
    // views
    @NonNull
    public final BannerView banner;
    @NonNull
    public final FrameLayout flCoupon;
    @NonNull
    public final FrameLayout flGoodsTitle;
    @NonNull
    public final FrameLayout flImageShow;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llBuyNow;
    @NonNull
    public final LinearLayout llShareGoods;
    /**
     * The mboundViewN fields are private views that receive bound values but have no id; N is
     * their slot in the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final RelativeLayout rlAgencyUpgrade;
    @NonNull
    public final TextView tvImageCount;
    @NonNull
    public final TextView tvPassPrice;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final HackyViewPager viewPager;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private GoodsDetail mItem;
    @Nullable
    private String mImageUrl;
    /**
     * Bit 0x1 marks the item as changed, 0x4 the listener and 0x8 a full refresh; the all-ones
     * start value is replaced by invalidateAll in the constructor, and every read or write happens
     * while holding this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPddGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has 21 views in all, so the array has slots 0 to 20, and each cast below must
        // match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[13];
        this.flCoupon = (FrameLayout) bindings[4];
        // Clearing the tag removes the layout's binding tag from a bound view once it has been
        // located, so the view's tag is left free.
        this.flCoupon.setTag(null);
        this.flGoodsTitle = (FrameLayout) bindings[14];
        this.flImageShow = (FrameLayout) bindings[17];
        this.imgLogo = (ImageView) bindings[15];
        this.llBuyNow = (LinearLayout) bindings[11];
        this.llBuyNow.setTag(null);
        this.llShareGoods = (LinearLayout) bindings[9];
        this.llShareGoods.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetworkTip = (ImageView) bindings[20];
        this.rlAgencyUpgrade = (RelativeLayout) bindings[7];
        this.rlAgencyUpgrade.setTag(null);
        this.tvImageCount = (TextView) bindings[19];
        this.tvPassPrice = (TextView) bindings[3];
        this.tvPassPrice.setTag(null);
        this.txtName = (TextView) bindings[16];
        this.viewPager = (HackyViewPager) bindings[18];
        // Stores this binding on the root view, so the root can be mapped back to its binding
        // later.
        setRootTag(root);
        // Marks every group dirty, so the first binding pass fills all views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is chosen because it falls inside both masks: 0x8 & 0x9 = 0x8 and 0x8 & 0xc =
            // 0x8, so both the item block and the listener block run.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change that no binding pass has applied yet;
            // executeBindings sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each supported variable id is sent to its typed setter, and a value of the wrong type
        // fails at the cast.
        if (49 == variableId) {
            setItem((GoodsDetail) variable);
        }
        else if (24 == variableId) {
            setImageUrl((String) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GoodsDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass skips the listener block unless bit 0x4
            // or 0x8 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public GoodsDetail getItem() {
        return mItem;
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0xc, so changing the listener rebinds just the click
            // handlers and leaves the item-derived views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponHtmlMboundView5 = null;
        String couponHtmlMboundView2 = null;
        String buyButtonDesc = null;
        String deposit_desc = null;
        String shareButtonDesc = null;
        String itemPriceString = null;
        String upgrade_desc = null;
        String couponDiscount = null;
        String finalPrice = null;
        String Price = null;
        boolean itemIsAgency = false;
        boolean itemHasCoupon = false;
        boolean buyButtonDescEmpty = false;
        boolean shareButtonDescEmpty = false;
        boolean hasUpgradeDesc = false;
        boolean showAgencyUpgrade = false;
        int itemHasCouponViewVISIBLEViewGONE = 0;
        int itemNullViewGONEViewVISIBLE = 0;
        int itemShareButtonDescEmptyViewGONEViewVISIBLE = 0;
        int itemBuyButtonDescEmptyViewGONEViewVISIBLE = 0;
        int rlAgencyUpgradeVisibility = 0;
        // The fields are read once into locals, so every view in this pass sees the same item and
        // listener.
        GoodsDetail item = mItem;
        View.OnClickListener OnClick = mOnClick;

        // Mask 0x9 is the item bit plus the full-refresh bit. With a null item, every string stays
        // null and every boolean stays false, so coupon, agency and upgrade views end up hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.coupon_discount
                    couponDiscount = item.coupon_discount;
                    // read item.upgrade_desc
                    upgrade_desc = item.upgrade_desc;
                    // read item.final_price
                    finalPrice = item.final_price;
                    // read item.is_agency
                    itemIsAgency = item.is_agency;
                    // read item.buy_button_desc
                    buyButtonDesc = item.buy_button_desc;
                    // read item.price
                    Price = item.price;
                    // read item.deposit_desc
                    deposit_desc = item.deposit_desc;
                    // read item.share_button_desc
                    shareButtonDesc = item.share_button_desc;
                    // read item.has_coupon
                    itemHasCoupon = item.has_coupon;
                }
            // These branch bits only record which side of each test was taken, as listed in the
            // flag mapping; 0x80 is the one read again below, to gate the upgrade_desc check.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsAgency) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHasCoupon) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (item == null) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read mboundView5.getResources().getString(R.string.goods_coupon, itemCouponDiscount)
                couponHtmlMboundView5 = mboundView5.getResources().getString(R.string.goods_coupon, couponDiscount);
                // read mboundView2.getResources().getString(R.string.goods_detail_price, itemFinalPrice)
                couponHtmlMboundView2 = mboundView2.getResources().getString(R.string.goods_detail_price, finalPrice);
                // read TextUtils.isEmpty(itemBuyButtonDesc)
                buyButtonDescEmpty = TextUtils.isEmpty(buyButtonDesc);
                // read ("¥ " + itemPrice)
                itemPriceString = ("¥ " + Price);
                // read TextUtils.isEmpty(itemShareButtonDesc)
                shareButtonDescEmpty = TextUtils.isEmpty(shareButtonDesc);
                // read itemHasCoupon ? View.VISIBLE : View.GONE
                itemHasCouponViewVISIBLEViewGONE = ((itemHasCoupon) ? (View.VISIBLE) : (View.GONE));
                // read (item == null) ? View.GONE : View.VISIBLE
                itemNullViewGONEViewVISIBLE = ((item == null) ? (View.GONE) : (View.VISIBLE));
            // At this point buyButtonDescEmpty and shareButtonDescEmpty are already known; an
            // empty or null button text later hides its TextView.
            if ((dirtyFlags & 0x9L) != 0) {
                if (buyButtonDescEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (shareButtonDescEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

                // read (TextUtils.isEmpty(itemShareButtonDesc)) ? View.GONE : View.VISIBLE
                itemShareButtonDescEmptyViewGONEViewVISIBLE = ((shareButtonDescEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(itemBuyButtonDesc)) ? View.GONE : View.VISIBLE
                itemBuyButtonDescEmptyViewGONEViewVISIBLE = ((buyButtonDescEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // upgrade_desc is tested only when the item is an agency in this pass, because 0x80 is set
        // just above and only on that branch. For a non-agency item, hasUpgradeDesc stays false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !TextUtils.isEmpty(upgrade_desc)
                hasUpgradeDesc = !TextUtils.isEmpty(upgrade_desc);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read itemIsAgency && !TextUtils.isEmpty(upgrade_desc)
                showAgencyUpgrade = ((itemIsAgency) ? (hasUpgradeDesc) : (false));
            if ((dirtyFlags & 0x9L) != 0) {
                if (showAgencyUpgrade) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read showAgencyUpgrade ? View.VISIBLE : View.GONE
                rlAgencyUpgradeVisibility = ((showAgencyUpgrade) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is the listener bit plus the full-refresh bit. The same listener, null
        // included, goes to all four containers, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0xcL) != 0) {
                this.flCoupon.setOnClickListener(OnClick);
                this.llBuyNow.setOnClickListener(OnClick);
                this.llShareGoods.setOnClickListener(OnClick);
                this.rlAgencyUpgrade.setOnClickListener(OnClick);
        }
        // All item-derived views are written together, from the values worked out in the item
        // block above.
        if ((dirtyFlags & 0x9L) != 0) {
            this.flCoupon.setVisibility(itemHasCouponViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, shareButtonDesc);
            this.mboundView10.setVisibility(itemShareButtonDescEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, buyButtonDesc);
            this.mboundView12.setVisibility(itemBuyButtonDescEmptyViewGONEViewVISIBLE);
            // The price line is hidden when there is no item and shown otherwise.
            this.mboundView2.setVisibility(itemNullViewGONEViewVISIBLE);
            CustomBindingAdapter.html(this.mboundView2, couponHtmlMboundView2);
            CustomBindingAdapter.html(this.mboundView5, couponHtmlMboundView5);
            TextViewBindingAdapter.setText(this.mboundView6, deposit_desc);
            TextViewBindingAdapter.setText(this.mboundView8, upgrade_desc);
            this.rlAgencyUpgrade.setVisibility(rlAgencyUpgradeVisibility);
            // When price is null, Java concatenation gives "¥ null", but on that path has_coupon
            // is false or the item is null, so the next line hides this view.
            TextViewBindingAdapter.setText(this.tvPassPrice, itemPriceString);
            this.tvPassPrice.setVisibility(itemHasCouponViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPddGoodsDetailBinding>inflate(inflater, R.layout.activity_pdd_goods_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_pdd_goods_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag; a view inflated from any other layout fails
        // here with a RuntimeException naming the tag it found.
        if (!"layout/activity_pdd_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPddGoodsDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): item != null
        flag 5 (0x20L): item == null
        flag 6 (0x40L): !item.is_agency
        flag 7 (0x80L): item.is_agency
        flag 8 (0x100L): rlAgencyUpgrade hidden
        flag 9 (0x200L): rlAgencyUpgrade shown
        flag 10 (0x400L): !TextUtils.isEmpty(item.buy_button_desc)
        flag 11 (0x800L): TextUtils.isEmpty(item.buy_button_desc)
        flag 12 (0x1000L): !TextUtils.isEmpty(item.share_button_desc)
        flag 13 (0x2000L): TextUtils.isEmpty(item.share_button_desc)
        flag 14 (0x4000L): !item.has_coupon
        flag 15 (0x8000L): item.has_coupon
    flag mapping end*/
}
