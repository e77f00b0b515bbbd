/*
 * Binds the receipts-brand fragment layout and caches a scroll-view root, two rows that take the
 * click listener, and id-mapped views that include a RecyclerView. setVariable accepts six
 * variables, and their setters store the values for the getters. Only the click listener sets a
 * dirty bit and requests a rebind. executeBindings then attaches that listener to both rows. The
 * static inflate and bind methods check the root tag before building an instance.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.user.WalletHome;

import java.util.List;

public class FragmentMainReceiptsBrandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views fill slots 3 to 6. Slots 0 to 2 come from the root and the two rows that
     * carry bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private DiscoverAdv mBanner;
    /**
     * After construction, only bit 16 (new click listener) and bit 64 (set by invalidateAll) are
     * ever set.
     */
    private long mDirtyFlags = -1;
    public final ImageView imgPatReceipts;
    private WalletHome mItem;
    private View.OnClickListener mOnClick;
    private int mPlatform;
    private List mPromo;
    private String mSearchRecommend;
    public final LinearLayout llMyReceipts;
    public final LinearLayout llReceipts;
    public final LinearLayout llStrategy;
    public final LinearLayout receiptsBrandLayout;
    public final RecyclerView receiptsBrandList;
    public final ScrollView rvList;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_receipts, 3);
        sViewsWithIds.put(R.id.img_pat_receipts, 4);
        sViewsWithIds.put(R.id.receipts_brand_layout, 5);
        sViewsWithIds.put(R.id.receipts_brand_list, 6);
    }

    public FragmentMainReceiptsBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the scroll view root at 0, the two clickable rows at 1 and 2, and
        // the id-mapped views at 3 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgPatReceipts = (ImageView) bindings[4];
        this.llMyReceipts = (LinearLayout) bindings[1];
        this.llMyReceipts.setTag((Object) null);
        this.llReceipts = (LinearLayout) bindings[3];
        this.llStrategy = (LinearLayout) bindings[2];
        this.llStrategy.setTag((Object) null);
        this.receiptsBrandLayout = (LinearLayout) bindings[5];
        this.receiptsBrandList = (RecyclerView) bindings[6];
        this.rvList = (ScrollView) bindings[0];
        this.rvList.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the catch-all bit. The listener mask 80 includes it, so the first pass
            // attaches the current listener, which is null if none was set.
            this.mDirtyFlags = 64;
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
     * Returns true for six ids. Id 63 unboxes an Integer, so passing null for it throws
     * NullPointerException. Any other mismatched type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setBanner((DiscoverAdv) variable);
                return true;
            case 46:
                setItem((WalletHome) variable);
                return true;
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
            case 63:
                setPlatform(((Integer) variable).intValue());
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

    public void setBanner(DiscoverAdv Banner) {
        this.mBanner = Banner;
    }

    public DiscoverAdv getBanner() {
        return this.mBanner;
    }

    public void setItem(WalletHome Item) {
        this.mItem = Item;
    }

    public WalletHome getItem() {
        return this.mItem;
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

    public void setOnClick(View.OnClickListener OnClick) {
        // Stores the listener, sets bit 16, notifies callbacks for id 56 and schedules a pass. If
        // it is called several times before the pass runs, only the last listener is applied.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 16;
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

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and resets under the lock, so a listener set during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener OnClick = this.mOnClick;
        // 80 is 16 plus 64. Example: setOnClick(l) after the first pass leaves flags at 16, and 16
        // & 80 = 16, so both rows receive l. A null listener is passed through unchanged.
        if ((dirtyFlags & 80) != 0) {
            this.llMyReceipts.setOnClickListener(OnClick);
            this.llStrategy.setOnClickListener(OnClick);
        }
    }

    public static FragmentMainReceiptsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainReceiptsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_receipts_brand, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainReceiptsBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainReceiptsBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds through the root-tag check.
        return bind(inflater.inflate(R.layout.fragment_main_receipts_brand, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentMainReceiptsBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainReceiptsBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view raises a RuntimeException
        // that names the tag it found.
        if ("layout/fragment_main_receipts_brand_0".equals(view.getTag())) {
            return new FragmentMainReceiptsBrandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
