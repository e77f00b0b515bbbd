/*
 * Connects the settings screen layout to two inputs, a click listener and a logged-in user record,
 * and pushes both onto the views. A binding comes from inflating the layout or from passing an
 * already inflated root to bind. The constructor then locates every view through mapBindings and
 * marks everything for refresh. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later clears the flags under the object lock and refreshes only the
 * views whose bits are set: bit 1 is the user, bit 2 the listener and bit 4 a full refresh.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class V2ActivitySettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but take no bound value are registered here with their slot in the
     * bindings array, slots 9 and 10 of the 11 that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v2_btn_setting_launcher, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }

    public final ImageView noNetworkTip;
    private OnClickListener mOnClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 4.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView v2BtnLogout;
    public final SwitchButton v2BtnSettingLauncher;
    private LoginInfo mUser;
    public final SwitchButton v2BtnSettingUpdateQuxiaoJd;
    public final SwitchButton v2BtnSettingUpdateQuxiaoTb;
    public final SettingView v2TxtChangePwd;
    public final SettingView v2TxtCheck;
    public final SettingView v2TxtClean;
    public final SettingView v2TxtSettingBindPhone;

    public V2ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 8 are the bound views and slots 9 and 10 come from sViewsWithIds, so the size
        // 11 must grow with any added view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.v2BtnLogout = (TextView) bindings[8];
        this.v2BtnLogout.setTag(null);
        this.v2BtnSettingLauncher = (SwitchButton) bindings[9];
        this.v2BtnSettingUpdateQuxiaoJd = (SwitchButton) bindings[5];
        this.v2BtnSettingUpdateQuxiaoJd.setTag(null);
        this.v2BtnSettingUpdateQuxiaoTb = (SwitchButton) bindings[4];
        this.v2BtnSettingUpdateQuxiaoTb.setTag(null);
        this.v2TxtChangePwd = (SettingView) bindings[3];
        this.v2TxtChangePwd.setTag(null);
        this.v2TxtCheck = (SettingView) bindings[6];
        this.v2TxtCheck.setTag(null);
        this.v2TxtClean = (SettingView) bindings[7];
        this.v2TxtClean.setTag(null);
        this.v2TxtSettingBindPhone = (SettingView) bindings[2];
        this.v2TxtSettingBindPhone.setTag(null);
        setRootTag(root);
        // Schedules a first pass so both inputs reach the views even if no setter is ever called.
        invalidateAll();
    }

    public static V2ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return V2ActivitySettingsBinding.inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ActivitySettingsBinding>inflate(inflater, R.layout.v2_activity_settings, root, attachToParent, bindingComponent);
    }

    public static V2ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return V2ActivitySettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check applies here too.
        return V2ActivitySettingsBinding.bind(inflater.inflate(R.layout.v2_activity_settings, null, false), bindingComponent);
    }

    public static V2ActivitySettingsBinding bind(View view) {
        return V2ActivitySettingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2ActivitySettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs, including one with no tag, is rejected with a RuntimeException
        // instead of being mapped.
        if (!"layout/v2_activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new V2ActivitySettingsBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because bit 4 alone already matches both masks 5
            // and 6 in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 56 is routed to the listener and 88 to the user; any other id changes nothing and returns
     * false, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 56:
                this.setOnClick((OnClickListener) variable);
                break;
            case 88:
                this.setUser((LoginInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(LoginInfo User) {
        this.mUser = User;
        synchronized (this) {
            // The user bit schedules only the mobile refresh; the click listeners are left as they
            // are.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    public LoginInfo getUser() {
        return this.mUser;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step keeps any bits a setter sets during
        // this pass for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String userMobile = null;
        LoginInfo user = this.mUser;
        OnClickListener onClick = this.mOnClick;

        // Mask 5 is the user bit or the full refresh. Example: after setUser alone the flags are
        // 1, so 1 & 5 = 1 runs this block while 1 & 6 = 0 skips the listener block. A null user
        // leaves userMobile null.
        if ((dirtyFlags & 5) != 0) {
            if (user != null) {
                // read user.mobile
                userMobile = user.mobile;
            }
        }
        // Mask 6 is the listener bit or the full refresh. The same listener, possibly null, goes
        // to all seven clickable views, so it receives whichever view was clicked.
        if ((dirtyFlags & 6) != 0) {
            this.v2BtnLogout.setOnClickListener(onClick);
            this.v2BtnSettingUpdateQuxiaoJd.setOnClickListener(onClick);
            this.v2BtnSettingUpdateQuxiaoTb.setOnClickListener(onClick);
            this.v2TxtChangePwd.setOnClickListener(onClick);
            this.v2TxtCheck.setOnClickListener(onClick);
            this.v2TxtClean.setOnClickListener(onClick);
            this.v2TxtSettingBindPhone.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.value(this.v2TxtSettingBindPhone, userMobile);
        }
    }
}
