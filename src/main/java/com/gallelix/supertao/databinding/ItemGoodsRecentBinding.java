/*
 * Binds a MiandanRecentItem to a list row of the item_goods_recent layout. The avatar URL goes
 * into a circular image through CustomBindingAdapter.loadImage, and the name and time go into two
 * TextViews. setItem raises bit 1 of a dirty mask and asks for a rebind. executeBindings later
 * reads and clears that mask under the object lock, and pushes values to the views only when bit 1
 * or the full-rebind bit 4 is set. Instances come from the static inflate and bind methods, which
 * accept a root view only if it carries this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.miandan.MiandanRecentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemGoodsRecentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reachable by id without a binding expression. Here that is only divider_view, which
     * lands at slot 4 of the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View dividerView;
    public final LinearLayout itemLayout;
    /**
     * Bit 1 marks the item as changed and bit 4 means rebind everything. Starting at -1 sets every
     * bit, so nothing counts as bound until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;
    private MiandanRecentItem mItem;
    private View.OnClickListener mOnClick;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sViewsWithIds.put(R.id.divider_view, 4);
    }

    public ItemGoodsRecentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an array of 5 slots. Slots 0 to 3 are the tagged views that
        // receive bound values, and slot 4 is the divider found through sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dividerView = (View) bindings[4];
        this.itemLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each bound view, leaving the tag
        // free for other use.
        this.itemLayout.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the row is written once even if setItem is never called,
        // with null strings in that case.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 4 on its own is enough to pass the mask 5 test in
            // executeBindings.
            this.mDirtyFlags = 4;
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
     * Routes a value by its numeric variable id: 46 is the item and 56 the click listener. Any
     * other id returns false so the caller knows it was not taken. A value of the wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MiandanRecentItem) variable);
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

    public void setItem(MiandanRecentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id 46 that setVariable maps to the item, so property listeners and the
        // variable switch agree.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public MiandanRecentItem getItem() {
        return this.mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
            // Taking a snapshot and resetting under the lock means a setter that runs during the
            // bind sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MiandanRecentItem item = this.mItem;
        String itemTime = null;
        String itemAvatar = null;
        String itemName = null;
        // Mask 5 is item bit 1 plus full bit 4. With a null item the three strings stay null but
        // are still written below, which blanks the row.
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemTime = item.time;
            itemAvatar = item.avatar;
            itemName = item.name;
        }
        if ((dirtyFlags & 5) != 0) {
            CustomBindingAdapter.loadImage(this.mboundView1, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemTime);
        }
    }

    public static ItemGoodsRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_recent, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodsRecentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsRecentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply. It then runs the tag check
        // in bind on the detached root.
        return bind(inflater.inflate(R.layout.item_goods_recent, null, false), bindingComponent);
    }

    public static ItemGoodsRecentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsRecentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals layout/item_goods_recent_0. Any other tag, null
        // included, throws with that tag in the message.
        if ("layout/item_goods_recent_0".equals(view.getTag())) {
            return new ItemGoodsRecentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
