/*
 * Binds a dialog layout to a single click listener. setOnClick stores the listener, sets bit 0x1
 * and requests a rebind, and executeBindings then attaches it to both the close button and the
 * root container. The constructor finds four views and calls invalidateAll, so the first pass runs
 * even before a listener is set. The static inflate and bind methods are the ways to build an
 * instance.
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

public class DialogPacketFailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fl_packet_info and tv_lose_txt are found only by id; they have no bound expressions, so
     * their tags are left untouched.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_packet_info, 2);
        sViewsWithIds.put(R.id.tv_lose_txt, 3);
    }
    public final ImageView btnClose;
    public final FrameLayout flPacketInfo;
    public final LinearLayout llRoot;
    public final TextView tvLoseTxt;
    /**
     * Bit 0x1 marks onClick and 0x2 a full invalidation; the starting -1 is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;

    public DialogPacketFailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the close button at 1, then the two id-only views at 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnClose = (ImageView) bindings[1];
        this.btnClose.setTag(null);
        this.flPacketInfo = (FrameLayout) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvLoseTxt = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still runs the listener block, because its mask 0x3 includes
                // this bit.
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
                // onClick is the only variable here, so any id other than 56 is refused with
                // false.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a listener changed during a bind
            // is applied on the next pass.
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
            // Copying and clearing together keeps later setter calls from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            // The root gets the same listener as the close button, so one listener handles taps on
            // both; passing null removes it from both.
            this.llRoot.setOnClickListener(onClick);
        }
    }
    public static DialogPacketFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPacketFailBinding>inflate(inflater, R.layout.dialog_packet_fail, root, attachToRoot, bindingComponent);
    }
    public static DialogPacketFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketFailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.dialog_packet_fail, null, false), bindingComponent);
    }
    public static DialogPacketFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPacketFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from dialog_packet_fail with a RuntimeException
        // that shows the tag it has.
        if (!"layout/dialog_packet_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPacketFailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
