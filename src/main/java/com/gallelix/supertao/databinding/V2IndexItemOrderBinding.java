/*
 * Binds one OrderLink item and one click listener onto a seven-view order row: a rounded image,
 * source and status icons, a title, a description, a time and the clickable root. setItem sets bit
 * 0x1, setOnClick sets 0x2, and invalidateAll sets 0x4. executeBindings reads and clears these
 * bits under the lock, works out the description visibility and the title hint from the item, and
 * then updates only the groups whose bits are set. The static inflate and bind methods create
 * instances once the layout tag has been checked.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class V2IndexItemOrderBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No included layouts and no id-only views: all seven views are found through their binding
   * tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.widget.LinearLayout rootLayout;
  private final com.joooonho.SelectableRoundedImageView image;
  private final android.widget.ImageView sourceImage;
  private android.view.View.OnClickListener mOnClick;
  private com.gallelix.supertao.retrofit.v2.MainIndex.OrderLink mItem;
  private final android.widget.TextView desc;
  private final android.widget.ImageView statusImage;
  private final android.widget.TextView time;
  public final android.widget.TextView txtTitle;

  public V2IndexItemOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The seven slots follow the layout order, so txtTitle is slot 3 even though it is assigned
    // last, after the slot 4 to 6 views.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.image = (com.joooonho.SelectableRoundedImageView) bindings[1];
    this.image.setTag(null);
    this.sourceImage = (android.widget.ImageView) bindings[2];
    this.sourceImage.setTag(null);
    this.desc = (android.widget.TextView) bindings[4];
    this.desc.setTag(null);
    this.statusImage = (android.widget.ImageView) bindings[5];
    this.statusImage.setTag(null);
    this.time = (android.widget.TextView) bindings[6];
    this.time.setTag(null);
    this.txtTitle = (android.widget.TextView) bindings[3];
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The 0x5, 0x6 and 0x7 masks all contain 0x4, so this bit alone refreshes both the item
      // views and the click listener.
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
    // Unlike a return inside each case, variableSet stays true for 56 and 46 and becomes false for
    // any other id.
    boolean variableSet = true;
    switch (variableId) {
      case 56 :
        setOnClick((android.view.View.OnClickListener) variable);
        break;
      case 46 :
        setItem((com.gallelix.supertao.retrofit.v2.MainIndex.OrderLink) variable);
        break;
      default :
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setOnClick(android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized (this) {
      // Only the 0x6 branch reads this bit, so changing the listener does not rebind the item
      // views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.OrderLink Item) {
    this.mItem = Item;
    synchronized (this) {
      // This bit drives all image, text and visibility updates through the 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  public com.gallelix.supertao.retrofit.v2.MainIndex.OrderLink getItem() {
    return mItem;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared together under the lock, so a setter that runs during this
      // pass sets bits for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    com.gallelix.supertao.retrofit.v2.MainIndex.OrderLink item = mItem;
    java.lang.String itemImage = null;
    java.lang.String itemDesc = null;
    java.lang.String itemToStatusImage = null;
    int descVisibility = 0;
    java.lang.String itemTime = null;
    java.lang.String itemTitle = null;
    java.lang.String titleAndroidStringValueEmpty = null;
    java.lang.String itemToSourceImage = null;
    boolean itemDescEmpty = false;
    boolean itemTitleEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {

        // The two helper methods are called again on every item pass; a null item leaves all
        // strings null.
        if (item != null) {
          // read item.image
          itemImage = item.image;
          // read item.desc
          itemDesc = item.desc;
          // read item.toStatusImage()
          itemToStatusImage = item.toStatusImage();
          // read item.time
          itemTime = item.time;
          // read item.title
          itemTitle = item.title;
          // read item.toSourceImage()
          itemToSourceImage = item.toSourceImage();
        }


        // read TextUtils.isEmpty(item.desc)
        itemDescEmpty = android.text.TextUtils.isEmpty(itemDesc);
        // read TextUtils.isEmpty(item.title)
        itemTitleEmpty = android.text.TextUtils.isEmpty(itemTitle);
        // Example: a desc of null or "" makes itemDescEmpty true, so the description is set to
        // View.GONE; any other text makes it VISIBLE. The local bits 0x10 and 0x8 record which
        // case applied.
        if ((dirtyFlags & 0x5L) != 0) {
          if (itemDescEmpty) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }
        // An empty title selects the hint v2_placeholder_title, and a present one selects
        // v2_placeholder_empty; bits 0x40 and 0x20 record the case only in the local copy.
        if ((dirtyFlags & 0x5L) != 0) {
          if (itemTitleEmpty) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // read TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE
        descVisibility = ((itemDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(item.title) ? @string/v2_placeholder_title : @string/v2_placeholder_empty
        titleAndroidStringValueEmpty = ((txtTitle.getResources().getString(itemTitleEmpty ? R.string.v2_placeholder_title : R.string.v2_placeholder_empty)));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // The fallback drawable is resolved again on each item pass and passed to loadImageXX for
      // the rounded image.
      com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageXX(image, itemImage, getDrawableFromResource(image, R.drawable.fallback));

      // The source and status icons use loadImage with strings built by the item's helper methods,
      // not with raw fields.
      com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(sourceImage, itemToSourceImage);
      // The visibility is set before the html text, so an empty description is hidden rather than
      // shown blank.
      this.desc.setVisibility(descVisibility);
      com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.desc, itemDesc);
      com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(statusImage, itemToStatusImage);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
      // The hint is always set, but it appears only when the title text below is empty.
      this.txtTitle.setHint(titleAndroidStringValueEmpty);
      // The title gets a fixed spacing prefix of two Unicode spaces and a normal space; an empty
      // title is passed through without the prefix, so the hint shows in that case.
      CustomBindingAdapter.html(txtTitle, (itemTitleEmpty ? itemTitle : ("\u2004\u3000 " + itemTitle)));
    }
    // The listener is reapplied when it changes or on a full invalidate; a null listener is passed
    // through to the root.
    if ((dirtyFlags & 0x6L) != 0) {
        this.rootLayout.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Uses the default binding component and can attach to a parent.
   */
  public static V2IndexItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2IndexItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil creates the binding through its mapper, which ends in bind's tag check and
    // this class's constructor.
    return (V2IndexItemOrderBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_order, root, attachToRoot, bindingComponent);
  }

  public static V2IndexItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static V2IndexItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflating with a null parent skips the parent's layout params before the tag check in bind.
    return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_order, null, false), bindingComponent);
  }

  public static V2IndexItemOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static V2IndexItemOrderBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view inflated from any other layout fails here with a RuntimeException that shows the tag
    // it carries.
    if (!"layout/v2_index_item_order_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new V2IndexItemOrderBinding(bindingComponent, view);
  }
}
