/*
 * Binds a TreeDynamic entry and a click listener to the item_tree_dynamic layout: the entry's
 * formatted detail time goes into one text view and the listener onto the root row. Both setters
 * mark their own dirty bit, 1 for the item and 2 for the listener, and 4 means refresh everything.
 * executeBindings snapshots and clears the mask, then tests 5 for the text and 6 for the listener,
 * so changing one leaves the other view untouched. Static inflate and bind create instances after
 * checking the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.TreeDynamic;

public class ItemTreeDynamicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // type_iv and content_tv are reached by id only and land in slots 2 and 3; no binding
        // expression writes to them.
        sViewsWithIds.put(R.id.type_iv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
    }

    public final TextView contentTv;
    public final LinearLayout itemLayout;
    private TreeDynamic mItem;
    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    public final ImageView typeIv;

    public ItemTreeDynamicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 and 1 come from binding tags, and 2 and 3 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentTv = (TextView) bindings[3];
        // The root itself is the row that receives the click listener.
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.typeIv = (ImageView) bindings[2];
        // Ties this binding to the root view, then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the 5 mask and the 6 mask, so a full refresh rewrites the text and
            // the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    /**
     * Id 46 takes a TreeDynamic and 56 a click listener; other ids return false, and a wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((TreeDynamic) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TreeDynamic Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public TreeDynamic getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Sets bit 2 alone. For example, flags 0 become 2; 2 & 6 is nonzero and 2 & 5 is zero,
            // so the next pass only reattaches the listener.
            this.mDirtyFlags |= 2;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TreeDynamic item = this.mItem;
        // Both variables are read once, so the whole pass works from one consistent pair.
        View.OnClickListener onClick = this.mOnClick;
        String itemGetFormatDetailTime = null;
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                // The time text comes from a method on the item rather than a field; a null item
                // leaves it null.
                itemGetFormatDetailTime = item.getFormatDetailTime();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // The listener, null included, is passed to the row as is.
            this.itemLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGetFormatDetailTime);
        }
    }

    public static ItemTreeDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTreeDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.item_tree_dynamic, root, attachToRoot, bindingComponent);
    }

    public static ItemTreeDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTreeDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_tree_dynamic, null, false), bindingComponent);
    }

    public static ItemTreeDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTreeDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including views from the other item
        // layouts.
        if ("layout/item_tree_dynamic_0".equals(view.getTag())) {
            return new ItemTreeDynamicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
