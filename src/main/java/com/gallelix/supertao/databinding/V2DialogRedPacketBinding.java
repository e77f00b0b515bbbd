/*
 * Binds a click listener to a dialog layout. setOnClick stores the listener, marks bit 1 in
 * mDirtyFlags and requests a rebind, and executeBindings then sets that listener on imgGuide and
 * layRedBagOk. No data object is bound; the other views are exposed as fields located by id. The
 * static inflate and bind methods create instances, and bind rejects views without the layout's
 * root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class V2DialogRedPacketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnRedBagOk;
    public final ImageView imgGuide;
    public final ImageView imgRedBagNei;
    public final FrameLayout layRedBag;
    public final FrameLayout layRedBagOk;
    public final FrameLayout layRedBagZong;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. The initial -1 sets all bits, so a
     * binding is pending from construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    private OnClickListener mOnClick;
    public final TextView tvRedBagOk;
    public final LinearLayout tvRedBagTv;

    static {
        sViewsWithIds.put(R.id.lay_red_bag_zong, 3);
        sViewsWithIds.put(R.id.lay_red_bag, 4);
        sViewsWithIds.put(R.id.img_red_bag_nei, 5);
        sViewsWithIds.put(R.id.tv_red_bag_tv, 6);
        sViewsWithIds.put(R.id.btn_red_bag_ok, 7);
        sViewsWithIds.put(R.id.tv_red_bag_ok, 8);
    }

    public V2DialogRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: slots 0 to 2 are the views found by binding tag, and slots 3 to 8 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnRedBagOk = (ImageView) bindings[7];
        this.imgGuide = (ImageView) bindings[1];
        this.imgGuide.setTag(null);
        this.imgRedBagNei = (ImageView) bindings[5];
        this.layRedBag = (FrameLayout) bindings[4];
        this.layRedBagOk = (FrameLayout) bindings[2];
        this.layRedBagOk.setTag(null);
        this.layRedBagZong = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedBagOk = (TextView) bindings[8];
        this.tvRedBagTv = (LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 remains afterwards, and it falls within the mask 3 tested in
            // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 56 is accepted. The value is cast to OnClickListener, so another type throws
        // ClassCastException, and every other id returns false.
        switch (variableId) {
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Marking bit 1 and requesting a rebind is what makes a new listener reach the views;
            // the store alone would not.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setOnClick during this pass schedules a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // Mask 3 covers bit 1 and bit 2, so this runs on the first pass even if no listener was
        // ever set. A null listener is passed straight through and replaces any earlier listener
        // on both views.
        if ((dirtyFlags & 3) != 0) {
            this.imgGuide.setOnClickListener(onClick);
            this.layRedBagOk.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static V2DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_dialog_red_packet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.v2_dialog_red_packet, null, false), bindingComponent);
    }

    @NonNull
    public static V2DialogRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2DialogRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag causes a RuntimeException naming that
        // tag.
        if ("layout/v2_dialog_red_packet_0".equals(view.getTag())) {
            return new V2DialogRedPacketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
