/*
 * Binds an image URL string to a single rounded image in the item_head_portrait layout, loading it
 * with CustomBindingAdapter.loadImage. The item is the String itself, tracked by dirty bit 1, and
 * bit 4 forces a full rebind. There is no id table, so both mapped views, the FrameLayout root and
 * the portrait, come from tagged slots of mapBindings. The static inflate and bind methods produce
 * instances only for a root carrying this layout's tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ItemHeadPortraitBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view has a binding tag and none is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the item and bit 4 is a full rebind. Starting at -1 sets every bit until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;
    private String mItem;
    private View.OnClickListener mOnClick;
    private final FrameLayout mboundView0;
    public final SelectableRoundedImageView portrait;

    public ItemHeadPortraitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the FrameLayout root and 1 is the portrait.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait = (SelectableRoundedImageView) bindings[1];
        this.portrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 on its own passes the mask 5 check in executeBindings.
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

    /**
     * Id 46 takes any String, null included, and id 56 takes the listener. Other ids return false,
     * and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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

    /**
     * Bit 1 marks the URL as changed. The image reload happens on the next bind, not inside this
     * setter.
     */
    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public String getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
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
        // Mask 5 is item bit 1 plus full bit 4. Example: invalidateAll sets 4, and 4 & 5 = 4, so
        // loadImage runs with the current URL, which may still be null.
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.loadImage(this.portrait, item);
        }
    }

    public static ItemHeadPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeadPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_head_portrait, root, attachToRoot, bindingComponent);
    }

    public static ItemHeadPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeadPortraitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_head_portrait, null, false), bindingComponent);
    }

    public static ItemHeadPortraitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHeadPortraitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals layout/item_head_portrait_0. Any other tag, null
        // included, throws a RuntimeException naming it.
        if ("layout/item_head_portrait_0".equals(view.getTag())) {
            return new ItemHeadPortraitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
