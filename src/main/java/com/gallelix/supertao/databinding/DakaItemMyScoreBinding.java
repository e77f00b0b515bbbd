/*
 * Binds one row of the score list to a DakaMyScoreItems value. setItem stores the item, raises a
 * dirty bit and requests a rebind. executeBindings later reads the item's date, cost and result
 * and passes each, with its text view, to CustomBindingAdapter.html. Dirty bits are read and
 * cleared under the object's lock, so a setItem call during a pass is not dropped. The static
 * inflate and bind methods create instances, and bind rejects views whose tag does not name this
 * layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DakaItemMyScoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by resource id; all four slots come from the layout's
     * binding tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView textView11;
    // variables
    private com.gallelix.supertao.ui.daka.DakaMyScoreItems mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 item, 0x4 full refresh; the starting value -1 stays until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DakaItemMyScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns four views by slot: 0 the root, 1 the date view, 2 the cost view, 3 the result
        // view, matching the adapter calls in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[1];
        this.textView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with the full-refresh bit, which the 0x5 mask includes, so
                // the next pass reapplies all three texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 46 and 56 are accepted; any other id returns false and changes nothing. A value
            // of the wrong type throws ClassCastException at the cast.
            case 46 :
                setItem((com.gallelix.supertao.ui.daka.DakaMyScoreItems) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                }
        return variableSet;
    }

    public void setItem(@Nullable com.gallelix.supertao.ui.daka.DakaMyScoreItems Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raised under the lock that executeBindings uses, so a change during a pass is seen
            // by the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.ui.daka.DakaMyScoreItems getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor asks for zero observed fields, so there is nothing to react to; item
        // changes reach the views only through setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemGetResult = null;
        java.lang.String itemGetCost = null;
        java.lang.String itemGetDate = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the copy means bits raised afterwards survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.ui.daka.DakaMyScoreItems item = mItem;

        // Mask 0x5 is the item bit plus full refresh. With a null item the three strings stay null
        // and are still passed to the adapter below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getResult()
                    itemGetResult = item.getResult();
                    // read item.getCost()
                    itemGetCost = item.getCost();
                    // read item.getDate()
                    itemGetDate = item.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Cost goes to slot 2, result to slot 3, and date to slot 1, the textView11 field.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView2, itemGetCost);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView3, itemGetResult);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.textView11, itemGetDate);
        }
    }
    @NonNull
    public static DakaItemMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<DakaItemMyScoreBinding>inflate(inflater, R.layout.daka_item_my_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DakaItemMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.daka_item_my_score, null, false), bindingComponent);
    }
    @NonNull
    public static DakaItemMyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMyScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one with a null tag, throws before a binding
        // is built.
        if (!"layout/daka_item_my_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaItemMyScoreBinding(bindingComponent, view);
    }
}
