/*
 * Binds the discover search screen layout to one click listener and stores a search title string.
 * The constructor takes the views from the slot array that mapBindings fills and schedules a first
 * full pass. setListener marks bit 0x1 and requests a rebind. executeBindings then attaches that
 * listener to the back, clean-history, delete and search buttons. setSearchTitle only keeps the
 * string for getSearchTitle, and no view here reads it during binding. Static inflate and bind
 * methods build an instance from the activity_discover_search layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityDiscoverSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get slots 5 to 14, after slots 0 to 4,
     * which are filled from the layout's own view tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_search, 5);
        sViewsWithIds.put(R.id.txt_keyword, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
        sViewsWithIds.put(R.id.ll_history_search, 8);
        sViewsWithIds.put(R.id.historyLayout, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.txtsearch, 11);
        sViewsWithIds.put(R.id.tags, 12);
        sViewsWithIds.put(R.id.ll_recommend, 13);
        sViewsWithIds.put(R.id.tag_recommend, 14);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnCleanHistory;
    public final android.widget.ImageView btnDelete;
    public final android.widget.TextView btnSearch;
    public final android.widget.RelativeLayout historyLayout;
    public final android.widget.ImageView iconSearch;
    public final android.widget.LinearLayout llHistorySearch;
    public final android.widget.LinearLayout llRecommend;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.RelativeLayout rl;
    public final com.gallelix.supertao.ui.widget.TagGroup tagRecommend;
    public final com.gallelix.supertao.ui.widget.TagGroup tags;
    public final android.widget.EditText txtKeyword;
    public final android.widget.TextView txtsearch;
    // variables
    private android.view.View.OnClickListener mListener;
    private String mSearchTitle;

    public ActivityDiscoverSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 15 must cover every index mapped below. Each cast assumes that view
        // type sits at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[1];
        // Only views that take a binding expression, plus the root, have their tag cleared after
        // capture. The id-only views keep theirs.
        this.btnBack.setTag(null);
        this.btnCleanHistory = (android.widget.ImageView) bindings[4];
        this.btnCleanHistory.setTag(null);
        this.btnDelete = (android.widget.ImageView) bindings[2];
        this.btnDelete.setTag(null);
        this.btnSearch = (android.widget.TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.historyLayout = (android.widget.RelativeLayout) bindings[9];
        this.iconSearch = (android.widget.ImageView) bindings[5];
        this.llHistorySearch = (android.widget.LinearLayout) bindings[8];
        this.llRecommend = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[7];
        this.rl = (android.widget.RelativeLayout) bindings[10];
        this.tagRecommend = (com.gallelix.supertao.ui.widget.TagGroup) bindings[14];
        this.tags = (com.gallelix.supertao.ui.widget.TagGroup) bindings[12];
        this.txtKeyword = (android.widget.EditText) bindings[6];
        this.txtsearch = (android.widget.TextView) bindings[11];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is nonzero, so the first pass attaches the listener even if
                // setListener was never called, passing null in that case.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending. setSearchTitle sets none, so it never makes this true.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false. For id 72 the value is cast to String, so passing any other type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 48 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            case 72 :
                setSearchTitle((String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with flags at 0, this leaves 0x1. Since 0x1 & 0x5 is nonzero, the next pass gives
     * all four buttons the new listener.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Only the field changes here: no bit is set and no rebind is requested, so this call alone
     * schedules no binding pass.
     */
    public void setSearchTitle(String SearchTitle) {
        this.mSearchTitle = SearchTitle;
    }
    public String getSearchTitle() {
        return mSearchTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with super, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and reset in one locked step. A listener change made during the pass sets
        // a fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // 0x5 covers a listener change (0x1) and a full invalidation (0x4). The same listener
        // object is shared by all four buttons, so it must tell them apart itself.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnBack.setOnClickListener(listener);
            this.btnCleanHistory.setOnClickListener(listener);
            this.btnDelete.setOnClickListener(listener);
            this.btnSearch.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the given parent for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_discover_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDiscoverSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_discover_search, null, false), bindingComponent);
    }
    public static ActivityDiscoverSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDiscoverSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or is null, causes a RuntimeException
        // instead of a binding.
        if (!"layout/activity_discover_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDiscoverSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): searchTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
