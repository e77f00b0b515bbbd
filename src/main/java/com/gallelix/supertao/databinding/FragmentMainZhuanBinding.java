/*
 * Binds the fragment_main_zhuan layout by finding its views once into fields and pushing four
 * variables into them: an AgencyIndex item, one shared click listener and two banner-visibility
 * flags. Each setter stores its value, sets its own bit in mDirtyFlags under the object's lock,
 * notifies property observers and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The item drives the increase-guide text
 * and visibility and the taomi value text, the listener goes to every entry, banner and image
 * view, and the flags show or hide the two banners. Instances come from the static inflate or bind
 * methods, which end in the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Extends ViewDataBinding, which schedules the rebind that requestRebind asks for and then calls
 * executeBindings, so the setters here never touch views directly.
 */
public class FragmentMainZhuanBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views reached by id rather than by binding
     * tag. They take slots 28 to 59, after the tagged views in slots 0 to 27, so the array built
     * by mapBindings needs 60 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Adding a view here means taking the next free slot and raising the 60 passed to
        // mapBindings in the constructor.
        sViewsWithIds.put(R.id.scroll, 28);
        sViewsWithIds.put(R.id.tv_taomi_value, 29);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 30);
        sViewsWithIds.put(R.id.iv_entry_one, 31);
        sViewsWithIds.put(R.id.tv_entry_one, 32);
        sViewsWithIds.put(R.id.iv_entry_two, 33);
        sViewsWithIds.put(R.id.tv_entry_two, 34);
        sViewsWithIds.put(R.id.iv_entry_three, 35);
        sViewsWithIds.put(R.id.tv_entry_three, 36);
        sViewsWithIds.put(R.id.iv_entry_four, 37);
        sViewsWithIds.put(R.id.tv_entry_four, 38);
        sViewsWithIds.put(R.id.iv_entry_five, 39);
        sViewsWithIds.put(R.id.tv_entry_five, 40);
        sViewsWithIds.put(R.id.tv_center, 41);
        sViewsWithIds.put(R.id.imageView8, 42);
        sViewsWithIds.put(R.id.tv_switcher_zhuan, 43);
        sViewsWithIds.put(R.id.img_more, 44);
        sViewsWithIds.put(R.id.ll_recommend_three, 45);
        sViewsWithIds.put(R.id.ll_recommend_four, 46);
        sViewsWithIds.put(R.id.ll_recommend_five, 47);
        sViewsWithIds.put(R.id.ll_goods, 48);
        sViewsWithIds.put(R.id.ll_segment, 49);
        sViewsWithIds.put(R.id.segment, 50);
        sViewsWithIds.put(R.id.ll_category, 51);
        sViewsWithIds.put(R.id.tabs, 52);
        sViewsWithIds.put(R.id.ll_screen_goods, 53);
        sViewsWithIds.put(R.id.tabs_filter, 54);
        sViewsWithIds.put(R.id.btn_screen_txt, 55);
        sViewsWithIds.put(R.id.img_screen, 56);
        sViewsWithIds.put(R.id.loading, 57);
        sViewsWithIds.put(R.id.list, 58);
        sViewsWithIds.put(R.id.btn_back_top, 59);
    }
    // views
    @NonNull
    public final ezy.ui.view.BannerView banner;
    @NonNull
    public final ezy.ui.view.BannerView bannerTaomi;
    @NonNull
    public final android.widget.ImageView btnBackTop;
    @NonNull
    public final android.widget.LinearLayout btnScreen;
    @NonNull
    public final android.widget.TextView btnScreenTxt;
    @NonNull
    public final android.widget.RelativeLayout flIncreaseGuide;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.ImageView imgScreen;
    @NonNull
    public final android.widget.ImageView ivBannerSingle;
    @NonNull
    public final android.widget.ImageView ivBannerSingleTaomi;
    @NonNull
    public final android.widget.ImageView ivEntryFive;
    @NonNull
    public final android.widget.ImageView ivEntryFour;
    @NonNull
    public final android.widget.ImageView ivEntryOne;
    @NonNull
    public final android.widget.ImageView ivEntryThree;
    @NonNull
    public final android.widget.ImageView ivEntryTwo;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFive1;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFive2;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFive3;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFive4;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFive5;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFour1;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFour2;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFour3;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFour4;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivThree1;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivThree2;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivThree3;
    @NonNull
    public final android.widget.FrameLayout layLunbo;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout llCategory;
    @NonNull
    public final android.widget.LinearLayout llEntryFive;
    @NonNull
    public final android.widget.LinearLayout llEntryFour;
    @NonNull
    public final android.widget.LinearLayout llEntryOne;
    @NonNull
    public final android.widget.LinearLayout llEntryThree;
    @NonNull
    public final android.widget.LinearLayout llEntryTwo;
    @NonNull
    public final android.widget.LinearLayout llGoods;
    @NonNull
    public final android.widget.LinearLayout llMyTaomi;
    @NonNull
    public final android.widget.FrameLayout llRecommendFive;
    @NonNull
    public final android.widget.FrameLayout llRecommendFour;
    @NonNull
    public final android.widget.FrameLayout llRecommendThree;
    @NonNull
    public final android.widget.LinearLayout llScreenGoods;
    @NonNull
    public final android.widget.LinearLayout llSegment;
    @NonNull
    public final ezy.widget.layout.LoadingLayout loading;
    /**
     * Kept private and reached only through slot 11; executeBindings writes the increase-guide
     * string into it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    @NonNull
    public final com.gallelix.supertao.widget.scroll.ScrollableLayout scroll;
    @NonNull
    public final com.gallelix.supertao.widget.SegmentView segment;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.support.design.widget.TabLayout tabsFilter;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.TextView tvEntryFive;
    @NonNull
    public final android.widget.TextView tvEntryFour;
    @NonNull
    public final android.widget.TextView tvEntryOne;
    @NonNull
    public final android.widget.TextView tvEntryThree;
    @NonNull
    public final android.widget.TextView tvEntryTwo;
    @NonNull
    public final android.widget.TextView tvRmbSymbol;
    @NonNull
    public final com.gallelix.supertao.widget.TextSwitcherZhuan tvSwitcherZhuan;
    @NonNull
    public final android.widget.TextView tvTaomiValue;
    @NonNull
    public final android.widget.TextView tvTaomiZhuan;
    // variables
    @Nullable
    private com.gallelix.supertao.retrofit.cker.AgencyIndex mItem;
    /**
     * One listener shared by every clickable view in the layout; while it is null those views have
     * no click listener after a bind.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Drives the banner view's visibility and starts as false, so the first full bind hides the
     * banner until this is set.
     */
    @Nullable
    private boolean mIsShowBanners;
    /**
     * Drives bannerTaomi's visibility in the same way and also starts as false, so that banner
     * starts hidden.
     */
    @Nullable
    private boolean mIsShowBannersTaomi;

    /**
     * mapBindings walks the root's view tree once and returns the views indexed by slot, and each
     * is then cast into its field. The 0 passed to super is the count of observed fields, which
     * matches onFieldChange. A slot holding a view class other than the field's type fails here
     * with ClassCastException.
     */
    public FragmentMainZhuanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        this.banner = (ezy.ui.view.BannerView) bindings[13];
        // Tagged views (slots 0 to 27) have their lookup tag cleared once they are found;
        // id-mapped views keep their tags untouched.
        this.banner.setTag(null);
        this.bannerTaomi = (ezy.ui.view.BannerView) bindings[3];
        this.bannerTaomi.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[59];
        this.btnScreen = (android.widget.LinearLayout) bindings[27];
        this.btnScreen.setTag(null);
        this.btnScreenTxt = (android.widget.TextView) bindings[55];
        this.flIncreaseGuide = (android.widget.RelativeLayout) bindings[10];
        this.flIncreaseGuide.setTag(null);
        this.imageView8 = (android.widget.ImageView) bindings[42];
        this.imgMore = (android.widget.ImageView) bindings[44];
        this.imgScreen = (android.widget.ImageView) bindings[56];
        this.ivBannerSingle = (android.widget.ImageView) bindings[14];
        this.ivBannerSingle.setTag(null);
        this.ivBannerSingleTaomi = (android.widget.ImageView) bindings[4];
        this.ivBannerSingleTaomi.setTag(null);
        this.ivEntryFive = (android.widget.ImageView) bindings[39];
        this.ivEntryFour = (android.widget.ImageView) bindings[37];
        this.ivEntryOne = (android.widget.ImageView) bindings[31];
        this.ivEntryThree = (android.widget.ImageView) bindings[35];
        this.ivEntryTwo = (android.widget.ImageView) bindings[33];
        this.ivFive1 = (com.joooonho.SelectableRoundedImageView) bindings[22];
        this.ivFive1.setTag(null);
        this.ivFive2 = (com.joooonho.SelectableRoundedImageView) bindings[23];
        this.ivFive2.setTag(null);
        this.ivFive3 = (com.joooonho.SelectableRoundedImageView) bindings[24];
        this.ivFive3.setTag(null);
        this.ivFive4 = (com.joooonho.SelectableRoundedImageView) bindings[25];
        this.ivFive4.setTag(null);
        this.ivFive5 = (com.joooonho.SelectableRoundedImageView) bindings[26];
        this.ivFive5.setTag(null);
        this.ivFour1 = (com.joooonho.SelectableRoundedImageView) bindings[18];
        this.ivFour1.setTag(null);
        this.ivFour2 = (com.joooonho.SelectableRoundedImageView) bindings[19];
        this.ivFour2.setTag(null);
        this.ivFour3 = (com.joooonho.SelectableRoundedImageView) bindings[20];
        this.ivFour3.setTag(null);
        this.ivFour4 = (com.joooonho.SelectableRoundedImageView) bindings[21];
        this.ivFour4.setTag(null);
        this.ivThree1 = (com.joooonho.SelectableRoundedImageView) bindings[15];
        this.ivThree1.setTag(null);
        this.ivThree2 = (com.joooonho.SelectableRoundedImageView) bindings[16];
        this.ivThree2.setTag(null);
        this.ivThree3 = (com.joooonho.SelectableRoundedImageView) bindings[17];
        this.ivThree3.setTag(null);
        this.layLunbo = (android.widget.FrameLayout) bindings[12];
        this.layLunbo.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[58];
        this.llCategory = (android.widget.LinearLayout) bindings[51];
        this.llEntryFive = (android.widget.LinearLayout) bindings[9];
        this.llEntryFive.setTag(null);
        this.llEntryFour = (android.widget.LinearLayout) bindings[8];
        this.llEntryFour.setTag(null);
        this.llEntryOne = (android.widget.LinearLayout) bindings[5];
        this.llEntryOne.setTag(null);
        this.llEntryThree = (android.widget.LinearLayout) bindings[7];
        this.llEntryThree.setTag(null);
        this.llEntryTwo = (android.widget.LinearLayout) bindings[6];
        this.llEntryTwo.setTag(null);
        this.llGoods = (android.widget.LinearLayout) bindings[48];
        this.llMyTaomi = (android.widget.LinearLayout) bindings[1];
        this.llMyTaomi.setTag(null);
        this.llRecommendFive = (android.widget.FrameLayout) bindings[47];
        this.llRecommendFour = (android.widget.FrameLayout) bindings[46];
        this.llRecommendThree = (android.widget.FrameLayout) bindings[45];
        this.llScreenGoods = (android.widget.LinearLayout) bindings[53];
        this.llSegment = (android.widget.LinearLayout) bindings[49];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[57];
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 0 is the root view passed in, the pull-to-refresh layout.
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        this.scroll = (com.gallelix.supertao.widget.scroll.ScrollableLayout) bindings[28];
        this.segment = (com.gallelix.supertao.widget.SegmentView) bindings[50];
        this.tabs = (android.support.design.widget.TabLayout) bindings[52];
        this.tabsFilter = (android.support.design.widget.TabLayout) bindings[54];
        this.tvCenter = (android.widget.TextView) bindings[41];
        this.tvEntryFive = (android.widget.TextView) bindings[40];
        this.tvEntryFour = (android.widget.TextView) bindings[38];
        this.tvEntryOne = (android.widget.TextView) bindings[32];
        this.tvEntryThree = (android.widget.TextView) bindings[36];
        this.tvEntryTwo = (android.widget.TextView) bindings[34];
        this.tvRmbSymbol = (android.widget.TextView) bindings[30];
        this.tvSwitcherZhuan = (com.gallelix.supertao.widget.TextSwitcherZhuan) bindings[43];
        this.tvTaomiValue = (android.widget.TextView) bindings[29];
        this.tvTaomiZhuan = (android.widget.TextView) bindings[2];
        this.tvTaomiZhuan.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll then schedules the first
        // full bind so every view starts from the current variable values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing. Every mask in executeBindings (0x11, 0x12,
     * 0x14, 0x18) includes that bit, so the next pass rewrites every bound view whatever changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the bits. The initial
     * all-ones value also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id (49 item, 39 isShowBannersTaomi, 59 onClick, 38
     * isShowBanners) to its typed setter. Any other id returns false so the caller knows the
     * variable was not used. A value of the wrong type throws ClassCastException, and a null
     * Boolean throws NullPointerException when it is unboxed for the boolean setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((com.gallelix.supertao.retrofit.cker.AgencyIndex) variable);
        }
        else if (39 == variableId) {
            setIsShowBannersTaomi((Boolean) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setIsShowBanners((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before marking bit 0x1, so the scheduled pass reads the new value.
     * notifyPropertyChanged(49) informs observers and requestRebind schedules executeBindings.
     * Several calls before one bind collapse into a single pass that uses the last item, and null
     * is accepted.
     */
    public void setItem(@Nullable com.gallelix.supertao.retrofit.cker.AgencyIndex Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.gallelix.supertao.retrofit.cker.AgencyIndex getItem() {
        return mItem;
    }
    /**
     * Same sequence as setItem, with bit 0x2 and id 39; only bannerTaomi's visibility depends on
     * it.
     */
    public void setIsShowBannersTaomi(boolean IsShowBannersTaomi) {
        this.mIsShowBannersTaomi = IsShowBannersTaomi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public boolean getIsShowBannersTaomi() {
        return mIsShowBannersTaomi;
    }
    /**
     * Same sequence with bit 0x4 and id 59. It rewires all the clickable views listed in
     * executeBindings.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Same sequence with bit 0x8 and id 38; only the banner's visibility depends on it.
     */
    public void setIsShowBanners(boolean IsShowBanners) {
        this.mIsShowBanners = IsShowBanners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getIsShowBanners() {
        return mIsShowBanners;
    }

    /**
     * No fields are observed (zero was passed to the superclass), so a field change never triggers
     * a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a setter that runs during this pass
     * sets a fresh bit for the next pass instead of being lost. For example, setItem then
     * setOnClick leave 0x5: 0x5 & 0x11 and 0x5 & 0x14 are non-zero, so the guide, both texts and
     * all listeners are rewritten. 0x5 & 0x12 and 0x5 & 0x18 are zero, so both banners keep their
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.gallelix.supertao.retrofit.cker.AgencyIndex item = mItem;
        java.lang.String stringItemIncreaseGuide = null;
        int androidDatabindingViewsViewGONEItemIncreaseGuideItemBooleanBooleanTrueStringVisibileStringGone = 0;
        boolean itemIncreaseGuideEmpty = false;
        int androidDatabindingViewsViewGONEIsShowBannersTaomiIsShowBannersTaomiBooleanBooleanTrueStringVisibileStringGone = 0;
        java.lang.String itemIncreaseGuide = null;
        int androidDatabindingViewsViewGONEIsShowBannersIsShowBannersBooleanBooleanTrueStringVisibileStringGone = 0;
        java.lang.String itemTaomiValueDesc = null;
        boolean isShowBannersTaomi = mIsShowBannersTaomi;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isShowBanners = mIsShowBanners;

        // Recomputes the item-derived values when the item changed (0x1) or on a full invalidate
        // (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item both strings stay null. The taomi text then receives null, the
                // concatenation below yields the text "null", and TextUtils.isEmpty(null) is true,
                // so flIncreaseGuide is hidden. An empty guide also hides it; any other string,
                // even whitespace, shows it.
                if (item != null) {
                    // read item.taomiValueDesc
                    itemTaomiValueDesc = item.taomiValueDesc;
                    // read item.increaseGuide
                    itemIncreaseGuide = item.increaseGuide;
                }


                // read ("") + (item.increaseGuide)
                stringItemIncreaseGuide = ("") + (itemIncreaseGuide);
                // read TextUtils.isEmpty(item.increaseGuide)
                itemIncreaseGuideEmpty = android.text.TextUtils.isEmpty(itemIncreaseGuide);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemIncreaseGuideEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(item.increaseGuide) ? View.GONE : View.VISIBLE
                androidDatabindingViewsViewGONEItemIncreaseGuideItemBooleanBooleanTrueStringVisibileStringGone = ((itemIncreaseGuideEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // true gives VISIBLE and false gives GONE, so a hidden banner takes no layout space.
        if ((dirtyFlags & 0x12L) != 0) {


                // read isShowBannersTaomi ? View.VISIBLE : View.GONE
                androidDatabindingViewsViewGONEIsShowBannersTaomiIsShowBannersTaomiBooleanBooleanTrueStringVisibileStringGone = ((isShowBannersTaomi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mapping for the banner view: true gives VISIBLE, false gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {


                // read isShowBanners ? View.VISIBLE : View.GONE
                androidDatabindingViewsViewGONEIsShowBannersIsShowBannersBooleanBooleanTrueStringVisibileStringGone = ((isShowBanners) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each value is computed and applied under the same mask, so a view is touched only when
        // its input bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.banner.setVisibility(androidDatabindingViewsViewGONEIsShowBannersIsShowBannersBooleanBooleanTrueStringVisibileStringGone);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.bannerTaomi.setVisibility(androidDatabindingViewsViewGONEIsShowBannersTaomiIsShowBannersTaomiBooleanBooleanTrueStringVisibileStringGone);
        }
        // The same listener goes to all these views, so it has to tell them apart itself, for
        // example by view id. A null listener leaves all of them without a click listener at once.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnScreen.setOnClickListener(onClick);
            this.ivBannerSingle.setOnClickListener(onClick);
            this.ivBannerSingleTaomi.setOnClickListener(onClick);
            this.ivFive1.setOnClickListener(onClick);
            this.ivFive2.setOnClickListener(onClick);
            this.ivFive3.setOnClickListener(onClick);
            this.ivFive4.setOnClickListener(onClick);
            this.ivFive5.setOnClickListener(onClick);
            this.ivFour1.setOnClickListener(onClick);
            this.ivFour2.setOnClickListener(onClick);
            this.ivFour3.setOnClickListener(onClick);
            this.ivFour4.setOnClickListener(onClick);
            this.ivThree1.setOnClickListener(onClick);
            this.ivThree2.setOnClickListener(onClick);
            this.ivThree3.setOnClickListener(onClick);
            this.layLunbo.setOnClickListener(onClick);
            this.llEntryFive.setOnClickListener(onClick);
            this.llEntryFour.setOnClickListener(onClick);
            this.llEntryOne.setOnClickListener(onClick);
            this.llEntryThree.setOnClickListener(onClick);
            this.llEntryTwo.setOnClickListener(onClick);
            this.llMyTaomi.setOnClickListener(onClick);
        }
        // Uses the same 0x11 mask as the item computation, so the guide's visibility, its text and
        // the taomi text always change together.
        if ((dirtyFlags & 0x11L) != 0) {

            this.flIncreaseGuide.setVisibility(androidDatabindingViewsViewGONEItemIncreaseGuideItemBooleanBooleanTrueStringVisibileStringGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringItemIncreaseGuide);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaomiZhuan, itemTaomiValueDesc);
        }
    }
    // dirty flag: 0x1 item, 0x2 isShowBannersTaomi, 0x4 onClick, 0x8 isShowBanners, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent. root may be null, and when attachToRoot is true the
     * inflated layout is added to root.
     */
    @NonNull
    public static FragmentMainZhuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates fragment_main_zhuan and builds the binding through the
     * library's layout lookup, which ends in this class's constructor.
     */
    @NonNull
    public static FragmentMainZhuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMainZhuanBinding>inflate(inflater, com.gallelix.supertao.R.layout.fragment_main_zhuan, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static FragmentMainZhuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so no parent layout params apply to the root. bind then checks
     * the root's layout tag.
     */
    @NonNull
    public static FragmentMainZhuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.fragment_main_zhuan, null, false), bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static FragmentMainZhuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only the root of fragment_main_zhuan, recognised by its layout tag. Any other view,
     * including a child of that layout, throws a RuntimeException that includes the tag found.
     */
    @NonNull
    public static FragmentMainZhuanBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_main_zhuan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainZhuanBinding(bindingComponent, view);
    }
}
