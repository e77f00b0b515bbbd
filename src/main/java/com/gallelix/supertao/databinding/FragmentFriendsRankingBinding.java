/*
 * Holds typed references to a layout's loading layout, pull-to-refresh container and RecyclerView,
 * plus an item and a click listener kept as plain fields. The constructor finds the root by
 * binding tag and the other three views by ID, then invalidates. executeBindings only clears the
 * dirty bits, so neither the item nor the listener reaches any view here. The static inflate and
 * bind methods create instances after checking the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class FragmentFriendsRankingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps loading, refresh and list by ID to slots 1–3. These views keep their tags, while the
     * root at slot 0 has its binding tag cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.LinearLayout mboundView0;
    public final com.gallelix.supertao.widget.pullrefresh.SimplePullRefreshLayout refresh;
    // variables
    private com.gallelix.supertao.retrofit.user.Ranking.MyRanking mItem;
    private android.view.View.OnClickListener mOnClick;

    public FragmentFriendsRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three ID-mapped views at 1–3. A view of a different type
        // at a slot fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.SimplePullRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it replaces the all-ones initial value in the
                // constructor and keeps hasPendingBindings true until the next executeBindings.
                // The setters in this class never set bits 0x1 or 0x2.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // Both ids resolve to the setters below. Any other id returns false, and a value of
            // the wrong type throws ClassCastException.
            switch(variableId) {
                case 46 :
                    setItem((com.gallelix.supertao.retrofit.user.Ranking.MyRanking) variable);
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

    public void setItem(com.gallelix.supertao.retrofit.user.Ranking.MyRanking Item) {
        // Stores the item only; no dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.mItem = Item;
    }
    public com.gallelix.supertao.retrofit.user.Ranking.MyRanking getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Like setItem, it keeps the listener for getOnClick and applies it to no view.
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, but no bound expressions follow, so a
        // pass changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentFriendsRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFriendsRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friends_ranking, root, attachToRoot, bindingComponent);
    }
    public static FragmentFriendsRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFriendsRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_friends_ranking, null, false), bindingComponent);
    }
    public static FragmentFriendsRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFriendsRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, null included, with a
        // RuntimeException that names the tag.
        if (!"layout/fragment_friends_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFriendsRankingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
