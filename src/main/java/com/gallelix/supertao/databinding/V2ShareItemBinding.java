/*
 * Binds a share-item layout to a ShareItem, whose image URL is loaded into imgTop together with a
 * drawable resource. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings loads the image when either bit is set, reading
 * item.image once per pass. The static inflate and bind methods create instances after checking
 * the root's layout tag.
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
import com.gallelix.supertao.retrofit.v2.ShareItem;

public class V2ShareItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.lay_image, 4);
    }

    @NonNull
    public final View dividerView;
    @NonNull
    public final SelectableRoundedImageView imgTop;
    @NonNull
    public final FrameLayout layImage;
    @NonNull
    public final LinearLayout llRoot;


    private ShareItem mItem;

    private View.OnClickListener mOnClick;
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Maps 5 slots, clears the tags of the root and imgTop only, then schedules the first bind.
     */
    public V2ShareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[3];
        this.imgTop = (SelectableRoundedImageView) bindings[1];
        this.imgTop.setTag(null);
        this.layImage = (FrameLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is covered by the 0x5 mask in executeBindings, so a full invalidate reloads
                // the image.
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
     * 46 goes to item and 56 to onClick; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((ShareItem) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 46 and requests a rebind; the image reloads on the next
     * executeBindings.
     */
    public void setItem(@Nullable ShareItem Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public ShareItem getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changing image on an already-set ShareItem has no
        // effect until setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setItem call during this pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareItem item = mItem;
        java.lang.String itemImage = null;

        // Bit 0x1 or 0x4; a null item leaves itemImage null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The ph450 drawable, resolved through imgTop, goes to loadImageXX as its third
            // argument, next to the URL, which may be null.
            CustomBindingAdapter.loadImageXX(this.imgTop, itemImage, getDrawableFromResource(this.imgTop, R.drawable.ph450));
        }
    }
    @NonNull
    public static V2ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_share_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.v2_share_item, null, false), bindingComponent);
    }
    @NonNull
    public static V2ShareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ShareItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root that lacks this layout's tag, before any slot is
        // mapped.
        if (!"layout/v2_share_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ShareItemBinding(bindingComponent, view);
    }
}
