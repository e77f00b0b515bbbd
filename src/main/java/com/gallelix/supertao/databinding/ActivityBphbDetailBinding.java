/*
 * Binds an eleven-view layout whose only bound expression is the click listener of the btnBackTop
 * image. setOnClick stores the listener, sets dirty bit 0x1 and queues a rebind. executeBindings
 * later takes the bits under the lock and attaches the listener. The toolbar, RecyclerView,
 * LoadingLayout, refresh container and the other views are only found once and exposed as public
 * fields for callers to drive. Construction goes through the static inflate or bind methods, which
 * check the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityBphbDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id run from loading at 2 to no_network_tip at 10. Slot 0 (the root)
     * and slot 1 (btnBackTop) are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBackTop;
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    public final android.widget.LinearLayout headerLayout;
    public final android.support.v7.widget.RecyclerView list;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }

    public ActivityBphbDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 11 slots. Each cast below must match the view type at that slot in the layout, or
        // it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[8];
        this.btnBackTop = (android.widget.ImageView) bindings[1];
        // This tag only served to locate btnBackTop, so it is cleared once the reference is held.
        this.btnBackTop.setTag(null);
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[4];
        this.headerLayout = (android.widget.LinearLayout) bindings[6];
        this.list = (android.support.v7.widget.RecyclerView) bindings[5];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[10];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.txtTitle = (android.widget.TextView) bindings[9];
        // Stores this binding on the root view so the binding library can find it from that view
        // later.
        setRootTag(root);
        // Runs a first full bind. With no listener set yet, btnBackTop receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit here, because the only variable uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set bit has not yet been consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 56 is accepted. Any other id changes nothing and returns false.
            if (56 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            // Marks the listener dirty. The rebind is queued, not applied, so btnBackTop gets the
            // new listener only when executeBindings runs.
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
        // No observed fields were registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during the pass queues
        // its own rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x3 covers onClick (0x1) and invalidate-all (0x2). For example, right after the
        // constructor the bits are 0x2, and 0x2 & 0x3 = 2, so the listener is attached.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener replaces any earlier listener, leaving the view with none.
            this.btnBackTop.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityBphbDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil maps this layout to this class.
        return (ActivityBphbDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_bphb_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityBphbDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_bphb_detail, null, false), bindingComponent);
    }
    public static ActivityBphbDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws a RuntimeException that names the tag found.
        if (!"layout/activity_bphb_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBphbDetailBinding(bindingComponent, view);
    }
}
