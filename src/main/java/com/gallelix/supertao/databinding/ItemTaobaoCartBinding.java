/*
 * Binds one cart row layout to a TaobaoCartModel and a click listener. setItem and setOnClick
 * store their value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits to decide which views to refresh. The item's image goes to imgIcon through
 * CustomBindingAdapter.loadImage, and its showType() picks which overlay frames are visible. The
 * listener is attached to imgIcon, and every static inflate and bind method ends in the
 * constructor.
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

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.taobao.TaobaoCartModel;

public class ItemTaobaoCartBinding extends ViewDataBinding {
    /**
     * Both statics are null: the layout has no included layouts and no views looked up by id, so
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final FrameLayout itemCartTypeBuzhichi;
    @NonNull
    public final FrameLayout itemCartTypeKecunru;
    @NonNull
    public final FrameLayout itemCartTypeWeichakan;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ImageView weichakanIconView;
    @Nullable
    private TaobaoCartModel mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means item changed, 0x2 means onClick changed and 0x4 forces a full refresh; it
     * starts at -1 (all bits) and the constructor's invalidateAll narrows it to exactly 4.
     */
    private long mDirtyFlags = -1L;

    public ItemTaobaoCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns the 6 tagged views by index, with index 0
        // the root; each cast below must match the layout's view type or it throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (SelectableRoundedImageView) bindings[1];
        // A binding tag is only needed for the lookup above, so each view's tag is cleared once
        // the view is captured.
        this.imgIcon.setTag(null);
        this.itemCartTypeBuzhichi = (FrameLayout) bindings[4];
        this.itemCartTypeBuzhichi.setTag(null);
        this.itemCartTypeKecunru = (FrameLayout) bindings[5];
        this.itemCartTypeKecunru.setTag(null);
        this.itemCartTypeWeichakan = (FrameLayout) bindings[3];
        this.itemCartTypeWeichakan.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.weichakanIconView = (ImageView) bindings[2];
        this.weichakanIconView.setTag(null);
        // Links this binding to its root view so the binding can be found from that view later.
        setRootTag(root);
        // Queues a first pass that writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits, and because 0x4 is in both masks tested in
            // executeBindings (0x5 and 0x6), the next pass refreshes the image, visibility and
            // listener together.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((TaobaoCartModel) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the flag update is locked; notifyPropertyChanged(49) tells observers of this binding,
     * and requestRebind schedules a later executeBindings instead of writing views now.
     */
    public void setItem(@Nullable TaobaoCartModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public TaobaoCartModel getItem() {
        return mItem;
    }

    /**
     * Same sequence as setItem, but with bit 0x2 and property id 59, so only the listener branch
     * of executeBindings is triggered.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.gallelix.supertao.retrofit.taobao.TaobaoCartModel item = mItem;
        boolean itemShowTypeKecunru = false;
        int itemShowTypeBuzhichiVISIBLEGONE = 0;
        int itemShowTypeWeichakanVISIBLEGONE = 0;
        boolean itemShowTypeWeichakan = false;
        boolean itemShowTypeBuzhichi = false;
        int itemShowType = 0;
        int itemShowTypeKecunruVISIBLEGONE = 0;
        android.view.View.OnClickListener onClick = mOnClick;

        // Worked example: after only setItem, dirtyFlags is 0x1. Since 0x1 & 0x5 = 0x1, this block
        // and the view writes below run. Since 0x1 & 0x6 = 0, the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, itemImage stays null and itemShowType stays 0, which matches
                // none of 1, 2 or 3, so all three frames and weichakanIconView end up GONE.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.showType()
                    itemShowType = item.showType();
                }


                // read (item.showType()) == (2)
                itemShowTypeBuzhichi = (itemShowType) == (2);
                // read (item.showType()) == (3)
                itemShowTypeKecunru = (itemShowType) == (3);
                // read (item.showType()) == (1)
                itemShowTypeWeichakan = (itemShowType) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowTypeBuzhichi) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowTypeKecunru) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowTypeWeichakan) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (item.showType()) == (2) ? View.VISIBLE : View.GONE
                itemShowTypeBuzhichiVISIBLEGONE = ((itemShowType) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (item.showType()) == (3) ? View.VISIBLE : View.GONE
                itemShowTypeKecunruVISIBLEGONE = ((itemShowType) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (item.showType()) == (1) ? View.VISIBLE : View.GONE
                itemShowTypeWeichakanVISIBLEGONE = ((itemShowType) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs when onClick changed or on a full refresh; a null listener is passed straight
        // through and clears the click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgIcon.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: showType() returning 3 shows only itemCartTypeKecunru, 2 shows only
            // itemCartTypeBuzhichi, and 1 shows both itemCartTypeWeichakan and weichakanIconView,
            // which share one visibility value.
            CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            this.itemCartTypeBuzhichi.setVisibility(itemShowTypeBuzhichiVISIBLEGONE);
            this.itemCartTypeKecunru.setVisibility(itemShowTypeKecunruVISIBLEGONE);
            this.itemCartTypeWeichakan.setVisibility(itemShowTypeWeichakanVISIBLEGONE);
            this.weichakanIconView.setVisibility(itemShowTypeWeichakanVISIBLEGONE);
        }
    }
    @NonNull
    public static ItemTaobaoCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaobaoCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding for its root.
        return DataBindingUtil.<ItemTaobaoCartBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_taobao_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaobaoCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaobaoCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then validates and
        // wraps the root through bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_taobao_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaobaoCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaobaoCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of the item_taobao_cart layout carrying its layout tag; any
        // other view throws a RuntimeException that shows the tag actually found.
        if (!"layout/item_taobao_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaobaoCartBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
