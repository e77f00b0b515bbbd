/*
 * Binds the command dialog's views, where the click listener is the only variable. setListener
 * sets a dirty bit and requests a rebind, and executeBindings then puts the listener on the cancel
 * and determine buttons. The other views are exposed as fields but never updated by the binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogSuperTaocommandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block maps four view ids to slots 3 through 6. mapBindings finds those views by
     * id, while slots 0 to 2 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgSeal;
    public final LinearLayout llBtn;
    private View.OnClickListener mListener;
    /**
     * Bit 1 is the listener and bit 2 a full refresh. The starting value of -1 is replaced with 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlContent;
    public final TextView txtCancel;
    public final TextView txtContent;
    public final TextView txtDetermine;

    static {
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.txt_content, 4);
        sViewsWithIds.put(R.id.ll_btn, 5);
        sViewsWithIds.put(R.id.img_seal, 6);
    }

    public DialogSuperTaocommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots are filled. Only the tag-found views, the root and the two buttons, have
        // their tags cleared. Views found by id keep whatever tag the layout gave them.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgSeal = (ImageView) bindings[6];
        this.llBtn = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContent = (RelativeLayout) bindings[3];
        this.txtCancel = (TextView) bindings[1];
        this.txtCancel.setTag(null);
        this.txtContent = (TextView) bindings[4];
        this.txtDetermine = (TextView) bindings[2];
        this.txtDetermine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
     * Only id 48 is recognized, and the value is cast to a click listener. Any other id returns
     * false and is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 under the lock, then notifies and requests a rebind. A null listener clears the
     * click handlers on the next pass.
     */
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        // Mask 3 matches either a new listener or a full refresh. Both buttons get the same
        // listener, so it has to tell them apart by view.
        if ((dirtyFlags & 3) != 0) {
            this.txtCancel.setOnClickListener(listener);
            this.txtDetermine.setOnClickListener(listener);
        }
    }

    public static DialogSuperTaocommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSuperTaocommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_super_taocommand, root, attachToRoot, bindingComponent);
    }

    public static DialogSuperTaocommandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then passes the new view through bind's tag check.
     */
    public static DialogSuperTaocommandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_super_taocommand, null, false), bindingComponent);
    }

    public static DialogSuperTaocommandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for this layout is accepted; any other tag throws a RuntimeException that
     * includes the tag value.
     */
    public static DialogSuperTaocommandBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_super_taocommand_0".equals(view.getTag())) {
            return new DialogSuperTaocommandBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
