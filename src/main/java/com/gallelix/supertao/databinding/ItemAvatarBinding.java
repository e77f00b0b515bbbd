/*
 * Binds an avatar item layout by passing the String set as item to CustomBindingAdapter.loadImage
 * for the SelectableRoundedImageView in slot 1. setItem, called directly or through setVariable,
 * stores the value, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 4.
 * executeBindings later reads and clears the bits and loads the image when either bit is set. The
 * click listener is only kept so callers can read it back.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ItemAvatarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mItem;
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final SelectableRoundedImageView mboundView1;

    public ItemAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots, the root and the image view. sViewsWithIds is null, so no view is looked up
        // by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full rebind. It replaces any bits already set, including the -1 from
            // the constructor.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 46 goes to setItem and 56 to setOnClick. A value of the wrong type throws
            // ClassCastException at the cast.
            case 46:
                setItem((String) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        // The field is written outside the lock, so executeBindings reads whatever value is
        // current when it runs. Several setItem calls before one rebind load only the last value.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 46 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public String getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Unlike setItem, this marks nothing dirty and schedules no rebind.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String item = this.mItem;
        // Mask 5 covers bit 1 (item set) and bit 4 (invalidateAll). Example: right after
        // construction the flags are 4, and 4 & 5 = 4, so loadImage is called even though item is
        // still null.
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, item);
        }
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_avatar, root, attachToRoot, bindingComponent);
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_avatar, null, false), bindingComponent);
    }

    public static ItemAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that is not tagged for this layout fails this check and throws a RuntimeException
        // naming the tag that was found.
        if ("layout/item_avatar_0".equals(view.getTag())) {
            return new ItemAvatarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
