/*
 * Binds a login screen's layout to one click listener. The constructor collects the views, and
 * each time the listener is set or the binding is invalidated, executeBindings attaches that same
 * listener to all eight clickable views. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this. Setters mark bits and request a rebind, and executeBindings snapshots and
 * clears those bits before acting on them. The static inflate and bind methods are the entry
 * points, and each one ends in the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gallelix.supertao.R;

public class V2ActivityWeiXinLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots 9 to 11 in the
        // mapBindings array, after the bound views at 0 to 8. Their fields are read from those
        // slots but are never untagged or given a listener.
        sViewsWithIds.put(R.id.no_network_tip, 9);
        sViewsWithIds.put(R.id.ll_wei_xin_login_module, 10);
        sViewsWithIds.put(R.id.ll_other_login_module, 11);
    }
    // views
    public final android.widget.ImageView btnClose;
    public final android.widget.LinearLayout imgOtherModuleLogin;
    public final android.widget.LinearLayout imgWeinXinModuleLogin;
    public final android.widget.LinearLayout llOtherLoginModule;
    public final android.widget.LinearLayout llPhoneLogin;
    public final android.widget.LinearLayout llQqLogin;
    public final android.widget.RelativeLayout llWeiXinLoginModule;
    public final android.widget.LinearLayout llWeinXinLogin;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvNoLogin;
    public final android.widget.TextView useClause;
    // variables
    private android.view.View.OnClickListener mOnClick;
    // flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ActivityWeiXinLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array needs 12 slots to cover indexes 0 to 11 used below. sIncludes is null, so no
        // included binding layouts are expected.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[1];
        // Clearing the tag after lookup removes the marker mapBindings used to find this bound
        // view, so only the root keeps a binding tag, set by setRootTag below.
        this.btnClose.setTag(null);
        this.imgOtherModuleLogin = (android.widget.LinearLayout) bindings[2];
        this.imgOtherModuleLogin.setTag(null);
        this.imgWeinXinModuleLogin = (android.widget.LinearLayout) bindings[8];
        this.imgWeinXinModuleLogin.setTag(null);
        this.llOtherLoginModule = (android.widget.LinearLayout) bindings[11];
        this.llPhoneLogin = (android.widget.LinearLayout) bindings[6];
        this.llPhoneLogin.setTag(null);
        this.llQqLogin = (android.widget.LinearLayout) bindings[5];
        this.llQqLogin.setTag(null);
        this.llWeiXinLoginModule = (android.widget.RelativeLayout) bindings[10];
        this.llWeinXinLogin = (android.widget.LinearLayout) bindings[4];
        this.llWeinXinLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[9];
        this.tvNoLogin = (android.widget.TextView) bindings[3];
        this.tvNoLogin.setTag(null);
        this.useClause = (android.widget.TextView) bindings[7];
        this.useClause.setTag(null);
        setRootTag(root);
        // Scheduling a full binding here attaches the listeners on the first pass even if
        // setOnClick is never called; in that case each view gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable. Together with onClick's 0x1 it forms the
                // 0x3 mask that executeBindings tests, so a full invalidate rebinds every
                // listener.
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 is the same id that setOnClick passes to notifyPropertyChanged. Any other id
            // returns false, so the caller learns this layout has no such variable.
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Only the dirty bit is set under the lock. requestRebind then schedules
            // executeBindings, which reads mOnClick again.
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
        // No observable fields were registered (the super constructor got a count of 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setter that runs during this
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all eight views, so telling them apart is left to the listener;
            // a null listener clears each one.
            this.btnClose.setOnClickListener(onClick);
            this.imgOtherModuleLogin.setOnClickListener(onClick);
            this.imgWeinXinModuleLogin.setOnClickListener(onClick);
            this.llPhoneLogin.setOnClickListener(onClick);
            this.llQqLogin.setOnClickListener(onClick);
            this.llWeinXinLogin.setOnClickListener(onClick);
            this.tvNoLogin.setOnClickListener(onClick);
            this.useClause.setOnClickListener(onClick);
        }
    }
    public static V2ActivityWeiXinLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityWeiXinLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<V2ActivityWeiXinLoginBinding>inflate(inflater, com.gallelix.supertao.R.layout.v2_activity_wei_xin_login, root, attachToRoot, bindingComponent);
    }
    public static V2ActivityWeiXinLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityWeiXinLoginBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.v2_activity_wei_xin_login, null, false), bindingComponent);
    }
    public static V2ActivityWeiXinLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityWeiXinLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's generated tag is accepted. Any other view, including
        // one with a null tag, throws.
        if (!"layout/v2_activity_wei_xin_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityWeiXinLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
