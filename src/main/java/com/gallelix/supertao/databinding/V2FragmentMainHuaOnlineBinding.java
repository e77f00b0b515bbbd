/*
 * Binds an online shopping-search layout to five variables: an item whose keyword builds two
 * search routes and the search_recommend text, a quick keyword with a visibility flag for the tip
 * bubble, one click listener shared by six views, and a nullable network flag that chooses between
 * two string resources. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The static inflate and bind methods build the object, and the
 * constructor marks everything dirty so the first pass fills every bound view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

public class V2FragmentMainHuaOnlineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 9 to 14, so mapBindings finds views that have an id but no
     * bound expression by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.malls, 9);
        sViewsWithIds.put(R.id.iv_bg_more, 10);
        sViewsWithIds.put(R.id.malls_more, 11);
        sViewsWithIds.put(R.id.lay_search, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    // views
    public final TextView btnSearch;
    public final TextView btnSearchTxt;
    public final ImageView btnTipClose;
    public final LinearLayout ivBgMore;
    public final LinearLayout laySearch;
    public final RecyclerView list;
    public final RecyclerView malls;
    public final RecyclerView mallsMore;
    /**
     * Views without an id that still carry bound expressions are private and are reached only
     * through their slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView6;
    public final PullRefreshLayout refresh;
    public final BubbleLayout tip;
    public final TextView toJingdong;
    public final TextView toTaobao;
    // variables
    private MainHua.OnlineData mItem;
    private String mQuickKeyword;
    private boolean mQuickKeywordVisible;
    private View.OnClickListener mOnClick;
    private Boolean mIsHasNetWork;

    /**
     * Passes 0 to super because no observable fields are tracked, then has mapBindings fill 15
     * slots: 0 to 8 from tagged views in the layout and 9 to 14 from sViewsWithIds.
     */
    public V2FragmentMainHuaOnlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        // Clears the binding tag once the view is mapped; btnSearch and btnSearchTxt have their
        // tags set again to route strings in executeBindings.
        this.btnSearch.setTag(null);
        this.btnSearchTxt = (TextView) bindings[2];
        this.btnSearchTxt.setTag(null);
        this.btnTipClose = (ImageView) bindings[5];
        this.btnTipClose.setTag(null);
        this.ivBgMore = (LinearLayout) bindings[10];
        this.laySearch = (LinearLayout) bindings[12];
        this.list = (RecyclerView) bindings[14];
        this.malls = (RecyclerView) bindings[9];
        this.mallsMore = (RecyclerView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[13];
        this.tip = (BubbleLayout) bindings[4];
        this.tip.setTag(null);
        this.toJingdong = (TextView) bindings[8];
        this.toJingdong.setTag(null);
        this.toTaobao = (TextView) bindings[7];
        this.toTaobao.setTag(null);
        // Runs after the field initializer has set mDirtyFlags to all ones, so invalidateAll
        // replaces that with 0x20 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((MainHua.OnlineData) variable);
        }
        else if (66 == variableId) {
            setQuickKeyword((String) variable);
        }
        else if (67 == variableId) {
            setQuickKeywordVisible((Boolean) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setIsHasNetWork((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its dirty bit under the lock,
     * notify listeners of the property id, then request a rebind so executeBindings reads the new
     * value.
     */
    public void setItem(MainHua.OnlineData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public MainHua.OnlineData getItem() {
        return mItem;
    }
    public void setQuickKeyword(String QuickKeyword) {
        this.mQuickKeyword = QuickKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public String getQuickKeyword() {
        return mQuickKeyword;
    }
    public void setQuickKeywordVisible(boolean QuickKeywordVisible) {
        this.mQuickKeywordVisible = QuickKeywordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public boolean getQuickKeywordVisible() {
        return mQuickKeywordVisible;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Unlike the quick keyword flag this stays boxed and may be null; executeBindings unboxes null
     * as false, which selects the no-network text.
     */
    public void setIsHasNetWork(Boolean IsHasNetWork) {
        this.mIsHasNetWork = IsHasNetWork;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Boolean getIsHasNetWork() {
        return mIsHasNetWork;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemKeyword = null;
        MainHua.OnlineData Item = mItem;
        String searchResultRoute = null;
        String searchRoute = null;
        int QuickKeywordVisibility = 0;
        String searchTxtText = null;
        boolean isHasNetWork = false;
        String QuickKeyword = mQuickKeyword;
        boolean quickKeywordVisible = mQuickKeywordVisible;
        View.OnClickListener OnClick = mOnClick;
        Boolean IsHasNetWork = mIsHasNetWork;
        String StringOfItemKeyword = null;

        // 0x21 means the item changed or a full refresh. Example: keyword "shoes" gives the routes
        // "shopping/search?keyword=shoes" and "shopping/search/result?keyword=shoes".
        if ((dirtyFlags & 0x21L) != 0) {
                if (Item != null) {
                    // read item.keyword
                    itemKeyword = Item.keyword;
                }

                // read shopping/search/result?keyword=item.keyword
                searchResultRoute = "shopping/search/result?keyword=" + itemKeyword;
                // read shopping/search?keyword=item.keyword
                searchRoute = "shopping/search?keyword=" + itemKeyword;
        }
        // Runs when the visibility flag changed or on a full refresh, turning true into VISIBLE
        // and false into GONE for the tip bubble.
        if ((dirtyFlags & 0x24L) != 0) {
           if((dirtyFlags & 0x24L) != 0) {
                    if(quickKeywordVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read quickKeywordVisible ? VISIBLE : GONE
            QuickKeywordVisibility = ((quickKeywordVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // The search text depends on both the item and the network flag, so mask 0x31 covers
        // either change. Example: setItem alone sets 0x1, which still matches 0x31, so the text is
        // rebuilt with the new keyword.
        if ((dirtyFlags & 0x31L) != 0) {
                isHasNetWork = DynamicUtil.safeUnbox(IsHasNetWork);
           if((dirtyFlags & 0x31L) != 0) {
                    if(isHasNetWork) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x200 is set only in this pass and only when the network flag is true, so the keyword is
        // formatted into search_recommend only when that text will be shown.
        if ((dirtyFlags & 0x200L) != 0) {
                if (Item != null) {
                    // read item.keyword
                    itemKeyword = Item.keyword;
                }

                // read (@string/search_recommend, item.keyword)
                StringOfItemKeyword = btnSearchTxt.getResources().getString(R.string.search_recommend, itemKeyword);
        }
        // With no network, the fixed search_recommend_no_network string replaces the keyword text.
        if ((dirtyFlags & 0x31L) != 0) {
                // read isHasNetWork ? @string/search_recommend : @string/search_recommend_no_network
                searchTxtText = isHasNetWork ? StringOfItemKeyword : btnSearchTxt.getResources().getString(R.string.search_recommend_no_network);
        }

        // One listener is attached to all six clickable views, so its handler must tell them
        // apart, for example by view id.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnSearch.setOnClickListener(OnClick);
            this.btnSearchTxt.setOnClickListener(OnClick);
            this.btnTipClose.setOnClickListener(OnClick);
            this.tip.setOnClickListener(OnClick);
            this.toJingdong.setOnClickListener(OnClick);
            this.toTaobao.setOnClickListener(OnClick);
        }
        // Stores the routes built from the keyword as view tags: btnSearch gets the result route
        // and btnSearchTxt gets the search route.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnSearch.setTag(searchResultRoute);
            this.btnSearchTxt.setTag(searchRoute);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnSearchTxt, searchTxtText);
        }
        // The route for mboundView1 is a constant, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            CustomBindingAdapter.route(this.mboundView1, "shopping/search");
        }
        // Pushes the quick keyword into the text inside the tip bubble whenever it changes.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, QuickKeyword);
        }
        // Visibility is applied to the whole tip bubble, so the close button inside it hides with
        // it.
        if ((dirtyFlags & 0x24L) != 0) {
            this.tip.setVisibility(QuickKeywordVisibility);
        }
    }

    /**
     * Uses the default binding component; the three-argument and four-argument forms let
     * DataBindingUtil inflate the layout into the given parent.
     */
    public static V2FragmentMainHuaOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2FragmentMainHuaOnlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua_online, root, attachToRoot, bindingComponent);
    }

    public static V2FragmentMainHuaOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind so the layout tag is
     * checked.
     */
    public static V2FragmentMainHuaOnlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_fragment_main_hua_online, null, false), bindingComponent);
    }

    public static V2FragmentMainHuaOnlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag names this layout, so a view from another layout fails with a
     * RuntimeException before any casts in the constructor.
     */
    public static V2FragmentMainHuaOnlineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/v2_fragment_main_hua_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2FragmentMainHuaOnlineBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
