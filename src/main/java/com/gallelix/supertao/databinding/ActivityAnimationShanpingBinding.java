/*
 * Exposes the views of the activity_animation_shanping layout as public fields and holds an
 * optional click listener. mapBindings walks the view tree from the root and fills an array, using
 * the static id table to place each view. The constructor then casts each slot into its field.
 * Instances come from the inflate or bind factories, and every path ends in bind's root-tag check.
 * mDirtyFlags records pending work: invalidateAll sets it and schedules a rebind, and
 * executeBindings reads and clears it under the same lock.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityAnimationShanpingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 1 through 7; slot 0 is kept for the root, which is why the
     * constructor asks mapBindings for an array of 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final ImageView btnAdvert;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imgBottom;
    @NonNull
    public final ImageView imgIcAdvert;
    @NonNull
    public final ImageView ssBg01;
    @NonNull
    public final ImageView ssLogo;
    @NonNull
    public final ImageView ssNet;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    // mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Each entry decides which array index receives the view with that id, and the constructor
        // reads the same indices, so the two must change together.
        sViewsWithIds.put(R.id.ss_bg01, 1);
        sViewsWithIds.put(R.id.ss_net, 2);
        sViewsWithIds.put(R.id.btn_advert, 3);
        sViewsWithIds.put(R.id.img_ic_advert, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.ss_logo, 6);
        sViewsWithIds.put(R.id.img_bottom, 7);
    }

    public ActivityAnimationShanpingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAdvert = (ImageView) bindings[3];
        this.btnSkip = (TextView) bindings[5];
        // Index 0 is the root; its tag is cleared because it only served to mark the layout root
        // for the check in bind.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imgBottom = (ImageView) bindings[7];
        this.imgIcAdvert = (ImageView) bindings[4];
        this.ssBg01 = (ImageView) bindings[1];
        this.ssLogo = (ImageView) bindings[6];
        this.ssNet = (ImageView) bindings[2];
        setRootTag(root);
        // Puts the binding into its pending state and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the all-ones start value with 0x2, the
            // invalidate-all bit named flag 1 in the mapping below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, because setOnClick in
            // this class sets no bit.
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

    /**
     * Only stores the listener: it sets no dirty bit and schedules no rebind, and executeBindings
     * does not read it, so no view changes here.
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
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives during the pass
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityAnimationShanpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnimationShanpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, which supplies layout params,
        // and builds this binding from the result.
        return DataBindingUtil.<ActivityAnimationShanpingBinding>inflate(inflater, R.layout.activity_animation_shanping, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAnimationShanpingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnimationShanpingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout attributes have nothing to apply to; the inflated
        // view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_animation_shanping, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAnimationShanpingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnimationShanpingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag written for this layout's outer view; any other view,
        // including the root of a different layout, throws with the tag it found.
        if (!"layout/activity_animation_shanping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnimationShanpingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
