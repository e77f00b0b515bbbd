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
 * Binding for layout dialog_tao_command.
 */
public class DialogTaoCommandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_search1, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    public final android.widget.TextView btnCancel;
    public final android.widget.TextView btnSearch1;
    public final android.widget.ImageView icon;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPrice;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private int mCode;
    private com.gallelix.supertao.retrofit.main.Command mItem;
    private android.view.View.OnClickListener mListener;
    private long mDirtyFlags = -1;

    public DialogTaoCommandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCancel = (android.widget.TextView) bindings[5];
        this.btnSearch1 = (android.widget.TextView) bindings[1];
        this.icon = (android.widget.ImageView) bindings[2];
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtPrice = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            case 13:
                setCode((Integer) variable);
                return true;
            case 46:
                setItem((com.gallelix.supertao.retrofit.main.Command) variable);
                return true;
            case 48:
                setListener((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setCode(int code) {
        this.mCode = code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public int getCode() {
        return mCode;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.Command item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.main.Command getItem() {
        return mItem;
    }

    public void setListener(android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        if ((dirtyFlags & 0xaL) != 0) {
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.icon, mItem == null ? null : mItem.image);
            this.txtName.setText(mItem == null ? null : mItem.name);
            this.txtPrice.setText(mItem == null ? null : mItem.price);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCancel.setOnClickListener(mListener);
            this.btnSearch1.setOnClickListener(mListener);
        }
    }

    public static DialogTaoCommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTaoCommandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogTaoCommandBinding>inflate(inflater, R.layout.dialog_tao_command, root, attachToRoot, bindingComponent);
    }
    public static DialogTaoCommandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTaoCommandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_tao_command, null, false), bindingComponent);
    }
    public static DialogTaoCommandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTaoCommandBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_tao_command_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTaoCommandBinding(bindingComponent, view);
    }
}
