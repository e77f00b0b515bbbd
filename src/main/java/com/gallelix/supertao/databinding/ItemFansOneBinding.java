/*
 * Binds one MyFansModel.MyFans entry to a FrameLayout row that holds an avatar and four TextViews
 * for name, type, active time and taomi. The static inflate and bind methods create the binding.
 * The constructor collects six views and invalidates everything, and executeBindings copies the
 * item's fields into the views. setItem sets bit 0x1 and invalidateAll sets bit 0x4 in mDirtyFlags
 * under the object's lock. The listener from setOnClick is stored but has no flag and is not
 * applied to any view.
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

public class ItemFansOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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
    private final TextView mboundView5;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemFansOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six views by binding index: root 0, avatar 1 and text views 2 to 5; a view of another
        // type at an index fails its cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so the pass after construction or invalidateAll fills
            // every view.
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
     * Marks bit 0x1 and requests a rebind, and tells this binding's property listeners that the
     * item changed first.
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
     * Only stores the listener: no bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setItem that runs after this point
        // sets its bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemActiveTime = null;
        java.lang.String ItemMemberAvatar = null;
        java.lang.String ItemTaomi = null;
        java.lang.String ItemMemberName = null;
        java.lang.String ItemType = null;
        com.gallelix.supertao.ui.cker.team.MyFansModel.MyFans Item = mItem;

        // 0x5 covers the item bit and the full-invalidate bit. Right after construction the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so even a null item runs the update, with every string
        // left null.
        if ((dirtyFlags & 0x5L) != 0) {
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
        if ((dirtyFlags & 0x5L) != 0) {
            // Here active time goes to index 4 and taomi to index 5, the reverse of how the text
            // indices are read in the find row, so the order must match this layout's text views.
            CustomBindingAdapter.loadAvatar(this.imgAvatar, ItemMemberAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, ItemMemberName);
            TextViewBindingAdapter.setText(this.mboundView3, ItemType);
            TextViewBindingAdapter.setText(this.mboundView4, ItemActiveTime);
            TextViewBindingAdapter.setText(this.mboundView5, ItemTaomi);
        }
    }

    @NonNull
    public static ItemFansOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemFansOneBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_fans_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFansOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_fans_one, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFansOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFansOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this one, null included, throws RuntimeException.
        if (!"layout/item_fans_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFansOneBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this never asks for a rebind.
        return false;
    }
}
