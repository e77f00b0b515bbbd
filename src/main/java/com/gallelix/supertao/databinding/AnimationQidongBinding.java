/*
 * Exposes the views of a pager layout, an image, a BaseViewPager, a dot container and two dot
 * images, as fields with no values bound to them. setOnClick only stores the listener, and
 * executeBindings just clears the dirty flags without touching any view, so callers configure the
 * views directly. Instances come from the static inflate and bind factories, which check the root
 * view's tag before calling the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class AnimationQidongBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the five views with these ids at slots 1 through 5 of the mapBindings array, which the
     * constructor reads by those indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_last, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.earnings_dot, 3);
        sViewsWithIds.put(R.id.iv_dian1, 4);
        sViewsWithIds.put(R.id.iv_dian2, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout earningsDot;
    @NonNull
    public final android.widget.ImageView imgLast;
    @NonNull
    public final android.widget.ImageView ivDian1;
    @NonNull
    public final android.widget.ImageView ivDian2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.gallelix.supertao.ui.widget.BaseViewPager pager;
    // variables
    private View.OnClickListener mOnClick;


    public AnimationQidongBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 sizes the array for slots 0 through 5; each cast must match the layout's view at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.earningsDot = (android.widget.LinearLayout) bindings[3];
        this.imgLast = (android.widget.ImageView) bindings[1];
        this.ivDian1 = (android.widget.ImageView) bindings[4];
        this.ivDian2 = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root frame has its tag cleared; the other five views are found by id and keep
        // their tags.
        this.mboundView0.setTag(null);
        this.pager = (com.gallelix.supertao.ui.widget.BaseViewPager) bindings[2];
        setRootTag(root);
        // Sets only the full-refresh bit 0x2; with nothing bound, the pass it schedules only
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; no block in executeBindings tests it here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run and reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 goes to setOnClick; any other id returns false, and a wrong type fails the
            // cast.
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // Nothing here marks a flag, notifies observers or requests a rebind; the listener is only
        // readable back through getOnClick.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock so hasPendingBindings turns false; no view
        // is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AnimationQidongBinding>inflate(inflater, R.layout.animation_qidong, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnimationQidongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimationQidongBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed; bind then checks the tag.
        return bind(inflater.inflate(R.layout.animation_qidong, null, false), bindingComponent);
    }

    @NonNull
    public static AnimationQidongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnimationQidongBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws instead of being bound.
        if (!"layout/animation_qidong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnimationQidongBinding(bindingComponent, view);
    }
}
