/*
 * Binds a row with a clickable link area and an icon whose drawable depends on a nullable hasUrl
 * flag. The click listener sets dirty bit 0x2, hasUrl sets 0x4, and 0x8 marks a full invalidation.
 * executeBindings snapshots the bits, then applies the listener under mask 0xa and the icon under
 * mask 0xc. The item can be stored through setItem or setVariable, but executeBindings reads none
 * of its fields.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;

public class ItemChickMessageBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // textView20 is located by id at slot 3 and receives no bound value.
        sViewsWithIds.put(R.id.textView20, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btnLianjie;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView textView20;
    // variables
    @Nullable
    private com.gallelix.supertao.retrofit.common.Link mItem;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private java.lang.Boolean mHasUrl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChickMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 sizes the bindings array for slots 0–3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnLianjie = (android.widget.LinearLayout) bindings[1];
        this.btnLianjie.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[3];
        // Clears nothing on textView20, unlike the bound views above; then invalidates all, so the
        // first pass sets both the listener and the icon.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setHasUrl((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or requesting a rebind.
     */
    public void setItem(@Nullable com.gallelix.supertao.retrofit.common.Link Item) {
        this.mItem = Item;
    }
    @Nullable
    public com.gallelix.supertao.retrofit.common.Link getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 is watched by mask 0xa, which rewires the link area's click listener.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * A null value is accepted here and is treated as false when the icon is chosen.
     */
    public void setHasUrl(@Nullable java.lang.Boolean HasUrl) {
        this.mHasUrl = HasUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getHasUrl() {
        return mHasUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under one lock, so a setter running mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hasUrl ? @drawable/ic_main_chick_lianjie : @drawable/ic_main_chick_wenben
        android.graphics.drawable.Drawable hasUrl1 = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean hasUrl = mHasUrl;
        // hasUrl, unboxed with null as false
        boolean safeUnboxHasUrl = false;

        // Mask 0xc is true when hasUrl changed (0x4) or on a full invalidation (0x8). A null
        // hasUrl stays false after unboxing, so null and false both pick ic_main_chick_wenben,
        // while Boolean.TRUE picks ic_main_chick_lianjie. The drawable is resolved through
        // mboundView2's resources.
        if ((dirtyFlags & 0xcL) != 0) {

                if (hasUrl != null) {
                    // read hasUrl
                    safeUnboxHasUrl = hasUrl;
                }
            // Marks the chosen branch in the local copy only, with 0x20 for true and 0x10 for
            // false; mDirtyFlags is not changed.
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxHasUrl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read hasUrl ? @drawable/ic_main_chick_lianjie : @drawable/ic_main_chick_wenben
                hasUrl1 = safeUnboxHasUrl ? (getDrawableFromResource(mboundView2, R.drawable.ic_main_chick_lianjie))
                    : (getDrawableFromResource(mboundView2, R.drawable.ic_main_chick_wenben));
        }
        // True when the listener bit 0x2 or the invalidate-all bit 0x8 is set. A null listener
        // removes the handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnLianjie.setOnClickListener(onClick);
        }
        // Uses the same mask that computed hasUrl1, so the image is never set from the local's
        // initial null.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, hasUrl1);
        }
    }
    @NonNull
    public static ItemChickMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChickMessageBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_chick_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChickMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_chick_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChickMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChickMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null tag or a foreign view fails here with a
        // RuntimeException.
        if (!"layout/item_chick_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChickMessageBinding(bindingComponent, view);
    }
}
