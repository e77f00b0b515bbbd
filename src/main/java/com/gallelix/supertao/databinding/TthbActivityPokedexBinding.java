/*
 * Wraps the inflated tthb_activity_pokedex layout as final view fields and puts one shared
 * OnClickListener on detailTopLayout, imgBack and ivGetAll. bind checks the root tag before
 * constructing. The constructor maps the tree into 14 slots, casts them into fields and calls
 * invalidateAll. setOnClick, reached directly or through setVariable with id 56, stores the
 * listener and sets bit 0x1. The scheduled executeBindings then copies and clears mDirtyFlags
 * under the lock before setting the listener on the three views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

public class TthbActivityPokedexBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slots 0 to 3 are missing because the root and the three
     * clickable views are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    @NonNull
    public final BackTopScrollView btScrollView;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final RelativeLayout detailTopLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View hideView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivGetAll;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llNewMiandan;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private OnClickListener mOnClick;

    /**
     * All bits are set at first, and any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.bt_scroll_view, 5);
        sViewsWithIds.put(R.id.ll_new_miandan, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.hide_view, 8);
        sViewsWithIds.put(R.id.btn_back_top, 9);
        sViewsWithIds.put(R.id.header_layout, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_rules, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
    }

    public TthbActivityPokedexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the highest slot, 13, plus one. A slot whose view does not match its cast below
        // fails with ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[5];
        this.btnBackTop = (ImageView) bindings[9];
        this.detailTopLayout = (RelativeLayout) bindings[1];
        // Clearing each tag after lookup leaves the root as the only tagged view, through
        // setRootTag.
        this.detailTopLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[10];
        this.hideView = (View) bindings[8];
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.ivGetAll = (ImageView) bindings[3];
        this.ivGetAll.setTag(null);
        this.list = (RecyclerView) bindings[7];
        this.llNewMiandan = (LinearLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[13];
        this.refresh = (PullRefreshLayout) bindings[4];
        this.tvRules = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. This is harmless
                // because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except 56, so the caller knows the value was not applied.
        switch (variableId) {
            case 56 :
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        // Stored before the lock is taken. A null is kept as is and handed to setOnClickListener
        // on the next pass.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the 0 passed to super in the constructor, so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a listener set during the pass marks the flags
            // dirty again and gets its own pass.
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;

        // A setOnClick before the first pass leaves 0x3, and one after it leaves just 0x1. Mask
        // 0x3 catches both, so either case sets the same listener on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.ivGetAll.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static TthbActivityPokedexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityPokedexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent lets the inflater build layout params even when attachToRoot is false.
        // DataBindingUtil then creates the binding for the inflated root.
        return DataBindingUtil.<TthbActivityPokedexBinding>inflate(inflater, R.layout.tthb_activity_pokedex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TthbActivityPokedexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityPokedexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tthb_activity_pokedex, null, false), bindingComponent);
    }
    @NonNull
    public static TthbActivityPokedexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityPokedexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root from any other layout, reporting the tag it found.
        if (!"layout/tthb_activity_pokedex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityPokedexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
