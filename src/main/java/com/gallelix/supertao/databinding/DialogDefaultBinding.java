/*
 * Binds the dialog_default layout, a FrameLayout holding a message TextView and two TextView
 * buttons, to three variables: a message, an OK click listener and a cancel click listener. Each
 * setter stores its value, sets its own dirty bit, notifies property observers and requests a
 * rebind. executeBindings later applies only the pieces whose bits are set. setVariable routes the
 * same values by numeric id, so callers can use either path. A null cancel listener hides the
 * cancel button entirely.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogDefaultBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView btnCancel;
    public final TextView btnOk;
    private final FrameLayout mboundView0;
    public final TextView txtContent;

    private android.view.View.OnClickListener mOnCancel;
    private java.lang.String mMessage;
    private android.view.View.OnClickListener mOnOk;

    /**
     * Dirty bits are 0x1 for the cancel listener, 0x2 for the message, 0x4 for the OK listener and
     * 0x8 for a full rebind set by invalidateAll. Each mask in executeBindings combines one
     * variable bit with 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogDefaultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in 0, the text in 1, cancel in 2 and OK in 3, all found through
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[2];
        this.btnCancel.setTag(null);
        this.btnOk = (TextView) bindings[3];
        this.btnOk.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent = (TextView) bindings[1];
        this.txtContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Returns false for any id this layout does not declare, so the caller can tell the value was
     * not taken. A value of the wrong class for a known id fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 55 :
                setOnCancel((android.view.View.OnClickListener) variable);
                break;
            case 51 :
                setMessage((java.lang.String) variable);
                break;
            case 57 :
                setOnOk((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnCancel(android.view.View.OnClickListener OnCancel) {
        this.mOnCancel = OnCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers receive the same id that setVariable maps to this setter.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnCancel() {
        return mOnCancel;
    }
    public void setMessage(java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public java.lang.String getMessage() {
        return mMessage;
    }
    public void setOnOk(android.view.View.OnClickListener OnOk) {
        this.mOnOk = OnOk;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnOk() {
        return mOnOk;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock, so a setter that runs during this pass
        // sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCancel = mOnCancel;
        java.lang.String message = mMessage;
        android.view.View.OnClickListener onOk = mOnOk;
        int btnCancelVISIBLEGONE = 0;

        // 0x9 is the cancel bit plus the full-rebind bit. Example: after only setMessage, the
        // flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are both 0, while 0x2 & 0xa is 2, so only the
        // text is updated.
        if ((dirtyFlags & 0x9L) != 0) {

                    // A null listener makes the cancel button GONE, so it takes no space. Setting
                    // a listener later makes it VISIBLE again.
                    btnCancelVISIBLEGONE = ((onCancel) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnCancel.setOnClickListener(onCancel);
            this.btnCancel.setVisibility(btnCancelVISIBLEGONE);
        }
        // 0xc is the OK-listener bit plus the full-rebind bit; the OK button's visibility is never
        // changed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnOk.setOnClickListener(onOk);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.txtContent, message);
        }
    }

    public static DialogDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, inflation goes through DataBindingUtil, which can attach the root to that
     * parent. The overloads without a parent inflate the layout detached and then go through the
     * tag check in bind.
     */
    public static DialogDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogDefaultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_default, root, attachToRoot, bindingComponent);
    }
    public static DialogDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogDefaultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_default, null, false), bindingComponent);
    }
    public static DialogDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, throws instead of
        // being bound.
        if (!"layout/dialog_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDefaultBinding(bindingComponent, view);
    }
}
