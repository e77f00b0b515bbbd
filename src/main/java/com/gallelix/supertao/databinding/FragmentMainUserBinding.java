/*
 * Binds the fragment_main_user layout to a LoginInfo item, a message-count string and a click
 * listener, and derives the avatar, the id line and the display name from the item. The
 * constructor captures eleven view slots and marks everything dirty. Each setter records its own
 * bit in a shared mask under the object's lock, reports the change and requests a rebind.
 * executeBindings reads fields of the item only when the item or refresh bit is set. It chooses a
 * fixed fallback name when the nickname is null and hands the values to the app's binding
 * adapters. The listener and the count text are updated on their own bits.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.LoginInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.widget.view.SettingView;

public class FragmentMainUserBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two views with ids only, refresh and menus, take slots 9 and 10, after the root and
        // the eight bound views in slots 0 to 8.
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.menus, 10);
    }

    @NonNull
    public final CircleImageView btnIcon;
    @NonNull
    public final LinearLayout btnInfo;
    @NonNull
    public final SettingView btnMessage;
    @NonNull
    public final SettingView btnService;
    @NonNull
    public final TextView btnSettings;
    @NonNull
    public final RecyclerView menus;
    @NonNull
    public final XRefreshView refresh;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView txtCount;
    /**
     * Pending-work mask: 0x1 item, 0x2 msgMark, 0x4 onClick, 0x8 full refresh. It starts at -1 and
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private LoginInfo mItem;
    @Nullable
    private String mMsgMark;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final TextView textId;

    public FragmentMainUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots, indexes 0 to 10, matching the highest slot used here.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnIcon = (CircleImageView) bindings[3];
        this.btnIcon.setTag(null);
        this.btnInfo = (LinearLayout) bindings[2];
        this.btnInfo.setTag(null);
        this.btnMessage = (SettingView) bindings[6];
        this.btnMessage.setTag(null);
        this.btnService = (SettingView) bindings[8];
        this.btnService.setTag(null);
        this.btnSettings = (TextView) bindings[1];
        this.btnSettings.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.textId = (TextView) bindings[5];
        this.textId.setTag(null);
        this.menus = (RecyclerView) bindings[10];
        this.refresh = (XRefreshView) bindings[9];
        this.textView5 = (TextView) bindings[4];
        this.textView5.setTag(null);
        this.txtCount = (TextView) bindings[7];
        this.txtCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings fills the avatar, the id, the name, the count
        // and the listeners even when no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is present in all three masks tested later (0x9, 0xc, 0xa), so it alone
            // refreshes everything.
            mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 46 item, 53 msgMark, 56 onClick. Any other id returns false and leaves the
        // binding untouched.
        if (46 == variableId) {
            setItem((LoginInfo) variable);
        }
        else if (53 == variableId) {
            setMsgMark((String) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LoginInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Setting a new item marks bit 0x1, which makes the avatar, the id line and the name
            // all recompute together from that item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public LoginInfo getItem() {
        return mItem;
    }

    public void setMsgMark(@Nullable String MsgMark) {
        this.mMsgMark = MsgMark;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public String getMsgMark() {
        return mMsgMark;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is registered, so field changes on the LoginInfo itself do not
        // trigger a rebind; only calling setItem again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock; a setter that runs during the updates
            // sets a new bit and gets a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickObject = mOnClick;
        com.gallelix.supertao.retrofit.user.LoginInfo item = mItem;
        java.lang.String itemNickname = null;
        java.lang.String msgMark = mMsgMark;
        boolean itemNicknameNicknameNull = false;
        java.lang.String itemNicknameNicknameAndItemNicknameNicknameNullUseridNicknameJavaLangString = null;
        java.lang.String itemCid = null;
        java.lang.String itemAvatar = null;
        int itemCid1 = 0;

        // 0x9 means item (0x1) or a full refresh (0x8). All reads of fields on the item happen
        // only inside this block.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item, the defaults stay: cid 0, nickname and avatar null.
            if (item != null) {
                // read item.cid
                itemCid1 = item.cid;
                // read item.nickname
                itemNickname = item.nickname;
                // read item.avatar
                itemAvatar = item.avatar;
            }
            // Built even when the item is null, so the id line reads "ID:0" in that case; with cid
            // 42 it reads "ID:42".
            itemCid = "ID:" + itemCid1;
            // read item.nickname == null
            itemNicknameNicknameNull = (itemNickname) == (null);
            // Bits 0x20 (null nickname) and 0x10 (nickname present) record the chosen branch only
            // in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemNicknameNicknameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null nickname, which includes a null item, is replaced by a fixed literal;
            // otherwise the nickname is used as is, so an empty string is kept.
            if (itemNicknameNicknameNull) {
                itemNicknameNicknameAndItemNicknameNicknameNullUseridNicknameJavaLangString = "\u7528\u6237\u6635\u79f0";
            }
            else {
                itemNicknameNicknameAndItemNicknameNicknameNullUseridNicknameJavaLangString = itemNickname;
            }
        }
        // 0xc means onClick (0x4) or a full refresh; the same listener goes to all five clickable
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnIcon.setOnClickListener(onClickObject);
            this.btnInfo.setOnClickListener(onClickObject);
            this.btnMessage.setOnClickListener(onClickObject);
            this.btnService.setOnClickListener(onClickObject);
            this.btnSettings.setOnClickListener(onClickObject);
        }
        // The avatar, the id line and the name are applied under the same 0x9 condition, so they
        // always come from the same item snapshot.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.loadAvatar(this.btnIcon, itemAvatar);
            CustomBindingAdapter.html(this.textId, itemCid);
            CustomBindingAdapter.html(this.textView5, itemNicknameNicknameAndItemNicknameNicknameNullUseridNicknameJavaLangString);
        }
        // 0xa means msgMark (0x2) or a full refresh; a null msgMark is passed to setText
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtCount, msgMark);
        }
    }

    @NonNull
    public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainUserBinding>inflate(inflater, R.layout.fragment_main_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainUserBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag in bind before creating the binding.
        return bind(inflater.inflate(R.layout.fragment_main_user, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainUserBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/fragment_main_user_0 with a RuntimeException that
        // includes the tag it found.
        if (!"layout/fragment_main_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): msgMark
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
