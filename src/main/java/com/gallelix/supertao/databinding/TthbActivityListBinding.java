/*
 * Binds the tthb_activity_list layout to typed view fields and applies one click listener to three
 * of its views. The constructor maps a 14-slot array from the root, assigns fields, tags the root
 * with the binding and schedules a first binding pass. setOnClick, or setVariable with id 56,
 * stores the listener, sets bit 0 of mDirtyFlags and requests a rebind. executeBindings reads and
 * clears the flags under lock and hands the listener to the header, back and get-all views. The
 * remaining fields, including the refresh layout and list, are left for screen code to configure.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

/**
 * One instance wraps one root view; obtain it from inflate or bind rather than calling the
 * constructor with an unchecked view.
 */
public class TthbActivityListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 13 are looked up by resource id; slots 0 to 3 are the root and the three listener
     * targets.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.bt_scroll_view, 5);
        sViewsWithIds.put(R.id.ll_new_miandan, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.hide_view, 8);
        sViewsWithIds.put(R.id.btn_back_top, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_rules, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
    }
    // views
    public final com.gallelix.supertao.ui.widget.BackTopScrollView btScrollView;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.view.View hideView;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView ivGetAll;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llNewMiandan;
    /**
     * Slot 0, the root FrameLayout, held only so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView tvTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public TthbActivityListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots from the tree; a view whose id is absent from the layout leaves a null
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[5];
        this.btnBackTop = (android.widget.ImageView) bindings[9];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[1];
        // Only views in slots 0 to 3 have their tags cleared here, freeing them for other use
        // after mapping.
        this.detailTopLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[10];
        this.hideView = (android.view.View) bindings[8];
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.ivGetAll = (android.widget.ImageView) bindings[3];
        this.ivGetAll.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[7];
        this.llNewMiandan = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[13];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[4];
        this.tvRules = (android.widget.TextView) bindings[12];
        this.tvTitle = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root so the library can return it when asked for the root's
        // binding.
        setRootTag(root);
        // Guarantees one initial pass that sets the (initially null) listener on the three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh; any earlier bits are overwritten because this one
                // already triggers the whole pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // Id 56 routes to setOnClick; passing another type throws ClassCastException at
                // the cast.
                case 56 :
                    setOnClick((android.view.View.OnClickListener) variable);
                    break;
                default:
                    // Returns false so the caller can tell the id was not recognised; nothing is
                    // stored.
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Assigned ahead of the flag so the next pass reads this listener once it sees bit 0.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of id 56, then asks for a rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps a concurrent setOnClick's bit for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener onClick = mOnClick;

        // Either flag bit, 0x1 from setOnClick or 0x2 from invalidateAll, passes this 0x3 test and
        // reapplies the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                this.detailTopLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
                this.ivGetAll.setOnClickListener(onClick);
        }
    }

    public static TthbActivityListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the library inflate tthb_activity_list into the given parent and create the
        // binding.
        return android.databinding.DataBindingUtil.<TthbActivityListBinding>inflate(inflater, R.layout.tthb_activity_list, root, attachToRoot, bindingComponent);
    }
    public static TthbActivityListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.tthb_activity_list, null, false), bindingComponent);
    }
    public static TthbActivityListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not the one this layout carries, including a null tag, with
        // a RuntimeException.
        if (!"layout/tthb_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
