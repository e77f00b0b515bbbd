/*
 * Binds a Harvest.HarvestItem to a row of the item_harvest_list layout. The item's time goes into
 * a TextView as plain text, and its text field goes into txtAmount through
 * CustomBindingAdapter.html. There is only one variable, so the dirty mask has bit 1 for the item
 * and bit 2 for a full rebind. setItem marks bit 1 and asks for a rebind. executeBindings clears
 * the mask under the lock and writes both views when either bit is set.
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
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.Harvest;

public class ItemHarvestListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_record, img_type_image and txt_title are found by id at slots 3, 4 and 5 and carry no
     * bound value here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgTypeImage;
    public final LinearLayout llRecord;
    /**
     * -1 sets all bits at first, and invalidateAll in the constructor narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private Harvest.HarvestItem mItem;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final TextView txtAmount;
    public final TextView txtTitle;

    static {
        sViewsWithIds.put(R.id.ll_record, 3);
        sViewsWithIds.put(R.id.img_type_image, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }

    public ItemHarvestListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 are tagged bound views, and 3 to 5 come from the id table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Views found by id keep whatever tag they have. Only the tagged bound views get
        // setTag(null).
        this.imgTypeImage = (ImageView) bindings[4];
        this.llRecord = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAmount = (TextView) bindings[2];
        this.txtAmount.setTag(null);
        this.txtTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
     * Only id 46 is accepted. A value that is not a HarvestItem throws ClassCastException, and
     * other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Harvest.HarvestItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(Harvest.HarvestItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public Harvest.HarvestItem getItem() {
        return this.mItem;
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
        Harvest.HarvestItem item = this.mItem;
        String itemTime = null;
        String itemText = null;
        // Mask 3 is item bit 1 plus full bit 2. Example: after construction the mask is 2, and 2 &
        // 3 = 2, so both views are written even before setItem, with null strings.
        if ((dirtyFlags & 3) != 0 && item != null) {
            itemTime = item.time;
            itemText = item.text;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            // The amount text goes through the html adapter, while the time beside it is set as
            // literal text.
            CustomBindingAdapter.html(this.txtAmount, itemText);
        }
    }

    public static ItemHarvestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHarvestListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_harvest_list, root, attachToRoot, bindingComponent);
    }

    public static ItemHarvestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHarvestListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tag check in bind runs on a detached root.
        return bind(inflater.inflate(R.layout.item_harvest_list, null, false), bindingComponent);
    }

    public static ItemHarvestListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHarvestListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals layout/item_harvest_list_0, and throws otherwise.
        if ("layout/item_harvest_list_0".equals(view.getTag())) {
            return new ItemHarvestListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
