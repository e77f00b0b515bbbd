/*
 * Binds a row layout with a LinearLayout root, a title TextView and two ImageViews, and shows a
 * Link item's title in the TextView. Callers hand in the item through setItem or setVariable. The
 * setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits under the instance lock and rewrites the title only when a relevant bit is set.
 * Instances come from the static inflate and bind methods, and bind rejects any view whose tag
 * does not match this layout.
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
import com.gallelix.supertao.retrofit.common.Link;

public class ItemHuaOnlineIconTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two image views are found by resource id and stored at slots 2 and 3 of the bindings
        // array. The root and title, at slots 0 and 1, are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_jiantou, 3);
    }

    /**
     * Bit 0x1 means the item changed and 0x4 means rebind everything. The start value of -1 sets
     * every bit, so the first pass writes the title.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivJiantou;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvTitle;

    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;

    public ItemHuaOnlineIconTextBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        final Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.ivJiantou = (ImageView) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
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

    /**
     * Variable id 49 is the item and 79 is the tag. Any other id returns false so the caller knows
     * this layout ignores it, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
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
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads mTag, so the views do not change.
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
        // The flags are copied and zeroed in one locked step. A setItem that lands during this
        // pass therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Link item = mItem;
        String itemTitle = null;

        // Mask 0x5 covers the item bit and the rebind-all bit. After only setItem the flags are
        // 0x1, and 0x1 & 0x5 = 1, so the title is rewritten. A null item leaves itemTitle null,
        // which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }

    @NonNull
    public static ItemHuaOnlineIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHuaOnlineIconTextBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_hua_online_icon_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHuaOnlineIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_hua_online_icon_text, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHuaOnlineIconTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaOnlineIconTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from any other layout throws
        // a RuntimeException naming the tag it found.
        if (!"layout/item_hua_online_icon_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHuaOnlineIconTextBinding(bindingComponent, view);
    }
}
