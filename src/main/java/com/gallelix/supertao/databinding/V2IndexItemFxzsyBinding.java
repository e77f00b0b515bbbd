/*
 * Shows the title of one ZhangShouYi item in a TextView inside a LinearLayout, and exposes a
 * RecyclerView that the binding never fills. setItem sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock, then writes the title whenever either bit is
 * set. The static inflate and bind methods create instances after the layout tag has been checked.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class V2IndexItemFxzsyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A non-null table marks views that are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2 through its R.id.list id, since no binding expression
        // points at it.
        sViewsWithIds.put(R.id.list, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private com.gallelix.supertao.retrofit.v2.MainIndex.ZhangShouYi mItem;
    private final android.widget.TextView title;
    public final android.support.v7.widget.RecyclerView list;

    public V2IndexItemFxzsyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 is the root, 1 is the title and 2 is the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The list gets no setTag(null), because it was found by id rather than by tag, and it
        // stays public so callers can give it an adapter.
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is covered by the 0x3 mask in executeBindings, so a full invalidate rewrites the
            // title.
            mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 46, the same id that setItem reports, is accepted; every other id returns
            // false.
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.ZhangShouYi) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public void setItem(com.gallelix.supertao.retrofit.v2.MainIndex.ZhangShouYi Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // The pass is only scheduled here, so several calls in a row can lead to a single
        // executeBindings run.
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.MainIndex.ZhangShouYi getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setItem call during a pass is
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.MainIndex.ZhangShouYi item = mItem;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves itemTitle null, which clears the text view.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the title is bound; the list is left to the code that owns this binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    /**
     * This field starts at all ones; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component and can attach to a parent.
     */
    public static V2IndexItemFxzsyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFxzsyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class through its generated mapper, which passes through
        // bind's tag check.
        return (V2IndexItemFxzsyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_index_item_fxzsy, root, attachToRoot, bindingComponent);
    }

    public static V2IndexItemFxzsyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFxzsyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent skips the parent's layout params before the tag check in bind.
        return bind(inflater.inflate(R.layout.v2_index_item_fxzsy, null, false), bindingComponent);
    }

    public static V2IndexItemFxzsyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemFxzsyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that was not inflated from v2_index_item_fxzsy fails here with a
        // RuntimeException showing its actual tag.
        if (!"layout/v2_index_item_fxzsy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemFxzsyBinding(bindingComponent, view);
    }
}
