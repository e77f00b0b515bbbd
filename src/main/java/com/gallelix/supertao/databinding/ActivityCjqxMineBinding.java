/*
 * Connects the views of the activity_cjqx_mine layout to three variables: a balance string, a box
 * amount string and one click listener shared by four views. The setters mark bits in mDirtyFlags
 * (0x1 balance, 0x2 box, 0x4 listener, 0x8 full refresh) and request a rebind. executeBindings
 * then takes and clears those bits and updates only the dependent views. The balance and the box
 * amount both end up on tvAmount, the balance as its tag and the box amount as its text. The
 * static inflate and bind methods create an instance and reject a view whose root tag does not
 * match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityCjqxMineBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 6 to 12 hold views found by id; slots 0 to 5 hold the views that carry binding
   * expressions.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loading, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.btn_back, 10);
    sViewsWithIds.put(R.id.txt_title, 11);
    sViewsWithIds.put(R.id.no_network_tip, 12);
  }
  // views
  @NonNull
  public final android.widget.ImageView btnBack;
  @NonNull
  public final android.widget.ImageView btnBackTop;
  @NonNull
  public final android.widget.TextView btnIncome;
  @NonNull
  public final android.widget.TextView btnOut;
  @NonNull
  public final android.widget.TextView imgRedPacketEntrance;
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  @NonNull
  public final ezy.widget.layout.LoadingLayout loading;
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.ImageView noNetworkTip;
  @NonNull
  public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView txtTitle;
  // variables
  @Nullable
  private java.lang.String mBalanceAmount;
  @Nullable
  private java.lang.String mBoxAmount;
  @Nullable
  private android.view.View.OnClickListener mOnClick;

  public ActivityCjqxMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 13 covers slots 0 to 12, and each cast below depends on the view type in its slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.btnBack = (android.widget.ImageView) bindings[10];
    this.btnBackTop = (android.widget.ImageView) bindings[2];
    this.btnBackTop.setTag(null);
    this.btnIncome = (android.widget.TextView) bindings[4];
    this.btnIncome.setTag(null);
    this.btnOut = (android.widget.TextView) bindings[3];
    this.btnOut.setTag(null);
    this.imgRedPacketEntrance = (android.widget.TextView) bindings[5];
    this.imgRedPacketEntrance.setTag(null);
    this.list = (android.support.v7.widget.RecyclerView) bindings[8];
    this.loading = (ezy.widget.layout.LoadingLayout) bindings[6];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noNetworkTip = (android.widget.ImageView) bindings[12];
    this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[7];
    this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
    this.tvAmount = (android.widget.TextView) bindings[1];
    this.tvAmount.setTag(null);
    this.txtTitle = (android.widget.TextView) bindings[11];
    setRootTag(root);
    // Schedules the first pass with only the full-refresh bit, which also sets the font on
    // tvAmount.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x8 and does not combine with them.
        mDirtyFlags = 0x8L;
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
      // The ids are matched as they stand: 6 routes to the balance, 7 to the box amount and 59 to
      // the listener. Any other id returns false, and a value of the wrong type fails in the cast.
      if (6 == variableId) {
          setBalanceAmount((java.lang.String) variable);
      }
      else if (7 == variableId) {
          setBoxAmount((java.lang.String) variable);
      }
      else if (59 == variableId) {
          setOnClick((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setBalanceAmount(@Nullable java.lang.String BalanceAmount) {
    // The value is stored and marked with bit 0x1, and the views update on the next pass.
    this.mBalanceAmount = BalanceAmount;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getBalanceAmount() {
    return mBalanceAmount;
  }
  public void setBoxAmount(@Nullable java.lang.String BoxAmount) {
    // The box amount is marked with bit 0x2, and it alone drives the text of tvAmount.
    this.mBoxAmount = BoxAmount;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getBoxAmount() {
    return mBoxAmount;
  }
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The listener is marked with bit 0x4, and the next pass hands it to all four clickable views.
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setter call made during the pass
        // leaves its bits for a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String balanceAmount = mBalanceAmount;
    java.lang.String boxAmount = mBoxAmount;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String javaLangStringSAmountOStringValueOfBalanceAmount = null;
    boolean androidTextTextUtilsIsEmptyBoxAmount = false;
    java.lang.String tvAmountAndroidStringDefaultBoxAmount = null;

    // Mask 0x9 is the balance bit or a full refresh. String concatenation turns a null balance
    // into the text "null", and "8.50" stays "8.50".
    if ((dirtyFlags & 0x9L) != 0) {



        // read ("") + (balanceAmount)
        javaLangStringSAmountOStringValueOfBalanceAmount = ("") + (balanceAmount);
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // read android.text.TextUtils.isEmpty(boxAmount)
        androidTextTextUtilsIsEmptyBoxAmount = android.text.TextUtils.isEmpty(boxAmount);
        if((dirtyFlags & 0xaL) != 0) {
            if(androidTextTextUtilsIsEmptyBoxAmount) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read android.text.TextUtils.isEmpty(boxAmount) ? "--" : boxAmount
        tvAmountAndroidStringDefaultBoxAmount = ((androidTextTextUtilsIsEmptyBoxAmount) ? ("--") : (boxAmount));
    }
    // Mask 0xc covers a listener change or a full refresh, and one listener, possibly null, goes
    // to all four views.
    if ((dirtyFlags & 0xcL) != 0) {

        this.btnBackTop.setOnClickListener(onClick);
        this.btnIncome.setOnClickListener(onClick);
        this.btnOut.setOnClickListener(onClick);
        this.imgRedPacketEntrance.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The balance is kept only as the tag of tvAmount, and the visible text comes from the box
        // amount below.
        this.tvAmount.setTag(javaLangStringSAmountOStringValueOfBalanceAmount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountAndroidStringDefaultBoxAmount);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The constant font is applied only on a full refresh.
        com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvAmount, "cochin");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ActivityCjqxMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil with the given component and an optional parent.
    return android.databinding.DataBindingUtil.<ActivityCjqxMineBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_cjqx_mine, root, attachToRoot, bindingComponent);
  }
  public static ActivityCjqxMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and then passes the result through bind, so the tag check still
    // applies.
    return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_cjqx_mine, null, false), bindingComponent);
  }
  public static ActivityCjqxMineBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCjqxMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Throws when the root tag is not this layout's tag, and the message includes the tag that was
    // found.
    if (!"layout/activity_cjqx_mine_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCjqxMineBinding(bindingComponent, view);
  }
}
