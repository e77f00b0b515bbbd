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
 * Binding for layout layout_login.
 */
public class LayoutLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.txt_password, 7);
        sViewsWithIds.put(R.id.txt_username, 8);
    }
    // views
    public final android.widget.TextView btnForget;
    public final android.widget.TextView btnPhoneRegister;
    public final ezy.widget.view.IconTextButton btnQq;
    public final ezy.widget.view.IconTextButton btnWeibo;
    public final ezy.widget.view.IconTextButton btnWeixin;
    public final android.widget.TextView btnLogin;
    public final ezy.widget.view.LabelEditText txtPassword;
    public final ezy.widget.view.LabelEditText txtUsername;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private boolean mIsMain;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnForget = (android.widget.TextView) bindings[1];
        this.btnForget.setTag(null);
        this.btnPhoneRegister = (android.widget.TextView) bindings[2];
        this.btnPhoneRegister.setTag(null);
        this.btnQq = (ezy.widget.view.IconTextButton) bindings[3];
        this.btnQq.setTag(null);
        this.btnWeibo = (ezy.widget.view.IconTextButton) bindings[4];
        this.btnWeibo.setTag(null);
        this.btnWeixin = (ezy.widget.view.IconTextButton) bindings[5];
        this.btnWeixin.setTag(null);
        this.btnLogin = (android.widget.TextView) bindings[6];
        this.txtPassword = (ezy.widget.view.LabelEditText) bindings[7];
        this.txtUsername = (ezy.widget.view.LabelEditText) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            case 37:
                setIsMain((Boolean) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setIsMain(boolean isMain) {
        this.mIsMain = isMain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public boolean getIsMain() {
        return mIsMain;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnForget.setOnClickListener(mOnClick);
            this.btnPhoneRegister.setOnClickListener(mOnClick);
            this.btnWeixin.setOnClickListener(mOnClick);
            this.btnQq.setOnClickListener(mOnClick);
            this.btnWeibo.setOnClickListener(mOnClick);
        }
    }

    public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutLoginBinding>inflate(inflater, R.layout.layout_login, root, attachToRoot, bindingComponent);
    }
    public static LayoutLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_login, null, false), bindingComponent);
    }
    public static LayoutLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoginBinding(bindingComponent, view);
    }
}
