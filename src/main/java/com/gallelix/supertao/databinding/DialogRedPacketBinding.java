/*
 * Binds a red-packet dialog layout and routes one click listener to its OK button and money image.
 * The constructor maps 10 view slots and calls invalidateAll. setListener, which is also reached
 * through setOnClick and setVariable, stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings then clears the flags and reattaches the listener whenever it changed or a full
 * rebind is pending. The remaining views are exposed only as fields for callers to change
 * directly.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogRedPacketBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnOk;
    public final ImageView imgMoney;
    public final RelativeLayout llClick;
    /**
     * Bit 1 means the listener changed and bit 2 means a full rebind; executeBindings checks mask
     * 3 to cover both.
     */
    private long mDirtyFlags;
    private OnClickListener mListener;
    public final ImageView rlBackground;
    public final RelativeLayout rlRed;
    public final FrameLayout layRedBagZong;
    public final ImageView imgRedBagNei;
    public final LinearLayout tvRedBagTv;
    public final ImageView btnRedBagOk;
    public final TextView tvRedBagOk;

    static {
        // These views have no binding expression and are reached only through slots 3 to 9;
        // the array of 10 slots must cover the highest index.
        sViewsWithIds.put(R.id.rl_red, 3);
        sViewsWithIds.put(R.id.rl_background, 4);
        sViewsWithIds.put(R.id.lay_red_bag_zong, 5);
        sViewsWithIds.put(R.id.img_red_bag_nei, 6);
        sViewsWithIds.put(R.id.tv_red_bag_tv, 7);
        sViewsWithIds.put(R.id.btn_red_bag_ok, 8);
        sViewsWithIds.put(R.id.tv_red_bag_ok, 9);
    }

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[1];
        this.btnOk.setTag(null);
        this.imgMoney = (ImageView) bindings[2];
        this.imgMoney.setTag(null);
        // Slots 0 to 2 are the views found through binding tags, which are cleared after mapping;
        // llClick occupies slot 0.
        this.llClick = (RelativeLayout) bindings[0];
        this.llClick.setTag(null);
        this.rlBackground = (ImageView) bindings[4];
        this.rlRed = (RelativeLayout) bindings[3];
        this.layRedBagZong = (FrameLayout) bindings[5];
        this.imgRedBagNei = (ImageView) bindings[6];
        this.tvRedBagTv = (LinearLayout) bindings[7];
        this.btnRedBagOk = (ImageView) bindings[8];
        this.tvRedBagOk = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set by the constructor with bit 2 alone, which is enough for
            // executeBindings to attach the listener.
            this.mDirtyFlags = 2;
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
     * Only id 48 is handled, and it is routed to setListener; other ids return false, and a value
     * that is not an OnClickListener throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setListener((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /** RedPacketDialog sets its listener under this name. */
    public void setOnClick(OnClickListener OnClick) {
        setListener(OnClick);
    }

    /**
     * Stores the listener outside the lock, marks bit 1, notifies observers of property 48 and
     * schedules a rebind; the views receive the listener only on that later pass. Passing null
     * removes their click listeners at that point.
     */
    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * No observed fields were registered (the third super argument is 0), so this never marks
     * bindings dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so a listener set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener listener = this.mListener;
        if ((3 & dirtyFlags) != 0) {
            this.btnOk.setOnClickListener(listener);
            this.imgMoney.setOnClickListener(listener);
        }
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, root, attachToRoot, bindingComponent);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_red_packet, null, false), bindingComponent);
    }

    public static DialogRedPacketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the root carries this layout's tag, and the message includes the tag that was
     * found.
     */
    public static DialogRedPacketBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_red_packet_0".equals(view.getTag())) {
            return new DialogRedPacketBinding(bindingComponent, view);
        }
        throw new RuntimeException((new StringBuilder().append("view tag isn't correct on view:")).append(view.getTag()).toString());
    }
}
