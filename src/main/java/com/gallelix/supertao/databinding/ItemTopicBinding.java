/*
 * Binds one Goods entry to the item_topic layout: its image into a rounded image view, its name
 * into gname and its price, behind a fixed prefix, into price. setItem and invalidateAll set bits
 * in a shared dirty mask under the object lock and request a rebind. executeBindings takes and
 * clears that mask, then refreshes all three views when bit 1 or bit 4 is set. Static inflate and
 * bind build the object and check the root's layout tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Goods;

public class ItemTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img_top is reached by id only and takes slot 4; executeBindings never writes to it.
        sViewsWithIds.put(R.id.img_top, 4);
    }

    public final TextView gname;
    public final ImageView imgTop;
    private Goods mItem;
    private int mPosition;
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final SelectableRoundedImageView mboundView1;
    public final TextView price;

    public ItemTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 3 come from binding tags and 4 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gname = (TextView) bindings[2];
        this.gname.setTag(null);
        // No setTag(null) here, because this view was found by id rather than by a binding tag.
        this.imgTop = (ImageView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SelectableRoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass runs even without an item.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit, and it alone satisfies the mask 5 used in
            // executeBindings.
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
     * Id 46 expects a Goods and 64 an Integer that is unboxed. A null for 64 throws
     * NullPointerException on intValue, and a wrong type throws ClassCastException. Other ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Goods) variable);
                break;
            case 64:
                setPosition(((Integer) variable).intValue());
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Goods Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 marks the item as changed. The lock keeps this write from interleaving with
            // executeBindings clearing the mask.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Goods getItem() {
        return this.mItem;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    public int getPosition() {
        return this.mPosition;
    }

    /**
     * No fields are observed (0 is passed to the super constructor), so no rebind is ever driven
     * by a field change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then zero, so a set arriving mid-pass leaves a bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Goods item = this.mItem;
        String itemImage = null;
        String itemPrice = null;
        String javaLangStringItemPrice = null;
        String itemName = null;
        // Runs for bit 1 or 4. A null item leaves name, image and price null.
        if ((5 & dirtyFlags) != 0) {
            if (item != null) {
                itemImage = item.image;
                itemPrice = item.price;
                itemName = item.name;
            }
            // The prefix is prepended even when the price is null, which gives the prefix followed
            // by the text null.
            javaLangStringItemPrice = "\uffe5" + itemPrice;
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.gname, itemName);
            // The image goes to the rounded view in slot 1 with no extra argument, unlike the two
            // brand bindings.
            CustomBindingAdapter.loadImage(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.price, javaLangStringItemPrice);
        }
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_topic, root, attachToRoot, bindingComponent);
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_topic, null, false), bindingComponent);
    }

    public static ItemTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_topic is accepted; otherwise a RuntimeException names the
        // tag found.
        if ("layout/item_topic_0".equals(view.getTag())) {
            return new ItemTopicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
