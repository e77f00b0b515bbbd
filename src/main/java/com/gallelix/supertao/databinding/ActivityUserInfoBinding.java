/*
 * Looks up the views of a user-profile screen and fills them from a `LoginInfo` value. The cid,
 * nickname, mobile and uid go into setting rows and the avatar URL goes into a round image, all
 * through `CustomBindingAdapter`. One click listener is shared by the avatar row and five setting
 * rows. `setUser` and `setOnClick` each set their own dirty bit and request a rebind.
 * `executeBindings` later snapshots and clears the bits under the instance lock, then updates only
 * the listener group, the data group, or both.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.LoginInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.view.SettingView;

public class ActivityUserInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only `no_network_tip` is found by id alone, in slot 8. Slots 0 to 7 are the root and the
     * seven tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }

    public final LinearLayout btnAvatar;
    public final SettingView btnId;
    public final SettingView btnNickname;
    public final SettingView btnPassword;
    public final SettingView btnPhone;
    public final SettingView btnUid;
    public final CircleImageView imgAvatar;
    /**
     * Bit 0x1 of `mDirtyFlags` tracks this field.
     */
    private LoginInfo mUser;
    /**
     * Bit 0x2 of `mDirtyFlags` tracks this field.
     */
    private View.OnClickListener mOnClick;
    /**
     * Bit 0x4 is the full-rebind bit. The initial -1 is overwritten with 0x4 by the constructor's
     * `invalidateAll`.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots cover indexes 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAvatar = (LinearLayout) bindings[1];
        this.btnAvatar.setTag(null);
        this.btnId = (SettingView) bindings[3];
        this.btnId.setTag(null);
        this.btnNickname = (SettingView) bindings[5];
        this.btnNickname.setTag(null);
        this.btnPassword = (SettingView) bindings[7];
        this.btnPassword.setTag(null);
        this.btnPhone = (SettingView) bindings[6];
        this.btnPhone.setTag(null);
        this.btnUid = (SettingView) bindings[4];
        this.btnUid.setTag(null);
        this.imgAvatar = (CircleImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[8];
        setRootTag(root);
        // Ensures the first pass writes every row and listener even before `setUser` or
        // `setOnClick` is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops pending bits, but 0x4 lies in both the 0x5 and 0x6 masks, so
            // nothing is skipped.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than these two, leaving both fields unchanged.
        switch (variableId) {
            case 88:
                setUser((LoginInfo) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(LoginInfo user) {
        this.mUser = user;
        // Locked because `executeBindings` reads and resets the flags concurrently with setters.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public LoginInfo getUser() {
        return mUser;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read-and-clear in one locked block keeps a setter's bit from being lost if it runs
            // mid-pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults used when `user` is null: 0 for the cid, and null for the strings.
        int userCid = 0;
        String userMobile = null;
        String userUid = null;
        String userAvatar = null;
        String cidText = null;
        String userNickname = null;
        LoginInfo user = mUser;
        View.OnClickListener onClick = mOnClick;
        // 0x5 means user changed or full rebind; 0x5 & 0x2 = 0, so a listener-only change skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (user != null) {
                userCid = user.cid;
                userMobile = user.mobile;
                userUid = user.uid;
                userAvatar = user.avatar;
                userNickname = user.nickname;
            }
            // This runs even when `user` is null, so the id row then shows "0". A user with cid 42
            // yields "42".
            cidText = String.valueOf(userCid);
        }
        // 0x6 means listener changed or full rebind. After only `setUser`, the flags are 0x1, and
        // 0x1 & 0x6 = 0, so the listeners are untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAvatar.setOnClickListener(onClick);
            this.btnId.setOnClickListener(onClick);
            this.btnNickname.setOnClickListener(onClick);
            // `btnPassword` receives the listener but no value, because `LoginInfo` supplies
            // nothing for it here.
            this.btnPassword.setOnClickListener(onClick);
            this.btnPhone.setOnClickListener(onClick);
            this.btnUid.setOnClickListener(onClick);
        }
        // Values are pushed after the listeners. With a null user, the nickname, phone, uid and
        // avatar calls all receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.value(this.btnId, cidText);
            CustomBindingAdapter.value(this.btnNickname, userNickname);
            CustomBindingAdapter.value(this.btnPhone, userMobile);
            CustomBindingAdapter.value(this.btnUid, userUid);
            CustomBindingAdapter.loadAvatar(this.imgAvatar, userAvatar);
        }
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and lets `bind` check the layout tag.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a `RuntimeException` when the root view lacks this layout's tag, a null tag
        // included.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
