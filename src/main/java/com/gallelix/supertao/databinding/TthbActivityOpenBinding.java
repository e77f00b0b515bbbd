/*
 * Wraps the inflated tthb_activity_open layout, exposes its views as final fields and puts one
 * shared OnClickListener on detailTopLayout and imgBack. inflate and bind check the root tag and
 * then build the binding. The constructor maps the view tree into a 21-slot array, casts each slot
 * into its field and marks everything dirty. setOnClick, or setVariable with id 56, stores the
 * listener and sets a dirty bit. The later executeBindings pass copies and clears mDirtyFlags
 * under the object lock, then applies the listener.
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

public class TthbActivityOpenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are absent
     * because those views are located by their view tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    @NonNull
    public final BackTopScrollView btScrollView;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final ImageView btnOpenRedbag;
    @NonNull
    public final RelativeLayout detailTopLayout;
    @NonNull
    public final FrameLayout ffTitile;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final View hideView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llCountDown;
    @NonNull
    public final LinearLayout llGetAmount;
    @NonNull
    public final LinearLayout llNewMiandan;
    @NonNull
    public final LinearLayout llNoOpen;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView tvGetAmount;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvOpenNum;
    @NonNull
    public final TextView tvOpenTotal;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private OnClickListener mOnClick;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, which is still
     * nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.bt_scroll_view, 3);
        sViewsWithIds.put(R.id.ff_titile, 4);
        sViewsWithIds.put(R.id.ll_get_amount, 5);
        sViewsWithIds.put(R.id.tv_get_amount, 6);
        sViewsWithIds.put(R.id.btn_open_redbag, 7);
        sViewsWithIds.put(R.id.ll_count_down, 8);
        sViewsWithIds.put(R.id.tv_count_down, 9);
        sViewsWithIds.put(R.id.ll_no_open, 10);
        sViewsWithIds.put(R.id.tv_open_num, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.tv_open_total, 13);
        sViewsWithIds.put(R.id.ll_new_miandan, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.hide_view, 16);
        sViewsWithIds.put(R.id.btn_back_top, 17);
        sViewsWithIds.put(R.id.header_layout, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.no_network_tip, 20);
    }

    public TthbActivityOpenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 21 is one above the highest slot, 20. Each cast below must match the slot
        // given in the static table or by the layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btScrollView = (BackTopScrollView) bindings[3];
        this.btnBackTop = (ImageView) bindings[17];
        this.btnOpenRedbag = (ImageView) bindings[7];
        this.detailTopLayout = (RelativeLayout) bindings[1];
        // Views found by their tags have those tags cleared once mapped. setRootTag below then
        // links the root view back to this binding.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (FrameLayout) bindings[4];
        this.headerLayout = (LinearLayout) bindings[18];
        this.hideView = (View) bindings[16];
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.list = (RecyclerView) bindings[15];
        this.llCountDown = (LinearLayout) bindings[8];
        this.llGetAmount = (LinearLayout) bindings[5];
        this.llNewMiandan = (LinearLayout) bindings[14];
        this.llNoOpen = (LinearLayout) bindings[10];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[20];
        this.tvCountDown = (TextView) bindings[9];
        this.tvGetAmount = (TextView) bindings[6];
        this.tvNoData = (TextView) bindings[12];
        this.tvOpenNum = (TextView) bindings[11];
        this.tvOpenTotal = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[19];
        setRootTag(root);
        // Called last because the pass it schedules reads detailTopLayout and imgBack, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing, which drops any pending onClick bit. Nothing is
                // lost, because executeBindings tests both bits with one mask and reads the
                // current mOnClick.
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
        switch (variableId) {
            // Only id 56 is handled. Any other id returns false, which tells the caller the value
            // was not applied and leaves the listener unchanged.
            case 56 :
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 56 that setVariable dispatches on. requestRebind only schedules a pass,
        // so the views get the listener later, not here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A setOnClick arriving mid-pass
            // therefore sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both the onClick bit and the invalidate bit. A setOnClick before the
        // first pass leaves 0x2 | 0x1 = 0x3, and a later one leaves 0x1. Either is nonzero, so the
        // listener, null included, is reapplied to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static TthbActivityOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TthbActivityOpenBinding>inflate(inflater, R.layout.tthb_activity_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TthbActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout params. It goes through bind so
        // the tag check still runs.
        return bind(inflater.inflate(R.layout.tthb_activity_open, null, false), bindingComponent);
    }
    @NonNull
    public static TthbActivityOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TthbActivityOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, fails here, and the message carries
        // the tag actually found.
        if (!"layout/tthb_activity_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityOpenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
