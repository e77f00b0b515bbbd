/*
 * Connects the single-toolbar screen's layout to eight view fields and gives one click listener to
 * the lytDuoduoke container. The constructor resolves the views into an eight-slot array. Slots 0
 * and 1 are found by tag, and slots 2 to 7 come from the id table. It then calls invalidateAll so
 * that the first pass runs. setOnClick records the listener and dirty bit 0x1 and requests a
 * rebind. executeBindings sets the listener on lytDuoduoke whenever the taken bits include 0x1 or
 * 0x2.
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

import com.gallelix.supertao.R;

public class ActivityPinduoduoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 7: toolbar, btnBack, txtTitle, txtDuoduoke, content and noNetworkTip. The
     * root and lytDuoduoke are absent and are located by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_duoduoke, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.FrameLayout content;
    /**
     * Of all the views here, only this one receives the click listener. txtDuoduoke, btnBack and
     * the toolbar get none from this binding.
     */
    @NonNull
    public final android.widget.LinearLayout lytDuoduoke;
    @NonNull
    public final android.widget.ImageView noNetworkTip;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtDuoduoke;
    @NonNull
    public final android.widget.TextView txtTitle;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityPinduoduoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 8 is one more than the highest slot used, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.content = (android.widget.FrameLayout) bindings[6];
        this.lytDuoduoke = (android.widget.LinearLayout) bindings[1];
        // Only the two views located by tag, lytDuoduoke and the root, have their tags cleared.
        this.lytDuoduoke.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[7];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.txtDuoduoke = (android.widget.TextView) bindings[5];
        this.txtTitle = (android.widget.TextView) bindings[4];
        // Links the binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Called after every field is set, so the first executeBindings has all the views. It
        // leaves the flags at exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value, so a later check sees only 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. The flags are 0 only after executeBindings has
            // taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only variable this layout accepts. Any other id returns false with no
        // change.
        if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written before the lock is taken. Only the dirty bit shares the lock with
        // executeBindings.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 59, and requestRebind then schedules the view update.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the constructor registered zero, so this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together. A setOnClick during the update sets a new bit and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: construction leaves 0x2, and setOnClick raises it to 0x3. 0x3 & 0x3 is nonzero,
        // so lytDuoduoke gets the listener once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lytDuoduoke.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPinduoduoBinding>inflate(inflater, R.layout.activity_pinduoduo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinduoduoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_pinduoduo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPinduoduoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPinduoduoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's expected tag, for example one inflated from
        // another layout, throws a RuntimeException that reports the tag.
        if (!"layout/activity_pinduoduo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPinduoduoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
