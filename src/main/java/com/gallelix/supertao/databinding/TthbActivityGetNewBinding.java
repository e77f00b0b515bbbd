/*
 * Holds the views of a screen with a pull-to-refresh list inside a scroll view, an empty-state
 * block and a header, and wires one OnClickListener to three of them. The constructor fills a
 * 16-slot array through mapBindings, casts each slot to its view type and schedules a first
 * binding pass. setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind;
 * executeBindings then attaches it to detailTopLayout, imgBack and ivGetAll. Because the three
 * share one listener, it must tell them apart itself, for example by view id. The setter,
 * hasPendingBindings and executeBindings share the dirty flags, guarded by synchronized(this).
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class TthbActivityGetNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 15 are found by view id; slots 0 to 3 are located through binding tags in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.bt_scroll_view, 5);
        sViewsWithIds.put(R.id.ll_new_miandan, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.hide_view, 10);
        sViewsWithIds.put(R.id.btn_back_top, 11);
        sViewsWithIds.put(R.id.header_layout, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_rules, 14);
        sViewsWithIds.put(R.id.no_network_tip, 15);
    }

    /**
     * Custom widget types here must match the classes in the layout, or the casts in the
     * constructor throw.
     */
    public final com.gallelix.supertao.ui.widget.BackTopScrollView btScrollView;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.view.View hideView;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView ivGetAll;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llNewMiandan;
    public final android.widget.LinearLayout llNoData;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView tvTitle;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation; the constructor replaces this
     * start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TthbActivityGetNewBinding(android.databinding.DataBindingComponent bindingComponent,
                                     android.view.View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, 0 through 15, one more than the highest id slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[5];
        this.btnBackTop = (android.widget.ImageView) bindings[11];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[1];
        // Each view found by tag has that tag cleared once it is in the array.
        this.detailTopLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[12];
        this.hideView = (android.view.View) bindings[10];
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.ivGetAll = (android.widget.ImageView) bindings[3];
        this.ivGetAll.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[7];
        this.llNewMiandan = (android.widget.LinearLayout) bindings[6];
        this.llNoData = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[15];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[4];
        this.tvNoData = (android.widget.TextView) bindings[9];
        this.tvRules = (android.widget.TextView) bindings[14];
        this.tvTitle = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Queues a pass so the listener, even while still null, is applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit; the 0x3 mask in executeBindings still passes with
            // 0x2 alone.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 56 is the only accepted variable; other ids return false with no side effects. A
        // value that isn't a listener throws ClassCastException.
        if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized (this) {
            // Example: flags that are 0 after a pass become 0x1 here, so hasPendingBindings turns
            // true and the next pass reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 56 hear of the change before the rebind is queued.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits set by a later setOnClick are kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // With flags of 0x1, 0x2 or 0x3 the masked value is non-zero, so any setter call or
        // invalidation rewires all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.ivGetAll.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notices are always declined.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public static TthbActivityGetNewBinding inflate(android.view.LayoutInflater inflater,
                                                    android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityGetNewBinding inflate(android.view.LayoutInflater inflater,
                                                    android.view.ViewGroup root, boolean attachToRoot,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.gallelix.supertao.R.layout.tthb_activity_get_new, root, attachToRoot, bindingComponent);
    }

    public static TthbActivityGetNewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityGetNewBinding inflate(android.view.LayoutInflater inflater,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root carries no layout params from a container.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.tthb_activity_get_new, null, false), bindingComponent);
    }

    public static TthbActivityGetNewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityGetNewBinding bind(android.view.View view,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // Views lacking this layout's root tag, or with no tag at all, cause a RuntimeException
        // quoting the tag.
        if (!"layout/tthb_activity_get_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityGetNewBinding(bindingComponent, view);
    }

}
