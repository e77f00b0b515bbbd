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
 * Binding for layout md_dialog_share.
 */
public class MdDialogShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hide_view, 5);
        sViewsWithIds.put(R.id.lay_img, 6);
    }
    // views
    public final android.widget.TextView btnCancel;
    public final android.widget.LinearLayout llShareCun;
    public final android.widget.LinearLayout llShareFriend;
    public final android.widget.LinearLayout llShareWx;
    public final android.view.View hideView;
    public final android.widget.LinearLayout layImg;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public MdDialogShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCancel = (android.widget.TextView) bindings[1];
        this.btnCancel.setTag(null);
        this.llShareCun = (android.widget.LinearLayout) bindings[2];
        this.llShareCun.setTag(null);
        this.llShareFriend = (android.widget.LinearLayout) bindings[3];
        this.llShareFriend.setTag(null);
        this.llShareWx = (android.widget.LinearLayout) bindings[4];
        this.llShareWx.setTag(null);
        this.hideView = (android.view.View) bindings[5];
        this.layImg = (android.widget.LinearLayout) bindings[6];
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
            this.llShareCun.setOnClickListener(mOnClick);
            this.btnCancel.setOnClickListener(mOnClick);
            this.llShareWx.setOnClickListener(mOnClick);
            this.llShareFriend.setOnClickListener(mOnClick);
        }
    }

    public static MdDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdDialogShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MdDialogShareBinding>inflate(inflater, R.layout.md_dialog_share, root, attachToRoot, bindingComponent);
    }
    public static MdDialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdDialogShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.md_dialog_share, null, false), bindingComponent);
    }
    public static MdDialogShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdDialogShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/md_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdDialogShareBinding(bindingComponent, view);
    }
}
