/*
 * Wraps the nickname layout: finds its views and attaches one click listener to the clear and
 * submit buttons. setOnClick stores the listener, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock and attaches the listener
 * when either bit is set. Static inflate and bind methods build the instance and reject a root
 * whose tag does not match this layout.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.widget.view.LabelEditText;

public class ActivityChangeNicknameBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnClear;
    public final TextView btnSubmit;
    private final FrameLayout layRoot;
    private final LinearLayout layContent;
    private OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final LabelEditText txtNickname;
    public final EditText txtNickname1;
    /**
     * Bit 1 marks a new listener and bit 2 a full refresh. The field starts with every bit set,
     * and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The three views found by id take slots 4 to 6. Slots 0 to 3 are the tagged views, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.txt_nickname, 4);
        sViewsWithIds.put(R.id.txt_nickname1, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
    }

    public ActivityChangeNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6. Each cast below assumes the layout places that view type in that
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnClear = (ImageView) bindings[2];
        this.btnClear.setTag(null);
        this.btnSubmit = (TextView) bindings[3];
        this.btnSubmit.setTag(null);
        this.layRoot = (FrameLayout) bindings[0];
        this.layRoot.setTag(null);
        this.layContent = (LinearLayout) bindings[1];
        this.layContent.setTag(null);
        this.noNetworkTip = (ImageView) bindings[6];
        this.txtNickname = (LabelEditText) bindings[4];
        this.txtNickname1 = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own is enough, because the only mask tested is 3, which includes it.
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

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this id is accepted. Any other returns false, and a non-listener object throws
            // ClassCastException.
            case 56:
                setOnClick((OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnClick(OnClickListener OnClick) {
        // The bit is set under the lock before requestRebind, so the next pass attaches this
        // listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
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
        OnClickListener onClick = this.mOnClick;
        // Mask 3 is the listener bit or the full-refresh bit. Both buttons share one listener, and
        // null removes it from both.
        if ((3 & dirtyFlags) != 0) {
            this.btnClear.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
        }
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_nickname, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_change_nickname, null, false), bindingComponent);
    }

    public static ActivityChangeNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout throws RuntimeException, and the message shows the tag found.
        if ("layout/activity_change_nickname_0".equals(view.getTag())) {
            return new ActivityChangeNicknameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
