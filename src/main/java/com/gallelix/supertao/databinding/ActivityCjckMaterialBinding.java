/*
 * Wraps an inflated activity_cjck_material layout whose only bound value is a click listener for
 * btnMetaricalCun. The constructor maps eight views into fields. setOnClick marks bit 1 and
 * requests a rebind, and executeBindings sets the listener when bit 1 or the full-refresh bit 2 is
 * present. The static inflate and bind methods create instances, and bind rejects a view whose tag
 * does not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.BaseViewPager;
import com.gallelix.supertao.widget.HackyViewPager;

public class ActivityCjckMaterialBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 3–7 for views that mapBindings finds by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView btnMetaricalCun;
    @NonNull
    public final FrameLayout flImageShow;
    /**
     * Bit 1 marks an onClick change; bit 2 marks a full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private OnClickListener mOnClick;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final BaseViewPager pager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final HackyViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.no_network_tip, 5);
        sViewsWithIds.put(R.id.fl_image_show, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public ActivityCjckMaterialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Replaced by invalidateAll at the end of the constructor, which leaves only bit 2.
        this.mDirtyFlags = -1;
        // Tagged views fill slots 0–2; the id-mapped views fill 3–7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnMetaricalCun = (TextView) bindings[2];
        // Only the tagged views in slots 0–2 have their binding tags cleared.
        this.btnMetaricalCun.setTag(null);
        this.flImageShow = (FrameLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[5];
        this.pager = (BaseViewPager) bindings[4];
        this.tabs = (TabLayout) bindings[3];
        this.viewPager = (HackyViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen together, so a setOnClick call during this pass leaves bit
        // 1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        // The mask 3 covers bits 1 and 2. After construction dirtyFlags is 2, and 2 & 3 is
        // nonzero, so the first pass sets the listener even if it is still null.
        if ((3 & dirtyFlags) != 0) {
            this.btnMetaricalCun.setOnClickListener(onClick);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone satisfies the mask in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 59 is accepted; any other id returns false without casting the value. A non-listener
     * value for id 59 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (59 != variableId) {
            return false;
        }
        setOnClick((OnClickListener) variable);
        return true;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        // The listener is stored before the flag is set, so the pass that sees bit 1 also reads
        // the new value.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjck_material, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjckMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cjck_material, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjckMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckMaterialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from this layout; any other view causes a
        // RuntimeException.
        if ("layout/activity_cjck_material_0".equals(view.getTag())) {
            return new ActivityCjckMaterialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
