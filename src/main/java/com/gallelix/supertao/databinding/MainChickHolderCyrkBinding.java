/*
 * Binds the main_chick_holder_cyrk layout, a root LinearLayout holding one RecyclerView, to a Link
 * item and a tag string. Both setters only store their values, and executeBindings only takes and
 * clears the dirty bits, so no view in this layout is updated from either variable. Callers reach
 * the list through rcListCyrk.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.v2.Link;

public class MainChickHolderCyrkBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is reached by id, in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.rc_list_cyrk, 1);
    }
    public final RecyclerView rcListCyrk;
    private final LinearLayout rootLayout;
    // variables
    private Link mItem;
    private String mTag;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 46 routes to setItem and 79 to setTag; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    public void setItem(Link Item) {
        mItem = Item;
    }

    public Link getItem() {
        return mItem;
    }

    /**
     * Stores the value without marking anything dirty or requesting a rebind; it matters only to
     * callers that read getTag.
     */
    public void setTag(String Tag) {
        mTag = Tag;
    }

    public String getTag() {
        return mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect, which is enough to make hasPendingBindings
            // return false after the first pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MainChickHolderCyrkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickHolderCyrkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainChickHolderCyrkBinding>inflate(inflater, R.layout.main_chick_holder_cyrk, root, attachToRoot, bindingComponent);
    }
    public static MainChickHolderCyrkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickHolderCyrkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_chick_holder_cyrk, null, false), bindingComponent);
    }
    public static MainChickHolderCyrkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainChickHolderCyrkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's marker tag; any other view throws.
        if (!"layout/main_chick_holder_cyrk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickHolderCyrkBinding(bindingComponent, view);
    }
    public MainChickHolderCyrkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root, whose tag is cleared after mapping, and slot 1 is the
        // list found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcListCyrk = (RecyclerView) bindings[1];
        setRootTag(root);
        // Stores this binding on the root, then marks it fully dirty and requests the first bind.
        invalidateAll();
    }

}
