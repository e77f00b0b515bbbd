/*
 * Binds the activity_login_weixin layout and gives one shared click listener to eight of its
 * views. setOnClick stores the listener, sets dirty bit 0x1, notifies property 59 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, and pushes the listener
 * to every clickable view at once. The other views are exposed as fields only. Instances come from
 * the static inflate and bind methods, and bind rejects any root that lacks this layout's tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityLoginWeixinBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.no_network_tip, 9);
    sViewsWithIds.put(R.id.ll_wei_xin_login_module, 10);
    sViewsWithIds.put(R.id.ll_other_login_module, 11);
  }
  // views
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final LinearLayout imgOtherModuleLogin;
  @NonNull
  public final LinearLayout imgWeiXinModuleLogin;
  @NonNull
  public final LinearLayout llOtherLoginModule;
  @NonNull
  public final LinearLayout llPhoneLogin;
  @NonNull
  public final LinearLayout llQqLogin;
  @NonNull
  public final LinearLayout llWeiXinLogin;
  @NonNull
  public final RelativeLayout llWeiXinLoginModule;
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  public final ImageView noNetworkTip;
  @NonNull
  public final TextView tvNoLogin;
  @NonNull
  public final TextView useClause;
  // variables
  @Nullable
  private View.OnClickListener mOnClick;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityLoginWeixinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twelve slots, covering indices 0 to 11 as cast below.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.btnClose = (ImageView) bindings[1];
    this.btnClose.setTag(null);
    this.imgOtherModuleLogin = (LinearLayout) bindings[2];
    this.imgOtherModuleLogin.setTag(null);
    this.imgWeiXinModuleLogin = (LinearLayout) bindings[8];
    this.imgWeiXinModuleLogin.setTag(null);
    this.llOtherLoginModule = (LinearLayout) bindings[11];
    this.llPhoneLogin = (LinearLayout) bindings[6];
    this.llPhoneLogin.setTag(null);
    this.llQqLogin = (LinearLayout) bindings[5];
    this.llQqLogin.setTag(null);
    this.llWeiXinLogin = (LinearLayout) bindings[4];
    this.llWeiXinLogin.setTag(null);
    this.llWeiXinLoginModule = (RelativeLayout) bindings[10];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noNetworkTip = (ImageView) bindings[9];
    this.tvNoLogin = (TextView) bindings[3];
    this.tvNoLogin.setTag(null);
    this.useClause = (TextView) bindings[7];
    this.useClause.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 on its own passes the 0x3 mask, so the first pass applies the listener to all eight
        // views.
        mDirtyFlags = 0x2L;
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
    // 59 is the only id accepted. Any other id returns false, and a non-listener value fails the
    // cast.
    if (59 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies the same id 59 that setVariable accepts.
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
    // The flags are copied and zeroed under the lock, so a listener set during this pass causes
    // another pass rather than being missed.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClick
    @Nullable android.view.View.OnClickListener onClick = mOnClick;

    // 0x3 is onClick 0x1 plus full rebind 0x2. Because one listener serves eight views, its
    // onClick(View) gets the clicked view and must tell them apart; a null listener is set on all
    // eight alike.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnClose.setOnClickListener(onClick);
      this.imgOtherModuleLogin.setOnClickListener(onClick);
      this.imgWeiXinModuleLogin.setOnClickListener(onClick);
      this.llPhoneLogin.setOnClickListener(onClick);
      this.llQqLogin.setOnClickListener(onClick);
      this.llWeiXinLogin.setOnClickListener(onClick);
      this.tvNoLogin.setOnClickListener(onClick);
      this.useClause.setOnClickListener(onClick);
    }
  }

  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginWeixinBinding>inflate(inflater, R.layout.activity_login_weixin, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then validates the root through bind.
    return bind(inflater.inflate(R.layout.activity_login_weixin, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityLoginWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLoginWeixinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root from another layout, or one with no tag, throws here before any cast.
    if (!"layout/activity_login_weixin_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLoginWeixinBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (0 is passed to super), so field changes never cause a
    // rebind.
    return false;
  }
}
