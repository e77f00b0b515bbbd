/*
 * Binds a layout whose root is a single BannerView to a MainIndex.WanZhuanChaoJiTao, handing the
 * item's list of Link entries to the banner adapter. setItem sets bit 0x1 and invalidateAll sets
 * bit 0x4 in mDirtyFlags. executeBindings takes and clears those bits under the object's lock and
 * calls the banner adapter when either is set. A click listener can be stored and read back
 * through setOnClick and getOnClick.
 */
package com.gallelix.supertao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class V2IndexItemWzcjtBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final ezy.ui.view.BannerView banner;
    // variables
    private com.gallelix.supertao.retrofit.v2.MainIndex.WanZhuanChaoJiTao mItem;
    private android.view.View.OnClickListener mOnClick;

    @SuppressWarnings("unchecked")
    public V2IndexItemWzcjtBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root view itself is the banner, so slot 0 is both the root and the
        // bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.banner = (ezy.ui.view.BannerView) bindings[0];
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x5 mask below, so the first pass calls the banner adapter
                // even before any item is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            // Id 46 takes the item and id 56 the listener; other ids return false, and a
            // mismatched type fails its cast.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.WanZhuanChaoJiTao) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.WanZhuanChaoJiTao Item) {
        mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses when it takes and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.MainIndex.WanZhuanChaoJiTao getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        mOnClick = OnClick;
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
        synchronized(this) {
            // Snapshot and reset happen together, so a setItem arriving mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.gallelix.supertao.retrofit.v2.Link> itemItems = null;
        com.gallelix.supertao.retrofit.v2.MainIndex.WanZhuanChaoJiTao item = mItem;

        // 0x5 joins the item bit and the invalidate bit. After setItem the flags are 0x1; 0x1 &
        // 0x5 is 1, so the banner is rebound with item.items, or with null if the item is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.items
                    itemItems = item.items;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.banner(this.banner, itemItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
    public static V2IndexItemWzcjtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWzcjtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<V2IndexItemWzcjtBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_index_item_wzcjt, root, attachToRoot, bindingComponent);
    }
    public static V2IndexItemWzcjtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWzcjtBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_index_item_wzcjt, null, false), bindingComponent);
    }
    public static V2IndexItemWzcjtBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2IndexItemWzcjtBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException with the tag found is
        // thrown.
        if (!"layout/v2_index_item_wzcjt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemWzcjtBinding(bindingComponent, view);
    }
}
