/*
 * Connects the views of a fragment layout to public fields and applies one click listener to four
 * clickable views: btnHotMore, btnNewMore, btnSearch and an unnamed LinearLayout held in
 * mboundView4. The constructor resolves thirteen views and schedules a full first pass. setOnClick
 * stores the listener and marks bit 0x1. executeBindings clears the pending bits under the
 * instance lock and assigns the stored listener to all four views in one step. The static inflate
 * and bind methods build an instance either from the layout resource or from an already inflated
 * root, after checking its layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class FragmentMainFoundBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 5 to 12 from view ids. Slots 0 to 4 (root, btnSearch, btnHotMore, btnNewMore,
     * mboundView4) are found through layout tags, and only those have their tags cleared.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.hotList, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.newList, 11);
        sViewsWithIds.put(R.id.list, 12);
    }
    // views
    public final android.widget.LinearLayout btnHotMore;
    public final android.widget.LinearLayout btnNewMore;
    public final android.widget.ImageView btnSearch;
    public final android.support.v7.widget.RecyclerView hotList;
    public final android.support.v7.widget.RecyclerView list;
    public final LoadingLayout loading;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because callers have no field for it, yet it still receives the same click listener
     * as the three public buttons.
     */
    private final android.widget.LinearLayout mboundView4;
    public final android.support.v7.widget.RecyclerView newList;
    public final PullRefreshLayout refresh;
    public final android.widget.ScrollView scroll;
    public final android.widget.TextView title1;
    public final android.widget.TextView title2;
    // variables
    private View.OnClickListener mOnClick;

    public FragmentMainFoundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, indexes 0 to 12; list at 12 is the highest.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnHotMore = (android.widget.LinearLayout) bindings[2];
        this.btnHotMore.setTag(null);
        this.btnNewMore = (android.widget.LinearLayout) bindings[3];
        this.btnNewMore.setTag(null);
        this.btnSearch = (android.widget.ImageView) bindings[1];
        this.btnSearch.setTag(null);
        this.hotList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.list = (android.support.v7.widget.RecyclerView) bindings[12];
        this.loading = (LoadingLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.newList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.refresh = (PullRefreshLayout) bindings[6];
        this.scroll = (android.widget.ScrollView) bindings[7];
        this.title1 = (android.widget.TextView) bindings[8];
        this.title2 = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first pass; the all-ones starting value
        // never reaches executeBindings through this path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but the 0x2 bit passes the same mask, so the four
                // listeners are still set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 from the constructor until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is the only variable; other ids return false, and a value of the wrong type for 56
        // throws ClassCastException.
        switch (variableId) {
            // 56: onClick
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Writing the field before setting the bit and requesting the rebind ensures the scheduled
        // pass sees this listener; extra calls before the pass only OR the same bit.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared in the super call, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a concurrent setOnClick leaves a fresh bit
        // and a new rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClick = mOnClick;

        // Any pass with bit 0x1 or 0x2 set resets all four listeners together. With flags 0x3, 0x3
        // & 0x3 = 0x3 and each view gets mOnClick as read above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHotMore.setOnClickListener(OnClick);
            this.btnNewMore.setOnClickListener(OnClick);
            this.btnSearch.setOnClickListener(OnClick);
            this.mboundView4.setOnClickListener(OnClick);
        }
    }

    public static FragmentMainFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation with the given parent and returns this binding
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_found, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentMainFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainFoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.fragment_main_found, null, false), bindingComponent);
    }

    public static FragmentMainFoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainFoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; any other tag, including null,
        // throws RuntimeException that quotes the tag.
        if (!"layout/fragment_main_found_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainFoundBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
