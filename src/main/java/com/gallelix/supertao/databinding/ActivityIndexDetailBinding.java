/*
 * Binds the activity_index_detail layout to its view tree, and the only bound behaviour is the
 * click listener on btnBackTop. The constructor pulls nine views out of the inflated hierarchy,
 * and the static inflate and bind methods are the ways to create an instance. setOnClick stores
 * the listener, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, then applies the listener. Item, value and tm are only stored
 * and read back.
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
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.tixian.TixianListModel;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityIndexDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.scroll, 5);
    sViewsWithIds.put(R.id.tv_value, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.no_network_tip, 8);
  }
  // views
  @NonNull
  public final ImageView btnBackTop;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final LoadingLayout loading;
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final LinearLayout containerLayout;
  @NonNull
  public final ImageView noNetworkTip;
  @NonNull
  public final PullRefreshLayout refresh;
  @NonNull
  public final ScrollableLayout scroll;
  @NonNull
  public final TextView tvValue;
  // variables
  @Nullable
  private TixianListModel mItem;
  @Nullable
  private String mValue;
  @Nullable
  private String mTm;
  @Nullable
  private View.OnClickListener mOnClick;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityIndexDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots in all: 3 to 8 follow sViewsWithIds, while 0 (the root), 1 and 2 are the
    // tag-located views whose tags are cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnBackTop = (ImageView) bindings[2];
    this.btnBackTop.setTag(null);
    this.list = (RecyclerView) bindings[7];
    this.loading = (LoadingLayout) bindings[3];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.noNetworkTip = (ImageView) bindings[8];
    this.refresh = (PullRefreshLayout) bindings[4];
    this.scroll = (ScrollableLayout) bindings[5];
    this.tvValue = (TextView) bindings[6];
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings applies the current listener even if
    // no setter was ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any per-variable bit. That is harmless because 0x10
        // alone passes the mask in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a setter or from invalidateAll, counts as pending until
        // executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are matched numerically. An unmatched id changes nothing and returns false, and a
    // matched id given a value of the wrong type fails the cast with ClassCastException.
    if (49 == variableId) {
      setItem((TixianListModel) variable);
    }
    else if (93 == variableId) {
      setValue((String) variable);
    }
    else if (88 == variableId) {
      setTm((String) variable);
    }
    else if (59 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable TixianListModel Item) {
    this.mItem = Item;
  }
  @Nullable
  public TixianListModel getItem() {
    return mItem;
  }

  public void setValue(@Nullable String Value) {
    this.mValue = Value;
  }
  @Nullable
  public String getValue() {
    return mValue;
  }

  public void setTm(@Nullable String Tm) {
    this.mTm = Tm;
  }
  @Nullable
  public String getTm() {
    return mTm;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // 59 is the same id that setVariable routes to setOnClick.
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
    // The flags are copied and zeroed under the lock. A setter that runs during this pass then
    // sets a fresh bit and requests another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // onClick
    @Nullable android.view.View.OnClickListener onClick = mOnClick;

    // 0x18 is the onClick bit 0x8 plus the full-rebind bit 0x10. After only setOnClick the flags
    // are 0x8, and 0x8 & 0x18 = 0x8, so the listener is applied; a null listener is passed through
    // as is.
    if ((dirtyFlags & 0x18L) != 0) {
      this.btnBackTop.setOnClickListener(onClick);
    }
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument fixes the returned binding type, and root and attachToRoot are handed to
    // DataBindingUtil unchanged.
    return DataBindingUtil.<ActivityIndexDetailBinding>inflate(inflater, R.layout.activity_index_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then hands the new root to bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.activity_index_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view from any other layout, or one with no tag,
    // throws here before any view is cast.
    if (!"layout/activity_index_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityIndexDetailBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observed fields to super, so no field change ever leads to a
    // rebind.
    return false;
  }
}
