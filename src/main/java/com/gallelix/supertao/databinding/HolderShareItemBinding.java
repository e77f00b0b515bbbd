/*
 * Binds a ShareItem to a share-list row by passing the item's image URL and a placeholder drawable
 * to CustomBindingAdapter.loadImageXX for the imgTop view. setItem and invalidateAll set bits in
 * the shared mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears those bits and reloads the image only when the item or everything changed. The click
 * listener is only stored and returned by its getter.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.ShareItem;

public class HolderShareItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only unbound views are listed here; the root takes slot 0 and imgTop slot 1 without an
        // entry.
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.lay_image, 4);
    }
    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final SelectableRoundedImageView imgTop;
    @NonNull
    public final FrameLayout layImage;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ShareItem mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    // runtime
    private long mDirtyFlags = -1L;

    public HolderShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 covers slots 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[3];
        this.imgTop = (SelectableRoundedImageView) bindings[1];
        this.imgTop.setTag(null);
        this.layImage = (FrameLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and 0x1 the item bit; executeBindings checks both
                // with mask 0x5.
                mDirtyFlags = 0x4L;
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
        // Accepts ids 49 for the item and 59 for the click listener; other ids return false. A
        // value of the wrong type for either id fails with ClassCastException.
        if (49 == variableId) {
            setItem((ShareItem) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShareItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made mid-pass triggers a further pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public ShareItem getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Stores the listener only: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mOnClick = OnClick;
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
        synchronized(this) {
            // Snapshot and clear in one locked step, so bits set afterwards wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.ShareItem item = mItem;
        java.lang.String itemImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the URL stays null, and the adapter still receives the ph450
                // placeholder.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on the first pass and after every setItem call, even when the new item has the
            // same image.
            CustomBindingAdapter.loadImageXX(this.imgTop, itemImage, getDrawableFromResource(imgTop, R.drawable.ph450));
        }
    }
    @NonNull
    public static HolderShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderShareItemBinding>inflate(inflater, com.gallelix.supertao.R.layout.holder_share_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HolderShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.holder_share_item, null, false), bindingComponent);
    }
    @NonNull
    public static HolderShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolderShareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the holder_share_item layout tag is rejected with a RuntimeException.
        if (!"layout/holder_share_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderShareItemBinding(bindingComponent, view);
    }
}
