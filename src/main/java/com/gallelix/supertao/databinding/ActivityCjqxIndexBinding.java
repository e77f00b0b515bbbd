/*
 * Connects the views of the activity_cjqx_index layout to two variables, a CjqxIndex item and a
 * shared click listener, and pushes their values into those views. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views that depend on them. Bit 0x1 stands for the item, 0x2 for the listener
 * and 0x4 for a full refresh, which also applies the fixed route and font settings. The static
 * inflate and bind methods create an instance and reject a root view whose tag is not this
 * layout's.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityCjqxIndexBinding extends ViewDataBinding {
  /**
   * Null because the layout passes no included layouts to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives slots 9 to 21 of the bindings array to views found by resource id; slots 0 to 8 hold
    // the views that carry binding expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_box, 9);
    sViewsWithIds.put(R.id.ll_day_cash, 10);
    sViewsWithIds.put(R.id.lav_jump, 11);
    sViewsWithIds.put(R.id.ll_mine_box, 12);
    sViewsWithIds.put(R.id.fl_anim1, 13);
    sViewsWithIds.put(R.id.fl_anim, 14);
    sViewsWithIds.put(R.id.lav_finger, 15);
    sViewsWithIds.put(R.id.lav_money_land, 16);
    sViewsWithIds.put(R.id.iv_box_outside, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.btn_back, 19);
    sViewsWithIds.put(R.id.txt_title, 20);
    sViewsWithIds.put(R.id.no_network_tip, 21);
  }
  // views
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.FrameLayout flAnim;
  @NonNull
  public final android.widget.FrameLayout flAnim1;
  @NonNull
  public final android.widget.ImageView ivBox;
  @NonNull
  public final android.widget.ImageView ivBoxOutside;
  @NonNull
  public final android.widget.ImageView ivThirdPay;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavFinger;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavJump;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavMoneyLand;
  @NonNull
  public final android.widget.LinearLayout llDayCash;
  @NonNull
  public final android.widget.LinearLayout llMineBox;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @NonNull
  public final android.widget.ImageView noNetworkTip;
  @NonNull
  public final android.widget.RelativeLayout rlDayCash;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvBalance;
  @NonNull
  public final android.widget.TextView tvBoxAmount;
  @NonNull
  public final android.widget.TextView tvIncomeIncr;
  @NonNull
  public final android.widget.TextView tvIncomeToday;
  @NonNull
  public final android.widget.TextView tvRules;
  @NonNull
  public final android.widget.TextView txtTitle;
  // variables
  @Nullable
  private com.gallelix.supertao.retrofit.cjqx.CjqxIndex mItem;
  @Nullable
  private android.view.View.OnClickListener mOnClick;

  public ActivityCjqxIndexBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 22 covers slots 0 to 21, and each cast below must match the view type sitting in
    // its slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.btnBack = (android.widget.ImageView) bindings[19];
    this.flAnim = (android.widget.FrameLayout) bindings[14];
    this.flAnim1 = (android.widget.FrameLayout) bindings[13];
    this.ivBox = (android.widget.ImageView) bindings[9];
    this.ivBoxOutside = (android.widget.ImageView) bindings[17];
    this.ivThirdPay = (android.widget.ImageView) bindings[6];
    // Views that take bound values are cleared of their layout tag here, which leaves setTag free
    // for uses such as the route string placed on rlDayCash.
    this.ivThirdPay.setTag(null);
    this.lavFinger = (com.airbnb.lottie.LottieAnimationView) bindings[15];
    this.lavJump = (com.airbnb.lottie.LottieAnimationView) bindings[11];
    this.lavMoneyLand = (com.airbnb.lottie.LottieAnimationView) bindings[16];
    this.llDayCash = (android.widget.LinearLayout) bindings[10];
    this.llMineBox = (android.widget.LinearLayout) bindings[12];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.noNetworkTip = (android.widget.ImageView) bindings[21];
    this.rlDayCash = (android.widget.RelativeLayout) bindings[1];
    this.rlDayCash.setTag(null);
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[18];
    this.tvBalance = (android.widget.TextView) bindings[5];
    this.tvBalance.setTag(null);
    this.tvBoxAmount = (android.widget.TextView) bindings[4];
    this.tvBoxAmount.setTag(null);
    this.tvIncomeIncr = (android.widget.TextView) bindings[7];
    this.tvIncomeIncr.setTag(null);
    this.tvIncomeToday = (android.widget.TextView) bindings[2];
    this.tvIncomeToday.setTag(null);
    this.tvRules = (android.widget.TextView) bindings[8];
    this.tvRules.setTag(null);
    this.txtTitle = (android.widget.TextView) bindings[20];
    setRootTag(root);
    // The root tag must be set before this first invalidation, which schedules the initial pass
    // that applies the fixed bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending bits with 0x4, the full-refresh bit, and does not
        // OR it in.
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
      // The ids are matched as they stand: 49 routes to setItem and 59 to setOnClick. Any other id
      // returns false so the caller knows the variable was not taken, and a value of the wrong
      // type fails in the cast.
      if (49 == variableId) {
          setItem((com.gallelix.supertao.retrofit.cjqx.CjqxIndex) variable);
      }
      else if (59 == variableId) {
          setOnClick((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.gallelix.supertao.retrofit.cjqx.CjqxIndex Item) {
    // The setter only stores the value, marks bit 0x1, notifies and schedules a rebind, so the
    // views change on the next executeBindings and not inside this call.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Nullable
  public com.gallelix.supertao.retrofit.cjqx.CjqxIndex getItem() {
    return mItem;
  }
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding watches no observable fields, so changes inside the item
    // reach the views only through a new setItem call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for a later pass and they are not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.gallelix.supertao.retrofit.cjqx.CjqxIndex item = mItem;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String javaLangStringRlDayCashSuperTaocjqxdaycashIncomeOStringValueOfItemIncomeToday = null;

    // Mask 0x5 is the item bit plus the full-refresh bit.
    if ((dirtyFlags & 0x5L) != 0) {



        // read item.incomeToday
        float itemIncomeToday = 0.0f;
        // A null item leaves the value at 0.0f, so the route becomes "cjqx/daycash?income=0.0". An
        // incomeToday of 12.5f gives "cjqx/daycash?income=12.5".
        if (item != null) {
            // read item.incomeToday
            itemIncomeToday = item.incomeToday;
        }


        // read String.valueOf(item.incomeToday)
        java.lang.String stringValueOfItemIncomeToday = java.lang.String.valueOf(itemIncomeToday);


        // read ("cjqx/daycash?income=") + (String.valueOf(item.incomeToday))
        javaLangStringRlDayCashSuperTaocjqxdaycashIncomeOStringValueOfItemIncomeToday = ("cjqx/daycash?income=") + (stringValueOfItemIncomeToday);
    }
    // Mask 0x6 covers a listener change or a full refresh, and both rlDayCash and tvRules receive
    // the same listener, which may be null.
    if ((dirtyFlags & 0x6L) != 0) {

        this.rlDayCash.setOnClickListener(onClick);
        this.tvRules.setOnClickListener(onClick);
    }
    // These arguments are constants, so they are applied only when the full-refresh bit is set.
    if ((dirtyFlags & 0x4L) != 0) {

        com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.ivThirdPay, "cjqx/pay", "cjqx_recharge");
        com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView3, "cjqx/mine", "cjqx/mine");
        com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvBalance, "cochin");
        com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvBoxAmount, "cochin");
        com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvIncomeIncr, "cochin");
        com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvIncomeToday, "cochin");
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The route string is stored as the view's tag and not shown as text.
        this.rlDayCash.setTag(javaLangStringRlDayCashSuperTaocjqxdaycashIncomeOStringValueOfItemIncomeToday);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ActivityCjqxIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityCjqxIndexBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_cjqx_index, root, attachToRoot, bindingComponent);
  }
  public static ActivityCjqxIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates without attaching to a parent, then goes through bind so the root tag check still
    // applies.
    return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_cjqx_index, null, false), bindingComponent);
  }
  public static ActivityCjqxIndexBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxIndexBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws if the view was not inflated from this layout, and the message carries the tag
    // actually found.
    if (!"layout/activity_cjqx_index_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCjqxIndexBinding(bindingComponent, view);
  }
}
