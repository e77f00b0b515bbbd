/*
 * Holds the views of a local-section page and gives two text views fixed routes through
 * CustomBindingAdapter.route. executeBindings acts only on the invalidation bit, which
 * invalidateAll sets, so the routes are applied on the first pass after construction and after any
 * later invalidateAll. setItem and setOnClick store their values without marking flags or
 * requesting a rebind. The links, cards and shops lists and btnCamera are exposed as fields found
 * by id, and the static inflate and bind methods create instances.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.MainHua;

public class V2FragmentMainHuaLocalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnCamera;
    public final RecyclerView cards;
    /**
     * Apart from this initial -1 and the zeroing in executeBindings, the only value written here
     * is bit 4 from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private MainHua.LocalData mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private OnClickListener mOnClick;
    public final RecyclerView shops;
    public final RecyclerView links;

    static {
        sViewsWithIds.put(R.id.links, 3);
        sViewsWithIds.put(R.id.btn_camera, 4);
        sViewsWithIds.put(R.id.cards, 5);
        sViewsWithIds.put(R.id.shops, 6);
    }

    public V2FragmentMainHuaLocalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and the two routed text views at 0 to 2 are found by binding tag,
        // and the rest by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCamera = (ImageView) bindings[4];
        this.cards = (RecyclerView) bindings[5];
        this.links = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shops = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the one bit executeBindings tests, so this call alone decides whether the
            // routes are applied again.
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
     * Ids 46 and 56 are accepted and stored through their setters. A value of the wrong type
     * throws ClassCastException, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MainHua.LocalData) variable);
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

    public void setItem(@Nullable MainHua.LocalData Item) {
        // Stores the item only. No flag is set, so this call does not cause the views to be
        // rebound.
        this.mItem = Item;
    }

    @Nullable
    public MainHua.LocalData getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll during this pass schedules
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Tests bit 4 alone, so neither the item nor the listener affects this step. The constant
        // routes are set again on each pass that follows an invalidation.
        if ((dirtyFlags & 4) != 0) {
            CustomBindingAdapter.route(this.mboundView1, "receipt/guide");
            // mboundView2 gets two route strings while mboundView1 gets one, so the two calls go
            // to different overloads of route.
            CustomBindingAdapter.route(this.mboundView2, "order/list?type=receipt", "hua/local/receipt");
        }
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua_local, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.v2_fragment_main_hua_local, null, false), bindingComponent);
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2FragmentMainHuaLocalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag causes a RuntimeException that includes
        // the tag found.
        if ("layout/v2_fragment_main_hua_local_0".equals(view.getTag())) {
            return new V2FragmentMainHuaLocalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
