/*
 * Binds a Link to a layout made of one ImageView, applying the link's image with a fallback
 * drawable and a click listener. setItem and setOnClick store their values, set dirty bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits and applies only what changed. invalidateAll forces both updates. The inflate and bind
 * helpers create instances from the v2_item_image_link_rcmp layout and refuse views that carry
 * another tag.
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;

public class V2ItemImageLinkRcmpBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Link mItem;
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full refresh; -1 never reaches executeBindings, because
     * the constructor resets it through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ImageView mboundView0;

    public V2ItemImageLinkRcmpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView)bindings[0];
        // Clears the tag on the mapped image view once mapping is done; the root is tagged again
        // by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass in which the listener (possibly null) and the image are both
        // applied, even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 46 goes to setItem and 56 to setOnClick; any other id returns false without touching
        // state.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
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

    public void setItem(Link Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the image part; the listener mask 0x6 ignores this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Link getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks only the listener part; the image mask 0x5 ignores this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so no field change ever triggers a rebind
        // here.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so a setter racing this pass either lands in this
        // snapshot or sets a bit that the next pass sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.Link item = mItem;
        java.lang.String itemImage = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemImage stays null and is still handed to the loader along
                // with the fallback.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike a plain image load, the fallback drawable is looked up from the view's
            // resources on every image pass and passed with the image string; what happens for a
            // null or failing image is decided inside loadImageXX.
            CustomBindingAdapter.loadImageXX(this.mboundView0, itemImage, getDrawableFromResource(mboundView0, R.drawable.fallback));
        }
    }
    public static V2ItemImageLinkRcmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkRcmpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemImageLinkRcmpBinding>inflate(inflater, R.layout.v2_item_image_link_rcmp, root, attachToRoot, bindingComponent);
    }
    public static V2ItemImageLinkRcmpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkRcmpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout's tag check still
        // applies.
        return bind(inflater.inflate(R.layout.v2_item_image_link_rcmp, null, false), bindingComponent);
    }
    public static V2ItemImageLinkRcmpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemImageLinkRcmpBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/v2_item_image_link_rcmp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemImageLinkRcmpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
