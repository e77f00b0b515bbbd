/*
 * Binds the settings screen layout to a LoginInfo user and one shared click listener. The
 * constructor pulls views out of the inflated tree by slot index and then marks everything dirty.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views tied to the bits that were
 * set. Every static inflate and bind entry point ends in the constructor, after a check of the
 * root view's tag.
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.suke.widget.SwitchButton;

import ezy.widget.view.SettingView;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_setting_launcher, 10);
        sViewsWithIds.put(R.id.btn_setting_chick, 11);
        sViewsWithIds.put(R.id.v_divider, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
    }

    @NonNull
    public final TextView btnLogout;
    @NonNull
    public final SwitchButton btnSettingChick;
    @NonNull
    public final SwitchButton btnSettingLauncher;
    @NonNull
    public final SwitchButton btnSettingUpdateQuxiaoJd;
    @NonNull
    public final SwitchButton btnSettingUpdateQuxiaoTb;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final SettingView txtChangePwd;
    @NonNull
    public final SettingView txtCheck;
    @NonNull
    public final SettingView txtClean;
    @NonNull
    public final SettingView txtMyAlipay;
    @NonNull
    public final SettingView txtSettingBindPhone;
    @NonNull
    public final View vDivider;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private LoginInfo mUser;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means user changed, 0x2 means onClick changed and 0x4 means rebind everything.
     * Starting at -1 makes hasPendingBindings report true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 14 slots: index 0 is the root RelativeLayout, 1 to 9 are views with
        // expressions, and 10 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnLogout = ((TextView) bindings[9]);
        // Views found by tag have that tag cleared once mapped. The four views placed by id
        // (chick, launcher, noNetworkTip, vDivider) need no clearing.
        this.btnLogout.setTag(null);
        this.btnSettingChick = ((SwitchButton) bindings[11]);
        this.btnSettingLauncher = ((SwitchButton) bindings[10]);
        this.btnSettingUpdateQuxiaoJd = ((SwitchButton) bindings[6]);
        this.btnSettingUpdateQuxiaoJd.setTag(null);
        this.btnSettingUpdateQuxiaoTb = ((SwitchButton) bindings[5]);
        this.btnSettingUpdateQuxiaoTb.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.noNetworkTip = ((ImageView) bindings[13]);
        this.txtChangePwd = ((SettingView) bindings[3]);
        this.txtChangePwd.setTag(null);
        this.txtCheck = ((SettingView) bindings[7]);
        this.txtCheck.setTag(null);
        this.txtClean = ((SettingView) bindings[8]);
        this.txtClean.setTag(null);
        this.txtMyAlipay = ((SettingView) bindings[4]);
        this.txtMyAlipay.setTag(null);
        this.txtSettingBindPhone = ((SettingView) bindings[2]);
        this.txtSettingBindPhone.setTag(null);
        this.vDivider = ((View) bindings[12]);
        // Stores this binding on the root view so a later lookup on that view returns the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used by executeBindings, 0x5 and 0x6, so the next pass
            // refreshes the user text and all listeners.
            mDirtyFlags = 0x4L;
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
        // 92 = user, 59 = onClick
        if (92 == variableId) {
            setUser((LoginInfo) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            // An id outside the two known ones returns false, telling the caller this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setUser(@Nullable LoginInfo User) {
        this.mUser = User;
        synchronized (this) {
            // The value is stored before the bit is set, so a pass that sees the bit also sees the
            // new user.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public LoginInfo getUser() {
        return mUser;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginInfo user = mUser;
        View.OnClickListener onClick = mOnClick;
        String userCashAccountText = null;
        String userMobile = null;

        // For example, after only setUser the flags are 0x1: 0x1 & 0x5 is nonzero, so the text is
        // read, while 0x1 & 0x6 is zero, so listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null user both strings stay null, and null is what reaches the two
                // SettingViews below.
                if (user != null) {
                    // read user.cashAccountText
                    userCashAccountText = user.cashAccountText;
                    // read user.mobile
                    userMobile = user.mobile;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight clickable views share one listener, which must tell them apart by view. A
            // null onClick is passed on to every view in the same way.
            this.btnLogout.setOnClickListener(onClick);
            this.btnSettingUpdateQuxiaoJd.setOnClickListener(onClick);
            this.btnSettingUpdateQuxiaoTb.setOnClickListener(onClick);
            this.txtChangePwd.setOnClickListener(onClick);
            this.txtCheck.setOnClickListener(onClick);
            this.txtClean.setOnClickListener(onClick);
            this.txtMyAlipay.setOnClickListener(onClick);
            this.txtSettingBindPhone.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 condition as the reads above, so the values set here are
            // always the ones just read.
            CustomBindingAdapter.value(this.txtMyAlipay, userCashAccountText);
            CustomBindingAdapter.value(this.txtSettingBindPhone, userMobile);
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the exact tag "layout/activity_setting_0". Any other tag, including
        // null, throws rather than casting views from a different layout.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
