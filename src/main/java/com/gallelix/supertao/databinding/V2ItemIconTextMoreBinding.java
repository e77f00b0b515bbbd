/*
 * Binds an icon-and-title layout to a Link, routing the root LinearLayout to the link's url and
 * also passing route a path built from the title. The ImageView, exposed as ivIcon, loads the
 * link's image with a fallback drawable, and the TextView shows the title. setItem sets dirty bit
 * 1 and requests a rebind, and the constructor's invalidateAll sets bit 4. executeBindings acts
 * only when the result masked with 5 is nonzero, and then updates all three views in one step.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemIconTextMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Link mItem;
    private String mTag;
    /**
     * Public so callers can reach the icon view directly. It is still written by executeBindings
     * on each item change.
     */
    public final ImageView ivIcon;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    public V2ItemIconTextMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the icon and 2 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        // Clears the lookup tags that mapBindings used to find the views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field initializer runs before the constructor body, so invalidateAll's 4 replaces this
     * -1.
     */
    private long mDirtyFlags = -1L;

    public static V2ItemIconTextMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemIconTextMoreBinding>inflate(inflater, R.layout.v2_item_icon_text_more, root, attachToRoot, bindingComponent);
    }

    public static V2ItemIconTextMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_icon_text_more, null, false), bindingComponent);
    }

    public static V2ItemIconTextMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's root marker is accepted. Any other view gets a
        // RuntimeException.
        if (!"layout/v2_item_icon_text_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemIconTextMoreBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 passes the 5 mask, so a full invalidation reloads the icon, rerouts the
            // root and resets the title.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches variables by numeric id and returns false for any other id.
        switch (variableId) {
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.Link) variable);
                break;
            case 79:
                setTag((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 together with the 5 mask makes each new item refresh all three bound views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Link getItem() {
        return mItem;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemImage = null;
        java.lang.String itemTagHuaOnlineChild = null;
        String itemTitle = null;
        String itemUrl = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags atomically, so a setItem call during this pass leaves its
            // bit for the next rebind.
            mDirtyFlags = 0;
        }
        Link Item = mItem;

        if ((dirtyFlags & 5) != 0) {
            // A null item leaves image, title and url null.
            if (Item != null) {
                // read item.image
                itemImage = Item.image;
                // read item.title
                itemTitle = Item.title;
                // read item.url
                itemUrl = Item.url;
            }
            // The path is built even for a null item. For example, the title "Abc" gives
            // "hua/online/child/Abc", and a null item gives "hua/online/child/null".
            itemTagHuaOnlineChild = ("hua/online/child/" + itemTitle);
        }
        if ((dirtyFlags & 5) != 0) {

            CustomBindingAdapter.loadImageXX(this.ivIcon, itemImage, getDrawableFromResource(ivIcon, R.drawable.fallback));
            // Unlike the two-argument route call used by similar bindings, this one also passes
            // the title-based path as a third argument.
            CustomBindingAdapter.route(this.mboundView0, itemUrl, itemTagHuaOnlineChild);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
}
