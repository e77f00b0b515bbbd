/*
 * Binds a fragment layout's views to six variables: an online data item, a quick keyword string,
 * banner and keyword-tip visibility flags, a shared click listener and a network-state flag. The
 * constructor finds the views once. Each setter then stores its value, sets one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed, while the 0x40 bit from invalidateAll makes
 * every view refresh. The static inflate and bind methods are the entry points, and bind rejects a
 * root whose tag does not belong to this layout.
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
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.ui.view.BannerView;

public class FragmentMainHuaOnlineBinding extends ViewDataBinding {

    /**
     * Always null, since this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 12 to 18 of the bindings array for views found by id rather than by a
     * binding tag; slots 0 to 11 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.malls, 12);
        sViewsWithIds.put(R.id.iv_bg_more, 13);
        sViewsWithIds.put(R.id.malls_more, 14);
        sViewsWithIds.put(R.id.lay_search, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.list, 18);
    }

    @NonNull
    public final BannerView banner;

    @NonNull
    public final LinearLayout btnBanner;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final TextView btnSearchTxt;

    @NonNull
    public final ImageView btnTipClose;

    @NonNull
    public final ImageView ivBannerSingle;

    @NonNull
    public final LinearLayout ivBgMore;

    @NonNull
    public final LinearLayout laySearch;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView malls;

    @NonNull
    public final RecyclerView mallsMore;
    /**
     * The root layout and two views without ids, reachable only through binding-tag slots 0, 5 and
     * 8.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView8;

    @NonNull
    public final PullRefreshLayout refresh;

    @NonNull
    public final BubbleLayout tip;

    @NonNull
    public final ImageView toJingdong;

    @NonNull
    public final ImageView toPdd;

    @NonNull
    public final ImageView toTaobao;
    /**
     * Bits 0x1 to 0x20 each mark one changed variable, in the order item, quickKeyword,
     * isShowBanner, quickKeywordVisible, onClick, isHasNetWork, and 0x40 marks everything stale.
     * The field starts as all ones, but the constructor overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainHuaOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 19 views into one array, indexed by binding tag number or by the
        // sViewsWithIds slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[16];
        this.btnBanner = (LinearLayout) bindings[3];
        // Clearing the binding tag frees the view's tag for other use; executeBindings later
        // stores search paths in the tags of btnSearch and btnSearchTxt.
        this.btnBanner.setTag(null);
        this.btnSearch = (TextView) bindings[2];
        this.btnSearch.setTag(null);
        this.btnSearchTxt = (TextView) bindings[1];
        this.btnSearchTxt.setTag(null);
        this.btnTipClose = (ImageView) bindings[7];
        this.btnTipClose.setTag(null);
        this.ivBannerSingle = (ImageView) bindings[4];
        this.ivBannerSingle.setTag(null);
        this.ivBgMore = (LinearLayout) bindings[13];
        this.laySearch = (LinearLayout) bindings[15];
        this.list = (RecyclerView) bindings[18];
        this.malls = (RecyclerView) bindings[12];
        this.mallsMore = (RecyclerView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[17];
        this.tip = (BubbleLayout) bindings[6];
        this.tip.setTag(null);
        this.toJingdong = (ImageView) bindings[11];
        this.toJingdong.setTag(null);
        this.toPdd = (ImageView) bindings[10];
        this.toPdd.setTag(null);
        this.toTaobao = (ImageView) bindings[9];
        this.toTaobao.setTag(null);
        // Links the root view to this binding; the full invalidation that follows schedules the
        // first pass, which fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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

    /**
     * Routes a generic variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type throws ClassCastException, and null for id 37 or 69
     * throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((MainHua.OnlineData) variable);
        }
        else if (68 == variableId) {
            setQuickKeyword((String) variable);
        }
        else if (37 == variableId) {
            setIsShowBanner((Boolean) variable);
        }
        else if (69 == variableId) {
            setQuickKeywordVisible((Boolean) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setIsHasNetWork((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private MainHua.OnlineData mItem;
    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property id, then schedule a rebind. The views change only when
     * executeBindings runs.
     */
    public void setItem(@Nullable MainHua.OnlineData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public MainHua.OnlineData getItem() {
        return mItem;
    }

    @Nullable
    private String mQuickKeyword;
    public void setQuickKeyword(@Nullable String quickKeyword) {
        this.mQuickKeyword = quickKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public String getQuickKeyword() {
        return mQuickKeyword;
    }

    @Nullable
    private boolean mIsShowBanner;
    public void setIsShowBanner(boolean isShowBanner) {
        this.mIsShowBanner = isShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public boolean getIsShowBanner() {
        return mIsShowBanner;
    }

    @Nullable
    private boolean mQuickKeywordVisible;
    public void setQuickKeywordVisible(boolean quickKeywordVisible) {
        this.mQuickKeywordVisible = quickKeywordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public boolean getQuickKeywordVisible() {
        return mQuickKeywordVisible;
    }

    @Nullable
    private View.OnClickListener mOnClick;
    public void setOnClick(@Nullable View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    private Boolean mIsHasNetWork;
    public void setIsHasNetWork(@Nullable Boolean isHasNetWork) {
        this.mIsHasNetWork = isHasNetWork;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsHasNetWork() {
        return mIsHasNetWork;
    }

    /**
     * Returns false because this binding observes no fields; the constructor passes zero local
     * field ids to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainHua.OnlineData item = mItem;
        String quickKeyword = mQuickKeyword;
        String itemKeyword = null;
        boolean isShowBanner = mIsShowBanner;
        String search_recommendReleaseKeywordBtnSearchTxtAndroidStringSearch_recommendItemKeywordBtnSearchTxtAndroidStringSearch_recommendNoNetwork = null;
        String itemKeyword1 = null;
        int quickKeywordVisibleViewGONEViewVISIBLE = 0;
        int isShowBannerViewGONEViewVISIBLE = 0;
        int isShowBannerViewVISIBLEViewGONE = 0;
        Boolean isHasNetWork = mIsHasNetWork;
        String quickKeyword1 = null;
        String btnSearchTxtAndroidStringSearch_recommendItemKeyword = null;
        View.OnClickListener onClick = mOnClick;
        boolean isHasNetWork1 = false;
        boolean quickKeywordVisible = mQuickKeywordVisible;
        // Runs when the item changes or on a full refresh, and builds both search paths from the
        // keyword. For example, keyword "tea" gives "shopping/search/result?keyword=tea" and
        // "shopping/search?keyword=tea". With a null item, itemKeyword stays null and string
        // concatenation ends both paths with the text null.
        if ((dirtyFlags & 0x41L) != 0) {



                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.keyword;
                }


                // read ("shopping/search?keyword=") + (item.keyword)
                quickKeyword1 = ("shopping/search?keyword=") + (itemKeyword);


                // read ("shopping/search/result?keyword=") + (item.keyword)
                btnSearchTxtAndroidStringSearch_recommendItemKeyword = ("shopping/search/result?keyword=") + (itemKeyword);
        }
        // isShowBanner selects opposite visibilities: true shows btnBanner and hides mboundView5,
        // and false does the reverse.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isShowBanner) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read isShowBanner ? View.GONE : View.VISIBLE
                isShowBannerViewGONEViewVISIBLE = ((isShowBanner) ? (View.GONE) : (View.VISIBLE));
                // read isShowBanner ? View.VISIBLE : View.GONE
                isShowBannerViewVISIBLEViewGONE = ((isShowBanner) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(quickKeywordVisible) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (quickKeywordVisible) ? (View.VISIBLE) : (View.GONE)
                quickKeywordVisibleViewGONEViewVISIBLE = ((quickKeywordVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null isHasNetWork into false, so an unknown network state shows the
        // no-network text. This block also runs on item changes, because the connected text embeds
        // the keyword.
        if ((dirtyFlags & 0x61L) != 0) {
            // read eq(safeUnbox(isHasNetWork),true)
            isHasNetWork1 = ViewDataBinding.safeUnbox(isHasNetWork);
            if((dirtyFlags & 0x61L) != 0) {
                if(isHasNetWork1) {
                        // Bit 0x400 records the connected branch, so the keyword below is read
                        // only when the text will use it.
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.keyword
                    itemKeyword1 = item.keyword;
                } else {
                    // Falls back to itemKeyword, which is also null here because it is set only
                    // from a non-null item.
                    itemKeyword1 = itemKeyword;
                }
        }

        // Example: when connected with item.keyword "tea", R.string.search_recommend is formatted
        // with "tea". When disconnected, the keyword is ignored and
        // R.string.search_recommend_no_network is used.
        if ((dirtyFlags & 0x61L) != 0) {

                // read eq(safeUnbox(isHasNetWork),true) ? @string/search_recommend(item.keyword) : @string/search_recommend_no_network
                search_recommendReleaseKeywordBtnSearchTxtAndroidStringSearch_recommendItemKeywordBtnSearchTxtAndroidStringSearch_recommendNoNetwork = ((isHasNetWork1) ? (btnSearchTxt.getResources().getString(R.string.search_recommend, itemKeyword1)) : (btnSearchTxt.getResources().getString(R.string.search_recommend_no_network)));
        }
        // One listener serves all nine clickable views, so it must tell them apart by the view it
        // receives. Passing null removes the previous listener from each view.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnBanner.setOnClickListener(onClick);
            this.btnSearch.setOnClickListener(onClick);
            this.btnSearchTxt.setOnClickListener(onClick);
            this.btnTipClose.setOnClickListener(onClick);
            this.ivBannerSingle.setOnClickListener(onClick);
            this.tip.setOnClickListener(onClick);
            this.toJingdong.setOnClickListener(onClick);
            this.toPdd.setOnClickListener(onClick);
            this.toTaobao.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnBanner.setVisibility(isShowBannerViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isShowBannerViewGONEViewVISIBLE);
        }
        // Stores the search paths in the view tags, where code holding the view can read them
        // back. btnSearch gets the result path and btnSearchTxt the plain search path.
        if ((dirtyFlags & 0x41L) != 0) {

            this.btnSearch.setTag(btnSearchTxtAndroidStringSearch_recommendItemKeyword);
            this.btnSearchTxt.setTag(quickKeyword1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.btnSearchTxt, search_recommendReleaseKeywordBtnSearchTxtAndroidStringSearch_recommendItemKeywordBtnSearchTxtAndroidStringSearch_recommendNoNetwork);
        }
        // mboundView8 shows quickKeyword as given and depends only on bit 0x2 and the full
        // refresh.
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, quickKeyword);
        }
        // Unlike the banner flag, true here makes the tip VISIBLE and false makes it GONE.
        if ((dirtyFlags & 0x48L) != 0) {

            this.tip.setVisibility(quickKeywordVisibleViewGONEViewVISIBLE);
        }
    }
    /**
     * Uses the default binding component. attachToRoot follows the LayoutInflater rule of adding
     * the inflated root to the given parent.
     */
    @NonNull
    public static FragmentMainHuaOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainHuaOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainHuaOnlineBinding>inflate(inflater, R.layout.fragment_main_hua_online, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainHuaOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result, so no parent's layout
     * parameters are applied to the root.
     */
    @NonNull
    public static FragmentMainHuaOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main_hua_online, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainHuaOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root that carries this layout's tag; any other view, or one whose tag was
     * cleared, raises a RuntimeException naming the tag it found.
     */
    @NonNull
    public static FragmentMainHuaOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_hua_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainHuaOnlineBinding(bindingComponent, view);
    }
}
