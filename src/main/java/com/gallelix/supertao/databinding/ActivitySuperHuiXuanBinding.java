/*
 * Connects the discover-screen layout's views to Java fields and binds two values into them: an
 * advert item and a click listener. Construction through inflate or bind fills thirteen view
 * slots, stores the views and calls invalidateAll to schedule a first pass. Each setter stores its
 * value, sets a bit in the shared mDirtyFlags word and requests a rebind. executeBindings then
 * clears the word and, depending on which bits were set, gives the same listener to both the
 * search and advert images and loads the advert's image string into the advert image. The other
 * views are exposed as fields for callers to set up themselves.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ActivitySuperHuiXuanBinding extends ViewDataBinding {
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 12 hold views found by id; slots 0 to 2 are the root, search button and advert
     * image, which the layout tags for binding and whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.tv_discover_title, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.no_network_tip, 12);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnSearch;
    public final com.gallelix.supertao.widget.scroll.ScrollableLayout content;
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    public final android.widget.ImageView imgAdv;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.ui.widget.BaseViewPager pager;
    public final in.srain.cube.views.ptr.PtrFrameLayout refresh;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvDiscoverTitle;
    // variables
    private com.gallelix.supertao.retrofit.main.DiscoverAdv mItem;
    private android.view.View.OnClickListener mOnClick;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySuperHuiXuanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 13 must cover the highest slot used, 12 for noNetworkTip, or the casts
        // below would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[4];
        this.btnSearch = (android.widget.ImageView) bindings[1];
        this.btnSearch.setTag(null);
        this.content = (com.gallelix.supertao.widget.scroll.ScrollableLayout) bindings[9];
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[8];
        this.imgAdv = (android.widget.ImageView) bindings[2];
        this.imgAdv.setTag(null);
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[12];
        this.pager = (com.gallelix.supertao.ui.widget.BaseViewPager) bindings[11];
        this.refresh = (in.srain.cube.views.ptr.PtrFrameLayout) bindings[7];
        this.tabs = (android.support.design.widget.TabLayout) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvDiscoverTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Ensures a first pass runs even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x4 is enough, because 0x4 passes both the 0x5 and
                // the 0x6 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only these two ids are accepted; any other id returns false with no state changed, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.main.DiscoverAdv) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.DiscoverAdv Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending listener bit, so a setItem and a setOnClick before one pass
            // are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.DiscoverAdv getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock the setters use keeps a concurrent setter's
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemImage = null;
        com.gallelix.supertao.retrofit.main.DiscoverAdv Item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after only setOnClick the flags are 0x2; 0x2 & 0x5 is zero, so the advert image
        // is not reloaded, and 0x2 & 0x6 is nonzero, so both listeners are reset.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the image string null, and that null is passed on to
                // loadImage.
                if (Item != null) {
                    // read Item.image
                    ItemImage = Item.image;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSearch.setOnClickListener(onClick);
            // Both images share one listener, so it must tell the two views apart itself.
            this.imgAdv.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.imgAdv, ItemImage);
        }
    }
    public static ActivitySuperHuiXuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySuperHuiXuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuperHuiXuanBinding>inflate(inflater, R.layout.activity_super_hui_xuan, root, attachToRoot, bindingComponent);
    }
    public static ActivitySuperHuiXuanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySuperHuiXuanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_super_hui_xuan, null, false), bindingComponent);
    }
    public static ActivitySuperHuiXuanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySuperHuiXuanBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tagObj = view.getTag();
        // A view that has no tag or a different one is rejected with a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_super_hui_xuan_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new ActivitySuperHuiXuanBinding(bindingComponent, view);
    }
}
