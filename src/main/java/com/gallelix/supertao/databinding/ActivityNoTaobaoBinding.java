/*
 * Binds the no-taobao activity layout, whose one bound input is a click listener set on the
 * download text view. setOnClick stores the listener, marks bit 0x1 under the object lock and
 * requests a rebind; executeBindings then applies it. invalidateAll uses bit 0x2 to force the same
 * update, and bind accepts only a root view tagged for this layout.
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

public class ActivityNoTaobaoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are found through their tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 so the binding reads as pending until invalidateAll sets it to 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvGoDownload;

    public ActivityNoTaobaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root layout at 0 and the download text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoDownload = (TextView) bindings[1];
        this.tvGoDownload.setTag(null);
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
        // Only id 59 is accepted; any other id leaves the listener unchanged and returns false.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The listener is stored before bit 0x1 is set, so the pending rebind applies this value;
        // a null listener is passed through to the text view unchanged.
        this.mOnClick = OnClick;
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
            // Takes and clears the bits together, so a setOnClick call during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both the listener bit and the full-invalidate bit, so the first pass
        // after construction sets the listener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoDownload.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityNoTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_no_taobao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_no_taobao, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoTaobaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoTaobaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root lacks this layout's tag, for example a view
        // inflated from another layout.
        if (!"layout/activity_no_taobao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoTaobaoBinding(bindingComponent, view);
    }
    // onClick
    @Nullable
    private View.OnClickListener mOnClick;
    // flag mapping
    //   flag 0 (0x1L): onClick
    //   flag 1 (0x2L): null
    // end flag mapping
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every field change is ignored and no rebind follows.
        return false;
    }
}
