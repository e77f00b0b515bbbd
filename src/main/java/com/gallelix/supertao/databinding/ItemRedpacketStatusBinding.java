/*
 * Binds a red-packet status row, R.layout.item_redpacket_status. The PacketStatus item is stored
 * and returned, but no view reads it. Only the click listener reaches the screen, set on the row's
 * root layout. setOnClick marks bit 0x2 and requests a rebind, and executeBindings attaches the
 * listener when that bit or the full-refresh bit is set. Instances come from the static inflate
 * and bind methods, which first check the root view's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.tthb.RedpacketDetail;

public class ItemRedpacketStatusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image and both texts are found by id only, so their contents are left to callers
        // through the public fields.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.tv_notify, 2);
        sViewsWithIds.put(R.id.txt_desc, 3);
    }

    private RedpacketDetail.PacketStatus mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    public final ImageView root;
    public final TextView tvNotify;
    public final TextView txtDesc;

    public ItemRedpacketStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots. Slot 0 is the row layout, the only view this binding writes to, and
        // slots 1 to 3 are the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the row layout has its tag cleared, because it is the single view receiving a bound
        // value.
        this.mboundView0.setTag(null);
        this.root = (ImageView) bindings[1];
        this.tvNotify = (TextView) bindings[2];
        this.txtDesc = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x2 tracks the listener and 0x4 a full refresh. Bit 0x1 is never set, because setItem
     * does not touch the flags.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true after construction until the first pass, because invalidateAll leaves
                // 0x4 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 46 still accepts a PacketStatus even though it changes no view. A value of
            // another type throws ClassCastException at the cast.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.tthb.RedpacketDetail.PacketStatus) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // the item is not bound to any view, so no rebind is requested
    public void setItem(RedpacketDetail.PacketStatus Item) {
        this.mItem = Item;
    }
    public RedpacketDetail.PacketStatus getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets bit 0x2, which the 0x6 mask in executeBindings picks up. Example: 0x2 & 0x6 =
            // 2, so the new listener is attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 is the only mask here. A full refresh (0x4) or a listener change (0x2) rewrites the
        // row listener, and null clears it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
    }

    public static ItemRedpacketStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_redpacket_status, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRedpacketStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketStatusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Builds the view without a parent, then routes it through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_redpacket_status, null, false), bindingComponent);
    }

    public static ItemRedpacketStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_redpacket_status layout tag, or a RuntimeException reports
        // the tag it found.
        if (!"layout/item_redpacket_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedpacketStatusBinding(bindingComponent, view);
    }
}
