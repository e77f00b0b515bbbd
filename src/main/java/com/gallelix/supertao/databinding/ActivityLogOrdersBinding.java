/*
 * Holds references to the views of the activity_log_orders layout: a web view, a progress frame
 * with an image and two texts, the root frame and one linear layout. The layout declares no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flags.
 * Callers work with the public fields directly. Instances come from the inflate overloads or from
 * bind, which checks the root tag before constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityLogOrdersBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2–6 are found by id. Slots 0 and 1 are the tagged views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.fl_anim1, 3);
        sViewsWithIds.put(R.id.iv_progress, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.tv_progress1, 6);
    }

    // views
    public final FrameLayout flAnim1;
    public final ImageView ivProgress;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    public final TextView tvProgress;
    public final TextView tvProgress1;
    public final WebView webview;

    public ActivityLogOrdersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the number of slots, 0 through 6. Every index in the id map must stay below it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flAnim1 = (FrameLayout) bindings[3];
        this.ivProgress = (ImageView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the layout tag on the two tagged views after mapping.
        this.mboundView1.setTag(null);
        this.tvProgress = (TextView) bindings[5];
        this.tvProgress1 = (TextView) bindings[6];
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        // Sets the single pending bit and schedules a pass. That pass updates no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It means nothing beyond "a pass is pending".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass. There are no expressions, so no view is
        // written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLogOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLogOrdersBinding>inflate(inflater, R.layout.activity_log_orders, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_log_orders, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLogOrdersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogOrdersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root, including one already bound and cleared, is
        // rejected with its tag in the message.
        if (!"layout/activity_log_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogOrdersBinding(bindingComponent, view);
    }
}
