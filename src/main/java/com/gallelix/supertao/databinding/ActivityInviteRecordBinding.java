/*
 * Binds the invite-record screen to an InviteRecord and a shared click listener. The record's
 * invite count, activated, not-active and unit strings go into four text views, and the listener
 * goes onto both back buttons. Each setter stores its value, raises its bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Every static inflate and bind factory ends in the
 * constructor, which marks everything dirty so the first pass fills every bound view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.InviteRecord;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityInviteRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 7 through 13 of the
     * bindings array. Slots 0 through 6 are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.rc_list, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
    }
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    // variables
    @Nullable
    private InviteRecord mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityInviteRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots, for indices 0 to 13, so every cast below reads a slot that this
        // layout fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        // Views that carried a binding tag have it cleared after lookup. The id-only views
        // (header, loading, list, toolbar and so on) are not touched here.
        this.btnBack.setTag(null);
        this.btnBackTop = (ImageView) bindings[6];
        this.btnBackTop.setTag(null);
        this.header = (PullHeader) bindings[11];
        this.loading = (LoadingLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.noNetworkTip = (ImageView) bindings[13];
        this.rcList = (RecyclerView) bindings[12];
        this.refresh = (PullRefreshLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[7];
        this.txtTitle = (TextView) bindings[8];
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes texts and listeners
        // even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. That is
                // enough because bit 0x4 is part of both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including invalidate-all alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false without touching state, so the caller can tell this layout
        // declares no such variable. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 46 :
                setItem((InviteRecord) variable);
                break;
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InviteRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already raised by other setters. An item change and a listener change
            // made before the next pass are therefore both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public InviteRecord getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass raises fresh bits and requests another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemUnit = null;
        java.lang.String itemActivated = null;
        java.lang.String itemInviteNum = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemNotactive = null;
        com.gallelix.supertao.retrofit.user.InviteRecord item = mItem;

        // 0x5 covers the item bit and the invalidate-all bit. Example: after only setItem,
        // dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so the texts update, while 0x1 & 0x6 is
        // zero, so the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null and are still written to the text
                // views below.
                if (item != null) {
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.activated
                    itemActivated = item.activated;
                    // read item.inviteNum
                    itemInviteNum = item.inviteNum;
                    // read item.notactive
                    itemNotactive = item.notactive;
                }
        }
        // 0x6 covers the onClick bit and the invalidate-all bit. The same listener goes to both
        // back buttons, so one handler receives clicks from either.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInviteNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemActivated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNotactive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUnit);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInviteRecordBinding>inflate(inflater, R.layout.activity_invite_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_invite_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInviteRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInviteRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout, or one with
        // no tag, throws here instead of being bound to the wrong views.
        if (!"layout/activity_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteRecordBinding(bindingComponent, view);
    }
}
