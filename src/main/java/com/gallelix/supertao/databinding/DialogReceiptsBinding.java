package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Binding for layout dialog_receipts.
 */
public class DialogReceiptsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_receipts_back, 3);
        sViewsWithIds.put(R.id.tv_dialgo_text, 4);
    }
    // views
    public final android.widget.ImageView imgReceiptsCancel;
    public final android.widget.TextView tvReceiptsShare;
    public final android.widget.FrameLayout flReceiptsBack;
    public final android.widget.TextView tvDialgoText;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mListener;
    private long mDirtyFlags = -1;

    public DialogReceiptsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgReceiptsCancel = (android.widget.ImageView) bindings[1];
        this.imgReceiptsCancel.setTag(null);
        this.tvReceiptsShare = (android.widget.TextView) bindings[2];
        this.tvReceiptsShare.setTag(null);
        this.flReceiptsBack = (android.widget.FrameLayout) bindings[3];
        this.tvDialgoText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgReceiptsCancel.setOnClickListener(mListener);
            this.tvReceiptsShare.setOnClickListener(mListener);
        }
    }

    public static DialogReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogReceiptsBinding>inflate(inflater, R.layout.dialog_receipts, root, attachToRoot, bindingComponent);
    }
    public static DialogReceiptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogReceiptsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_receipts, null, false), bindingComponent);
    }
    public static DialogReceiptsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogReceiptsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReceiptsBinding(bindingComponent, view);
    }
}
