/*
 * Binds a single image view to an item's image address and passes a placeholder drawable from
 * resources along with it. setItem sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears both bits under the lock and calls the image adapter
 * when either is present. The static inflate and bind helpers build the binding, and bind rejects
 * a view whose tag does not mark this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.WalletBusiness;

public class ItemBusinessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRootLayout;
    private final ImageView mImageView;
    // variables
    private WalletBusiness mItem;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemBusinessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the image at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (ImageView) bindings[1];
        this.mImageView.setTag(null);
        setRootTag(root);
        // The initial full-refresh bit makes the first pass load the placeholder even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit, which the 0x3 mask in executeBindings treats the same as
            // a new item.
            mDirtyFlags = 0x2L;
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
        // Only id 46 is accepted; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        // 46: item
        if (46 == variableId) {
            setItem((WalletBusiness) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(WalletBusiness Item) {
        // The item is stored before bit 0x1 is raised, so the requested rebind sees it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public WalletBusiness getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with the super constructor, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setItem during this pass schedule
            // another pass rather than be dropped.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.gallelix.supertao.retrofit.main.WalletBusiness itemWalletBusiness = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the address null, and the adapter is still called with null
                // and the placeholder.
                if (itemWalletBusiness != null) {
                    // read item.image
                    itemImage = itemWalletBusiness.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is fetched through the image view's resources on every pass
            // that reaches this call.
            CustomBindingAdapter.loadImage(this.mImageView, itemImage, getDrawableFromResource(mImageView, R.drawable.ph470));
        }
    }
    public static ItemBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBusinessBinding>inflate(inflater, R.layout.item_business, root, attachToRoot, bindingComponent);
    }
    public static ItemBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.item_business, null, false), bindingComponent);
    }
    public static ItemBusinessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessBinding(bindingComponent, view);
    }
}
