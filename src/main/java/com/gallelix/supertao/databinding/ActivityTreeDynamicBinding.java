/*
 * Holds typed references to the views of the activity_tree_dynamic layout and pushes one click
 * listener onto the title bar. The static inflate and bind methods check the root tag and call the
 * constructor, which maps the views into a nine-slot array and then invalidates everything.
 * Setters store variables and may mark bits in mDirtyFlags; requestRebind later leads to
 * executeBindings, which reads and clears the flags under the lock and sets the listener on
 * llTitle when the onClick or invalidate bit is set. The Fund item is stored and returned, but no
 * binding step reads it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.SimplePullRefreshLayout;

public class ActivityTreeDynamicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 2 to 8 of the bindings array; slots 0 and 1 (rootLayout and llTitle)
     * are not listed here and are found through the tags the layout gives them instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final RecyclerView list;
    public final android.widget.LinearLayout llTitle;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView noNetworkTip;
    public final SimplePullRefreshLayout refresh;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    // variables
    private com.gallelix.supertao.retrofit.user.Fund mItem;
    private android.view.View.OnClickListener mOnClick;

    public ActivityTreeDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 covers slots 0 to 8; each slot number used below must match this table and the
        // layout tags, or a cast fails or the wrong view is picked.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.list = (RecyclerView) bindings[7];
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        // Clears the lookup tag once the view has been found; rootLayout gets the same treatment
        // below.
        this.llTitle.setTag(null);
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[8];
        this.refresh = (SimplePullRefreshLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[2];
        this.txtTitle = (TextView) bindings[4];
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first executeBindings applies the current
        // listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse to 0x4, which
                // executeBindings treats the same as a listener change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.Fund) variable);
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

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setItem(com.gallelix.supertao.retrofit.user.Fund Item) {
        this.mItem = Item;
    }
    public com.gallelix.supertao.retrofit.user.Fund getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, notifies observers of id 56 and schedules a rebind; llTitle receives the new
     * listener only when executeBindings runs.
     */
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter racing with this pass either
            // lands in it or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 is onClick (0x2) plus invalidate (0x4). After setOnClick the flags are 0x2, 0x2 &
        // 0x6 = 2, so the listener is set; a lone item bit 0x1 gives 0 and nothing happens.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTitle.setOnClickListener(onClick);
        }
    }

    public static ActivityTreeDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tree_dynamic, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityTreeDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_tree_dynamic, null, false), bindingComponent);
    }

    public static ActivityTreeDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first, so a null tag fails the check and throws this RuntimeException
        // rather than a NullPointerException.
        if (!"layout/activity_tree_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTreeDynamicBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
