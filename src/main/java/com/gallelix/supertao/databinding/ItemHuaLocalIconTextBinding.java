/*
 * Binds one icon-and-title entry to a Link and a tag string. The root row gets the tag and the
 * link's url, the image view gets the link's image with a fallback drawable, and the text view
 * gets the title. Setters set a bit in mDirtyFlags and request a rebind, and executeBindings
 * applies only the parts those bits cover. Bit 0x1 is the link, 0x2 the tag and 0x4 a full
 * refresh.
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
import com.gallelix.supertao.retrofit.common.Link;

public class ItemHuaLocalIconTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;

    @NonNull
    public static ItemHuaLocalIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaLocalIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library from this layout resource, attaching to root only if asked.
        return DataBindingUtil.inflate(inflater, R.layout.item_hua_local_icon_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHuaLocalIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaLocalIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then checks the root tag in bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.item_hua_local_icon_text, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHuaLocalIconTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHuaLocalIconTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not this layout's root tag,
        // including a null tag.
        if (!"layout/item_hua_local_icon_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHuaLocalIconTextBinding(bindingComponent, view);
    }

    public ItemHuaLocalIconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three bound views: slot 0 is the root row, 1 the image and 2 the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; executeBindings later writes its own string tag
        // onto this same view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones starting value with only the full-refresh bit, so the first
            // pass covers every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by numeric id; a non-String value for the tag id throws ClassCastException, and
        // unknown ids return false.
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
        synchronized(this) {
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
     * Sets the binding's own tag variable; the view tag changes only when executeBindings runs.
     */
    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a setter racing with this pass marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.gallelix.supertao.retrofit.common.Link item = mItem;
        java.lang.String tag = mTag;
        android.graphics.drawable.Drawable androidMboundView1AndroidDrawableFallback = null;
        java.lang.String itemUrl = null;

        // Mask 0x5 covers the link bit and the full-refresh bit. For example, setTag alone gives
        // 0x2: 0x2 & 0x5 is zero, so the link fields and the drawable are not re-read, and only
        // the root tag is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null link leaves image, title and url all null, and those nulls still go to
                // the adapters below.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.title
                    itemTitle = item.title;
                    // read item.url
                    itemUrl = item.url;
                }

                // read R.drawable.fallback
                androidMboundView1AndroidDrawableFallback = getDrawableFromResource(mboundView1, R.drawable.fallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // String concatenation turns a null tag into the four-character text "null", so the
            // view's tag is never null after this runs.
            this.mboundView0.setTag("" + tag);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the root row and the link's url to the app's route adapter in the same pass
            // as the image and title, since all three depend on the link.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView0, itemUrl);

            // Passes the image URL and the resolved fallback drawable to the app's image adapter,
            // then writes the title through the standard text adapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImageXX(this.mboundView1, itemImage, androidMboundView1AndroidDrawableFallback);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
