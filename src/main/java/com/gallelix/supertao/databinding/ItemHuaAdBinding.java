/*
 * Binds a single image view to an ad card: it loads an image URL taken from the card's link, and
 * attaches a click listener to the same view. Setters record a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits and applies only the parts they cover.
 * Bit 0x1 is the card, 0x4 the listener and 0x8 a full refresh.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.CardAd;

public class ItemHuaAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView0;
    @Nullable
    private CardAd mItem;
    @Nullable
    private boolean mIsShowBanner;
    @Nullable
    private View.OnClickListener mOnClick;

    @NonNull
    public static ItemHuaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library and attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_hua_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHuaAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_hua_ad, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHuaAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; anything else, including a null tag, throws
        // a RuntimeException.
        if (!"layout/item_hua_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHuaAdBinding(bindingComponent, view);
    }

    public ItemHuaAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout has one bound view, the root ImageView itself, held in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the image load and listener wiring run even before any
        // setter call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just the full-refresh bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set; cleared when executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric id; a value of the wrong type for the matching setter throws
        // ClassCastException.
        if (49 == variableId) {
            setItem((CardAd) variable);
        }
        else if (37 == variableId) {
            // Unboxes the Boolean, so passing null for this id throws NullPointerException.
            setIsShowBanner((Boolean) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CardAd Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public CardAd getItem() {
        return mItem;
    }
    public void setIsShowBanner(boolean IsShowBanner) {
        // Stores the value only: no dirty bit is set and no rebind is requested here.
        this.mIsShowBanner = IsShowBanner;
    }
    public boolean getIsShowBanner() {
        return mIsShowBanner;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        // Only queues a rebind; the listener reaches the view on the next executeBindings.
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLinkImage = null;
        com.gallelix.supertao.retrofit.main.CardAd item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        com.gallelix.supertao.retrofit.common.Link itemLink = null;

        // Mask 0x9 covers the card bit and the full-refresh bit. For example, setItem alone gives
        // 0x1: 0x1 & 0x9 is non-zero, so the image is reloaded, while 0x1 & 0xc is zero, so the
        // listener is left unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
                // Guards each step of the chain: a null card or a null link both leave the image
                // URL null instead of throwing.
                if (item != null) {
                    // read item.link
                    itemLink = item.link;
                }

                // read item.link.image
                itemLinkImage = itemLink != null ? itemLink.image : null;
        }
        // Mask 0xc covers the listener bit and the full-refresh bit, so swapping the listener
        // never reloads the image.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the URL, which may be null, together with a mipmap resource id to the app's
            // image-loading adapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView0, itemLinkImage, R.mipmap.hua_main_placeholder_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
