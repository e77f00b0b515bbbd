/*
 * Binds the home-screen fragment layout to five variables: a banner advert, a wallet summary, a
 * promo list, a shared click listener and a search string. Four of the five setters store the
 * value, set that variable's bit in mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of the flags, clears them, derives the image URL and income text, and writes only the
 * views whose mask matches. The constructor caches the views and marks everything dirty, so the
 * first pass fills every bound view. The static inflate and bind methods build an instance only
 * from this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.user.WalletHome;
import com.gallelix.supertao.ui.widget.OrderViewPager;
import com.gallelix.supertao.ui.widget.chart.view.LineChartView;
import com.gallelix.supertao.ui.widget.resinumber.RiseNumberTextView;
import com.gallelix.supertao.widget.ConsultIconView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.widget.view.ZeeBannerView;

import java.util.List;

public class FragmentMainJdHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 13 of the bindings array, for views that are reached by id and
     * carry no binding expression; slots 0 to 5 come from the views that carry bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ZeeBannerView banner;
    public final LineChartView chart;
    public final ConsultIconView consult;
    public final ScrollableLayout content;
    public final LinearLayout contentPageHead;
    public final LinearLayout focus;
    public final ImageView imgBanner;
    public final TextView imgIncomeBanner;
    public final LinearLayout lytIncome;
    private DiscoverAdv mBanner1;
    /**
     * Pending-change bits: 1 banner, 2 item, 4 promo, 8 click listener and 32 everything. Bits 64
     * and 128 are set only on the local copy inside executeBindings. The instance lock guards the
     * read-and-reset against a setter running at the same time.
     */
    private long mDirtyFlags = -1;
    private WalletHome mItem;
    private View.OnClickListener mOnClick;
    private List mPromo;
    private String mSearchRecommend;
    private final FrameLayout mboundView0;
    public final PullRefreshLayout refresh;
    public final TabLayout tabs;
    public final RiseNumberTextView tvIncome;
    public final OrderViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.focus, 8);
        sViewsWithIds.put(R.id.content_page_head, 9);
        sViewsWithIds.put(R.id.img_income_banner, 10);
        sViewsWithIds.put(R.id.consult, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }

    public FragmentMainJdHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into a 14-slot array, one slot per bound or id-listed
        // view; each cast below depends on its slot number matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (ZeeBannerView) bindings[2];
        // Bound views carry a marker tag that mapBindings reads; once the view is cached, the tag
        // is cleared.
        this.banner.setTag((Object) null);
        this.chart = (LineChartView) bindings[5];
        this.chart.setTag((Object) null);
        this.consult = (ConsultIconView) bindings[11];
        this.content = (ScrollableLayout) bindings[7];
        this.contentPageHead = (LinearLayout) bindings[9];
        this.focus = (LinearLayout) bindings[8];
        this.imgBanner = (ImageView) bindings[1];
        this.imgBanner.setTag((Object) null);
        this.imgIncomeBanner = (TextView) bindings[10];
        this.lytIncome = (LinearLayout) bindings[3];
        this.lytIncome.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.refresh = (PullRefreshLayout) bindings[6];
        this.tabs = (TabLayout) bindings[12];
        this.tvIncome = (RiseNumberTextView) bindings[4];
        this.tvIncome.setTag((Object) null);
        this.viewPager = (OrderViewPager) bindings[13];
        setRootTag(root);
        // Marks every bit dirty, so the first executeBindings pass writes all bound views even if
        // no variable is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is the catch-all bit. Every mask in executeBindings includes it, so every branch
            // runs on the next pass.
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
     * Dispatches by variable id, and each id matches the one its setter passes to
     * notifyPropertyChanged. An unknown id returns false so the caller knows this layout lacks
     * that variable. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setBanner1((DiscoverAdv) variable);
                return true;
            case 46:
                setItem((WalletHome) variable);
                return true;
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
            case 65:
                setPromo((List) variable);
                return true;
            case 71:
                setSearchRecommend((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBanner1(DiscoverAdv Banner1) {
        this.mBanner1 = Banner1;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property callbacks, then schedules a pass. Because bits are ORed, several
        // setter calls before that pass end in a single update that uses the latest values.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public DiscoverAdv getBanner1() {
        return this.mBanner1;
    }

    public void setItem(WalletHome Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public WalletHome getItem() {
        return this.mItem;
    }

    public void setPromo(List Promo) {
        this.mPromo = Promo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public List getPromo() {
        return this.mPromo;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setSearchRecommend(String SearchRecommend) {
        this.mSearchRecommend = SearchRecommend;
    }

    public String getSearchRecommend() {
        return this.mSearchRecommend;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind fires. It reads the fields once into locals, so all views in
     * one pass see a consistent set of values.
     */
    protected void executeBindings() {
        String html;
        boolean itemNoIncome;
        String image;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DiscoverAdv Banner1 = this.mBanner1;
        WalletHome Item = this.mItem;
        List Promo = this.mPromo;
        View.OnClickListener OnClick = this.mOnClick;
        // 33 is banner bit 1 plus 32. When the banner is null, null is passed on to loadImage
        // below.
        if ((dirtyFlags & 33) != 0) {
            if (Banner1 != null) {
                image = Banner1.image;
            } else {
                image = null;
            }
        } else {
            image = null;
        }
        // 34 is item bit 2 plus 32. A null item counts as having income, so it takes the 64
        // branch; with no item to read, html stays null.
        if ((dirtyFlags & 34) != 0) {
            if (Item != null) {
                itemNoIncome = Item.noIncome();
            } else {
                itemNoIncome = false;
            }
            if ((dirtyFlags & 34) != 0) {
                if (itemNoIncome) {
                    // Bits 128 and 64 record which branch applies. Only 64 is tested below, so a
                    // wallet with no income never reads its income field.
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            itemNoIncome = false;
        }
        if ((dirtyFlags & 64) != 0) {
            if (Item != null) {
                html = Item.income;
            } else {
                html = null;
            }
        } else {
            html = null;
        }
        if ((dirtyFlags & 34) != 0) {
            // Example: setItem with noIncome() true gives flags 2|128. Bit 64 is unset, so html
            // starts null and is replaced here by R.string.default_home formatted with a fixed
            // placeholder text. With noIncome() false, the flags are 2|64 and html is Item.income.
            html = itemNoIncome ? this.tvIncome.getResources().getString(R.string.default_home, "暂无收益") : html;
        }
        if ((36 & dirtyFlags) != 0) {
            // 36 is promo bit 4 plus 32. The list is handed to the adapter as-is, null included.
            CustomBindingAdapter.banner(this.banner, Promo);
        }
        if ((40 & dirtyFlags) != 0) {
            // 40 is click bit 8 plus 32. The same listener receives clicks from the chart, the
            // banner image and the income row, so it must tell the three apart itself.
            this.chart.setOnClickListener(OnClick);
            this.imgBanner.setOnClickListener(OnClick);
            this.lytIncome.setOnClickListener(OnClick);
        }
        if ((33 & dirtyFlags) != 0) {
            CustomBindingAdapter.loadImage(this.imgBanner, image);
        }
        if ((34 & dirtyFlags) != 0) {
            CustomBindingAdapter.html(this.tvIncome, html);
        }
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    public static FragmentMainJdHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_jd_home, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainJdHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no container layout params apply; the detached
        // view is then bound through the tag check below.
        return bind(inflater.inflate(R.layout.fragment_main_jd_home, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentMainJdHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainJdHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag. A view from any other layout fails with a
        // RuntimeException that names the tag it found.
        if ("layout/fragment_main_jd_home_0".equals(view.getTag())) {
            return new FragmentMainJdHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
