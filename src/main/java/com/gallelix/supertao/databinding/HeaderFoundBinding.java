/*
 * Binds a header layout holding two titled RecyclerView lists and three clickable containers to
 * one shared click listener. The constructor maps eight views and schedules a full bind.
 * setOnClick stores the listener, marks bit 1 and requests a rebind, and executeBindings sets that
 * listener on all three containers whenever bit 1 or the rebind-all bit 2 is set. The title and
 * list views are exposed but never updated here.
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

public class HeaderFoundBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Places the titled lists at slots 4 to 7, after the root and the three clickable containers
     * in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.hotList, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.newList, 7);
    }

    public final LinearLayout btnHotMore;
    public final LinearLayout btnNewMore;
    public final RecyclerView hotList;
    /**
     * Bit 1 means the listener changed and bit 2 means rebind everything. The value -1 leaves both
     * set at start.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView3;
    private View.OnClickListener mOnClick;
    public final RecyclerView newList;
    public final TextView title1;
    public final TextView title2;

    public HeaderFoundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indexed 0 to 7: root, hot-more, new-more, an unnamed container, then the
        // titles and lists.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnHotMore = (LinearLayout) bindings[1];
        this.btnHotMore.setTag(null);
        this.btnNewMore = (LinearLayout) bindings[2];
        this.btnNewMore.setTag(null);
        this.hotList = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        // This container has no public field, so callers can only reach it through the listener's
        // View argument.
        this.mboundView3.setTag(null);
        this.newList = (RecyclerView) bindings[7];
        this.title1 = (TextView) bindings[4];
        this.title2 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the rebind-all bit; the mask 3 in executeBindings includes it.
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
     * Only the listener id (56) is accepted; an item id such as 46 returns false.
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
        // The same listener goes to all three containers, so it must tell them apart by the
        // clicked View.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags atomically, so a setter called during the pass schedules
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Runs after setOnClick (1 & 3 is nonzero) or after invalidateAll (2 & 3 is nonzero).
        if ((dirtyFlags & 3) != 0) {
            this.btnHotMore.setOnClickListener(onClick);
            this.btnNewMore.setOnClickListener(onClick);
            // A null listener is applied as-is to each of the three views.
            this.mboundView3.setOnClickListener(onClick);
        }
    }

    public static HeaderFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.header__found, root, attachToRoot, bindingComponent);
    }

    public static HeaderFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFoundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.header__found, null, false), bindingComponent);
    }

    public static HeaderFoundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFoundBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for a different layout, or untagged, fails here with its actual tag in the
        // message.
        if ("layout/header__found_0".equals(view.getTag())) {
            return new HeaderFoundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
