/*
 * Binds a Discount item to a small row layout: its name goes into a TextView under a
 * RelativeLayout root, and btnCancelSel is exposed without any bound value. setItem marks dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings clears the bits and
 * writes the name whenever either bit is present. The static inflate and bind methods create the
 * binding from the item_discount layout, or from a view tagged for it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.DiscountItem;

public class ItemDiscountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btn_cancel_sel is found by id and fills slot 2 of the bindings array.
        sViewsWithIds.put(R.id.btn_cancel_sel, 2);
    }
    @NonNull
    public final ImageView btnCancelSel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private DiscountItem.Discount mItem;
    private long mDirtyFlags = -1L;

    public ItemDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Found by id rather than by tag, so it gets no setTag(null) like the other views.
        this.btnCancelSel = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full invalidation, which the 0x3 mask in executeBindings treats like a
                // new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 46 is handled; it returns true after setting the item, and every other id
        // returns false.
        switch(variableId) {
            case 46 :
                setItem((DiscountItem.Discount) variable);
                return true;
        }
        return false;
    }

        /**
         * The reference is stored before the bit is set, so the requested pass reads the new item;
         * the text changes only when that pass runs.
         */
        public void setItem(@Nullable DiscountItem.Discount Item) {
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        @Nullable
        public DiscountItem.Discount getItem() {
            return mItem;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setItem call made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.main.DiscountItem.Discount item = mItem;
        java.lang.String name = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, name stays null and setText receives null.
            if(item!=null) {
                // read item.name
                name = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discount, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_discount, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root view's tag equals "layout/item_discount_0".
        if (!("layout/item_discount_0".equals(view.getTag()))) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
          }
        return new ItemDiscountBinding(bindingComponent, view);
    }
}
