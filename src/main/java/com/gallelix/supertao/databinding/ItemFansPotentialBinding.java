/*
 * Binds one row layout to a follower record and a click listener: it shows the member's avatar and
 * name, and wires a listener to a button. Setters store a value, set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, and then
 * updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the listener and 0x4 a
 * full refresh.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.team.MyFansModel;

public class ItemFansPotentialBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView btnFind;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private MyFansModel.MyFans mItem;
    @Nullable
    private View.OnClickListener mOnClick;

    @NonNull
    public static ItemFansPotentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansPotentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fans_potential, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFansPotentialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansPotentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view has no parent until the
        // caller adds it, and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_fans_potential, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFansPotentialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansPotentialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string fails here with a RuntimeException, and so
        // does a view with a null tag.
        if (!"layout/item_fans_potential_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFansPotentialBinding(bindingComponent, view);
    }

    public ItemFansPotentialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the four bound views of the layout into an array by their mapped index: 0 is
        // the root frame, 1 the avatar, 2 the name text and 3 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFind = (android.widget.TextView) bindings[3];
        // Clears the tag once the view has been mapped, so later code may use the tag for its own
        // purposes.
        this.btnFind.setTag(null);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-ones starting value with only the
            // full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; executeBindings resets the flags to 0,
            // after which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the typed setter. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false without touching the object.
        if (49 == variableId) {
            setItem((MyFansModel.MyFans) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyFansModel.MyFans Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public MyFansModel.MyFans getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a setter that runs during the
        // view updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFansModel.MyFans item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemMemberAvatar = null;
        java.lang.String itemMemberName = null;

        // Mask 0x5 covers the item bit and the full-refresh bit. For example, setItem alone gives
        // flags 0x1: 0x1 & 0x5 is non-zero, so avatar and name are read, while 0x1 & 0x6 is zero,
        // so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both strings null, and those nulls are then passed on to the
                // avatar loader and the text setter.
                if (item != null) {
                    // read item.memberAvatar
                    itemMemberAvatar = item.memberAvatar;
                    // read item.memberName
                    itemMemberName = item.memberName;
                }
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit, so a new listener
        // re-registers on the button without re-reading the item.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnFind.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Hands the avatar string to the app's binding adapter and writes the name into the
            // text view in the same pass, because both depend on the same mask.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadAvatar(this.imgAvatar, itemMemberAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMemberName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
