/*
 * Binds a row made of a LinearLayout root, an icon ImageView and a title TextView to a Link item.
 * From the item it loads the image into the icon, with a fallback drawable, and shows the title.
 * It also hands the item's url and a tag built from the title to CustomBindingAdapter.route on the
 * root. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings consumes the
 * bits under the instance lock and rewrites all three views when the item bit or the rebind-all
 * bit is set. Instances come from the inflate and bind methods, which check the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.common.Link;

public class ItemHuaOnlineIconTextMoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots, the root, the icon and the title, are found by
     * binding tag, which is why each gets its tag cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks an item change and 0x4 marks rebind-all. Starting at -1 makes the first pass
     * write every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;

    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;

    public ItemHuaOnlineIconTextMoreBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (49 == variableId) {
            setItem((Link) variable);
        } else if (79 == variableId) {
            setTag((String) variable);
        } else {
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
     * Stores the value only, with no dirty bit and no rebind. The tag given to route is built from
     * the title, not from mTag.
     */
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
    }

    @Nullable
    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        String itemImage = null;
        String itemTag = null;
        String itemUrl = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Any null item leaves the image, title and url null, so the icon falls back, the
                // title clears and route receives a null url.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.title
                    itemTitle = item.title;
                    // read item.url
                    itemUrl = item.url;
                }


                // read "hua/online/child/" + item.title
                itemTag = "hua/online/child/" + itemTitle;


        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback drawable is resolved against the icon view on each pass and is passed
            // with the image url.
            CustomBindingAdapter.loadImageXX(this.ivIcon, itemImage, getDrawableFromResource(ivIcon, R.drawable.fallback));
            CustomBindingAdapter.route(this.llRoot, itemUrl, itemTag);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHuaOnlineIconTextMoreBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_hua_online_icon_text_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_hua_online_icon_text_more, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_hua_online_icon_text_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHuaOnlineIconTextMoreBinding(bindingComponent, view);
    }
}
