/*
 * Binds the views of the animation_shanping layout to typed fields, so callers can reach them
 * without findViewById. The static id table and the root's layout tag let the constructor collect
 * eight views in one pass. Construction then marks the binding dirty and schedules a rebind. An
 * OnClickListener can be stored through setOnClick or setVariable, while executeBindings only
 * takes and clears the dirty flags.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class AnimationShanpingBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. Slot 0 is not listed because the root
     * is found by its layout tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to the single 0x2 bit.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    public final ImageView btnAdvert;
    public final TextView btnSkip;
    public final FrameLayout container;
    public final ImageView imgBottom;
    public final ImageView imgIcAdvert;
    public final ImageView ssBg01;
    public final ImageView ssLogo;
    public final ImageView ssNet;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ss_bg01, 1);
        sViewsWithIds.put(R.id.ss_net, 2);
        sViewsWithIds.put(R.id.btn_advert, 3);
        sViewsWithIds.put(R.id.img_ic_advert, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.ss_logo, 6);
        sViewsWithIds.put(R.id.img_bottom, 7);
    }

    /**
     * The super call declares 0 observable fields, which is why onFieldChange never has work.
     * mapBindings walks root and fills an 8-slot array: slot 0 comes from the root's tag and slots
     * 1 to 7 from sViewsWithIds, so each cast index below must match that table.
     */
    public AnimationShanpingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAdvert = (ImageView) bindings[3];
        this.btnSkip = (TextView) bindings[5];
        this.container = (FrameLayout) bindings[0];
        // Clears the layout tag that the root was matched by, now that the view has been captured.
        this.container.setTag(null);
        this.imgBottom = (ImageView) bindings[7];
        this.imgIcAdvert = (ImageView) bindings[4];
        this.ssBg01 = (ImageView) bindings[1];
        this.ssLogo = (ImageView) bindings[6];
        this.ssNet = (ImageView) bindings[2];
        // Stores this binding on the root view, so DataBindingUtil can return it later for the
        // same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind queues executeBindings rather than running it inline, so the dirty bit has
        // to be set first, inside the lock.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the listener without touching mDirtyFlags or requesting a rebind, so setting it
     * changes no view.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock, so a concurrent invalidateAll cannot be lost
        // between the read and the reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default component from DataBindingUtil.
     */
    public static AnimationShanpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AnimationShanpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only if attachToRoot is
        // true, and returns its binding.
        return DataBindingUtil.<AnimationShanpingBinding>inflate(inflater, R.layout.animation_shanping, root, attachToRoot, bindingComponent);
    }
    public static AnimationShanpingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is left unattached, and then validates it through bind.
     */
    public static AnimationShanpingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.animation_shanping, null, false), bindingComponent);
    }
    public static AnimationShanpingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged as this layout's root. Any other tag, including null, raises a
     * RuntimeException that names the tag, because the slot table would not fit another layout.
     */
    public static AnimationShanpingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/animation_shanping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnimationShanpingBinding(bindingComponent, view);
    }
}
