/*
 * Binds a list-item layout that shows a title read from a MainIndex.ZuiXinDingDan, holds a
 * RecyclerView exposed as list, and exposes a TextView as tvMoreOrder. Setters record each change
 * as a bit in mDirtyFlags and ask the base class for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and updates only the views whose bits are set. The
 * constructor finds the views through mapBindings and then invalidates everything, so the first
 * pass writes the title and routes tvMoreOrder.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.v2.MainIndex;

public class V2IndexItemZxddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has an id but no binding expression, so it is registered here under
        // slot 3 for mapBindings to find by id.
        sViewsWithIds.put(R.id.list, 3);
    }

    private MainIndex.ZuiXinDingDan mItem;
    private android.view.View.OnClickListener mOnClick;
    public final RecyclerView list;
    public final TextView tvMoreOrder;
    /**
     * Bit 1 marks a new item and bit 4 marks a full invalidation. The constructor's invalidateAll
     * replaces the starting value of -1 with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public V2IndexItemZxddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array indexed the way the layout numbers its views: 0 is the root, 1
        // the title, 2 tvMoreOrder and 3 the list.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find each view, except tvMoreOrder,
        // which gets the literal "index/" as its tag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoreOrder = (TextView) bindings[2];
        this.tvMoreOrder.setTag("index/");
        setRootTag(root);
        // Marks every binding dirty so that the first executeBindings pass fills every view, even
        // while the item is still null.
        invalidateAll();
    }

    public static V2IndexItemZxddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemZxddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2IndexItemZxddBinding>inflate(inflater, R.layout.v2_index_item_zxdd, root, attachToRoot, bindingComponent);
    }

    public static V2IndexItemZxddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemZxddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_index_item_zxdd, null, false), bindingComponent);
    }

    public static V2IndexItemZxddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static V2IndexItemZxddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a view from another
        // layout fails at once with a RuntimeException rather than on a later cast.
        if (!"layout/v2_index_item_zxdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2IndexItemZxddBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 alone passes both the 5 mask and the 4 mask in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 4;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variables are matched by numeric id. Any id other than the two handled here returns
        // false, telling the caller this binding has no such variable.
        switch (variableId) {
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.MainIndex.ZuiXinDingDan) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(MainIndex.ZuiXinDingDan Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public MainIndex.ZuiXinDingDan getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
        String itemTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and resets the flags under the lock, so a setter that runs during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        MainIndex.ZuiXinDingDan Item = mItem;

        // Example: after setItem alone the flags are 1. Since 1 & 5 is nonzero the title is
        // re-read, and since 1 & 4 is zero the route call below is skipped.
        if ((dirtyFlags & 5) != 0) {


            if (Item != null) {
                // read item.title
                itemTitle = Item.title;
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // A null item leaves itemTitle null, and that null is passed on to setText unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full invalidation, because both arguments are constants and do not
            // depend on the item.
            CustomBindingAdapter.route(this.tvMoreOrder, "order/list");
        }
    }
}
