/*
 * Data binding class for activity_animation_qidong that only exposes its views, since no binding
 * expression uses the onClick variable. The constructor maps six slots, root at 0 and five id-only
 * views at 1 to 5, then invalidateAll marks the binding dirty. setOnClick only stores the
 * listener, and executeBindings only reads and clears the dirty bits, so no view receives the
 * listener through this class; clicks must be set on the public view fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.BaseViewPager;

public class ActivityAnimationQidongBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * All five child views have ids but no expressions, so they sit in slots 1 to 5; only the
     * root's tag is cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_last, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.ll_earnings_dot, 3);
        sViewsWithIds.put(R.id.iv_dian1, 4);
        sViewsWithIds.put(R.id.iv_dian2, 5);
    }
    // views
    @NonNull
    public final ImageView ivDian1;
    @NonNull
    public final ImageView ivDian2;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final LinearLayout llEarningsDot;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final BaseViewPager pager;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityAnimationQidongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivDian1 = (ImageView) bindings[4];
        this.ivDian2 = (ImageView) bindings[5];
        this.ivLast = (ImageView) bindings[1];
        this.llEarningsDot = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (BaseViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only variable handled; other ids return false and change nothing.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither sets a dirty bit nor requests a rebind, and executeBindings never reads the field,
     * so the value only comes back through getOnClick.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityAnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAnimationQidongBinding>inflate(inflater, R.layout.activity_animation_qidong, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAnimationQidongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_animation_qidong, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAnimationQidongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAnimationQidongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's, so only a view inflated from
        // activity_animation_qidong can be bound.
        if (!"layout/activity_animation_qidong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnimationQidongBinding(bindingComponent, view);
    }
}
