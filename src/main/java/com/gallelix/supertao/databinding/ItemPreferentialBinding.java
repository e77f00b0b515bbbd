/*
 * Binds a Preferential item to a row made of a LinearLayout root, an ImageView and a TextView. The
 * constructor fetches the views once through mapBindings and schedules a first pass. After that,
 * setItem records a dirty bit and requests a rebind, and executeBindings reads and clears the bits
 * under the object's lock, then pushes the item's image and name into the two views. Instances are
 * created only through the static inflate and bind helpers, and bind rejects any root whose tag
 * does not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Preferential;

public class ItemPreferentialBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private Preferential mItem;
    private int mPosition;
    /**
     * Pending-change bits: 0x1 marks a new item and 0x4 a full invalidation. The -1 start value is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    
    
    public ItemPreferentialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all located by tag because there are no includes and no id map; each tag is
        // cleared right after so the views keep no binding markers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so even with no item set executeBindings runs with flag 0x4 and
        // writes a null image and text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, folding any pending item bit into 0x4, which the 0x5 mask in
        // executeBindings also matches.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means the views may not yet
            // reflect the fields.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the two handled ids return true; any other id changes nothing and returns false. A
        // wrong type fails the cast, and a null position throws when unboxed to int.
        switch (variableId) {
            case 46 : // item
                setItem((Preferential) variable);
                break;
            case 64 : // position
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet; 
    }
    
    

    public void setItem(Preferential Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so that a bit already pending, such as 0x4 before the first pass, is kept
            // alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public Preferential getItem() {
        return mItem;
    }
    public void setPosition(int Position) {
        // Only stores the value; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mPosition = Position;
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change reported from inside the bound item schedules a rebind; only
        // setItem or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a setItem arriving during
        // this pass sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImage = null;
        String itemName = null;
        Preferential item = mItem;

        // 0x5 matches a new item (0x1) or a full invalidation (0x4); for example flags 0x4 give
        // 0x4 & 0x5 = 4, so the views are written. With a null item both values stay null and are
        // still written, blanking the row.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    public static ItemPreferentialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPreferentialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPreferentialBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_preferential, root, attachToRoot, bindingComponent);
    }
    public static ItemPreferentialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPreferentialBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the new root through
        // bind.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_preferential, null, false), bindingComponent);
    }
    public static ItemPreferentialBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPreferentialBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag, such as a root from another layout, raises RuntimeException
        // carrying that tag.
        if (!"layout/item_preferential_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPreferentialBinding(bindingComponent, view);
    }
}
