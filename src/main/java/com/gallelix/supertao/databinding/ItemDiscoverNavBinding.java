/*
 * Shows or hides a count label on a navigation cell according to an advert's isNew value. setItem
 * records the advert, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * flags under the lock, then sets the label's visibility whenever the item changed or everything
 * was invalidated. The image view is exposed to callers, but no value is bound to it here.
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
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;

public class ItemDiscoverNavBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the nav image is found by id, into slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivDiscoverNav;
    public final TextView txtCount;
    private DiscoverAdv mItem;
    private final FrameLayout mRootLayout;
    /**
     * 0x1 means a new item and 0x2 a full invalidation; the mask 0x3 covers both.
     */
    private long mDirtyFlags = -1;

    public ItemDiscoverNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root in 0 and label in 1 come from their tags, and the image in 2 comes
        // from sViewsWithIds. Only the tagged views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivDiscoverNav = (ImageView) bindings[2];
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.txtCount = (TextView) bindings[1];
        this.txtCount.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any item is set, which leaves the label GONE.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 46 is accepted; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((DiscoverAdv) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DiscoverAdv Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public DiscoverAdv getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock with the setters, so a change made mid-pass stays
        // marked for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNewInt1 = false;
        int txtCountAndroidVisibility = 0;
        com.gallelix.supertao.retrofit.main.DiscoverAdv Item = mItem;
        int itemIsNew = 0;
        boolean itemIsNew1 = false;

        // Recompute when the item changed or all views were invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves isNew at 0, so the label ends up GONE.
            if (Item != null) {
                // read Item.isNew
                itemIsNew = Item.isNew;
            }
            // read Item.isNew == 1
            itemIsNew1 = (itemIsNew) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsNew1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read Item.isNew == 1 ? true : false
            itemIsNewInt1 = itemIsNew1 ? true : false;
            // read Item.isNew == 1 ? View.VISIBLE : View.GONE
            txtCountAndroidVisibility = itemIsNewInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly 1 shows the label. Any other value, such as 0 or 2, uses GONE, so the label
            // also takes no space in the layout.
            this.txtCount.setVisibility(txtCountAndroidVisibility);
        }
    }

    public static ItemDiscoverNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDiscoverNavBinding>inflate(inflater, R.layout.item_discover_nav, root, attachToRoot, bindingComponent);
    }

    public static ItemDiscoverNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverNavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_discover_nav, null, false), bindingComponent);
    }

    public static ItemDiscoverNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDiscoverNavBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag by throwing before construction.
        if (!"layout/item_discover_nav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscoverNavBinding(bindingComponent, view);
    }
    static {
        // Built once at class load, ahead of any constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_discover_nav, 2);
    }
}
