/*
 * Binds one click listener to the two text views btnQueren and btnQuxiao. flDialogBg is found by
 * id and exposed without a bound value. setOnClick sets bit 0x1 and requests a rebind.
 * executeBindings then attaches the listener when that bit or the all bit 0x2 is set, so one
 * listener receives clicks from both views. A root view is accepted only if it carries this
 * layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DialogMainChickVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // flDialogBg has an id but no bound value, so it is listed here to land in slot 3.
        sViewsWithIds.put(R.id.fl_dialog_bg, 3);
    }
    // views
    @NonNull
    public final TextView btnQueren;
    @NonNull
    public final TextView btnQuxiao;
    @NonNull
    public final LinearLayout flDialogBg;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    // runtime
    private long mDirtyFlags = -1;

    public DialogMainChickVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the two text views from binding tags at 0 to 2, and flDialogBg
        // by id at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnQueren = (TextView) bindings[2];
        this.btnQueren.setTag(null);
        this.btnQuxiao = (TextView) bindings[1];
        this.btnQuxiao.setTag(null);
        // flDialogBg was found by id, so it has no binding tag to clear.
        this.flDialogBg = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit. Together with the listener bit 0x1 it forms the 0x3 mask tested
            // in executeBindings.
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
        // Id 59 is the only variable here. Any other id returns false.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 0x1 marks the listener dirty, so the next pass reattaches it to both views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock means a setOnClick call during this pass sets a fresh bit
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: setOnClick(null) still sets bit 0x1, so both views receive null and lose any
        // earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnQueren.setOnClickListener(onClick);
            this.btnQuxiao.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static DialogMainChickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMainChickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogMainChickVideoBinding>inflate(inflater, R.layout.dialog_main_chick_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMainChickVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMainChickVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.dialog_main_chick_video, null, false), bindingComponent);
    }

    @NonNull
    public static DialogMainChickVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMainChickVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag and fails with a RuntimeException that shows
        // the tag found.
        if (!"layout/dialog_main_chick_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMainChickVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
