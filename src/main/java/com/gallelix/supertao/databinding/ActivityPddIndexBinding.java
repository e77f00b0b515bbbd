/*
 * Binds an index screen layout to a single variable, a click listener. setOnClick stores the
 * listener, sets bit 0x1 and calls requestRebind. executeBindings then copies and clears the flags
 * under the object's lock. If the listener bit or invalidateAll's bit 0x2 is set, it attaches the
 * listener to btnScreen, llBack and llSearch. The other views are only exposed as fields for the
 * activity to drive directly, and the static inflate and bind methods create instances from the
 * activity_pdd_index layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityPddIndexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take slots 4 to 18 in the bindings array; slots 0 to 3 are the tagged
        // views that receive the listener, plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.icon_search, 5);
        sViewsWithIds.put(R.id.txt_keyword, 6);
        sViewsWithIds.put(R.id.ll_category, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.ll_screen_goods, 9);
        sViewsWithIds.put(R.id.tabs_filter, 10);
        sViewsWithIds.put(R.id.btn_screen_txt, 11);
        sViewsWithIds.put(R.id.img_screen, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.btn_back_top, 17);
        sViewsWithIds.put(R.id.no_network_tip, 18);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final LinearLayout btnScreen;
    @NonNull
    public final TextView btnScreenTxt;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView imgScreen;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llScreenGoods;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TabLayout tabsFilter;
    @NonNull
    public final TextView txtKeyword;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks the listener as changed and 0x2 a full refresh; invalidateAll in the
     * constructor overwrites the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPddIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots, indices 0 to 18, one for each view the layout marks.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[4];
        this.btnBackTop = (ImageView) bindings[17];
        this.btnScreen = (LinearLayout) bindings[3];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (TextView) bindings[11];
        this.header = (PullHeader) bindings[15];
        this.iconSearch = (ImageView) bindings[5];
        this.imgScreen = (ImageView) bindings[12];
        this.list = (RecyclerView) bindings[16];
        this.llBack = (LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llCategory = (LinearLayout) bindings[7];
        this.llScreenGoods = (LinearLayout) bindings[9];
        this.llSearch = (LinearLayout) bindings[2];
        this.llSearch.setTag(null);
        this.loading = (LoadingLayout) bindings[13];
        this.noNetworkTip = (ImageView) bindings[18];
        this.refresh = (PullRefreshLayout) bindings[14];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tabs = (TabLayout) bindings[8];
        this.tabsFilter = (TabLayout) bindings[10];
        this.txtKeyword = (TextView) bindings[6];
        // Here root means the constructor parameter, which hides the FrameLayout field of the same
        // name inside this constructor.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the listener mask 0x3, so the first pass attaches the listener, even
            // a null one.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id is recognised; any other id returns false and changes nothing.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets the bit and then requests a rebind, so the listener is attached on the next
            // binding pass, not right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step, so a setter running at the same
            // time schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Either bit in 0x3 runs this block. A null listener is passed on too, so the three views
        // can tell clicks apart only by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnScreen.setOnClickListener(onClick);
            this.llBack.setOnClickListener(onClick);
            this.llSearch.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ActivityPddIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPddIndexBinding>inflate(inflater, R.layout.activity_pdd_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPddIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks that the
        // root tag matches this layout.
        return bind(inflater.inflate(R.layout.activity_pdd_index, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPddIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPddIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that names the
        // tag found.
        if (!"layout/activity_pdd_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPddIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
