/*
 * Binds one MyFansModel.MyFans entry to a FrameLayout row that shows an avatar and the member's
 * name, type, taomi value and active time, plus a btnFind view that gets a click listener. The
 * static inflate and bind methods create the binding. The constructor collects seven views and
 * invalidates everything, and executeBindings later copies the item's fields into the views.
 * setItem, setOnClick and invalidateAll each set their own bit in mDirtyFlags (0x1, 0x2, 0x4)
 * under the object's lock. Masks in the pass let a new listener reset only the click handler,
 * while a new item refreshes only the shown data.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.ui.cker.team.MyFansModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFansFindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView btnFind;
    @NonNull
    public final CircleImageView imgAvatar;
    /**
     * The constructor's invalidateAll replaces this with 0x4 before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyFansModel.MyFans mItem;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemFansFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views by binding index: root 0, avatar 1, texts 2, 3, 4 and 6, and btnFind 5; a
        // view of another type at an index fails its cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnFind = (TextView) bindings[5];
        this.btnFind.setTag((Object) null);
        this.imgAvatar = (CircleImageView) bindings[1];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.imgAvatar.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since it falls inside both masks, 0x5 and 0x6, used by
            // executeBindings.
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
        // 49 is the variable id of "item", 59 that of "onClick"
        if (49 == variableId) {
            setItem((MyFansModel.MyFans) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, which refreshes the avatar and texts but leaves
     * btnFind's listener as it is.
     */
    public void setItem(@Nullable MyFansModel.MyFans Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public MyFansModel.MyFans getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 reaches only the listener step. With flags 0x2, 0x2 & 0x5 = 0, so the item views are
     * skipped, while 0x2 & 0x6 = 0x2, so btnFind gets the new listener.
     */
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
            // Reads and clears the flags in one locked step, so a setter running after this point
            // sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemActiveTime = null;
        java.lang.String ItemMemberAvatar = null;
        java.lang.String ItemTaomi = null;
        java.lang.String ItemMemberName = null;
        java.lang.String ItemType = null;
        com.gallelix.supertao.ui.cker.team.MyFansModel.MyFans Item = mItem;
        // Both fields are read once into locals, so the whole pass works on one item and one
        // listener.
        android.view.View.OnClickListener OnClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every string stays null, and null reaches loadAvatar and each text
            // view.
            if (Item != null) {
                // read Item.activeTime
                ItemActiveTime = Item.activeTime;
                // read Item.memberAvatar
                ItemMemberAvatar = Item.memberAvatar;
                // read Item.taomi
                ItemTaomi = Item.taomi;
                // read Item.memberName
                ItemMemberName = Item.memberName;
                // read Item.type
                ItemType = Item.getType();
            }
        }
        // 0x6 is the listener bit plus the full-invalidate bit; a null listener leaves btnFind
        // with no click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnFind.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // memberAvatar goes to loadAvatar, then name, type, taomi and active time go to views
            // 2, 3, 4 and 6 in that order, so the layout's indices must match.
            CustomBindingAdapter.loadAvatar(this.imgAvatar, ItemMemberAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, ItemMemberName);
            TextViewBindingAdapter.setText(this.mboundView3, ItemType);
            TextViewBindingAdapter.setText(this.mboundView4, ItemTaomi);
            TextViewBindingAdapter.setText(this.mboundView6, ItemActiveTime);
        }
    }

    @NonNull
    public static ItemFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemFansFindBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_fans_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFansFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_fans_find, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFansFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this one, null included, throws RuntimeException.
        if (!"layout/item_fans_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFansFindBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this never asks for a rebind.
        return false;
    }
}
