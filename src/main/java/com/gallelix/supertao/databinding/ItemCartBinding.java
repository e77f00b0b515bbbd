/*
 * Binds a cart row made of an icon image with a click listener, three overlay frames and a type
 * icon whose visibility follows the item's showType() result. Three dirty bits track input: 0x1
 * for the item, 0x2 for the click listener and 0x4 for a full refresh. executeBindings clears them
 * under the lock and sets the listener when mask 0x6 matches. It reloads the image and
 * visibilities when mask 0x5 matches, so changing only the listener leaves the image and frames
 * untouched. The static helpers create the binding after bind checks the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.ui.tb.TaobaoCartModel;

public class ItemCartBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mRootLayout;
    /**
     * These four views are public for callers; the root layout and the type icon stay private.
     */
    public final SelectableRoundedImageView imgIcon;
    public final FrameLayout itemCartTypeBuzhichi;
    public final FrameLayout itemCartTypeKecunru;
    public final FrameLayout itemCartTypeWeichakan;
    private final ImageView mTypeIconView;
    // variables
    private TaobaoCartModel mItem;
    private View.OnClickListener mOnClick;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots from layout tags: root 0, icon 1, type icon 2, and frames Weichakan 3,
        // Buzhichi 4 and Kecunru 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (SelectableRoundedImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.itemCartTypeBuzhichi = (FrameLayout) bindings[4];
        this.itemCartTypeBuzhichi.setTag(null);
        this.itemCartTypeKecunru = (FrameLayout) bindings[5];
        this.itemCartTypeKecunru.setTag(null);
        this.itemCartTypeWeichakan = (FrameLayout) bindings[3];
        this.itemCartTypeWeichakan.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTypeIconView = (ImageView) bindings[2];
        this.mTypeIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Refresh bit 0x4 falls in both mask 0x5 and mask 0x6, so the first pass sets the
            // listener and every visibility.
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
        // Returns false for any id other than 46 or 56; a wrong object type for either id fails at
        // the cast.
        boolean variableSet = true;
        // 46: item, 56: onClick
        if (46 == variableId) {
            setItem((TaobaoCartModel) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TaobaoCartModel Item) {
        // Bit 0x1 makes the next pass reread the image and showType(), but it does not touch the
        // listener.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public TaobaoCartModel getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        // A new listener raises only bit 0x2, which the listener update checks but the image and
        // visibility update does not.
        this.mOnClick = OnClick;
        synchronized(this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so setter calls during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.ui.tb.TaobaoCartModel itemTaobaoCartModel = mItem;
        int itemShowTypeKecunruViewVISIBLEViewGONE = 0;
        java.lang.String itemImage = null;
        int itemShowTypeWeichakanViewVISIBLEViewGONE = 0;
        int itemShowType = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        int itemShowTypeBuzhichiViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, showType stays 0 and the image address stays null, so all
                // three frames and the type icon become GONE.
                if (itemTaobaoCartModel != null) {
                    // read item.image
                    itemImage = itemTaobaoCartModel.image;
                    // read item.showType()
                    itemShowType = itemTaobaoCartModel.showType();
                }


                // read item.showType() == 2
                boolean itemShowTypeBuzhichi = (itemShowType) == (2);
                // read item.showType() == 3
                boolean itemShowTypeKecunru = (itemShowType) == (3);
                // read item.showType() == 1
                boolean itemShowTypeWeichakan = (itemShowType) == (1);
            // Bits 0x8 to 0x100 record which branch each showType test took; the view updates
            // below check only masks 0x5 and 0x6.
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
                // read item.showType() == 2 ? View.VISIBLE : View.GONE
                itemShowTypeBuzhichiViewVISIBLEViewGONE = ((itemShowTypeBuzhichi) ? (View.VISIBLE) : (View.GONE));
                // read item.showType() == 3 ? View.VISIBLE : View.GONE
                itemShowTypeKecunruViewVISIBLEViewGONE = ((itemShowTypeKecunru) ? (View.VISIBLE) : (View.GONE));
                // read item.showType() == 1 ? View.VISIBLE : View.GONE
                itemShowTypeWeichakanViewVISIBLEViewGONE = ((itemShowTypeWeichakan) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener is passed as it stands, so a null listener clears any earlier one on the
        // icon.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgIcon.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.imgIcon, itemImage);
            // For showType 1, 2 or 3, exactly one frame is VISIBLE; for example, 3 shows the
            // Kecunru frame and hides the other two, and any other value hides all three.
            this.itemCartTypeBuzhichi.setVisibility(itemShowTypeBuzhichiViewVISIBLEViewGONE);
            this.itemCartTypeKecunru.setVisibility(itemShowTypeKecunruViewVISIBLEViewGONE);
            this.itemCartTypeWeichakan.setVisibility(itemShowTypeWeichakanViewVISIBLEViewGONE);
            // The type icon reuses the showType == 1 result, so it appears only together with the
            // Weichakan frame.
            this.mTypeIconView.setVisibility(itemShowTypeWeichakanViewVISIBLEViewGONE);
        }
    }
    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding.
        return DataBindingUtil.<ItemCartBinding>inflate(inflater, R.layout.item_cart, root, attachToRoot, bindingComponent);
    }
    public static ItemCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.item_cart, null, false), bindingComponent);
    }
    public static ItemCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException before any cast in the
        // constructor.
        if (!"layout/item_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartBinding(bindingComponent, view);
    }
}
