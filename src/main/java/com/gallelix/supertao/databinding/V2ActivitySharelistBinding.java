/*
 * Attaches the share list screen's layout to one input, a click listener, which goes only to the
 * back-to-top image. The constructor locates the loading layout, the pull-to-refresh container and
 * its header, the list and the no-network image once and exposes them as public fields for the
 * caller to drive directly. setOnClick stores the listener, sets dirty bit 1 and requests a
 * rebind. executeBindings then clears the flags under the lock and applies the listener when bit 1
 * or the full-refresh bit 2 is set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class V2ActivitySharelistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 hold views found by id only, and slots 0 and 1 are the root and the
        // back-to-top image, so mapBindings needs an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }

    public final ImageView btnBackTop;
    public final PullHeader header;
    public final LoadingLayout loading;
    public final ImageView noNetworkTip;
    public final RecyclerView rcList;
    public final PullRefreshLayout refresh;
    private OnClickListener mOnClick;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows them to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public V2ActivitySharelistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[1];
        this.btnBackTop.setTag(null);
        this.header = (PullHeader) bindings[4];
        this.loading = (LoadingLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[6];
        this.rcList = (RecyclerView) bindings[5];
        this.refresh = (PullRefreshLayout) bindings[3];
        setRootTag(root);
        // Schedules a first pass, so the back-to-top image gets the current listener, which is
        // null if none was set.
        invalidateAll();
    }

    public static V2ActivitySharelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return V2ActivitySharelistBinding.inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySharelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_activity_sharelist, root, attachToParent, bindingComponent);
    }

    public static V2ActivitySharelistBinding inflate(LayoutInflater inflater) {
        return V2ActivitySharelistBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySharelistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return V2ActivitySharelistBinding.bind(inflater.inflate(R.layout.v2_activity_sharelist, null, false), bindingComponent);
    }

    public static V2ActivitySharelistBinding bind(View view) {
        return V2ActivitySharelistBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySharelistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise the RuntimeException reports
        // the tag actually found.
        if (!"layout/v2_activity_sharelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new V2ActivitySharelistBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 56 is handled and routed to setOnClick; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 56:
                this.setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 1 marks the listener as changed, and executeBindings applies it on the next
            // pass.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and reset in one locked step, so bits set during the pass are kept
            // for a later one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener onClick = this.mOnClick;

        // Mask 3 covers the listener bit 1 and the full-refresh bit 2. Example: after setOnClick
        // the flags are 1, and 1 & 3 = 1, so the listener is reassigned. After invalidateAll the
        // flags are 2, and 2 & 3 = 2, with the same result.
        if ((dirtyFlags & 3) != 0) {
            this.btnBackTop.setOnClickListener(onClick);
        }
    }
}
