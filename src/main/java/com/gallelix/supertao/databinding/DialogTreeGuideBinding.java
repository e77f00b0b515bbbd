/*
 * Sets one click listener on the three guide images of a layout. The constructor finds the root
 * and the images by binding tag and then calls invalidateAll. setOnClick stores the listener, sets
 * a dirty bit and requests a rebind, and executeBindings later applies the listener to all three
 * images. The static inflate and bind methods create instances after checking the root's layout
 * tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DialogTreeGuideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this class is mapped by ID alone; every slot comes from a binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgGuide1;
    public final android.widget.ImageView imgGuide2;
    public final android.widget.ImageView imgGuide3;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public DialogTreeGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the guide images at 1–3; each has its binding tag cleared
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgGuide1 = (android.widget.ImageView) bindings[1];
        this.imgGuide1.setTag(null);
        this.imgGuide2 = (android.widget.ImageView) bindings[2];
        this.imgGuide2.setTag(null);
        this.imgGuide3 = (android.widget.ImageView) bindings[3];
        this.imgGuide3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and falls inside the 0x3 mask in executeBindings.
                // The listener is therefore applied on the first pass even before setOnClick, and
                // in that case it is null.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Accepts only this id; other ids return false, and a value that is not an
                // OnClickListener throws ClassCastException.
                case 56 :
                    setOnClick((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty; notifyPropertyChanged then reports the change, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (0 local fields were passed to the superclass), so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so a concurrent setOnClick is left
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 covers both bits: 0x1 after setOnClick and 0x2 after invalidateAll. All three images
        // get the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                    imgGuide1.setOnClickListener(onClick);
                    imgGuide2.setOnClickListener(onClick);
                    imgGuide3.setOnClickListener(onClick);
        }
    }

    public static DialogTreeGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTreeGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_tree_guide, root, attachToRoot, bindingComponent);
    }
    public static DialogTreeGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTreeGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_tree_guide, null, false), bindingComponent);
    }
    public static DialogTreeGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTreeGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, null included, with a
        // RuntimeException.
        if (!"layout/dialog_tree_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTreeGuideBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
