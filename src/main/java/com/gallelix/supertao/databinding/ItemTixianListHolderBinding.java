/*
 * Binds one list row to a TixianListModel.TixianListItem by writing its title, time, amount and
 * taomi strings into four TextViews. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies the four fields when bit 0x1 or the full-refresh bit 0x4 is
 * pending. A listener passed to setOnClick is kept for getOnClick, and the static inflate and bind
 * methods all create instances through the constructor.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.ui.cker.tixian.TixianListModel;

public class ItemTixianListHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means item changed and 0x4 forces a full refresh; it starts at -1 and the
     * constructor's invalidateAll sets it to exactly 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TixianListModel.TixianListItem mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView amountView;
    @NonNull
    private final TextView taomiView;

    public ItemTixianListHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the 5 tagged views by index (root at 0, then title, time, amount, taomi); each
        // cast must match the layout or it throws ClassCastException, and each tag is cleared once
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.taomiView = (TextView) bindings[4];
        this.taomiView.setTag(null);
        // Links this binding to its root view, then queues a first pass so the text views are
        // written even before setItem.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the 0x5 mask tested in executeBindings, so a full refresh rewrites
            // all four texts.
            mDirtyFlags = 4 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setItem or invalidateAll until the next executeBindings zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((TixianListModel.TixianListItem) variable);
        }
        else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag update is locked; notifyPropertyChanged(49) informs observers, and
     * requestRebind schedules executeBindings for later.
     */
    public void setItem(@Nullable TixianListModel.TixianListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public TixianListModel.TixianListItem getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a concurrent setItem's bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeRef = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTaomi = null;
        java.lang.String itemAmount = null;
        com.gallelix.supertao.ui.cker.tixian.TixianListModel.TixianListItem item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is non-zero, so the item's
        // fields are read and written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, and each text view is then given null.
                if (item != null) {
                    // read item.time
                    itemTimeRef = item.time;
                    // read item.title
                    itemTitle = item.title;
                    // read item.taomi
                    itemTaomi = item.taomi;
                    // read item.amount
                    itemAmount = item.amount;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTimeRef);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, itemAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taomiView, itemTaomi);
        }
    }
    @NonNull
    public static ItemTixianListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemTixianListHolderBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_tixian_list_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTixianListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_tixian_list_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTixianListHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTixianListHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of the item_tixian_list_holder layout carries this tag; any other view
        // throws a RuntimeException naming the tag found.
        if (!"layout/item_tixian_list_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTixianListHolderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
