/*
 * Binds the activity_local_shop_details layout, showing a brand logo from a LocalShopItem and
 * wiring a click listener onto imgBack. setBrandItem and setOnClick each store their value, set
 * their own dirty bit, notify a property id and request a rebind. executeBindings then reads and
 * clears the bits under the lock, and updates only the views whose inputs changed. Instances come
 * from the static inflate and bind methods, and bind checks the root tag before constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;

public class ActivityLocalShopDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ff_titile, 3);
    sViewsWithIds.put(R.id.no_network_tip, 4);
    sViewsWithIds.put(R.id.tv_pat_receipts, 5);
    sViewsWithIds.put(R.id.web, 6);
  }
  // views
  @NonNull
  public final FrameLayout ffTitile;
  @NonNull
  public final ImageView imgBack;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final ImageView imgDetailLogo;
  @NonNull
  public final ImageView noNetworkTip;
  @NonNull
  public final TextView tvPatReceipts;
  @NonNull
  public final WebView web;
  // variables
  @Nullable
  private LocalShopItem mBrandItem;
  @Nullable
  private View.OnClickListener mOnClick;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityLocalShopDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots, matching the indices used in the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.ffTitile = (FrameLayout) bindings[3];
    this.imgBack = (ImageView) bindings[2];
    this.imgBack.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imgDetailLogo = (ImageView) bindings[1];
    this.imgDetailLogo.setTag(null);
    this.noNetworkTip = (ImageView) bindings[4];
    this.tvPatReceipts = (TextView) bindings[5];
    this.web = (WebView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone passes both masks in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 8 and 59 are accepted; any other id returns false and changes nothing.
    if (8 == variableId) {
      setBrandItem((LocalShopItem) variable);
    }
    else if (59 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBrandItem(@Nullable LocalShopItem BrandItem) {
    this.mBrandItem = BrandItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 8 is the same id that setVariable routes to setBrandItem.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public LocalShopItem getBrandItem() {
    return mBrandItem;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter called during this pass sets a
    // new bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // brandItem
    @Nullable com.gallelix.supertao.retrofit.v2.LocalShopItem brandItem = mBrandItem;
    // Stays null unless brandItem is non-null and the logo mask matches.
    java.lang.String brandItemDetailLogo = null;
    // onClick
    @Nullable android.view.View.OnClickListener onClick = mOnClick;
    // 0x5 is brandItem's bit 0x1 plus the full-rebind bit 0x4. With a null brandItem, the logo URL
    // stays null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (brandItem != null) {
        // read brandItem.detailLogo
        brandItemDetailLogo = brandItem.detailLogo;
      }
    }
    // 0x6 covers onClick (0x2) and full rebind (0x4). After only setBrandItem the flags are 0x1,
    // and 0x1 & 0x6 = 0, so imgBack keeps its current listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.imgBack.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Runs under the same 0x5 condition as the read above, possibly with a null detailLogo. The
      // fallback drawable is looked up on every such pass.
      CustomBindingAdapter.loadImageXX(this.imgDetailLogo, brandItemDetailLogo, getDrawableFromResource(this.imgDetailLogo, R.drawable.fallback));
    }
  }

  @NonNull
  public static ActivityLocalShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLocalShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLocalShopDetailsBinding>inflate(inflater, R.layout.activity_local_shop_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLocalShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLocalShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the root through bind.
    return bind(inflater.inflate(R.layout.activity_local_shop_details, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLocalShopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLocalShopDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; otherwise this throws before any view is cast.
    if (!"layout/activity_local_shop_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLocalShopDetailsBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 observed fields, so this never triggers a rebind.
    return false;
  }
}
