/*
 * Holds the views of the message-center layout (toolbar, back button, title, loading layout,
 * pull-to-refresh container and list) in typed fields, plus a stored click listener. The
 * constructor pulls every view into fields in one lookup and then schedules a pass. The only bound
 * variable is the listener, which setVariable and setOnClick store. executeBindings takes and
 * clears the dirty flags without touching any view, so every view here is set up by other code.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class DakaActivityMessageCenterBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps all eight id-bearing views to slots 1 to 8, so every field apart from the root is found
     * by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rc_list, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    public final ezy.widget.layout.LoadingLayout loading;
    /**
     * Slot 0, the root FrameLayout, which has no id and is the only view found by its binding tag.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.RecyclerView rcList;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public DakaActivityMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) { 
        super(bindingComponent, root, 0);
        // 9 slots: the root at index 0 plus the eight id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[2];
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[6];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's binding tag is cleared, since the other views were found by id and carry
        // no binding tag.
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[8];
        this.rcList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.txtTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the scheduled pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, even though the pass that clears it changes
            // no views.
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
            // 56 is the id the switch pairs with setOnClick. Any other id returns false and leaves
            // the binding unchanged.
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
        // Assigns the field only, without raising a dirty bit or notifying, so setting it does not
        // schedule a pass.
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is all this pass does, which makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DakaActivityMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DakaActivityMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DakaActivityMessageCenterBinding>inflate(inflater, com.gallelix.supertao.R.layout.daka_activity_message_center, root, attachToRoot, bindingComponent);
    }
    public static DakaActivityMessageCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DakaActivityMessageCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then checks the root's tag through
        // bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.daka_activity_message_center, null, false), bindingComponent);
    }
    public static DakaActivityMessageCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DakaActivityMessageCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names a different layout fails equals, and a
        // RuntimeException reports the tag that was found.
        if (!"layout/daka_activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaActivityMessageCenterBinding(bindingComponent, view);
    }
}
