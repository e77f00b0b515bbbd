/*
 * Binds a dialog layout to one click listener, which is applied to a close text view and to the
 * root container. setOnClick stores the listener, marks bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under a lock and sets the listener on both views. The
 * constructor fills six slots and calls invalidateAll, so the first pass sets the listener even
 * when it is still null.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogPacketOpenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four views with ids but no bound expressions: the packet info frame, the amount row, the
     * amount text and the open count text, in slots 2 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_packet_info, 2);
        sViewsWithIds.put(R.id.ll_get_amount, 3);
        sViewsWithIds.put(R.id.tv_get_amount, 4);
        sViewsWithIds.put(R.id.tv_open_num, 5);
    }
    /**
     * This close control is a TextView rather than an image, but it receives the click listener
     * the same way.
     */
    public final TextView btnClose;
    public final FrameLayout flPacketInfo;
    public final LinearLayout llGetAmount;
    public final LinearLayout llRoot;
    public final TextView tvGetAmount;
    public final TextView tvOpenNum;
    /**
     * Bit 0x1 marks onClick and 0x2 a full invalidation; invalidateAll replaces the starting -1
     * with 0x2.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;

    public DialogPacketOpenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the close control at 1 and the four id-only views after them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnClose = (TextView) bindings[1];
        // Only the two views that receive a binding have their binding tag cleared; the id-only
        // views keep theirs.
        this.btnClose.setTag(null);
        this.flPacketInfo = (FrameLayout) bindings[2];
        this.llGetAmount = (LinearLayout) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvGetAmount = (TextView) bindings[4];
        this.tvOpenNum = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings includes this bit, so an invalidation alone
                // reapplies the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                // Any id but 56 is not a variable of this layout and returns false.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Shares the lock with executeBindings so that a change during binding is picked up by
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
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
            // Snapshot and clear in one step; setters called later set bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            // Both views get the same listener, so a tap on the close text or anywhere on the root
            // reaches it, and it must check the clicked view to tell them apart.
            this.llRoot.setOnClickListener(onClick);
        }
    }
    public static DialogPacketOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPacketOpenBinding>inflate(inflater, R.layout.dialog_packet_open, root, attachToRoot, bindingComponent);
    }
    public static DialogPacketOpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent so no container layout params apply, then validates and binds
        // the root.
        return bind(inflater.inflate(R.layout.dialog_packet_open, null, false), bindingComponent);
    }
    public static DialogPacketOpenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker, or a RuntimeException that shows the
        // actual tag is thrown.
        if (!"layout/dialog_packet_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPacketOpenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
