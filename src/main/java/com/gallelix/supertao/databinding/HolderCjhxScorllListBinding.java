/*
 * Wraps an inflated holder_cjhx_scorll_list layout so callers can reach its ScrollableLayout and
 * TabLayout through the public fields content and tabs. Each static inflate and bind factory ends
 * in the constructor, which finds the views by slot number and then marks the binding dirty. No
 * view takes a bound value, so executeBindings only clears the dirty flags. The click listener
 * given through setVariable or setOnClick is stored but not applied to any view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

public class HolderCjhxScorllListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ScrollableLayout content;
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    public final TabLayout tabs;

    static {
        // Maps layout ids to slots in the array that mapBindings returns. Slot 0 is the root
        // LinearLayout, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }

    public HolderCjhxScorllListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // invalidateAll replaces this with 2 a few lines later, so hasPendingBindings is true
        // right after construction either way.
        this.mDirtyFlags = -1;
        // The 3 is the slot count: root, content and tabs. These slot numbers must match
        // sViewsWithIds, or the casts below pick the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (ScrollableLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on its root; bind() has already checked that tag before
        // the constructor runs.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only dirty bit this binding sets. hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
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
     * 56 is the only id this binding accepts. Any other id returns false, which tells the caller
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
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
        // Sets no dirty bit and requests no rebind, so changing the listener does not by itself
        // schedule executeBindings.
        this.mOnClick = OnClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the same lock that invalidateAll uses. With no
            // bound expressions, clearing them is all a rebind does.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HolderCjhxScorllListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HolderCjhxScorllListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding, attaching it to root
        // only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.holder_cjhx_scorll_list, root, attachToRoot, bindingComponent);
    }

    public static HolderCjhxScorllListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HolderCjhxScorllListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked in the same way.
        return bind(inflater.inflate(R.layout.holder_cjhx_scorll_list, null, false), bindingComponent);
    }

    public static HolderCjhxScorllListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HolderCjhxScorllListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and throws, with
        // the tag that was found in the message.
        if ("layout/holder_cjhx_scorll_list_0".equals(view.getTag())) {
            return new HolderCjhxScorllListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
