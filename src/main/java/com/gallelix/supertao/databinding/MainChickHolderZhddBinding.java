/*
 * Connects the main_chick_holder_zhdd layout to its LinearLayout root and to a RecyclerView found
 * by id. It also holds a Link item and a tag string, which callers can set directly or by numeric
 * id through setVariable. Every static inflate and bind overload ends in the constructor, which
 * maps the view tree once and marks the binding dirty. A later binding pass only clears the dirty
 * bits under the lock and pushes no value into any view. The item and tag setters store their
 * values without setting a dirty bit.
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
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickHolderZhddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id table sends R.id.rc_list_zhdd to slot 1 of the array mapBindings returns, so the
        // RecyclerView is located by its id rather than by a layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_list_zhdd, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rcListZhdd;
    // variables
    @Nullable
    private Link mItem;
    @Nullable
    private String mTag;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4
     * before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public MainChickHolderZhddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the root LinearLayout and index 1 holds the RecyclerView named
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once mapBindings has used it; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rcListZhdd = (RecyclerView) bindings[1];
        setRootTag(root);
        // Leaves a fresh binding with a pending pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x4 bit;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means pending; executeBindings is the only shown place that
            // resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type for a known id fails on the cast with
        // ClassCastException.
        switch (variableId) {
            case 46 :
                setItem((Link) variable);
                break;
            case 79 :
                setTag((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable Link Item) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }
    @Nullable
    public Link getItem() {
        return mItem;
    }

    public void setTag(@Nullable String Tag) {
        this.mTag = Tag;
    }
    @Nullable
    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running concurrently cannot
        // slip a bit in between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainChickHolderZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickHolderZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns its binding,
        // which is cast to this type.
        return (MainChickHolderZhddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_holder_zhdd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainChickHolderZhddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickHolderZhddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is detached; it then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.main_chick_holder_zhdd, null, false), bindingComponent);
    }
    @NonNull
    public static MainChickHolderZhddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainChickHolderZhddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from another layout, or one without
        // the tag, throws with the actual tag in the message.
        if (!"layout/main_chick_holder_zhdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickHolderZhddBinding(bindingComponent, view);
    }
}
