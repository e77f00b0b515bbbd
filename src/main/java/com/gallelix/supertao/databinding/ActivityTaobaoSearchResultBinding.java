/*
 * Holds typed references to the views of the taobao search result layout and attaches one shared
 * click listener to btnBack, btnDelete, btnScreen and btnSearch. A caller gets an instance through
 * inflate or bind, which look up every view once by its slot index. setListener stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings later copies the listener onto
 * the four views. The dirty bits in mDirtyFlags are the only state the setter and the binding pass
 * share, and both touch them only under the instance lock.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityTaobaoSearchResultBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array. Slots 5–17 are for views found only by id,
        // while slots 0–4 hold the root and the views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_search, 5);
        sViewsWithIds.put(R.id.txt_keyword, 6);
        sViewsWithIds.put(R.id.ll_screen_goods, 7);
        sViewsWithIds.put(R.id.tabs_filter, 8);
        sViewsWithIds.put(R.id.btn_screen_txt, 9);
        sViewsWithIds.put(R.id.img_screen, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.search_list, 15);
        sViewsWithIds.put(R.id.no_network_tip, 16);
        sViewsWithIds.put(R.id.btn_back_top, 17);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final LinearLayout btnScreen;
    @NonNull
    public final TextView btnScreenTxt;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView imgScreen;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llScreenGoods;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final ListView searchList;
    @NonNull
    public final TabLayout tabsFilter;
    @NonNull
    public final EditText txtKeyword;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    public ActivityTaobaoSearchResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 18 slots (0 through 17), which matches
        // the highest index, 17, in sViewsWithIds. Each cast below reads a fixed slot, so if the
        // layout changes without these indices, fields come out null or throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        // Only the views that carry bindings (slots 0–4) have their tag cleared after lookup;
        // views found by id keep their tags.
        this.btnBack.setTag(null);
        this.btnBackTop = (ImageView) bindings[17];
        this.btnDelete = (ImageView) bindings[2];
        this.btnDelete.setTag(null);
        this.btnScreen = (LinearLayout) bindings[4];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (TextView) bindings[9];
        this.btnSearch = (TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.header = (PullHeader) bindings[13];
        this.iconSearch = (ImageView) bindings[5];
        this.imgScreen = (ImageView) bindings[10];
        this.list = (RecyclerView) bindings[14];
        this.llScreenGoods = (LinearLayout) bindings[7];
        this.loading = (LoadingLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[16];
        this.refresh = (PullRefreshLayout) bindings[12];
        this.searchList = (ListView) bindings[15];
        this.tabsFilter = (TabLayout) bindings[8];
        this.txtKeyword = (EditText) bindings[6];
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // pass, so the listener is applied even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 52 is the only id accepted here; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (52 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The listener is stored before bit 0x1 is set, so the pass that requestRebind triggers
        // reads the new value. notifyPropertyChanged(52) tells observers of this binding about the
        // change.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs while the views are
        // being updated therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after only setListener the flags are 0x1, and 0x1 & 0x3 = 1, so the branch
        // runs. After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null listener is passed on unchanged and removes any listener set earlier on
                // these views.
                this.btnBack.setOnClickListener(listener);
                this.btnDelete.setOnClickListener(listener);
                this.btnScreen.setOnClickListener(listener);
                this.btnSearch.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the optional parent and attachToRoot are honoured.
        return DataBindingUtil.inflate(inflater, R.layout.activity_taobao_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached tree directly.
        return bind(inflater.inflate(R.layout.activity_taobao_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaobaoSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_taobao_search_result_0". Any other view,
        // including one with a null tag, is rejected with a RuntimeException that names the tag
        // found.
        if (!"layout/activity_taobao_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaobaoSearchResultBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
