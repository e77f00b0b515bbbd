/*
 * Connects a login screen layout to a single click listener, which executeBindings sets on the
 * close button, the login choices and the two text items. setOnClick stores the listener, sets bit
 * 0x1 in mDirtyFlags under the object lock, notifies observers and requests a rebind; the next
 * executeBindings takes and clears the bits and applies the listener when that bit or the
 * full-refresh bit 0x2 is set. The static inflate and bind factories end in the constructor, which
 * looks up views once and requests a full rebind. The other views, such as the two module
 * containers and the no-network image, are only exposed as fields for callers to use.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityWeiXinLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the three views with these ids at slots 9, 10 and 11 of the array mapBindings returns,
     * where the constructor reads llWeiXinLoginModule, llOtherLoginModule and noNetworkTip.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_wei_xin_login_module, 9);
        sViewsWithIds.put(R.id.ll_other_login_module, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }

    // views
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.LinearLayout imgOtherModuleLogin;
    @NonNull
    public final android.widget.LinearLayout imgWeinXinModuleLogin;
    @NonNull
    public final android.widget.LinearLayout llOtherLoginModule;
    @NonNull
    public final android.widget.LinearLayout llPhoneLogin;
    @NonNull
    public final android.widget.LinearLayout llQqLogin;
    @NonNull
    public final android.widget.LinearLayout llWeiXinLoginModule;
    @NonNull
    public final android.widget.LinearLayout llWeinXinLogin;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.TextView tvNoLogin;
    @NonNull
    public final android.widget.TextView useClause;
    // variables
    private View.OnClickListener mOnClick;


    public ActivityWeiXinLoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 sizes the array for slots 0 through 11; each cast must match the layout's view at
        // that slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.ImageView) bindings[1];
        // Tags are cleared on the views this binding writes to; the three views found by id keep
        // theirs.
        this.btnClose.setTag(null);
        this.imgOtherModuleLogin = (android.widget.LinearLayout) bindings[4];
        this.imgOtherModuleLogin.setTag(null);
        this.imgWeinXinModuleLogin = (android.widget.LinearLayout) bindings[8];
        this.imgWeinXinModuleLogin.setTag(null);
        this.llOtherLoginModule = (android.widget.LinearLayout) bindings[10];
        this.llPhoneLogin = (android.widget.LinearLayout) bindings[6];
        this.llPhoneLogin.setTag(null);
        this.llQqLogin = (android.widget.LinearLayout) bindings[5];
        this.llQqLogin.setTag(null);
        this.llWeiXinLoginModule = (android.widget.LinearLayout) bindings[9];
        this.llWeinXinLogin = (android.widget.LinearLayout) bindings[2];
        this.llWeinXinLogin.setTag(null);
        // mboundView0 is the root frame, held privately and given no binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[11];
        this.tvNoLogin = (android.widget.TextView) bindings[3];
        this.tvNoLogin.setTag(null);
        this.useClause = (android.widget.TextView) bindings[7];
        this.useClause.setTag(null);
        setRootTag(root);
        // Called last so every final view field is set; it replaces the all-ones initial flags
        // with the full-refresh bit only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, included in the 0x3 test so the listener is reapplied
            // on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 56 is known here; other ids return false, and a value that is not a
        // View.OnClickListener fails the cast. A null value is accepted and removes the click
        // handlers on the next pass.
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then the pass that applies the listener is scheduled.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a setter racing this pass sets a new bit
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 is the listener bit or the full-refresh bit; for example after setOnClick(l) flags
        // are 0x1, the test passes and all eight views below get l.
        if ((dirtyFlags & 0x3L) != 0) {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityWeiXinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeiXinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWeiXinLoginBinding>inflate(inflater, R.layout.activity_wei_xin_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeiXinLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeiXinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, and the result goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_wei_xin_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWeiXinLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWeiXinLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including an untagged one, before the
        // constructor touches it.
        if (!"layout/activity_wei_xin_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeiXinLoginBinding(bindingComponent, view);
    }
}
