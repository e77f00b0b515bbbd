/*
 * Binds an icon-and-title layout to a Link: the root LinearLayout is routed to the link's url, the
 * ImageView loads its image with a fallback drawable, and the TextView shows its title. A separate
 * tag string is written onto the root view. Each setter sets its own dirty bit and requests a
 * rebind. executeBindings snapshots the bits and uses the 5 mask (item or full) and the 6 mask
 * (tag or full) to limit which views it touches.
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

public class V2ItemIconTextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Link mItem;
    /**
     * Holds the text that executeBindings writes as the root view's tag. It is separate from the
     * View tag itself.
     */
    private String mTag;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public V2ItemIconTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the icon and 2 the title.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clears the lookup tags that mapBindings used to find each view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the item, bit 2 the tag and bit 4 a full invalidation. The constructor's
     * invalidateAll overwrites this -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public static V2ItemIconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemIconTextBinding>inflate(inflater, R.layout.v2_item_icon_text, root, attachToRoot, bindingComponent);
    }

    public static V2ItemIconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_icon_text, null, false), bindingComponent);
    }

    public static V2ItemIconTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemIconTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view without this layout's root marker tag, throwing a RuntimeException.
        if (!"layout/v2_item_icon_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemIconTextBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 5 and 4 & 6 are both nonzero, so a full invalidation refreshes the routing,
            // image, title and root tag together.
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
        // Dispatches by numeric variable id. Ids other than the two handled here return false.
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
        synchronized (this) {
            // A tag change sets only bit 2, so the next pass rewrites the root tag without
            // rerunning the image load or routing.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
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
        String itemTitle = null;
        String itemUrl = null;
        java.lang.String tag = null;
        java.lang.String tagJavaLangObjectNull = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the flags under the lock, so a setter called mid-pass schedules
            // another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        Link Item = mItem;
        tag = mTag;

        if ((dirtyFlags & 5) != 0) {


            // With a null item, url, image and title all stay null and are passed on as null
            // below.
            if (Item != null) {
                // read item.image
                itemImage = Item.image;
                // read item.title
                itemTitle = Item.title;
                // read item.url
                itemUrl = Item.url;
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // Concatenating with an empty string turns a null tag into the text "null" rather than
            // null. For example, a tag of "x" gives "x", and no tag gives "null".
            tagJavaLangObjectNull = ("" + tag);
        }
        if ((dirtyFlags & 5) != 0) {

            CustomBindingAdapter.route(this.mboundView0, itemUrl);
            // The fallback drawable is resolved from the icon view's resources on every pass where
            // the item or full bit is set.
            CustomBindingAdapter.loadImageXX(this.mboundView1, itemImage, getDrawableFromResource(mboundView1, R.drawable.fallback));
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        // When both masks are set, route runs on the root before its tag is replaced here, so
        // route sees the tag as it was before this pass.
        if ((dirtyFlags & 6) != 0) {

            this.mboundView0.setTag(tagJavaLangObjectNull);
        }
    }
}
