/*
 * Binds the views of the fragment_material_xcsc layout to typed fields and applies one click
 * listener to the back-to-top button. The factory methods either inflate the layout or wrap an
 * existing view, and bind checks the root tag before constructing. The constructor maps the view
 * tree into an array, stores five views and calls invalidateAll to schedule the first pass.
 * setOnClick stores the listener, sets a dirty bit and asks for a rebind. executeBindings then
 * copies and clears the flags under the lock and sets the listener on btnBackTop only when a
 * relevant bit is set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class FragmentMaterialXcscBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final LinearLayout container;
    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation. The starting value -1
     * has every bit set, but the constructor narrows it to 2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final PullRefreshLayout refresh;

    public FragmentMaterialXcscBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, matching the indices read below. A cast throws
        // ClassCastException if the layout puts a different view type in a slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[1];
        // btnBackTop and container have no entry in sViewsWithIds, and their tags are set to null
        // once the fields hold them.
        this.btnBackTop.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.list = (RecyclerView) bindings[4];
        this.loading = (LoadingLayout) bindings[2];
        this.refresh = (PullRefreshLayout) bindings[3];
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings passes the (dirtyFlags & 3) test and
        // applies whatever listener is stored, even null.
        invalidateAll();
    }

    @NonNull
    public static FragmentMaterialXcscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaterialXcscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_material_xcsc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMaterialXcscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaterialXcscBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies to the new root.
        return bind(inflater.inflate(R.layout.fragment_material_xcsc, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMaterialXcscBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMaterialXcscBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, reaches the exception, and the message then ends in
        // "null".
        if ("layout/fragment_material_xcsc_0".equals(view.getTag())) {
            return new FragmentMaterialXcscBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 59 is accepted. Any other id returns false and leaves the listener
        // unchanged. A value with id 59 that is not a View.OnClickListener fails the cast.
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener onClick) {
        // The field is written outside the lock. The flag update inside the lock is what
        // executeBindings reads and resets.
        this.mOnClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClick;
        // Mask 3 covers both bits. For example, flags 1 after setOnClick and flags 2 after
        // invalidateAll both pass, while 0 after an earlier pass skips the setter.
        if ((dirtyFlags & 3) != 0) {
            this.btnBackTop.setOnClickListener(onClickListener);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
