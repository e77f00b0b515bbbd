/*
 * Attaches a click listener to the more-button of a section layout that also holds a title and a
 * list. setOnClick stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the shared lock, then hands the stored listener to the
 * button. The title and list are only exposed as fields for callers to fill; nothing here binds
 * data to them.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ItemFoundBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title1 and list are found by id into slots 2 and 3, so they keep their tags and are left
     * alone by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnMore;
    public final RecyclerView list;
    public final TextView title1;
    private View.OnClickListener mOnClick;
    private final LinearLayout mRootLayout;
    /**
     * 0x1 marks a new listener and 0x2 a full invalidation; -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ItemFoundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0 and button 1 come from tags and are cleared, while slots 2 and 3 come
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnMore = (LinearLayout) bindings[1];
        this.btnMore.setTag(null);
        this.list = (RecyclerView) bindings[3];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.title1 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 56 routes to setOnClick; other ids return false. A value that is not a View.OnClickListener
     * fails the cast.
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
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // The listener reaches the button only on the scheduled pass, not in this call.
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set in between is applied now and still
        // marked for one more pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // Either bit in 0x3 reapplies the listener; the first pass after construction always runs
        // this.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null listener is passed through unchanged, which detaches any earlier one from the
            // button.
            this.btnMore.setOnClickListener(onClick);
        }
    }

    public static ItemFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFoundBinding>inflate(inflater, R.layout.item_found, root, attachToRoot, bindingComponent);
    }

    public static ItemFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_found, null, false), bindingComponent);
    }

    public static ItemFoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag or a RuntimeException is thrown.
        if (!"layout/item_found_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFoundBinding(bindingComponent, view);
    }
    static {
        // Runs once at class load so mapBindings can place the two id-located views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
}
