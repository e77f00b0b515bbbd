/*
 * Binds the views of the activity_binding_invite layout to fields and applies a settable click
 * listener to the save frame. mapBindings fills an array in which some views are placed by id and
 * others by their binding tags; the constructor casts each slot into its field. setOnClick stores
 * the listener, sets dirty bit 0 and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock and hands the listener to flSave whenever bit 0 or the invalidate-all bit is
 * set. The factories create instances only from a root that carries this layout's tag.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;

public class ActivityBindingInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final FrameLayout flSave;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * The root frame at slot 0; it is kept private because it only exists here to have its tag
     * cleared.
     */
    @NonNull
    private final FrameLayout boundView0;
    /**
     * Slot 1, found by its binding tag rather than by id.
     */
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    public final ImageView noNetworkTip;

    // mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Only slots 3 and 4 are looked up by id; slots 1 and 2 come from binding tags, which is
        // why the constructor clears the tags on flSave and boundView1.
        sViewsWithIds.put(R.id.et_invite_code, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
    }

    public ActivityBindingInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers slots 0 through 4; a slot index at or above it would fall outside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etInviteCode = (EditText) bindings[3];
        this.flSave = (FrameLayout) bindings[2];
        // Clears the binding tag that was used to locate the view, leaving its tag free for other
        // uses.
        this.flSave.setTag(null);
        this.boundView0 = (FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1, which makes the next executeBindings apply the listener even if
            // setOnClick was never called.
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
        // 59 is the id of the onClick variable
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The listener field is written before the flag, so the pass that the flag triggers reads
        // the new value.
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change for id 59 to any property observers before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // The 0x3 mask covers flag 0 (onClick) and flag 1 (invalidate-all). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the current listener is applied, null if none is
        // set. After setOnClick bit 0x1 is set, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any listener flSave had before.
            this.flSave.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @NonNull
    public static ActivityBindingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindingInviteBinding>inflate(inflater, R.layout.activity_binding_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindingInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_binding_invite, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindingInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindingInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, and
        // includes the tag it found in the exception message.
        if (!"layout/activity_binding_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingInviteBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
