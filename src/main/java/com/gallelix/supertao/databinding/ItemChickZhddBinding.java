/*
 * Binds one Link to a row: executeBindings loads the link's image into ivIcon, and passes the root
 * LinearLayout, the link's url and a path built as "helper/" plus the title to
 * CustomBindingAdapter.route. State flows through mDirtyFlags. setItem and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears those bits under the object lock
 * before it touches any view. The tag variable is only stored, and no binding expression reads it.
 * Instances come from the static inflate and bind methods, and each of them ends in the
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.common.Link;

public class ItemChickZhddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivIcon;
    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 means mItem changed and 0x4 means everything must refresh. Starting at -1
     * sets every bit, so hasPendingBindings is already true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChickZhddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two binding slots: index 0 is the root LinearLayout and index 1 the icon. There are no
        // included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x4 rather than ORing it in. That bit alone satisfies the 0x5 masks in
            // executeBindings, so the next pass rewrites both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 49 and 79 are the only variables this layout accepts. Any other id returns false, so
        // the caller can tell the value was not consumed.
        if (49 == variableId) {
            setItem((Link) variable);
        }
        else if (79 == variableId) {
            setTag((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Link Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public Link getItem() {
        return mItem;
    }

    /**
     * Only stores the value: there is no dirty bit, notification or rebind, so a new tag never
     * changes the views.
     */
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
    }

    @Nullable
    public String getTag() {
        return mTag;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A setter that runs after this sets its
        // bit again and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String itemImage = null;
        java.lang.String path = null;
        java.lang.String itemUrl = null;
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.common.Link item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, and string concatenation then
                // gives path "helper/null". The image and url are passed on as null.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.title
                    itemTitle = item.title;
                    // read item.url
                    itemUrl = item.url;
                }


                // read ("helper/") + (item.title)
                path =
                        ("helper/")
                        + (itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.ivIcon, itemImage);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView0, itemUrl, path);
        }
    }
    @NonNull
    public static ItemChickZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChickZhddBinding>inflate(inflater, R.layout.item_chick_zhdd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChickZhddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is checked before
        // the binding is constructed.
        return bind(inflater.inflate(R.layout.item_chick_zhdd, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChickZhddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickZhddBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the item_chick_zhdd layout is expected to carry this tag. Any other
        // view fails fast with a RuntimeException that names the tag it found.
        if (!"layout/item_chick_zhdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChickZhddBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 to super, so there is never
     * a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
