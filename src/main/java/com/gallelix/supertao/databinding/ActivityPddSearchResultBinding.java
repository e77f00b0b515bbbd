/*
 * Connects the search-result screen's layout to typed view fields and gives one shared click
 * listener to four of its views. The constructor resolves 18 views through mapBindings into
 * fields. It then calls invalidateAll, so the first binding pass always runs. setOnClick stores
 * the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the object lock and sets the listener on the four views when either low bit
 * is set. Parentless inflate goes through bind, which checks the root view's tag before
 * constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityPddSearchResultBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id its slot in the bindings array, covering slots 5 to 17. Slots
     * 0 to 4 (root, llBack, btnDelete, btnSearch, btnScreen) have no entry here and are found by
     * mapBindings through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.icon_search, 6);
        sViewsWithIds.put(R.id.txt_keyword, 7);
        sViewsWithIds.put(R.id.ll_screen_goods, 8);
        sViewsWithIds.put(R.id.tabs_filter, 9);
        sViewsWithIds.put(R.id.btn_screen_txt, 10);
        sViewsWithIds.put(R.id.img_screen, 11);
        sViewsWithIds.put(R.id.loading, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.btn_back_top, 16);
        sViewsWithIds.put(R.id.no_network_tip, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnBackTop;
    @NonNull
    public final android.widget.ImageView btnDelete;
    @NonNull
    public final android.widget.LinearLayout btnScreen;
    @NonNull
    public final android.widget.TextView btnScreenTxt;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    @NonNull
    public final android.widget.ImageView iconSearch;
    @NonNull
    public final android.widget.ImageView imgScreen;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llScreenGoods;
    @NonNull
    public final ezy.widget.layout.LoadingLayout loading;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final android.support.design.widget.TabLayout tabsFilter;
    @NonNull
    public final android.widget.EditText txtKeyword;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * The third super argument, 0, registers no observed fields. That matches onFieldChange always
     * returning false.
     */
    public ActivityPddSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 18 is the highest slot used, 17, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[5];
        this.btnBackTop = (android.widget.ImageView) bindings[16];
        this.btnDelete = (android.widget.ImageView) bindings[2];
        // Only the five views located by tag have their tag cleared after lookup. Views taken from
        // the id table keep their tags.
        this.btnDelete.setTag(null);
        this.btnScreen = (android.widget.LinearLayout) bindings[4];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (android.widget.TextView) bindings[10];
        this.btnSearch = (android.widget.TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[14];
        this.iconSearch = (android.widget.ImageView) bindings[6];
        this.imgScreen = (android.widget.ImageView) bindings[11];
        this.list = (android.support.v7.widget.RecyclerView) bindings[15];
        this.llBack = (android.widget.LinearLayout) bindings[1];
        this.llBack.setTag(null);
        this.llScreenGoods = (android.widget.LinearLayout) bindings[8];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[12];
        this.noNetworkTip = (android.widget.ImageView) bindings[17];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[13];
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tabsFilter = (android.support.design.widget.TabLayout) bindings[9];
        this.txtKeyword = (android.widget.EditText) bindings[7];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs only after every field is assigned, so the first executeBindings can reach all
        // views. Even if setOnClick is never called, the pending 0x2 bit makes that pass set a
        // null listener on the four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the all-ones value from the field initializer is
            // replaced and a new binding starts with exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x2 right after construction. After
            // executeBindings has cleared the bits, the value is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted. Any other id returns false without a change. A value of
        // the wrong type throws ClassCastException at the cast.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Only the dirty bit is guarded by the lock. executeBindings reads this field only after
        // it has taken the bits.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 59. requestRebind then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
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
        // The flags are read and zeroed in one locked step. A setOnClick that arrives while the
        // views are being updated therefore sets a new bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after construction the flags are 0x2, and setOnClick makes them 0x3. Since 0x3
        // & 0x3 is nonzero, the four views get the listener and the flags stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object serves btnDelete, btnScreen, btnSearch and llBack, so it
            // has to tell the clicked view apart itself.
            this.btnDelete.setOnClickListener(onClick);
            this.btnScreen.setOnClickListener(onClick);
            this.btnSearch.setOnClickListener(onClick);
            this.llBack.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityPddSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPddSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent-aware path hands the layout resource and component to DataBindingUtil.
        return DataBindingUtil.<ActivityPddSearchResultBinding>inflate(inflater, R.layout.activity_pdd_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPddSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPddSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_pdd_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPddSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPddSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag isn't this layout's expected tag, such as one inflated from
        // another layout, causes a RuntimeException that reports the tag found.
        if (!"layout/activity_pdd_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPddSearchResultBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
