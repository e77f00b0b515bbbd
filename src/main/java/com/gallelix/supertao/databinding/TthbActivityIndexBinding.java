/*
 * Connects the views of the tthb_activity_index layout to typed fields and keeps one click
 * listener applied to four of them. A factory method inflates or accepts a root view, and the
 * constructor resolves every view into a 25-slot array, copies the slots into fields, then marks
 * the binding dirty. Setting the listener through setOnClick or setVariable raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits under the same lock
 * and pushes the listener onto the views. Only the listener flows into the views; the rest are
 * exposed fields for the screen code to drive.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

/**
 * Holds view references for one inflated layout instance; one instance per root view, created
 * through inflate or bind.
 */
public class TthbActivityIndexBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slots 5 to 24 are found this way,
     * while slots 0 to 4 are the root and the views that receive the click listener.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_scroll_view, 5);
        sViewsWithIds.put(R.id.ff_titile, 6);
        sViewsWithIds.put(R.id.fl_redpackets, 7);
        sViewsWithIds.put(R.id.ll_no_packet, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.ll_count_down, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
        sViewsWithIds.put(R.id.btn_get_ten, 12);
        sViewsWithIds.put(R.id.ll_open_num, 13);
        sViewsWithIds.put(R.id.tv_open_num, 14);
        sViewsWithIds.put(R.id.tv_getnew_num, 15);
        sViewsWithIds.put(R.id.tv_mine_num, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.hide_view, 18);
        sViewsWithIds.put(R.id.btn_back_top, 19);
        sViewsWithIds.put(R.id.header_layout, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_rules, 22);
        sViewsWithIds.put(R.id.no_network_tip, 23);
        sViewsWithIds.put(R.id.fl_anim, 24);
    }
    // views
    public final android.support.v4.widget.NestedScrollView btScrollView;
    public final android.widget.ImageView btnBackTop;
    public final android.widget.Button btnGetTen;
    public final android.widget.RelativeLayout detailTopLayout;
    public final android.widget.FrameLayout ffTitile;
    public final android.widget.FrameLayout flAnim;
    public final android.widget.FrameLayout flRedpackets;
    public final android.widget.LinearLayout headerLayout;
    public final android.view.View hideView;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView ivMine;
    public final android.widget.ImageView ivPokedex;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llCountDown;
    public final android.widget.LinearLayout llNoPacket;
    public final android.widget.LinearLayout llOpenNum;
    /**
     * Root FrameLayout (slot 0); kept private because nothing else reads it after construction.
     */
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvGetnewNum;
    public final android.widget.TextView tvMineNum;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvOpenNum;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView tvTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public TthbActivityIndexBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 25 slots; any id missing from the layout leaves its
        // slot null, and the field cast below then holds null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btScrollView = (android.support.v4.widget.NestedScrollView) bindings[5];
        this.btnBackTop = (android.widget.ImageView) bindings[19];
        this.btnGetTen = (android.widget.Button) bindings[12];
        this.detailTopLayout = (android.widget.RelativeLayout) bindings[3];
        // The tag is cleared only on slots 0 to 4, the views located through their layout tags, so
        // later code may set its own tag on them.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (android.widget.FrameLayout) bindings[6];
        this.flAnim = (android.widget.FrameLayout) bindings[24];
        this.flRedpackets = (android.widget.FrameLayout) bindings[7];
        this.headerLayout = (android.widget.LinearLayout) bindings[20];
        this.hideView = (android.view.View) bindings[18];
        this.imgBack = (android.widget.ImageView) bindings[4];
        this.imgBack.setTag(null);
        this.ivMine = (android.widget.ImageView) bindings[2];
        this.ivMine.setTag(null);
        this.ivPokedex = (android.widget.ImageView) bindings[1];
        this.ivPokedex.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[17];
        this.llCountDown = (android.widget.LinearLayout) bindings[10];
        this.llNoPacket = (android.widget.LinearLayout) bindings[8];
        this.llOpenNum = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[23];
        this.tvCountDown = (android.widget.TextView) bindings[11];
        this.tvGetnewNum = (android.widget.TextView) bindings[15];
        this.tvMineNum = (android.widget.TextView) bindings[16];
        this.tvNoData = (android.widget.TextView) bindings[9];
        this.tvOpenNum = (android.widget.TextView) bindings[14];
        this.tvRules = (android.widget.TextView) bindings[22];
        this.tvTitle = (android.widget.TextView) bindings[21];
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(root);
        // Forces the first executeBindings pass, so the listener (still null here) is applied at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone; since executeBindings tests both
                // bits, this is enough to reapply the listener.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once; several calls before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, which means executeBindings has not yet consumed the
            // latest change.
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
                // Id 56 is the only variable id this class accepts; a value that is not a
                // View.OnClickListener throws ClassCastException from the cast.
                case 56 :
                    setOnClick((android.view.View.OnClickListener) variable);
                    break;
                default:
                    // Unknown ids are ignored and reported through the false return, leaving the
                    // binding unchanged.
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // The field is written before the flag is raised, so a pass that sees bit 0 also reads the
        // new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding learn that property 56 changed before the
        // views are updated.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor received a count of 0), so no
        // field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setOnClick racing with this pass leaves its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both bits: after setOnClick the flags are 0x1, after invalidateAll 0x2,
        // and either gives a non-zero result, so the listener is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null listener is passed through as is, which removes any click listener these
                // four views had.
                this.detailTopLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
                this.ivMine.setOnClickListener(onClick);
                this.ivPokedex.setOnClickListener(onClick);
        }
    }

    public static TthbActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent; the overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TthbActivityIndexBinding>inflate(inflater, R.layout.tthb_activity_index, root, attachToRoot, bindingComponent);
    }
    public static TthbActivityIndexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityIndexBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the new root through bind.
        return bind(inflater.inflate(R.layout.tthb_activity_index, null, false), bindingComponent);
    }
    public static TthbActivityIndexBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TthbActivityIndexBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws, with the
        // tag's value, or "null", in the message.
        if (!"layout/tthb_activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityIndexBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
