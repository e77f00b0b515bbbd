/*
 * Binds the main index layout to a login flag and a data object: the flag switches which of two
 * views is visible, and the data object feeds a banner list and one linked image with its route.
 * Setters store a value and set a dirty bit; executeBindings takes and clears the bits under the
 * lock and updates only the affected views. A fixed login route is applied only on full refreshes,
 * and the static inflate and bind methods build the object after checking the layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainIndex;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.ui.view.BannerView;

import java.util.List;

public class V2FragmentMainIndexBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the list and the back-to-top button are found by id, in slots 6 and 7; slots 0 to 5
        // come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.btn_back_top, 7);
    }
    // views
    public final BannerView banner;
    public final ImageView btnBackTop;
    public final FrameLayout content;
    public final RecyclerView list;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    public final PullRefreshLayout refresh;
    // variables
    private boolean mIsLoggedIn;
    private View.OnClickListener mOnClick;
    private MainIndex.Data401 mData401;

    /**
     * mapBindings fills 8 slots; the constructor clears the binding tags on the tagged views, then
     * marks everything dirty.
     */
    public V2FragmentMainIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[2];
        this.banner.setTag(null);
        this.btnBackTop = (ImageView) bindings[7];
        this.content = (FrameLayout) bindings[0];
        this.content.setTag(null);
        this.list = (RecyclerView) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh = (PullRefreshLayout) bindings[5];
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (36 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setData401((MainIndex.Data401) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Sets bit 0x4, notifies property 15 and requests a rebind, so the banner, image and image
     * route all refresh together.
     */
    public void setData401(MainIndex.Data401 Data401) {
        this.mData401 = Data401;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public MainIndex.Data401 getData401() {
        return mData401;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int IsLoggedInVISIBLEGONE = 0;
        boolean isLoggedIn = mIsLoggedIn;
        int IsLoggedInGONEVISIBLE = 0;
        List<Link> data401Banners = null;
        MainIndex.Data401 data401 = mData401;
        String data401LinkUrl = null;
        Link data401Link = null;
        String TagMboundView4Index1PlusData401LinkUrl = null;
        String data401LinkImage = null;

        // The two visibilities are opposites. Example: logged in gives refresh VISIBLE and
        // mboundView1 GONE; logged out gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                    if(isLoggedIn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isLoggedIn ? VISIBLE : GONE
                IsLoggedInVISIBLEGONE = ((isLoggedIn) ? (View.VISIBLE) : (View.GONE));
                // read isLoggedIn ? GONE : VISIBLE
                IsLoggedInGONEVISIBLE = ((isLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }
        // A null data object leaves the banner list, image and url null, and those nulls are
        // passed to the adapters below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (data401 != null) {
                    // read data401.banners
                    data401Banners = data401.banners;
                    // read data401.link
                    data401Link = data401.link;
                }

                // The tag prefixes the url with "index1/"; for example, url "item/9" gives the tag
                // "index1/item/9".
                if (data401Link != null) {
                    // read data401.link.image
                    data401LinkImage = data401Link.image;
                    // read data401.link.url
                    data401LinkUrl = data401Link.url;
                }

                // read index1/data401.link.url
                TagMboundView4Index1PlusData401LinkUrl = "index1/" + data401LinkUrl;
        }

        // The banner list, image and route are pushed together, so a new data object never leaves
        // the image and its route out of step.
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindingAdapter.banner(this.banner, data401Banners);
            CustomBindingAdapter.loadImage(this.mboundView4, data401LinkImage);
            CustomBindingAdapter.route(this.mboundView4, data401LinkUrl, TagMboundView4Index1PlusData401LinkUrl);
        }
        // Swaps the two areas: refresh holds the list shown when logged in, and mboundView1 is
        // shown otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(IsLoggedInGONEVISIBLE);
            this.refresh.setVisibility(IsLoggedInVISIBLEGONE);
        }
        // The login route and its tag are constants, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            CustomBindingAdapter.route(this.mboundView3, "account/login/third", "index/account/login/third");
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout into the
     * given parent.
     */
    public static V2FragmentMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2FragmentMainIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_index, root, attachToRoot, bindingComponent);
    }

    public static V2FragmentMainIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then goes through bind so the root tag is checked.
     */
    public static V2FragmentMainIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_fragment_main_index, null, false), bindingComponent);
    }

    public static V2FragmentMainIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any root whose tag does not name this layout, throwing a RuntimeException before the
     * constructor casts the views.
     */
    public static V2FragmentMainIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/v2_fragment_main_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2FragmentMainIndexBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
