/*
 * Binds the fragment_main_tb_brand layout to five variables: banner, promo, platform, a click
 * listener and a search-recommend string. Only the listener and the string reach the views. Their
 * setters set a bit in a shared mask under the object's lock and request a rebind, and
 * executeBindings applies just the parts whose bits are set. The other three setters only store
 * their values. The constructor maps twelve slots of the view tree, keeps typed references, and
 * marks everything dirty for the first pass. The static inflate and bind methods create instances
 * from the layout id or from a root view tagged for this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.ui.widget.ObserveScrollView;

import java.util.List;

public class FragmentMainTbBrandBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six id-only views go in slots 6 to 11; slots 0 to 5 are the root and the views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.ll_mall_all, 6);
        sViewsWithIds.put(R.id.nav_list, 7);
        sViewsWithIds.put(R.id.text_tip, 8);
        sViewsWithIds.put(R.id.menu_list, 9);
        sViewsWithIds.put(R.id.tb_brand_layout, 10);
        sViewsWithIds.put(R.id.tb_brand_list, 11);
    }

    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout llMallAll;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final RecyclerView navList;
    @NonNull
    public final ObserveScrollView rvList;
    @NonNull
    public final LinearLayout tbBrandLayout;
    @NonNull
    public final RecyclerView tbBrandList;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final BubbleLayout tip;
    /**
     * Pending-work mask: 0x8 onClick, 0x10 searchRecommend, 0x20 full refresh. The 0x1, 0x2 and
     * 0x4 bits named in the flag map at the end of the class are never set by the setters here.
     * The mask starts at -1 until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DiscoverAdv mBanner;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mSearchRecommend;
    private int mPlatform;
    private List mPromo;
    /**
     * Unlike the other views, txtSearch is private, so outside code reaches the recommend text
     * only through setSearchRecommend.
     */
    private final TextView txtSearch;

    public FragmentMainTbBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots, indexes 0 to 11, which must include the highest slot read below (11).
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        // Each view that carries a binding expression has its marker tag cleared after capture;
        // id-only views such as llMallAll never had one.
        this.btnSearch.setTag(null);
        this.close = (ImageView) bindings[5];
        this.close.setTag(null);
        this.llMallAll = (LinearLayout) bindings[6];
        this.llSearch = (LinearLayout) bindings[1];
        this.llSearch.setTag(null);
        this.txtSearch = (TextView) bindings[2];
        this.txtSearch.setTag(null);
        this.menuList = (RecyclerView) bindings[9];
        this.navList = (RecyclerView) bindings[7];
        this.rvList = (ObserveScrollView) bindings[0];
        this.rvList.setTag(null);
        this.tbBrandLayout = (LinearLayout) bindings[10];
        this.tbBrandList = (RecyclerView) bindings[11];
        this.textTip = (TextView) bindings[8];
        this.tip = (BubbleLayout) bindings[4];
        this.tip.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings installs the listener and the
        // recommend text even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, since both masks tested in executeBindings, 0x30 and 0x28,
            // contain it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 7 banner, 56 onClick, 65 promo, 63 platform, 71
        // searchRecommend. An unknown id leaves every field unchanged and returns false.
        if (7 == variableId) {
            setBanner((DiscoverAdv) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setPromo((List) variable);
        }
        else if (63 == variableId) {
            setPlatform((Integer) variable);
        }
        else if (71 == variableId) {
            setSearchRecommend((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and sends no notification or rebind, and
     * executeBindings never reads mBanner, so setting it leaves the views unchanged.
     */
    public void setBanner(@Nullable DiscoverAdv Banner) {
        this.mBanner = Banner;
    }

    @Nullable
    public DiscoverAdv getBanner() {
        return mBanner;
    }

    /**
     * Stores the raw List with no dirty bit or rebind; the views do not depend on it.
     */
    public void setPromo(List Promo) {
        this.mPromo = Promo;
    }

    public List getPromo() {
        return mPromo;
    }

    /**
     * Stores the value only; no view reads mPlatform during executeBindings.
     */
    public void setPlatform(int Platform) {
        this.mPlatform = Platform;
    }

    public int getPlatform() {
        return mPlatform;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Sets bit 0x8, which executeBindings checks through mask 0x28 before reinstalling the
            // listener on the four clickable views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setSearchRecommend(@Nullable String SearchRecommend) {
        this.mSearchRecommend = SearchRecommend;
        synchronized (this) {
            // Sets bit 0x10; mask 0x30 then rebuilds and applies the formatted recommend text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public String getSearchRecommend() {
        return mSearchRecommend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and zeroed atomically, so a setter called during the updates marks
            // a new bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickObject = mOnClick;
        java.lang.String searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend = null;
        java.lang.String searchRecommend = mSearchRecommend;

        // 0x30 means searchRecommend (0x10) or a full refresh (0x20). For example, after
        // setSearchRecommend with a null value, the mask is 0x10 and the string resource is
        // formatted with null.
        if ((dirtyFlags & 0x30L) != 0) {
            // read txtSearch.resources.getString(R.string.search_recommend, searchRecommend)
            searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend = txtSearch.getResources().getString(R.string.search_recommend, searchRecommend);
        }
        // 0x28 means onClick (0x8) or a full refresh; the one listener is shared by btnSearch,
        // close, llSearch and tip.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnSearch.setOnClickListener(onClickObject);
            this.close.setOnClickListener(onClickObject);
            this.llSearch.setOnClickListener(onClickObject);
            this.tip.setOnClickListener(onClickObject);
        }
        // Applies the string computed above; it runs only under the same 0x30 condition, so the
        // local is always set when it is used.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtSearch, searchRecommendTxtSearchResourcesGetStringRSearchRecommendSearchRecommend);
        }
    }

    @NonNull
    public static FragmentMainTbBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTbBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainTbBrandBinding>inflate(inflater, R.layout.fragment_main_tb_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainTbBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTbBrandBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_main_tb_brand, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainTbBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTbBrandBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_main_tb_brand_0 is accepted; anything else throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_main_tb_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainTbBrandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): promo
        flag 2 (0x4L): platform
        flag 3 (0x8L): onClick
        flag 4 (0x10L): searchRecommend
        flag 5 (0x20L): null
    flag mapping end*/
}
