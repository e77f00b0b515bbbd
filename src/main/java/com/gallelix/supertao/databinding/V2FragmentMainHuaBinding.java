/*
 * Binds a MainHua object to a pull-to-refresh page whose only data-driven view is the banner.
 * setItem marks bit 1 and requests a rebind, and executeBindings then hands the item's banners
 * list to CustomBindingAdapter.banner. The scroll, tabs, body, btnBackTop and layChild views are
 * found by id and exposed for the owning code to drive. Static inflate and bind methods build
 * instances, and bind checks the layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.ui.view.BannerView;

import java.util.List;

public class V2FragmentMainHuaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BannerView banner;
    public final FrameLayout body;
    public final ImageView btnBackTop;
    public final LinearLayout layChild;
    /**
     * Bit 1 marks a new item and bit 4 a full invalidation. The initial -1 keeps a binding pending
     * until the first pass.
     */
    private long mDirtyFlags = -1;
    private MainHua mItem;
    private OnClickListener mOnClick;
    public final PullRefreshLayout refresh;
    public final NestedScrollView scroll;
    public final TabLayout tabs;

    static {
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.lay_child, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.btn_back_top, 6);
    }

    public V2FragmentMainHuaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root refresh layout at 0 and the banner at 1 are found by binding tag,
        // and the rest by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[1];
        this.banner.setTag(null);
        this.body = (FrameLayout) bindings[5];
        this.btnBackTop = (ImageView) bindings[6];
        this.layChild = (LinearLayout) bindings[3];
        this.refresh = (PullRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        this.scroll = (NestedScrollView) bindings[2];
        this.tabs = (TabLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 4, which the mask 5 in executeBindings picks up.
            this.mDirtyFlags = 4;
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
     * Id 46 is cast to MainHua and id 56 to OnClickListener, and both return true. Other ids
     * return false, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MainHua) variable);
                break;
            case 56:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable MainHua Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR preserves a pending invalidation bit so that no queued full rebind is dropped.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public MainHua getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        // Stores the listener without marking flags or requesting a rebind.
        this.mOnClick = OnClick;
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so changes made during this pass set new bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<Link> itemBanners = null;
        MainHua item = this.mItem;
        // With a null item, itemBanners stays null.
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemBanners = item.banners;
        }
        // This test depends only on the flags, so the null list from a missing item is still
        // passed to CustomBindingAdapter.banner.
        if ((dirtyFlags & 5) != 0) {
            // Runs after setItem or invalidateAll, including the first pass after construction, so
            // the banner receives null when no item has been set yet.
            CustomBindingAdapter.banner(this.banner, itemBanners);
        }
    }

    @NonNull
    public static V2FragmentMainHuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2FragmentMainHuaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.v2_fragment_main_hua, null, false), bindingComponent);
    }

    @NonNull
    public static V2FragmentMainHuaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, causes a RuntimeException that names the
        // tag found.
        if ("layout/v2_fragment_main_hua_0".equals(view.getTag())) {
            return new V2FragmentMainHuaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
