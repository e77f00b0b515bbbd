/*
 * Binds the activity_mine_redpacket_list layout: a toolbar with back button and title, a packet
 * count text, a refreshable list with a loading layout, and a network tip. It takes two variables,
 * a Fund item and a click listener. Only the listener reaches a view: setOnClick sets bit 0x2 and
 * requests a rebind, and executeBindings then puts the listener on the title layout. setItem just
 * stores the Fund. inflate and bind create instances, and bind checks the root tag first.
 */
package com.gallelix.supertao.databinding;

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
import com.gallelix.supertao.retrofit.user.Fund;
import com.gallelix.supertao.widget.pullrefresh.SimplePullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityMineRedpacketListBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2–9 are found by id. Slots 0 (root) and 1 (title layout) are the tagged views cleared
     * in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.packet_num_tv, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.no_network_tip, 9);
    }

    // views
    public final ImageView btnBack;
    public final RecyclerView list;
    /**
     * Slot 1, the only view that receives a value from a variable: the click listener.
     */
    public final LinearLayout llTitle;
    public final LoadingLayout loading;
    @NonNull
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final TextView packetNumTv;
    public final SimplePullRefreshLayout refresh;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    // variables
    private Fund mItem;
    private View.OnClickListener mOnClick;

    public ActivityMineRedpacketListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 through 9. Each id-mapped index must stay below this.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[3];
        this.list = (RecyclerView) bindings[8];
        this.llTitle = (LinearLayout) bindings[1];
        // Clears the layout tag on the title layout once it is mapped.
        this.llTitle.setTag(null);
        this.loading = (LoadingLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[9];
        this.packetNumTv = (TextView) bindings[5];
        this.refresh = (SimplePullRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.txtTitle = (TextView) bindings[4];
        setRootTag(root);
        // Sets 0x4 and schedules a pass, so a listener set before then, or a null one, is applied
        // to the title layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. The listener mask 0x6 includes it (0x4 & 0x6 = 0x4), so
            // a full pass rebinds the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 and 56 are the accepted ids. 56 is the id setOnClick reports to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast.
        if (46 == variableId) {
            setItem((Fund) variable);
        } else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Fund Item) {
        // Stores the item without setting a dirty bit, notifying or requesting a rebind, so no
        // view changes.
        this.mItem = Item;
    }

    @Nullable
    public Fund getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x2 marks the listener as changed for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        // Schedules the pass that copies the listener onto the title layout.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a concurrent setOnClick leaves a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener onClick = mOnClick;

        // Runs when 0x2 (setOnClick) or 0x4 (invalidateAll) is set. Example: after setOnClick
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is applied. A null
        // listener is applied as-is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTitle.setOnClickListener(onClick);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMineRedpacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineRedpacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMineRedpacketListBinding>inflate(inflater, R.layout.activity_mine_redpacket_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineRedpacketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineRedpacketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_mine_redpacket_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineRedpacketListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineRedpacketListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged as this layout's root. One whose tag was already
        // cleared by an earlier bind is rejected.
        if (!"layout/activity_mine_redpacket_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineRedpacketListBinding(bindingComponent, view);
    }
}
