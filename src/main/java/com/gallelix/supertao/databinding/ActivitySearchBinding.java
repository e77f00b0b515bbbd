package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Binding for layout activity_search.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_layout, 6);
        sViewsWithIds.put(R.id.icon_search_logo, 7);
        sViewsWithIds.put(R.id.ll_history_search, 8);
        sViewsWithIds.put(R.id.ll_recommend, 9);
        sViewsWithIds.put(R.id.search_list, 10);
        sViewsWithIds.put(R.id.tag_recommend, 11);
        sViewsWithIds.put(R.id.tags, 12);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnCleanHistory;
    public final android.widget.LinearLayout btnDelete;
    public final android.widget.TextView btnSearch;
    public final android.widget.EditText txtKeyword;
    public final android.widget.RelativeLayout historyLayout;
    public final com.gallelix.supertao.widget.FlipImageView iconSearchLogo;
    public final android.widget.LinearLayout llHistorySearch;
    public final android.widget.LinearLayout llRecommend;
    public final android.widget.ListView searchList;
    public final com.gallelix.supertao.ui.widget.TagGroup tagRecommend;
    public final com.gallelix.supertao.ui.widget.TagGroup tags;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mListener;
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.btnCleanHistory = (android.widget.ImageView) bindings[2];
        this.btnCleanHistory.setTag(null);
        this.btnDelete = (android.widget.LinearLayout) bindings[3];
        this.btnDelete.setTag(null);
        this.btnSearch = (android.widget.TextView) bindings[4];
        this.btnSearch.setTag(null);
        this.txtKeyword = (android.widget.EditText) bindings[5];
        this.txtKeyword.setTag(null);
        this.historyLayout = (android.widget.RelativeLayout) bindings[6];
        this.iconSearchLogo = (com.gallelix.supertao.widget.FlipImageView) bindings[7];
        this.llHistorySearch = (android.widget.LinearLayout) bindings[8];
        this.llRecommend = (android.widget.LinearLayout) bindings[9];
        this.searchList = (android.widget.ListView) bindings[10];
        this.tagRecommend = (com.gallelix.supertao.ui.widget.TagGroup) bindings[11];
        this.tags = (com.gallelix.supertao.ui.widget.TagGroup) bindings[12];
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(mListener);
            this.btnDelete.setOnClickListener(mListener);
            this.btnSearch.setOnClickListener(mListener);
            this.btnCleanHistory.setOnClickListener(mListener);
            this.txtKeyword.setOnClickListener(mListener);
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
