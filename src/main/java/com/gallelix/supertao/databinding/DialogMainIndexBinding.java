/*
 * Binds the dialog_main_index layout, a LinearLayout holding a guide image and a close image, to
 * an IndexPopup item and a click listener. The item's popupImg string is passed to
 * CustomBindingAdapter.loadImage for the guide image, and the same listener is attached to both
 * images. Each setter sets its own dirty bit and requests a rebind. executeBindings reads the
 * flags once and updates only the views tied to the variables that changed. Changes inside an item
 * are not picked up, because onFieldChange ignores them.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.IndexPopup;

public class DialogMainIndexBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView btnClose;
    public final ImageView imgGuide;
    private final LinearLayout mboundView0;

    private com.gallelix.supertao.retrofit.v2.IndexPopup mItem;
    private android.view.View.OnClickListener mOnClick;

    /**
     * Dirty bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a full rebind from
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogMainIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all found through binding tags: the root in 0, the guide image in 1 and the
        // close image in 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[2];
        this.btnClose.setTag(null);
        this.imgGuide = (ImageView) bindings[1];
        this.imgGuide.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Id 46 takes an IndexPopup and id 56 takes a click listener; any other id returns false. A
     * value of the wrong class for a known id throws on the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((IndexPopup) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the reference is tracked. Changing popupImg inside the same IndexPopup sets no bit, so
     * the image stays as it is until setItem or invalidateAll runs again.
     */
    public void setItem(IndexPopup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public IndexPopup getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers receive id 56, the same id setVariable maps to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under one lock means a setter that runs during this pass
        // sets its bit again and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.IndexPopup item = mItem;
        // Stays null when the item is null, so loadImage is still called, with a null path.
        java.lang.String itemPopupImg = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 is the item bit plus the full-rebind bit. Example: after setOnClick alone the flags
        // are 0x2; 0x2 & 0x5 is 0, so the image is not reloaded, while 0x2 & 0x6 is 2, so both
        // listeners are reset.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.popupImg
                    itemPopupImg = item.popupImg;
                }
        }
        // Both images share one listener, so its handler has to branch on the clicked view to tell
        // closing from the guide image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnClose.setOnClickListener(onClick);
            this.imgGuide.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgGuide, itemPopupImg);
        }
    }

    public static DialogMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and can attach it. Without a parent,
        // the layout is inflated detached and checked by bind.
        return (DialogMainIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_main_index, root, attachToRoot, bindingComponent);
    }
    public static DialogMainIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMainIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_main_index, null, false), bindingComponent);
    }
    public static DialogMainIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMainIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects, with an exception, any view not inflated from dialog_main_index, judged by its
        // root tag; a null tag fails the same way.
        if (!"layout/dialog_main_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMainIndexBinding(bindingComponent, view);
    }
}
