/*
 * Binds one Link to a list item layout that holds an icon inside a clickable LinearLayout. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits. When the item bit or the full-invalidate bit
 * is set, it passes the image, the URL and the route title to CustomBindingAdapter. The static
 * inflate and bind factories end in the constructor, which finds both views and calls
 * invalidateAll, so the first pass applies the item.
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
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickItemZhddBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivIcon;
    private final LinearLayout itemLayout;
    private String mTag;
    private Link mItem;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainChickItemZhddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's two tagged views into an array indexed by binding slot: slot 0 is
        // the root LinearLayout and slot 1 is the icon.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Replaces any pending bits with 0x4 instead of ORing them in. The 0x5 mask in
                    // executeBindings includes this bit, so the next pass reapplies everything.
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
        // Dispatches a generic variable by its id. An unknown id changes nothing and returns
        // false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (79 == variableId) {
            setTag((String) variable);
        }
        else if (46 == variableId) {
            setItem((Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. It is ORed in so that bits already pending from other calls
            // survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Link getItem() {
        return mItem;
    }
    public void setTag(String Tag) {
        this.mTag = Tag;
    }
    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, then touches views outside it. A setter
        // called during this pass sets a fresh bit and requests another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        // The route title is always prefixed with "helper/". For a title "Deals" the result is
        // "helper/Deals", and for a null item it is "helper/null".
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemUrl = null;
        java.lang.String helperItemTitle = null;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After only setItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the values are recomputed; a null item leaves the image and
        // URL null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.image
                        itemImage = item.image;
                        // read item.title
                        itemTitle = item.title;
                        // read item.url
                        itemUrl = item.url;
                    }


                    // read ("helper/") + (item.title)
                    helperItemTitle = ("helper/") + (itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both adapters are called even with null values, as happens for a null item.
            CustomBindingAdapter.loadImage(this.ivIcon, itemImage);
            CustomBindingAdapter.route(this.itemLayout, itemUrl, helperItemTitle);
        }
    }
    public static MainChickItemZhddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickItemZhddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainChickItemZhddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_item_zhdd, root, attachToRoot, bindingComponent);
    }
    public static MainChickItemZhddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickItemZhddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root; bind throws if the root lacks the
        // expected tag.
        return bind(inflater.inflate(R.layout.main_chick_item_zhdd, null, false), bindingComponent);
    }
    public static MainChickItemZhddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickItemZhddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view throws before a binding is made,
        // including an untagged one, whose null tag fails equals().
        if (!"layout/main_chick_item_zhdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickItemZhddBinding(bindingComponent, view);
    }
}
