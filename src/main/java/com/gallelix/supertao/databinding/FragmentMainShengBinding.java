/*
 * Connects a fragment layout's views to a MainSheng item, three boolean display switches and one
 * shared click listener. The constructor finds 55 views in one pass, keeps the ones the screen
 * needs as fields, and marks everything as pending so that the first executeBindings call fills
 * every view. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The static inflate and bind methods are the entry points that create
 * instances, and the flag word is the state that setters and the rebind pass share.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.retrofit.main.MainSheng;
import com.gallelix.supertao.widget.TextSwitcherView;
import com.gallelix.supertao.widget.dashboard.DashboardView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.ui.view.BannerView;

import java.util.List;

public class FragmentMainShengBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to fixed slots 31 to 54 of the bindings array. These views are found by id,
     * and executeBindings never writes to them, so callers drive them through the public fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must match the cast the constructor applies to that slot; for example,
        // R.id.chart goes to slot 43, which the constructor reads as the LineChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 31);
        sViewsWithIds.put(R.id.speedup, 32);
        sViewsWithIds.put(R.id.speedup_ring, 33);
        sViewsWithIds.put(R.id.txt_income_today, 34);
        sViewsWithIds.put(R.id.lav_progress, 35);
        sViewsWithIds.put(R.id.tv_annualRate, 36);
        sViewsWithIds.put(R.id.tv_consume_mount, 37);
        sViewsWithIds.put(R.id.tv_balance, 38);
        sViewsWithIds.put(R.id.imageView8, 39);
        sViewsWithIds.put(R.id.tv_switcher_view, 40);
        sViewsWithIds.put(R.id.ll_chart, 41);
        sViewsWithIds.put(R.id.imageView7, 42);
        sViewsWithIds.put(R.id.chart, 43);
        sViewsWithIds.put(R.id.date_tv1, 44);
        sViewsWithIds.put(R.id.date_tv2, 45);
        sViewsWithIds.put(R.id.date_tv3, 46);
        sViewsWithIds.put(R.id.date_tv4, 47);
        sViewsWithIds.put(R.id.date_tv5, 48);
        sViewsWithIds.put(R.id.date_tv6, 49);
        sViewsWithIds.put(R.id.date_tv7, 50);
        sViewsWithIds.put(R.id.ll_nianhua, 51);
        sViewsWithIds.put(R.id.lianhua, 52);
        sViewsWithIds.put(R.id.game, 53);
        sViewsWithIds.put(R.id.fuli, 54);
    }

    /**
     * These private views get text, visibility or routes in executeBindings but are not exposed to
     * callers. The number in each name is the view's slot in the bindings array, so mboundView17
     * is slot 17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // fields & getter/setter
    @Nullable
    private MainSheng mItem;

    /**
     * Read only in executeBindings, where it decides whether the logged-in views or the logged-out
     * view are visible.
     */
    @Nullable
    private boolean mIsLoggedIn;

    /**
     * Controls only bannerXin's visibility; this code never changes the visibility of banner.
     */
    @Nullable
    private boolean mIsShowBanners;

    @Nullable
    private boolean mIsShowTextSwitcher;

    /**
     * A single listener is attached to five views, and it receives the clicked view, so the
     * handler has to tell the five sources apart itself.
     */
    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * Switches slot 17, the frame holding the chart title, between VISIBLE and GONE.
     */
    @Nullable
    private boolean mIsShowChartLine;

    /**
     * Bit set of pending changes: 0x1 item, 0x2 isLoggedIn, 0x4 isShowBanners, 0x10 onClick, 0x20
     * isShowChartLine, 0x40 full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x40. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Public views are for the fragment to use directly. The ones taken from slots 31 and up, such
     * as chart, the date labels and the three RecyclerViews, are never filled by executeBindings
     * and must be populated by the caller.
     */
    @NonNull
    public final BannerView banner;
    @NonNull
    public final BannerView bannerXin;
    @NonNull
    public final android.widget.ImageView btnBackTop;
    @NonNull
    public final TextView btnJiasuShengqian;
    @NonNull
    public final LineChart chart;
    @NonNull
    public final android.widget.TextView dateTv1;
    @NonNull
    public final android.widget.TextView dateTv2;
    @NonNull
    public final android.widget.TextView dateTv3;
    @NonNull
    public final android.widget.TextView dateTv4;
    @NonNull
    public final android.widget.TextView dateTv5;
    @NonNull
    public final android.widget.TextView dateTv6;
    @NonNull
    public final android.widget.TextView dateTv7;
    @NonNull
    public final RecyclerView fuli;
    @NonNull
    public final RecyclerView game;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.ImageView imageView8;
    @NonNull
    public final android.widget.ImageView ivBannerSingle;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavProgress;
    @NonNull
    public final RecyclerView lianhua;
    @NonNull
    public final LinearLayout llChart;
    @NonNull
    public final android.widget.LinearLayout llGame;
    @NonNull
    public final android.widget.LinearLayout llNianhua;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final android.widget.FrameLayout speedup;
    @NonNull
    public final LinearLayout speedupForeground;
    @NonNull
    public final android.widget.ImageView speedupImage;
    @NonNull
    public final DashboardView speedupRing;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView tvAnnualRate;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvConsumeMount;
    @NonNull
    public final TextSwitcherView tvSwitcherView;

    @NonNull
    public final android.widget.TextView txtIncomeToday;

    /**
     * Expects a root already inflated from fragment_main_sheng, which bind checks before calling
     * here. The 0 passed to super means no observable fields are tracked, which is why
     * onFieldChange reports no change.
     */
    public FragmentMainShengBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 55 slots. Slots 31 to 54 come from the id map, and
        // the others are found through tags the layout carries.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[2];
        // Clearing the lookup tag frees it for reuse. btnJiasuShengqian, speedupForeground and
        // speedupImage later receive the realize route string as their tag.
        this.banner.setTag(null);
        this.bannerXin = (BannerView) bindings[19];
        this.bannerXin.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[30];
        this.btnBackTop.setTag(null);
        this.btnJiasuShengqian = (TextView) bindings[8];
        this.btnJiasuShengqian.setTag(null);
        // Views from the id map keep their tags and get no setTag(null).
        this.chart = (LineChart) bindings[43];
        this.dateTv1 = (android.widget.TextView) bindings[44];
        this.dateTv2 = (android.widget.TextView) bindings[45];
        this.dateTv3 = (android.widget.TextView) bindings[46];
        this.dateTv4 = (android.widget.TextView) bindings[47];
        this.dateTv5 = (android.widget.TextView) bindings[48];
        this.dateTv6 = (android.widget.TextView) bindings[49];
        this.dateTv7 = (android.widget.TextView) bindings[50];
        this.fuli = (RecyclerView) bindings[54];
        this.game = (RecyclerView) bindings[53];
        this.imageView7 = (android.widget.ImageView) bindings[42];
        this.imageView8 = (android.widget.ImageView) bindings[39];
        this.ivBannerSingle = (android.widget.ImageView) bindings[20];
        this.ivBannerSingle.setTag(null);
        this.lavProgress = (com.airbnb.lottie.LottieAnimationView) bindings[35];
        this.lianhua = (RecyclerView) bindings[52];
        this.llChart = (LinearLayout) bindings[41];
        this.llGame = (android.widget.LinearLayout) bindings[24];
        this.llGame.setTag(null);
        this.llNianhua = (android.widget.LinearLayout) bindings[51];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        this.scroll = (NestedScrollView) bindings[31];
        this.speedup = (android.widget.FrameLayout) bindings[32];
        this.speedupForeground = (LinearLayout) bindings[9];
        this.speedupForeground.setTag(null);
        this.speedupImage = (android.widget.ImageView) bindings[5];
        this.speedupImage.setTag(null);
        this.speedupRing = (DashboardView) bindings[33];
        this.textView19 = (TextView) bindings[7];
        this.textView19.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[14];
        this.textView24.setTag(null);
        this.tvAnnualRate = (android.widget.TextView) bindings[36];
        this.tvBalance = (android.widget.TextView) bindings[38];
        this.tvConsumeMount = (android.widget.TextView) bindings[37];
        this.tvSwitcherView = (TextSwitcherView) bindings[40];
        this.txtIncomeToday = (android.widget.TextView) bindings[34];
        // Attaches this binding to the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass, so the views show their layout
        // defaults until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Only schedules the pass; the views do not change until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((MainSheng) variable);
        } else if (33 == variableId) {
            setIsLoggedIn((Boolean) variable);
        } else if (38 == variableId) {
            setIsShowBanners((Boolean) variable);
        } else if (45 == variableId) {
            setIsShowTextSwitcher((Boolean) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (40 == variableId) {
            setIsShowChartLine((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies observers of property 49 and requests a rebind. A
     * null item is accepted: the section titles become null, the concatenated texts become "null",
     * and the lianhua, game and fuli sections are hidden.
     */
    public void setItem(@Nullable MainSheng Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public MainSheng getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2. On the next pass, slot 1 shows when logged out, and slots 4, 15 and 16 show
     * when logged in.
     */
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * Sets bit 0x4, which feeds only bannerXin's visibility.
     */
    public void setIsShowBanners(boolean IsShowBanners) {
        this.mIsShowBanners = IsShowBanners;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getIsShowBanners() {
        return mIsShowBanners;
    }

    public void setIsShowTextSwitcher(boolean IsShowTextSwitcher) {
        this.mIsShowTextSwitcher = IsShowTextSwitcher;
    }

    public boolean getIsShowTextSwitcher() {
        return mIsShowTextSwitcher;
    }

    /**
     * Sets bit 0x10. The next pass attaches this listener to all five clickable views, and null
     * clears their listeners.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Sets bit 0x20; the next pass uses it to toggle slot 17.
     */
    public void setIsShowChartLine(boolean IsShowChartLine) {
        this.mIsShowChartLine = IsShowChartLine;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean getIsShowChartLine() {
        return mIsShowChartLine;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs at the same time.
        MainSheng item = mItem;
        boolean isLoggedIn = mIsLoggedIn;
        boolean isShowBanners = mIsShowBanners;
        View.OnClickListener onClick = mOnClick;
        boolean isShowChartLine = mIsShowChartLine;
        // These defaults are written to views only when the group they belong to is dirty.
        String chartFireVisibilityLivePlan = null;
        String balanceTitleItemBalanceTitle = null;
        List<Link> bannersItemBanners = null;
        int gameItemItemsVisibilityLivePlan = 0;
        String dateFuliDescItemDesc = null;
        String annualRateItemIncomeRateTitle = null;
        int chartVisibilityLivePlan = 0;
        int lianhuaItemVisibilityLivePlan = 0;
        int fuliItemVisibilityLivePlan = 0;
        String dateLianhuaDescItemDesc = null;
        String dateLianhuaTitleItemTitle = null;
        List<Link> operationBannersItemOperationBanners = null;
        int isLoggedInIsShowTextSwitcher = 0;
        String dateGameDescItemDesc = null;
        int isLoggedInIsShowTextSwitcherIsLoggedInVISIBLEViewGONE = 0;
        List<Link> gameItemItems = null;
        String annualRateItemAnnualRate = null;
        int isShowBannersVISIBLEViewGONE = 0;
        String dateGameTitleItemTitle = null;
        String consumeMountItemConsumeAmountTitle = null;
        String dateFuliTitleItemTitle = null;
        String stringFormatItemIncomeTodayTitle = null;

        // The item changed, or a full refresh is pending. Every item-derived value is computed
        // here, with a null check at each level, so a missing item or section leaves its values
        // null.
        if ((dirtyFlags & 0x41L) != 0) {
            MainSheng.LianHuaTiSheng lianhuaItemLianhua = null;
            MainSheng.FuLiHuoDong fuliItemFuli = null;
            MainSheng.LittleGame gameItem = null;
            MainSheng.IncomeCharts incomeChartsItem = null;
            String consumeAmountTitle = null;
            String annualRate = null;
            String balanceTitle = null;
            String txtIncomeTodayItemIncomeTodayTitle = null;
            List<Link> lianhuaItemItems = null;
            List<Link> fuliItemItems = null;

            if (item != null) {
                // read item.*
                bannersItemBanners = item.banners;
                annualRateItemIncomeRateTitle = item.incomeRateTitle;
                incomeChartsItem = item.incomeCharts;
                lianhuaItemLianhua = item.lianhua;
                fuliItemFuli = item.fuli;
                consumeAmountTitle = item.consumeAmountTitle;
                annualRate = item.annualRate;
                balanceTitle = item.balanceTitle;
                operationBannersItemOperationBanners = item.operationBanners;
                gameItem = item.game;
                txtIncomeTodayItemIncomeTodayTitle = item.incomeTodayTitle;
            }

            // read item.incomeCharts.isForecast
            int balanceTitleItemForecast = incomeChartsItem != null ? incomeChartsItem.isForecast : 0;

            // Section fields are read only when the section object exists; otherwise its title,
            // desc and items stay null.
            if (lianhuaItemLianhua != null) {
                // read item.lianhua.desc / title / items
                dateLianhuaDescItemDesc = lianhuaItemLianhua.desc;
                dateLianhuaTitleItemTitle = lianhuaItemLianhua.title;
                lianhuaItemItems = lianhuaItemLianhua.items;
            }

            // The same pattern as lianhua: a missing fuli section leaves its items null, which
            // later hides slot 27.
            if (fuliItemFuli != null) {
                // read item.fuli.desc / title / items
                dateFuliDescItemDesc = fuliItemFuli.desc;
                dateFuliTitleItemTitle = fuliItemFuli.title;
                fuliItemItems = fuliItemFuli.items;
            }

            // Concatenating with "" turns null into the text "null"; for example, a null
            // consumeAmountTitle shows "null", and "Total" shows "Total".
            consumeMountItemConsumeAmountTitle = ("" + (consumeAmountTitle));
            // Builds the route stored as a tag on three views. An annualRate of "4.5" gives
            // "zhuli/realize?INCOME_RATE=4.5", and null gives "zhuli/realize?INCOME_RATE=null".
            annualRateItemAnnualRate = ("zhuli/realize?INCOME_RATE=" + (annualRate));
            balanceTitleItemBalanceTitle = ("" + (balanceTitle));
            stringFormatItemIncomeTodayTitle = ("" + (txtIncomeTodayItemIncomeTodayTitle));

            // A missing game section leaves gameItemItems null, which later hides llGame.
            if (gameItem != null) {
                // read item.game.items / desc / title
                gameItemItems = gameItem.items;
                dateGameDescItemDesc = gameItem.desc;
                dateGameTitleItemTitle = gameItem.title;
            }

            // read item.incomeCharts.isForecast == 1
            boolean isForecast = balanceTitleItemForecast == 1;
            // read item.lianhua.items == null
            boolean lianhuaItemVisibilityLive = (lianhuaItemItems) == (null);
            // read item.fuli.items == null
            boolean fuliItemVisibilityLive = (fuliItemItems) == (null);
            // read item.game.items == null
            boolean gameItemVisibilityLive = (gameItemItems) == (null);

            // These higher bits record which branch each choice took; the view writes below test
            // only the group masks.
            if ((dirtyFlags & 0x41L) != 0) {
                // isForecast is true only when incomeCharts exists and its isForecast is exactly
                // 1. A missing incomeCharts counts as 0, which picks the second of the two chart
                // titles.
                if (isForecast) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (lianhuaItemVisibilityLive) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (fuliItemVisibilityLive) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (gameItemVisibilityLive) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read item.incomeCharts.isForecast == 1 ? "7日生钱预估(元)" : "7日生钱走势(元)"
            chartFireVisibilityLivePlan = isForecast ? "7日生钱预估(元)" : "7日生钱走势(元)";
            // read item.lianhua.items == null ? View.GONE : View.VISIBLE
            lianhuaItemVisibilityLivePlan = lianhuaItemVisibilityLive ? View.GONE : View.VISIBLE;
            // read item.fuli.items == null ? View.GONE : View.VISIBLE
            fuliItemVisibilityLivePlan = fuliItemVisibilityLive ? View.GONE : View.VISIBLE;
            // read item.game.items == null ? View.GONE : View.VISIBLE
            gameItemItemsVisibilityLivePlan = gameItemVisibilityLive ? View.GONE : View.VISIBLE;
        }
        // Login changed, or a full refresh is pending. The two values are always opposite, so
        // isLoggedIn false gives VISIBLE for slot 1 and GONE for slots 4, 15 and 16, and true
        // gives the reverse.
        if ((dirtyFlags & 0x42L) != 0) {
                if((dirtyFlags & 0x42L) != 0) {
                    if(isLoggedIn) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read isLoggedIn ? View.VISIBLE : View.GONE
                isLoggedInIsShowTextSwitcherIsLoggedInVISIBLEViewGONE = ((isLoggedIn) ? (View.VISIBLE) : (View.GONE));
                // read isLoggedIn ? View.GONE : View.VISIBLE
                isLoggedInIsShowTextSwitcher = ((isLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }
        // Banner switch changed, or a full refresh is pending; true gives VISIBLE and false gives
        // GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isShowBanners) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isShowBanners ? View.VISIBLE : View.GONE
                isShowBannersVISIBLEViewGONE = ((isShowBanners) ? (View.VISIBLE) : (View.GONE));
        }
        // Chart switch changed, or a full refresh is pending; false gives GONE for slot 17.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isShowChartLine) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read isShowChartLine ? View.VISIBLE : View.GONE
                chartVisibilityLivePlan = ((isShowChartLine) ? (View.VISIBLE) : (View.GONE));
        }

        // Writes the item-derived values. A section whose items list is null is set GONE even
        // though its title and desc are still written, while an empty non-null list leaves the
        // section VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
            CustomBindingAdapter.banner(this.banner, bannersItemBanners);
            CustomBindingAdapter.banner(this.bannerXin, operationBannersItemOperationBanners);
            // The same route string is stored as the tag of btnJiasuShengqian, speedupForeground
            // and speedupImage, which all receive the shared onClick listener below.
            this.btnJiasuShengqian.setTag(annualRateItemAnnualRate);
            this.llGame.setVisibility(gameItemItemsVisibilityLivePlan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, annualRateItemIncomeRateTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, consumeMountItemConsumeAmountTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, chartFireVisibilityLivePlan);
            this.mboundView21.setVisibility(lianhuaItemVisibilityLivePlan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dateLianhuaTitleItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dateLianhuaDescItemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, dateGameTitleItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, dateGameDescItemDesc);
            this.mboundView27.setVisibility(fuliItemVisibilityLivePlan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, dateFuliTitleItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, dateFuliDescItemDesc);
            this.speedupForeground.setTag(annualRateItemAnnualRate);
            this.speedupImage.setTag(annualRateItemAnnualRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, stringFormatItemIncomeTodayTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, balanceTitleItemBalanceTitle);
        }
        // Only bannerXin depends on isShowBanners.
        if ((dirtyFlags & 0x44L) != 0) {
            this.bannerXin.setVisibility(isShowBannersVISIBLEViewGONE);
        }
        // The listener changed, or a full refresh is pending; all five clickable views get the
        // same listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnBackTop.setOnClickListener(onClick);
            this.btnJiasuShengqian.setOnClickListener(onClick);
            this.ivBannerSingle.setOnClickListener(onClick);
            this.speedupForeground.setOnClickListener(onClick);
            this.speedupImage.setOnClickListener(onClick);
        }
        // Slot 1 takes the logged-out value, and slots 4, 15 and 16 take the logged-in value.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setVisibility(isLoggedInIsShowTextSwitcher);
            this.mboundView15.setVisibility(isLoggedInIsShowTextSwitcherIsLoggedInVISIBLEViewGONE);
            this.mboundView16.setVisibility(isLoggedInIsShowTextSwitcherIsLoggedInVISIBLEViewGONE);
            this.mboundView4.setVisibility(isLoggedInIsShowTextSwitcherIsLoggedInVISIBLEViewGONE);
        }
        // Runs only on a full refresh, because these routes are constant strings: they are set at
        // construction and again only after invalidateAll. Slot 3 gets a single route, and the
        // others get two.
        if ((dirtyFlags & 0x40L) != 0) {
            CustomBindingAdapter.route(this.mboundView11, "finance/funds?type=consume", "sheng/finance/funds?type=consume");
            CustomBindingAdapter.route(this.mboundView13, "finance/funds?type=balance", "sheng/finance/funds?type=balance");
            CustomBindingAdapter.route(this.mboundView3, "account/login/third");
            CustomBindingAdapter.route(this.mboundView6, "finance/income/daily", "sheng/finance/income/daily");
        }
        // Applies the chart switch to slot 17.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView17.setVisibility(chartVisibilityLivePlan);
        }
    }

    @NonNull
    public static FragmentMainShengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_main_sheng under the given parent through DataBindingUtil, and
        // attachToRoot follows the usual LayoutInflater rules.
        return android.databinding.DataBindingUtil.<FragmentMainShengBinding>inflate(inflater, R.layout.fragment_main_sheng, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainShengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShengBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_main_sheng, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainShengBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainShengBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals "layout/fragment_main_sheng_0"; any other view,
        // including one with a null tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_main_sheng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainShengBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
