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
 * Binding for layout layout_drop_dialog.
 */
public class LayoutDropDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_way, 7);
    }
    // views
    public final android.widget.TextView btnConfirm;
    public final android.widget.EditText etPrice1;
    public final android.widget.EditText etPrice2;
    public final android.widget.TextView txtPrice1;
    public final android.widget.TextView txtPrice2;
    public final android.widget.TextView txtPrice3;
    public final android.support.v7.widget.GridLayout lytWay;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public LayoutDropDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirm = (android.widget.TextView) bindings[1];
        this.btnConfirm.setTag(null);
        this.etPrice1 = (android.widget.EditText) bindings[2];
        this.etPrice1.setTag(null);
        this.etPrice2 = (android.widget.EditText) bindings[3];
        this.etPrice2.setTag(null);
        this.txtPrice1 = (android.widget.TextView) bindings[4];
        this.txtPrice1.setTag(null);
        this.txtPrice2 = (android.widget.TextView) bindings[5];
        this.txtPrice2.setTag(null);
        this.txtPrice3 = (android.widget.TextView) bindings[6];
        this.txtPrice3.setTag(null);
        this.lytWay = (android.support.v7.widget.GridLayout) bindings[7];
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
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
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
            this.txtPrice1.setOnClickListener(mOnClick);
            this.txtPrice2.setOnClickListener(mOnClick);
            this.txtPrice3.setOnClickListener(mOnClick);
            this.btnConfirm.setOnClickListener(mOnClick);
            this.etPrice1.setOnClickListener(mOnClick);
            this.etPrice2.setOnClickListener(mOnClick);
        }
    }

    public static LayoutDropDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDropDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDropDialogBinding>inflate(inflater, R.layout.layout_drop_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutDropDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDropDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_drop_dialog, null, false), bindingComponent);
    }
    public static LayoutDropDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDropDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_drop_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDropDialogBinding(bindingComponent, view);
    }
}
