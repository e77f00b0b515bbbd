/*
 * Binds the fragment_main_jd_brand layout's views to a click listener and a search-recommend
 * string. It uses a dirty-flag scheme: setOnClick and setSearchRecommend set a bit in mDirtyFlags
 * and request a rebind, and executeBindings snapshots and clears the bits and refreshes only the
 * affected views. Bit 8 is onClick, bit 16 searchRecommend and bit 32 a full refresh requested by
 * invalidateAll. The static inflate and bind factories build instances, and bind requires the root
 * view to carry this layout's tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.ui.widget.ObserveScrollView;

import java.util.List;

public class FragmentMainJdBrandBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–11 of the bindings array for views that are exposed but receive no
     * bound value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnSearch;
    public final ImageView close;
    public final LinearLayout jdBrandLayout;
    public final RecyclerView jdBrandList;
    public final LinearLayout llMallAll;
    public final LinearLayout llSearch;
    public final RecyclerView menuList;
    public final RecyclerView navList;
    private DiscoverAdv mBanner;
    /**
     * Pending-change bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    private OnClickListener mOnClick;
    private int mPlatform;
    private List mPromo;
    private String mSearchRecommend;
    public final ObserveScrollView rvList;
    private final TextView searchText;
    public final TextView textTip;
    public final BubbleLayout tip;

    static {
        sViewsWithIds.put(R.id.ll_mall_all, 6);
        sViewsWithIds.put(R.id.nav_list, 7);
        sViewsWithIds.put(R.id.text_tip, 8);
        sViewsWithIds.put(R.id.menu_list, 9);
        sViewsWithIds.put(R.id.jd_brand_layout, 10);
        sViewsWithIds.put(R.id.jd_brand_list, 11);
    }

    public FragmentMainJdBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll below narrows it to 32.
        this.mDirtyFlags = -1;
        // Collects views into a 12-slot array: tagged views fill slots 0–5 by tag index, and
        // id-only views fill 6–11 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        this.btnSearch.setTag(null);
        this.close = (ImageView) bindings[5];
        this.close.setTag(null);
        this.jdBrandLayout = (LinearLayout) bindings[10];
        this.jdBrandList = (RecyclerView) bindings[11];
        this.llMallAll = (LinearLayout) bindings[6];
        this.llSearch = (LinearLayout) bindings[1];
        this.llSearch.setTag(null);
        this.searchText = (TextView) bindings[2];
        this.searchText.setTag(null);
        this.menuList = (RecyclerView) bindings[9];
        this.navList = (RecyclerView) bindings[7];
        // The scroll view at slot 0 is the layout root.
        this.rvList = (ObserveScrollView) bindings[0];
        this.rvList.setTag(null);
        this.textTip = (TextView) bindings[8];
        this.tip = (BubbleLayout) bindings[4];
        this.tip.setTag(null);
        // Registers this binding on the root view so later lookups of the root return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than ORing it in; both masks in executeBindings include 32, so the
            // next pass refreshes every bound view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by variable id: 7 banner, 56 onClick, 63 platform, 65 promo, 71 searchRecommend.
     * An unknown id returns false. For id 63 the value is unboxed, so a null Integer throws
     * NullPointerException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setBanner((DiscoverAdv) variable);
                break;
            case 56:
                setOnClick((OnClickListener) variable);
                break;
            case 63:
                setPlatform(((Integer) variable).intValue());
                break;
            case 65:
                setPromo((List) variable);
                break;
            case 71:
                setSearchRecommend((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBanner(DiscoverAdv Banner) {
        this.mBanner = Banner;
    }

    public DiscoverAdv getBanner() {
        return this.mBanner;
    }

    public void setPromo(List Promo) {
        this.mPromo = Promo;
    }

    public List getPromo() {
        return this.mPromo;
    }

    public void setPlatform(int Platform) {
        this.mPlatform = Platform;
    }

    public int getPlatform() {
        return this.mPlatform;
    }

    /**
     * Stores the listener, marks bit 8, notifies observers of property 56 and schedules a rebind
     * that reattaches it to the four clickable views.
     */
    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Stores the text, marks bit 16, notifies observers of property 71 and schedules a rebind of
     * searchText.
     */
    public void setSearchRecommend(String SearchRecommend) {
        this.mSearchRecommend = SearchRecommend;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public String getSearchRecommend() {
        return this.mSearchRecommend;
    }

    /**
     * No observable local fields are registered, so this never reports a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock lets setters that run during this pass queue their
            // bits for the next one.
            this.mDirtyFlags = 0;
        }
        String searchRecommendText = null;
        OnClickListener onClick = this.mOnClick;
        String searchRecommend = this.mSearchRecommend;
        // Mask 48 is searchRecommend (16) or full refresh (32). The value is formatted into the
        // search_recommend string resource, and a null value is formatted as null.
        if ((dirtyFlags & 48) != 0) {
            searchRecommendText = this.searchText.getResources().getString(R.string.search_recommend, searchRecommend);
        }
        // Mask 40 is onClick (8) or full refresh (32). One listener serves all four views, so it
        // must tell them apart by the clicked view.
        if ((dirtyFlags & 40) != 0) {
            this.btnSearch.setOnClickListener(onClick);
            this.close.setOnClickListener(onClick);
            this.llSearch.setOnClickListener(onClick);
            this.tip.setOnClickListener(onClick);
        }
        // The text is set in a separate step from its formatting, after the listeners are
        // attached, under the same 48 mask.
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.searchText, searchRecommendText);
        }
    }

    public static FragmentMainJdBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_jd_brand, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainJdBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_main_jd_brand, null, false), bindingComponent);
    }

    public static FragmentMainJdBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws
        // RuntimeException.
        if ("layout/fragment_main_jd_brand_0".equals(view.getTag())) {
            return new FragmentMainJdBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
