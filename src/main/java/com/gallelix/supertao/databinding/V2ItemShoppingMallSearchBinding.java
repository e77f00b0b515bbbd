/*
 * Binds a search row to a MallIndex item, a quick keyword, that keyword's visibility flag and one
 * click listener. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The item drives the logo, the banner, the recommendation text, the
 * promo container's visibility and two URL strings kept in view tags. The listener is shared by
 * six views, and the keyword and flag drive the quick-keyword text and the tip bubble. The static
 * inflate and bind methods create instances, and bind first checks the root's layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.bl.BubbleLayout;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MallIndex;

import java.util.List;

public class V2ItemShoppingMallSearchBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found only by resource id, with their slot in the bindings array: rcList goes to slot
     * 12 and imgJing to 13, after slots 0 to 11, which hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rc_list, 12);
        sViewsWithIds.put(R.id.img_Jing, 13);
    }

    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final TextView btnSearchTxt;
    @NonNull
    public final ImageView btnTipClose;
    @NonNull
    public final ImageView imgJing;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final LinearLayout llSearch;

    /**
     * Source of the keyword, type, logo, promo list and isShow flag; a change to it is marked by
     * dirty bit 0x1.
     */
    private MallIndex mItem;

    private String mQuickKeyword;

    private boolean mQuickKeywordVisible;
    private View.OnClickListener mOnClick;
    private List mPromo;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final FrameLayout promoContainer;
    @NonNull
    private final TextView quickKeywordText;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final BubbleLayout tip;
    @NonNull
    public final TextView toJingdong;
    @NonNull
    public final TextView toTaobao;
    /**
     * Maps the root's views into slots, keeps typed references, clears the tag of each
     * expression-bound view, then schedules the first full bind.
     */
    public V2ItemShoppingMallSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the slot count: slot 0 is the root, slots 1 to 11 are the other tagged views, and
        // 12 and 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[4];
        // The tag is cleared here so executeBindings can later store the search-result URL in it.
        this.btnSearch.setTag(null);
        this.btnSearchTxt = (TextView) bindings[3];
        this.btnSearchTxt.setTag(null);
        this.btnTipClose = (ImageView) bindings[6];
        this.btnTipClose.setTag(null);
        // No tag is cleared for slots 12 and 13, because they are located by id rather than by
        // tag.
        this.imgJing = (ImageView) bindings[13];
        this.ivBanner = (ImageView) bindings[11];
        this.ivBanner.setTag(null);
        this.llSearch = (LinearLayout) bindings[2];
        this.llSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.promoContainer = (FrameLayout) bindings[10];
        this.promoContainer.setTag(null);
        this.quickKeywordText = (TextView) bindings[7];
        this.quickKeywordText.setTag(null);
        this.rcList = (RecyclerView) bindings[12];
        this.tip = (BubbleLayout) bindings[5];
        this.tip.setTag(null);
        this.toJingdong = (TextView) bindings[9];
        this.toJingdong.setTag(null);
        this.toTaobao = (TextView) bindings[8];
        this.toTaobao.setTag(null);
        setRootTag(root);
        // Sets flag 0x20 so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 appears in every mask in executeBindings (0x21, 0x28, 0x24 and 0x30), so a
                // full invalidate rebinds all views; it also replaces, not ORs, any bits already
                // set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 46 to item, 56 to onClick, 65 to promo, 66 to
     * quickKeyword and 67 to quickKeywordVisible. Any other id returns false, so the caller can
     * tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((MallIndex) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            case 65 :
                setPromo((List) variable);
                break;
            case 66 :
                setQuickKeyword((String) variable);
                break;
            case 67 :
                // The Boolean is unboxed for the primitive setter, so passing null throws
                // NullPointerException.
                setQuickKeywordVisible((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies property 46 and requests a rebind; the views change
     * when executeBindings runs, not during this call.
     */
    public void setItem(@Nullable MallIndex Item) {
        mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public MallIndex getItem() {
        return mItem;
    }
    public void setPromo(@Nullable List Promo) {
        mPromo = Promo;
    }
    @Nullable
    public List getPromo() {
        return mPromo;
    }
    /**
     * Same steps as setItem, using bit 0x4 and property 66.
     */
    public void setQuickKeyword(@Nullable String QuickKeyword) {
        mQuickKeyword = QuickKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public String getQuickKeyword() {
        return mQuickKeyword;
    }
    /**
     * Same steps as setItem, using bit 0x8 and property 56.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Same steps as setItem, using bit 0x10 and property 67.
     */
    public void setQuickKeywordVisible(boolean QuickKeywordVisible) {
        mQuickKeywordVisible = QuickKeywordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public boolean getQuickKeywordVisible() {
        return mQuickKeywordVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the super call passes 0).
        // Changes made inside an already-set MallIndex appear only after a setter call or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a setter called while this pass runs
        // marks its bit for a later pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKeyword = null;
        // Each field is read once into a local, so every view in this pass sees the same values.
        java.lang.String quickKeyword = mQuickKeyword;
        MallIndex item = mItem;
        java.lang.String itemType = null;
        java.lang.String itemLogo = null;
        boolean itemIsShow = false;
        List<Link> itemPromo = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String recommendText = null;
        int ifQuickKeywordVisibleViewVISIBLEViewGONE = 0;
        boolean quickKeywordVisible = mQuickKeywordVisible;
        java.lang.String searchResultUrl = null;
        Link itemPromoFirst = null;
        java.lang.String searchUrl = null;
        int itemIsShowViewVISIBLEViewGONE = 0;
        java.lang.String itemPromoFirstImage = null;

        // Bit 0x1 (item) or 0x20 (full) recomputes every item-derived value.
        if ((dirtyFlags & 0x21L) != 0) {
                // With a null item, every item value stays null or false, so the promo container
                // is set to GONE and both images receive null.
                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.keyword;
                    // read item.type
                    itemType = item.getType();
                    // read item.logo
                    itemLogo = item.logo;
                    // read item.isShow()
                    itemIsShow = item.isShow();
                    // read item.promo
                    itemPromo = item.promo;
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(itemIsShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read @string/search_recommend formatted with item.keyword
                recommendText = btnSearchTxt.getResources().getString(R.string.search_recommend, itemKeyword);

                // Example: type "a" and keyword "b" give
                // "shopping/search/result?mall=a&keyword=b". With a null item, Java string
                // concatenation writes both parts as the literal "null".
                searchResultUrl = "shopping/search/result?mall=" + itemType + "&keyword=" + itemKeyword;
                searchUrl = "shopping/search?mall=" + itemType + "&keyword=" + itemKeyword;

                    // read (item.isShow()) ? View.VISIBLE : View.GONE
                    itemIsShowViewVISIBLEViewGONE = ((itemIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.promo == null ? null : item.promo.get(0)
                    itemPromoFirst = ((itemPromo == null || itemPromo.isEmpty()) ? (null) : (itemPromo.get(0)));
                    // read (item.promo == null ? null : item.promo.get(0)) == null ? null : item.promo.get(0).image
                    itemPromoFirstImage = ((itemPromoFirst == null) ? (null) : (itemPromoFirst.image));
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The URLs go into view tags, not text; the same views get the shared listener
                // below, which is handed the clicked view and can read its tag.
                this.btnSearch.setTag(searchResultUrl);
            TextViewBindingAdapter.setText(this.btnSearchTxt, recommendText);
            CustomBindingAdapter.loadImage(this.ivBanner, itemPromoFirstImage);
                this.llSearch.setTag(searchUrl);
            CustomBindingAdapter.loadImage(this.logoImage, itemLogo);
            // GONE, not INVISIBLE, so a hidden promo container takes no layout space.
            this.promoContainer.setVisibility(itemIsShowViewVISIBLEViewGONE);
        }
        // Bit 0x8 (onClick) or 0x20; the same listener, null included, is set on all six views.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnSearch.setOnClickListener(onClick);
            this.btnTipClose.setOnClickListener(onClick);
            this.ivBanner.setOnClickListener(onClick);
            this.llSearch.setOnClickListener(onClick);
            this.toJingdong.setOnClickListener(onClick);
            this.toTaobao.setOnClickListener(onClick);
        }
        // Bit 0x4 (quickKeyword) or 0x20 sets the text, independently of whether the tip is
        // visible.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.quickKeywordText, quickKeyword);
        }
        // Bit 0x10 or 0x20 maps quickKeywordVisible to VISIBLE or GONE, and that value is applied
        // to the tip bubble just below.
        if ((dirtyFlags & 0x30L) != 0) {
                if(quickKeywordVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (quickKeywordVisible) ? View.VISIBLE : View.GONE
                ifQuickKeywordVisibleViewVISIBLEViewGONE = ((quickKeywordVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tip.setVisibility(ifQuickKeywordVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): promo
        flag 2 (0x4L): quickKeyword
        flag 3 (0x8L): onClick
        flag 4 (0x10L): quickKeywordVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): item.isShow() false
        flag 7 (0x80L): item.isShow() true
        flag 8 (0x100L): quickKeywordVisible false
        flag 9 (0x200L): quickKeywordVisible true
    flag mapping end*/
    @NonNull
    public static V2ItemShoppingMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate inflates this layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemShoppingMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_item_shopping_mall_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ItemShoppingMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemShoppingMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.v2_item_shopping_mall_search, null, false), bindingComponent);
    }
    @NonNull
    public static V2ItemShoppingMallSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemShoppingMallSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws RuntimeException instead of having its slots mapped.
        if (!"layout/v2_item_shopping_mall_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemShoppingMallSearchBinding(bindingComponent, view);
    }
}
