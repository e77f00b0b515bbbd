/*
 * Binds the fragment_login_account layout's views to typed fields and puts one click listener on
 * three of them. The constructor maps the inflated tree into an eight-slot array, keeps the
 * references, and calls invalidateAll. setOnClick stores the listener and sets bit 0x1,
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the flags under the lock and reapplies the listener if either bit was set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.widget.view.LabelEditText;

public class FragmentLoginAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views found by resource id go into slots 4 to 7 of the array that mapBindings
        // returns. btnLogin, noNetworkTip and both LabelEditText fields are read from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_username, 4);
        sViewsWithIds.put(R.id.txt_password, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }

    @NonNull
    public final TextView btnForget;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnPhoneRegister;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final LabelEditText txtPassword;
    @NonNull
    public final LabelEditText txtUsername;
    /**
     * Listener shared by btnForget, btnPhoneRegister and mboundView1. It stays null until
     * setOnClick is called, and a null is applied to the views as it is.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means everything must be rebound. The -1
     * start value is replaced by invalidateAll at the end of the constructor. hasPendingBindings
     * reports true while any bit is set.
     */
    private long mDirtyFlags = -1;

    public FragmentLoginAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 hold tagged views, and their tags are cleared with setTag(null) once
        // captured. The views in slots 4 to 7 keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnForget = (TextView) bindings[2];
        this.btnForget.setTag(null);
        this.btnLogin = (TextView) bindings[6];
        this.btnPhoneRegister = (TextView) bindings[3];
        this.btnPhoneRegister.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[7];
        this.txtPassword = (LabelEditText) bindings[5];
        this.txtUsername = (LabelEditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the same id that setOnClick passes to notifyPropertyChanged. A value of another
        // type fails the cast with ClassCastException. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Locked because executeBindings reads and zeroes mDirtyFlags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together, so a setter that runs after this point
            // sets its bit on the fresh zero and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickState = mOnClick;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the still-null listener is applied. A later setOnClick leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnForget.setOnClickListener(onClickState);
            this.btnPhoneRegister.setOnClickListener(onClickState);
            this.mboundView1.setOnClickListener(onClickState);
        }
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginAccountBinding>inflate(inflater, R.layout.fragment_login_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_login_account, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's binding tag. Any other tag, including
        // null, throws RuntimeException.
        if (!"layout/fragment_login_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginAccountBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
