/*
 * Binds a Link item to a row made of a LinearLayout root, an ImageView and a TextView. Setters
 * record changed inputs as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. Bit 0x1
 * marks the item and 0x4 marks a full invalidation, so the single mask 0x5 covers both. The static
 * inflate and bind methods are the entry points, and bind checks the root's tag before it builds
 * the binding.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemChickCyrkBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.gallelix.supertao.retrofit.common.Link mItem;
    @Nullable
    private java.lang.String mTag;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls the three tagged views out of the root into slots 0–2 and clears their tags so they
     * are not matched again. It then invalidates everything, so the first executeBindings fills
     * every view.
     */
    public ItemChickCyrkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the bindings array. Both lookup tables are null because this layout
        // has no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone means "everything dirty" and the
                // binding mask 0x5 matches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the bits are read under the same lock
        // the setters use.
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
        if (49 == variableId) {
            setItem((com.gallelix.supertao.retrofit.common.Link) variable);
        }
        else if (79 == variableId) {
            setTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies listeners of property 49 and schedules a rebind. The
     * views change only when executeBindings runs.
     */
    public void setItem(@Nullable com.gallelix.supertao.retrofit.common.Link Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.common.Link getItem() {
        return mItem;
    }
    /**
     * Stores the string without setting a dirty bit or requesting a rebind, so by itself it
     * triggers no view update.
     */
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
    }
    @Nullable
    public java.lang.String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside one lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String helperTitle = null;
        java.lang.String icon = null;
        com.gallelix.supertao.retrofit.common.Link item = mItem;
        java.lang.String helperTag = null;
        java.lang.String helperUrl = null;

        // True for an item change (0x1) or a full invalidation (0x4). With a null item, icon,
        // title and url stay null, and string concatenation turns helperTag into "helper/null". A
        // title of "News" gives "helper/News".
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.image
                    icon = item.image;
                    // read item.title
                    helperTitle = item.title;
                    // read item.url
                    helperUrl = item.url;
                }


                // read ("helper/") + (item.title)
                helperTag = ("helper/") + (helperTitle);
        }
        // The image URL goes to the icon, url and tag go to the root's route adapter, and the
        // title goes to the text. All three share one mask, so they always update together.
        if ((dirtyFlags & 0x5L) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivIcon, icon);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView0, helperUrl, helperTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helperTitle);
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ItemChickCyrkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickCyrkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChickCyrkBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_chick_cyrk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChickCyrkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickCyrkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks its tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_chick_cyrk, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChickCyrkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickCyrkBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null tag or a view from another layout fails
        // here with a RuntimeException.
        if (!"layout/item_chick_cyrk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChickCyrkBinding(bindingComponent, view);
    }
}
