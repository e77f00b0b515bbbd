/*
 * Connects the shop-details layout's views to Java fields and pushes two bound values, a shop item
 * and a click listener, into them. Construction through inflate or bind maps the inflated view
 * tree into a slot array, stores the views and calls invalidateAll to schedule a first pass. Each
 * setter stores its value, sets its bit in the shared mDirtyFlags word and requests a rebind.
 * executeBindings later reads and clears that word and updates only the views whose bits are set:
 * the listener goes to the back image, and the item's detailLogo string goes to the logo image
 * along with a fallback drawable.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ActivityShopDetatilsBinding extends ViewDataBinding {
    
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 hold views found by id; slots 0 to 2 hold views tagged in the layout for
     * binding, which is why the constructor clears their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ff_titile, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
        sViewsWithIds.put(R.id.tv_pat_receipts, 5);
        sViewsWithIds.put(R.id.web, 6);
    }
    // views
    public final android.widget.FrameLayout ffTitile;
    public final android.widget.ImageView imgBack;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView detailLogo;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvPatReceipts;
    public final android.webkit.WebView web;
    // variables
    private com.gallelix.supertao.retrofit.v2.LocalShopItem mBrandItem;
    private android.view.View.OnClickListener mOnClick;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityShopDetatilsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills seven slots, one for each view stored below, using sViewsWithIds to place the
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ffTitile = (android.widget.FrameLayout) bindings[3];
        this.imgBack = (android.widget.ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLogo = (android.widget.ImageView) bindings[1];
        this.detailLogo.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[4];
        this.tvPatReceipts = (android.widget.TextView) bindings[5];
        this.web = (android.webkit.WebView) bindings[6];
        setRootTag(root);
        // Schedules a pass so that the views get their initial values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes both the 0x5 and
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // An unknown id returns false and changes no state; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (11 == variableId) {
            setBrandItem((com.gallelix.supertao.retrofit.v2.LocalShopItem) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandItem(com.gallelix.supertao.retrofit.v2.LocalShopItem BrandItem) {
        this.mBrandItem = BrandItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.LocalShopItem getBrandItem() {
        return mBrandItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observed fields to super, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means that a setter running
        // after this point sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandItemDetailLogo = null;
        com.gallelix.supertao.retrofit.v2.LocalShopItem brandItem = mBrandItem;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after only setBrandItem the flags are 0x1; 0x1 & 0x5 is nonzero, so the logo is
        // reloaded, while 0x1 & 0x6 is zero, so the back listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the logo string stays null, and the loader gets null together
                // with the fallback drawable.
                if (brandItem != null) {
                    // read brandItem.detailLogo
                    brandItemDetailLogo = brandItem.detailLogo;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImageXX(this.detailLogo, brandItemDetailLogo, getDrawableFromResource(this.detailLogo, R.drawable.fallback));
        }
    }
    public static ActivityShopDetatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetatilsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopDetatilsBinding>inflate(inflater, R.layout.activity_shop_detatils, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopDetatilsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetatilsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated unattached and then sent through bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_shop_detatils, null, false), bindingComponent);
    }
    public static ActivityShopDetatilsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopDetatilsBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tagObj = view.getTag();
        // Putting the constant first means a view with no tag fails this check with the exception
        // below instead of a NullPointerException.
        if (!"layout/activity_shop_detatils_0".equals(tagObj)) {
            throw new RuntimeException("view tag isn't correct on view:" + tagObj);
        }
        return new ActivityShopDetatilsBinding(bindingComponent, view);
    }
}
