/*
 * Exposes the views of the tthb_activity_mine layout as typed fields and keeps a single click
 * listener bound to three of them. The constructor resolves 20 slots from the root, assigns the
 * fields, registers the binding on the root and requests the first pass. Changing the listener
 * with setOnClick or setVariable sets bit 0 of mDirtyFlags and schedules executeBindings. That
 * pass takes and clears the flags under the instance lock, then sets the current listener on the
 * header layout, back image and get-all image. Count, empty-state and list views are only exposed;
 * their content is set elsewhere.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

/**
 * Each instance belongs to exactly one inflated root; create it through inflate or bind so the
 * layout tag is checked.
 */
public class TthbActivityMineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index for views located by id (slots 4 to 19); slots 0 to 3 are located
     * through layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.bt_scroll_view, 5);
        sViewsWithIds.put(R.id.ll_new_miandan, 6);
        sViewsWithIds.put(R.id.tv_packet_num, 7);
        sViewsWithIds.put(R.id.tv_packet_num1, 8);
        sViewsWithIds.put(R.id.tv_times_num, 9);
        sViewsWithIds.put(R.id.tv_times_num1, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.ll_no_data, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
        sViewsWithIds.put(R.id.hide_view, 14);
        sViewsWithIds.put(R.id.btn_back_top, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_rules, 18);
        sViewsWithIds.put(R.id.no_network_tip, 19);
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
    public final android.widget.LinearLayout llNoData;
    /**
     * Root FrameLayout in slot 0; private because it is only used to clear its tag.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvPacketNum;
    public final android.widget.TextView tvPacketNum1;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView tvTimesNum;
    public final android.widget.TextView tvTimesNum1;
    public final android.widget.TextView tvTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public TthbActivityMineBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Resolves all 20 slots in one traversal; a missing id leaves that slot, and its field,
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btScrollView = (com.gallelix.supertao.ui.widget.BackTopScrollView) bindings[5];
        this.btnBackTop = (android.widget.ImageView) bindings[15];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[1];
        // Tags are cleared only on slots 0 to 3, the tag-located views, after the array is built.
        this.detailTopLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[16];
        this.hideView = (android.view.View) bindings[14];
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.ivGetAll = (android.widget.ImageView) bindings[3];
        this.ivGetAll.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[11];
        this.llNewMiandan = (android.widget.LinearLayout) bindings[6];
        this.llNoData = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[19];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[4];
        this.tvNoData = (android.widget.TextView) bindings[13];
        this.tvPacketNum = (android.widget.TextView) bindings[7];
        this.tvPacketNum1 = (android.widget.TextView) bindings[8];
        this.tvRules = (android.widget.TextView) bindings[18];
        this.tvTimesNum = (android.widget.TextView) bindings[9];
        this.tvTimesNum1 = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[17];
        // Records the binding on the root view, which lets the library look it up from that view.
        setRootTag(root);
        // Schedules the initial pass so the listener, null until set, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes bit 1 over any pending bits; the 0x3 test in executeBindings treats it
                // like a listener change.
                mDirtyFlags = 0x2L;
        }
        // Posts the rebind; repeated calls before it runs still give one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set, i.e. until executeBindings clears
            // the flags.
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
                // Variable id 56 is handled; other types than View.OnClickListener fail at the
                // cast with ClassCastException.
                case 56 :
                    setOnClick((android.view.View.OnClickListener) variable);
                    break;
                default:
                    // Any other id leaves the binding untouched and returns false.
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Stored before bit 0 is raised, so whichever pass consumes the bit sees this value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a property change for id 56 to registered callbacks, then requests the rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: nothing observable is registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock so a bit set by setOnClick during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener onClick = mOnClick;

        // Example: flags 0x1 or 0x2 give a non-zero result against 0x3, so the listener is
        // reapplied; flags 0 skip the pass body.
        if ((dirtyFlags & 0x3L) != 0) {

                // Passing null here clears the listeners on all three views.
                this.detailTopLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
                this.ivGetAll.setOnClickListener(onClick);
        }
    }

    public static TthbActivityMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overload using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation for tthb_activity_mine to the library.
        return android.databinding.DataBindingUtil.<TthbActivityMineBinding>inflate(inflater, R.layout.tthb_activity_mine, root, attachToRoot, bindingComponent);
    }
    public static TthbActivityMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityMineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for validation.
        return bind(inflater.inflate(R.layout.tthb_activity_mine, null, false), bindingComponent);
    }
    public static TthbActivityMineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityMineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the root's tag is not the expected layout tag; a null tag also fails the
        // check.
        if (!"layout/tthb_activity_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityMineBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
