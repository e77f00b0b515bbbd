/*
 * Binds one SignIndex.Month to a calendar cell made of a day label and a sign icon. setItem stores
 * the item, sets dirty bit 1 under a lock and requests a rebind. executeBindings later takes and
 * clears the flags, then writes the day text and its color and shows the icon only when isSign is
 * 1. The constructor finds the three views and calls invalidateAll, so the first pass fills them.
 * The static inflate and bind factories all end in the constructor, and bind first checks the
 * root's layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.SignIndex;

public class ItemSignInBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id table, mapBindings finds the three views only by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout layoutRoot;
    private final ImageView signIcon;
    private final TextView dayText;
    private SignIndex.Month mItem;
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; the starting value of all bits set
     * counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSignInBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 3 matches the slots 0 to 2 read below; each view's lookup tag is then
        // cleared with setTag(null).
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.signIcon = (ImageView) bindings[2];
        this.signIcon.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first frame shows the item instead of empty views.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 46 is handled, and any other id returns false; the cast throws ClassCastException
     * for an object that is not a SignIndex.Month, while null passes.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case 46:
                this.setItem((SignIndex.Month) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SignIndex.Month item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // requestRebind only schedules executeBindings, so views change on the next pass and not
        // here.
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    public SignIndex.Month getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setItem that arrives during
            // this pass sets bit 1 again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SignIndex.Month item = this.mItem;
        int visibility = 0;
        String day = null;
        int isSign = 0;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll; after invalidateAll the
        // flags are 2, 3 & 2 = 2, so the views update.
        if ((3L & dirtyFlags) != 0L) {
            // A null item leaves day null and isSign 0, so the label gets null text and the icon
            // is hidden.
            if (item != null) {
                day = item.day;
                isSign = item.isSign;
            }

            boolean isSigned = isSign == 1;
            if ((3L & dirtyFlags) != 0L) {
                if (isSigned) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // isSign 1 shows the icon, and any other value, such as 0 or 2, hides it.
            visibility = isSigned ? View.VISIBLE : View.GONE;
        }

        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dayText, day);
            // Receives the whole item, which may be null.
            CustomBindingAdapter.setDateColor(this.dayText, item);
            this.signIcon.setVisibility(visibility);
        }

    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them, which is enough because bit 2 alone
            // passes the mask in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public static ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSignInBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSignInBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_sign_in, root, attachToRoot, bindingComponent);
    }

    public static ItemSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSignInBinding inflate(LayoutInflater inflater,
                                            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind checks the tag.
        return bind(
                inflater.inflate(R.layout.item_sign_in, null, false), bindingComponent);
    }

    public static ItemSignInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSignInBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_sign_in_0" is accepted; any other tag, or no tag at all,
        // throws RuntimeException.
        if (!"layout/item_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignInBinding(bindingComponent, view);
    }
}
