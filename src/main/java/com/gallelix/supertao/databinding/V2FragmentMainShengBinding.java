/*
 * Shows a MainSheng item, a login flag and a click listener on the views of the
 * v2_fragment_main_sheng layout. Each setter stores its value, ORs one bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views that the set bits cover. Item fields drive the texts, the banner, the
 * cashbox image and route, and the speedup tags. The login flag switches between two layouts, and
 * fixed routes are set only on a pass that follows invalidateAll. Instances come from inflate or
 * bind, and bind checks the root view's tag before wrapping it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainSheng;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import java.util.List;

public class V2FragmentMainShengBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that the layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 26 to 38 of the bindings array, so mapBindings can find views that
     * have an id but carry no binding expression; slots 0 to 25 hold views located by their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 26);
        sViewsWithIds.put(R.id.txt_income_today, 27);
        sViewsWithIds.put(R.id.speedup, 28);
        sViewsWithIds.put(R.id.speedup_ring, 29);
        sViewsWithIds.put(R.id.lav_progress, 30);
        sViewsWithIds.put(R.id.tv_balance, 31);
        sViewsWithIds.put(R.id.tv_consume_mount, 32);
        sViewsWithIds.put(R.id.ll_nianhua, 33);
        sViewsWithIds.put(R.id.lianhua, 34);
        sViewsWithIds.put(R.id.ll_game, 35);
        sViewsWithIds.put(R.id.game, 36);
        sViewsWithIds.put(R.id.fuli, 37);
        sViewsWithIds.put(R.id.btn_back_top, 38);
    }
    // views
    public final ezy.ui.view.BannerView banner;
    /**
     * Public fields are views the layout gives an id, so callers can reach them directly;
     * executeBindings writes to only some of them.
     */
    public final ImageView btnBackTop;
    public final RecyclerView fuli;
    public final RecyclerView game;
    public final ImageView ivCjqx;
    public final LottieAnimationView lavProgress;
    public final RecyclerView lianhua;
    public final LinearLayout llGame;
    public final LinearLayout llNianhua;
    /**
     * Private view fields have expressions but no id, so they are reached only through this class,
     * and only executeBindings updates them.
     */
    private final LinearLayout loginPromptLayout;
    private final LinearLayout balanceLayout;
    private final TextView balanceTitleView;
    private final LinearLayout cashboxLayout;
    private final LinearLayout consumeLayout;
    private final TextView consumeAmountTitleView;
    private final TextView incomeView;
    private final TextView consumeCountView;
    private final TextView incomeSheng1View;
    private final TextView cashingView;
    private final TextView lianhuaTitleView;
    private final TextView lianhuaDescView;
    private final TextView gameTitleView;
    private final TextView gameDescView;
    private final TextView fuliTitleView;
    private final TextView fuliDescView;
    private final TextView loginTextView;
    private final LinearLayout loggedInLayout;
    private final LinearLayout incomeDailyLayout;
    private final TextView speedupText;
    public final PullRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final FrameLayout speedup;
    public final FrameLayout speedupForeground;
    public final ImageView speedupImage;
    public final com.gallelix.supertao.ui.v2.common.view.CircleProgress speedupRing;
    public final TextView textView19;
    public final TextView tvBalance;
    public final TextView tvConsumeMount;
    public final TextView txtIncomeToday;
    // variables
    private MainSheng mItem;
    /**
     * Starts as false, so the first pass shows the login prompt and hides the logged-in layout
     * until setIsLoggedIn(true) is called.
     */
    private boolean mIsLoggedIn;
    private View.OnClickListener mOnClick;

    /**
     * Builds the binding around an already inflated root and schedules the first full bind through
     * invalidateAll.
     */
    public V2FragmentMainShengBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root hierarchy and fills 39 slots (0 to 38), taking views either from their
        // binding tags or from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.banner = (ezy.ui.view.BannerView) bindings[2];
        // Clearing each binding tag after lookup leaves the view's tag free for other use.
        this.banner.setTag(null);
        this.btnBackTop = (ImageView) bindings[38];
        this.fuli = (RecyclerView) bindings[37];
        this.game = (RecyclerView) bindings[36];
        this.ivCjqx = (ImageView) bindings[13];
        this.ivCjqx.setTag(null);
        this.lavProgress = (LottieAnimationView) bindings[30];
        this.lianhua = (RecyclerView) bindings[34];
        this.llGame = (LinearLayout) bindings[35];
        this.llNianhua = (LinearLayout) bindings[33];
        this.loginPromptLayout = (LinearLayout) bindings[1];
        this.loginPromptLayout.setTag(null);
        this.balanceLayout = (LinearLayout) bindings[10];
        this.balanceLayout.setTag(null);
        this.balanceTitleView = (TextView) bindings[11];
        this.balanceTitleView.setTag(null);
        this.cashboxLayout = (LinearLayout) bindings[12];
        this.cashboxLayout.setTag(null);
        this.consumeLayout = (LinearLayout) bindings[14];
        this.consumeLayout.setTag(null);
        this.consumeAmountTitleView = (TextView) bindings[15];
        this.consumeAmountTitleView.setTag(null);
        this.incomeView = (TextView) bindings[16];
        // Unlike the other tagged views, incomeView and cashingView keep a non-null tag instead of
        // being cleared.
        this.incomeView.setTag("sheng/");
        this.consumeCountView = (TextView) bindings[17];
        this.consumeCountView.setTag(null);
        this.incomeSheng1View = (TextView) bindings[18];
        this.incomeSheng1View.setTag(null);
        this.cashingView = (TextView) bindings[19];
        this.cashingView.setTag("sheng/");
        this.lianhuaTitleView = (TextView) bindings[20];
        this.lianhuaTitleView.setTag(null);
        this.lianhuaDescView = (TextView) bindings[21];
        this.lianhuaDescView.setTag(null);
        this.gameTitleView = (TextView) bindings[22];
        this.gameTitleView.setTag(null);
        this.gameDescView = (TextView) bindings[23];
        this.gameDescView.setTag(null);
        this.fuliTitleView = (TextView) bindings[24];
        this.fuliTitleView.setTag(null);
        this.fuliDescView = (TextView) bindings[25];
        this.fuliDescView.setTag(null);
        this.loginTextView = (TextView) bindings[3];
        this.loginTextView.setTag(null);
        this.loggedInLayout = (LinearLayout) bindings[4];
        this.loggedInLayout.setTag(null);
        this.incomeDailyLayout = (LinearLayout) bindings[5];
        this.incomeDailyLayout.setTag(null);
        this.speedupText = (TextView) bindings[9];
        this.speedupText.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        this.scroll = (NestedScrollView) bindings[26];
        this.speedup = (FrameLayout) bindings[28];
        this.speedupForeground = (FrameLayout) bindings[8];
        this.speedupForeground.setTag(null);
        this.speedupImage = (ImageView) bindings[7];
        this.speedupImage.setTag(null);
        this.speedupRing = (com.gallelix.supertao.ui.v2.common.view.CircleProgress) bindings[29];
        this.textView19 = (TextView) bindings[6];
        this.textView19.setTag(null);
        this.tvBalance = (TextView) bindings[31];
        this.tvConsumeMount = (TextView) bindings[32];
        this.txtIncomeToday = (TextView) bindings[27];
        // Links this binding to the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by bit 3 alone; every mask tested
     * in executeBindings (0x9, 0xa, 0x8, 0xc) includes bit 3, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set; there are no included bindings to check as
     * well.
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
     * Sends a numeric variable id to the matching setter and returns false for any other id. A
     * wrong value type throws ClassCastException, and a null for the login id throws
     * NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.v2.MainSheng) variable);
                break;
            case 36 :
                setIsLoggedIn((java.lang.Boolean) variable);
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

    /**
     * Rebinding is deferred: the view updates happen in the next executeBindings, not here.
     */
    public void setItem(MainSheng Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public MainSheng getItem() {
        return mItem;
    }
    /**
     * Bit 1 covers only the two login-dependent layouts, so changing this flag does not touch the
     * item texts.
     */
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    /**
     * Bit 2 covers only the listener on the two speedup views.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * No observable fields are tracked, so changing fields inside the current MainSheng does not
     * update the views; call setItem again to refresh them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock before any view work, so a setter called
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from local copies, so one pass uses a single consistent snapshot of the three
        // variables.
        MainSheng item = mItem;
        boolean isLoggedIn = mIsLoggedIn;
        View.OnClickListener onClick = mOnClick;
        MainSheng.FuLiHuoDong itemFuli = null;
        MainSheng.LianHuaTiSheng itemLianhua = null;
        MainSheng.LittleGame itemGame = null;
        Link itemCashbox = null;
        List<Link> itemBanners = null;
        String itemConsumeAmountTitle = null;
        String itemIncomeAmount = null;
        String itemAnnualRate = null;
        String itemBalanceTitle = null;
        String itemConsumeCount = null;
        String itemIncomeTodayTitle = null;
        String itemFuLiTitle = null;
        String itemFuLiDesc = null;
        String itemLianhuaTitle = null;
        String itemLianhuaDesc = null;
        String itemGameTitle = null;
        String itemGameDesc = null;
        String itemCashboxUrl = null;
        String itemCashboxImage = null;
        String consumeAmountTitleString = null;
        String incomeAmountString = null;
        String consumeCountString = null;
        String balanceTitleString = null;
        String incomeTodayTitleString = null;
        String resourcesGetString = null;
        String speedupTag = null;
        String itemCashboxUrlString = null;
        String itemCashboxImageString = null;
        String cashboxUrl = null;
        String cashboxImage = null;
        boolean itemCashboxNull = false;
        int cashboxVisibility = 0;
        int loggedInLayoutVisibility = 0;
        int loginPromptLayoutVisibility = 0;

        // Mask 0x9 is bit 0 (item set) or bit 3 (full invalidate); with a null item every derived
        // value below stays null or is built from null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    itemFuli = item.fuli;
                    itemConsumeAmountTitle = item.consumeAmountTitle;
                    itemIncomeAmount = item.incomeAmount;
                    itemAnnualRate = item.annualRate;
                    itemBalanceTitle = item.balanceTitle;
                    itemBanners = item.banners;
                    itemLianhua = item.lianhua;
                    itemCashbox = item.cashbox;
                    itemGame = item.game;
                    itemConsumeCount = item.consumeCount;
                    itemIncomeTodayTitle = item.incomeTodayTitle;
                }
                // A missing nested section leaves its title and description null, and setText then
                // receives null for those views.
                if (itemFuli != null) {
                    itemFuLiDesc = itemFuli.desc;
                    itemFuLiTitle = itemFuli.title;
                }

                // Appending an empty string turns a null field into the text "null"; for example,
                // a title of "Spent" stays "Spent".
                consumeAmountTitleString = (itemConsumeAmountTitle) + ("");
                // Puts a fixed label in front of incomeAmount; an amount of "12.5" gives the label
                // followed directly by 12.5, with no separator.
                incomeAmountString = ("累计收益") + (itemIncomeAmount);
                // Fills the v2_sheng_speedup string resource with annualRate as its format
                // argument; CustomBindingAdapter.html later writes the result to speedupText.
                resourcesGetString = speedupText.getResources().getString(R.string.v2_sheng_speedup, itemAnnualRate);
                // For annualRate "3.2" this gives "zhuli/realize?INCOME_RATE=3.2", which becomes
                // the tag of both speedup views.
                speedupTag = ("zhuli/realize?INCOME_RATE=") + (itemAnnualRate);
                balanceTitleString = (itemBalanceTitle) + ("");
                // Whether a cashbox exists decides the layout's visibility and whether its url and
                // image are read at all.
                itemCashboxNull = (itemCashbox) == (null);
                consumeCountString = ("花钱笔数") + (itemConsumeCount);
                incomeTodayTitleString = (itemIncomeTodayTitle) + ("");
            if ((dirtyFlags & 0x9L) != 0) {
                // Records the chosen branch in local dirty bits: a null cashbox sets 0x80, 0x200
                // and 0x800, and a present one sets 0x40, 0x100 and 0x400. The later checks on
                // 0x100 and 0x400 rely on this.
                if(itemCashboxNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                if (itemLianhua != null) {
                    itemLianhuaTitle = itemLianhua.title;
                    itemLianhuaDesc = itemLianhua.desc;
                }
                if (itemGame != null) {
                    itemGameDesc = itemGame.desc;
                    itemGameTitle = itemGame.title;
                }
            // INVISIBLE keeps the cashbox layout's space in the page, unlike the GONE used for the
            // login layouts.
            cashboxVisibility = (itemCashboxNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Mask 0xa is bit 1 (login flag set) or bit 3 (full invalidate).
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if(isLoggedIn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The two visibilities are opposites, so exactly one of the logged-in layout and
                // the login prompt is shown: logged in gives VISIBLE and GONE, logged out gives
                // GONE and VISIBLE.
                loggedInLayoutVisibility = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loginPromptLayoutVisibility = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on the non-null cashbox branch; a null url still becomes the text "null"
        // through concatenation.
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemCashbox != null) {
                    itemCashboxUrl = itemCashbox.url;
                }
                itemCashboxUrlString = (itemCashboxUrl) + ("");
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (itemCashbox != null) {
                    itemCashboxImage = itemCashbox.image;
                }
                itemCashboxImageString = (itemCashboxImage) + ("");
        }
        // With no cashbox both values are empty strings; otherwise they are the url and image
        // strings built above.
        if ((dirtyFlags & 0x9L) != 0) {
                cashboxUrl = (itemCashboxNull) ? ("") : (itemCashboxUrlString);
                cashboxImage = (itemCashboxNull) ? ("") : (itemCashboxImageString);
        }
        // Item-driven view updates happen together, after all values are computed, so each view
        // receives the value derived in this same pass.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.banner(this.banner, itemBanners);
            CustomBindingAdapter.loadImage(this.ivCjqx, cashboxImage);
            TextViewBindingAdapter.setText(this.balanceTitleView, balanceTitleString);
            this.cashboxLayout.setVisibility(cashboxVisibility);
            // Passes the cashbox url together with a fixed path to route, so the layout always
            // gets both, even when the url is empty.
            CustomBindingAdapter.route(this.cashboxLayout, cashboxUrl, "sheng/cjqx/index");
            TextViewBindingAdapter.setText(this.consumeAmountTitleView, consumeAmountTitleString);
            TextViewBindingAdapter.setText(this.incomeView, incomeAmountString);
            TextViewBindingAdapter.setText(this.consumeCountView, consumeCountString);
            TextViewBindingAdapter.setText(this.lianhuaTitleView, itemLianhuaTitle);
            TextViewBindingAdapter.setText(this.lianhuaDescView, itemLianhuaDesc);
            TextViewBindingAdapter.setText(this.gameTitleView, itemGameTitle);
            TextViewBindingAdapter.setText(this.gameDescView, itemGameDesc);
            TextViewBindingAdapter.setText(this.fuliTitleView, itemFuLiTitle);
            TextViewBindingAdapter.setText(this.fuliDescView, itemFuLiDesc);
            CustomBindingAdapter.html(this.speedupText, resourcesGetString);
            this.speedupForeground.setTag(speedupTag);
            this.speedupImage.setTag(speedupTag);
            TextViewBindingAdapter.setText(this.textView19, incomeTodayTitleString);
        }
        // Applied on a login change or a full invalidate; an item change alone leaves these
        // visibilities as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.loginPromptLayout.setVisibility(loginPromptLayoutVisibility);
            this.loggedInLayout.setVisibility(loggedInLayoutVisibility);
        }
        // Bit 3 is set only by invalidateAll, including the call in the constructor, so these
        // fixed routes are applied once per full invalidate and never by the setters.
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapter.route(this.balanceLayout, "finance/funds?type=balance", "sheng/finance/funds?type=balance");
            CustomBindingAdapter.route(this.consumeLayout, "finance/funds?type=consume", "sheng/finance/funds?type=consume");
            CustomBindingAdapter.route(this.incomeView, "finance/funds?type=income", "sheng/finance/funds?type=income");
            CustomBindingAdapter.route(this.incomeSheng1View, "finance/funds?type=income", "sheng1/finance/funds?type=income");
            CustomBindingAdapter.route(this.cashingView, "finance/cashing", "sheng/finance/cashing");
            // Uses the single-path form of route, unlike the other views here, which pass two
            // paths.
            CustomBindingAdapter.route(this.loginTextView, "account/login/third");
            CustomBindingAdapter.route(this.incomeDailyLayout, "finance/income/daily", "sheng/finance/income/daily");
        }
        // Mask 0xc is bit 2 (listener set) or bit 3; both speedup views share one listener, and a
        // null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.speedupForeground.setOnClickListener(onClick);
            this.speedupImage.setOnClickListener(onClick);
        }
    }

    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    public static V2FragmentMainShengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout into the given parent and returns the binding for its
     * root.
     */
    public static V2FragmentMainShengBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_sheng, root, attachToRoot, bindingComponent);
    }

    public static V2FragmentMainShengBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then wraps the result through bind, so the
     * tag check still applies.
     */
    public static V2FragmentMainShengBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_fragment_main_sheng, null, false), bindingComponent);
    }

    public static V2FragmentMainShengBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the layout's root binding tag; any other view,
     * including one with no tag, throws a RuntimeException that reports the tag it found.
     */
    public static V2FragmentMainShengBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/v2_fragment_main_sheng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2FragmentMainShengBinding(bindingComponent, view);
    }

    // dirty flag: bit 0 item, bit 1 isLoggedIn, bit 2 onClick, bit 3 constant bindings; higher bits select branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
