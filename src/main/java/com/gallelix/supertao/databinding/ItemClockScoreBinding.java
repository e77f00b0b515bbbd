/*
 * Binds one ClockScoreItems record to a row with a LinearLayout root and three TextViews that show
 * the record's date, cost and result. The static inflate and bind methods create the binding. The
 * constructor picks the views out of the inflated tree and invalidates everything. executeBindings
 * later passes the item's strings to CustomBindingAdapter.html. Setters and the rebind pass share
 * mDirtyFlags under the object's lock: setItem sets bit 0x1, invalidateAll sets bit 0x4, and a
 * pass updates the views when either bit is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.daka.ClockScoreItems;

public class ItemClockScoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView textView11;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ClockScoreItems mItem;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemClockScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's four views into an array by binding index, so indices 0 to 3 must
        // match the layout's tagged views; a view of another type at an index fails its cast.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.textView11 = (TextView) bindings[1];
        this.textView11.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other bits, which loses nothing because 0x4
            // alone passes the 0x5 mask in executeBindings.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 is the variable id of "item", 59 that of "onClick"
        if (49 == variableId) {
            setItem((ClockScoreItems) variable);
        } else if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only the item bit and requests a rebind, so the three texts change on the next pass;
     * property listeners on this binding are told before the rebind is requested.
     */
    public void setItem(@Nullable ClockScoreItems Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public ClockScoreItems getItem() {
        return mItem;
    }

    /**
     * Only stores the listener: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs after this point
        // sets its bit again and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemResult = null;
        java.lang.String ItemCost = null;
        java.lang.String ItemDate = null;
        com.gallelix.supertao.retrofit.daka.ClockScoreItems Item = mItem;

        // 0x5 is the item bit 0x1 plus the full-invalidate bit 0x4; after setItem alone the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the fields are read again. With a null item the three
        // strings stay null and null is passed on.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Item != null) {
                // read Item.result
                ItemResult = Item.getResult();
                // read Item.cost
                ItemCost = Item.getCost();
                ItemDate = Item.getDate();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Cost goes to the view at index 2, result to index 3 and date to textView11 at index
            // 1.
            CustomBindingAdapter.html(this.mboundView2, ItemCost);
            CustomBindingAdapter.html(this.mboundView3, ItemResult);
            CustomBindingAdapter.html(this.textView11, ItemDate);
        }
    }

    @NonNull
    public static ItemClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemClockScoreBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_clock_score, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClockScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClockScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_clock_score, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClockScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClockScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag; any other tag, null included,
        // throws RuntimeException instead of building a binding over the wrong views.
        if (!"layout/item_clock_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClockScoreBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so field changes never start a rebind
        // here.
        return false;
    }
}
