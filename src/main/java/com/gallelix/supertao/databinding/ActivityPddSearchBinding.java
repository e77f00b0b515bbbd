/*
 * Binds the search screen's layout to one click listener shared by four views: llBack, btnDelete,
 * btnSearch and btnCleanHistory. setListener stores the listener, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. invalidateAll sets bit 0x2 instead, and executeBindings clears the flags and
 * reattaches the listener when either bit is set. The static inflate and bind methods build an
 * instance from the layout, and the constructor fetches each view from the bindings array by
 * index.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityPddSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views mapped by id take slots 5–16. Slots 0–4 are the root and the four click targets, which
     * are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.icon_search, 6);
        sViewsWithIds.put(R.id.txt_keyword, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
        sViewsWithIds.put(R.id.search_list, 9);
        sViewsWithIds.put(R.id.ll_history_search, 10);
        sViewsWithIds.put(R.id.historyLayout, 11);
        sViewsWithIds.put(R.id.ll_txtsearch, 12);
        sViewsWithIds.put(R.id.txtsearch, 13);
        sViewsWithIds.put(R.id.tags, 14);
        sViewsWithIds.put(R.id.ll_recommend, 15);
        sViewsWithIds.put(R.id.tag_recommend, 16);
    }
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnCleanHistory;
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.TextView btnSearch;
    /**
     * Starts with every bit set, so a pending bind is reported even before invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private android.view.View.OnClickListener mListener;
    @NonNull
    public final android.widget.RelativeLayout historyLayout;
    @NonNull
    public final android.widget.ImageView iconSearch;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llHistorySearch;
    @NonNull
    public final android.widget.LinearLayout llRecommend;
    @NonNull
    public final android.widget.FrameLayout llTxtsearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.ListView searchList;
    @NonNull
    public final com.gallelix.supertao.widget.TagGroup tagRecommend;
    @NonNull
    public final com.gallelix.supertao.widget.TagGroup tags;
    @NonNull
    public final android.widget.EditText txtKeyword;
    @NonNull
    public final android.widget.TextView txtsearch;
    
    public ActivityPddSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots cover indices 0–16. This number must grow if any view gets a higher index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[5];
        this.btnCleanHistory = (android.widget.ImageView) bindings[4];
        // Views fetched through their binding tag have it cleared once stored. Views mapped only
        // by id keep their tags.
        this.btnCleanHistory.setTag(null);
        this.btnDelete = (android.widget.ImageView) bindings[2];
        this.btnDelete.setTag(null);
        this.btnSearch = (android.widget.TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.historyLayout = (android.widget.RelativeLayout) bindings[11];
        this.iconSearch = (android.widget.ImageView) bindings[6];
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llHistorySearch = (android.widget.LinearLayout) bindings[10];
        this.llRecommend = (android.widget.LinearLayout) bindings[15];
        this.llTxtsearch = (android.widget.FrameLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[8];
        this.searchList = (android.widget.ListView) bindings[9];
        this.tagRecommend = (com.gallelix.supertao.widget.TagGroup) bindings[16];
        this.tags = (com.gallelix.supertao.widget.TagGroup) bindings[14];
        this.txtKeyword = (android.widget.EditText) bindings[7];
        this.txtsearch = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings picks up, so
                // a full refresh reattaches the listener.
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
        if (52 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is allowed. Once bound, it removes click handling from all four views.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setListener call made during this
            // pass then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so all four views get the same instance even if setListener
        // runs during this pass.
        android.view.View.OnClickListener listener = mListener;

        // 0x3 is the listener bit 0x1 or the full-refresh bit 0x2. Every bind pass therefore sets
        // all four views together, never a subset.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCleanHistory.setOnClickListener(listener);
            this.btnDelete.setOnClickListener(listener);
            this.btnSearch.setOnClickListener(listener);
            this.llBack.setOnClickListener(listener);
        }
    }
    
    @NonNull
    public static ActivityPddSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and attach choice, then casts the
     * result to this binding type.
     */
    @NonNull
    public static ActivityPddSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPddSearchBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pdd_search,
                    root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPddSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view to bind, which checks the layout tag.
     */
    @NonNull
    public static ActivityPddSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pdd_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPddSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's tag. Any other view throws a RuntimeException that names
     * the tag it found.
     */
    @NonNull
    public static ActivityPddSearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_pdd_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPddSearchBinding(bindingComponent, view);
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind. Only setListener
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
