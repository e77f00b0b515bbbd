/*
 * Binds a dialog layout to one click listener, which is set on an image close button and on the
 * root container. setOnClick saves the listener, marks bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the dirty bits under a lock before attaching the listener. The
 * constructor finds five views and calls invalidateAll so that the first pass runs without any
 * setter. Instances come from the static inflate and bind methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogPacketOpenDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three id-only views with no bound expressions: the info frame in slot 2, the amount text in
     * 3 and the description text in 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_packet_info, 2);
        sViewsWithIds.put(R.id.tv_get_amount, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    public final ImageView btnClose;
    public final FrameLayout flPacketInfo;
    public final LinearLayout llRoot;
    public final TextView tvDesc;
    public final TextView tvGetAmount;
    /**
     * Bit 0x1 marks onClick and 0x2 a full invalidation; the starting -1 is overwritten with 0x2
     * by invalidateAll.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;

    public DialogPacketOpenDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the close button at 1 come from binding tags, and the rest
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.flPacketInfo = (FrameLayout) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The description is in slot 4 and the amount in slot 3, following the ids registered
        // above rather than field order.
        this.tvDesc = (TextView) bindings[4];
        this.tvGetAmount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 covers this bit, so invalidation alone makes executeBindings reapply
                // the listener.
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
                // Only 56 is handled; other ids return false so the caller knows the variable is
                // not part of this layout.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so a listener set
            // mid-bind is kept for the next pass.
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
            // Copying then zeroing inside the lock stops later setter calls from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            // The close button and the root share one listener, so it must tell them apart by the
            // clicked view; a null listener removes it from both.
            this.llRoot.setOnClickListener(onClick);
        }
    }
    public static DialogPacketOpenDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPacketOpenDetailBinding>inflate(inflater, R.layout.dialog_packet_open_detail, root, attachToRoot, bindingComponent);
    }
    public static DialogPacketOpenDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.dialog_packet_open_detail, null, false), bindingComponent);
    }
    public static DialogPacketOpenDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketOpenDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the actual tag when the view was not inflated from
        // dialog_packet_open_detail.
        if (!"layout/dialog_packet_open_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPacketOpenDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
