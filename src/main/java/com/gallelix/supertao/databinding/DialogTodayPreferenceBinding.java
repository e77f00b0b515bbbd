/*
 * Binds a dialog layout's views to a TodayBestInfo item and one shared click listener. The static
 * inflate and bind methods create an instance, and the constructor looks up the twelve views and
 * calls invalidateAll. setItem and setOnClick store a value, set a dirty bit and request a rebind.
 * Later, executeBindings snapshots and clears the bits, turns the item's fields into formatted
 * resource strings, and pushes text, HTML, an image and listeners to the views. The setters and
 * executeBindings change the dirty bits only under the instance lock.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class DialogTodayPreferenceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an ID but no binding expression to slots 9–11 of the bindings array;
     * slots 0–8 are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.lyt_receipts, 10);
        sViewsWithIds.put(R.id.time, 11);
    }
    // views
    public final android.widget.LinearLayout content;
    public final android.widget.ImageView imgPreferenceCancel;
    public final android.widget.FrameLayout lytReceipts;
    /**
     * Private because it is used only inside this class: slot 0 is the root, and slot 2 receives
     * the item's image in executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    public final android.widget.TextView time;
    public final android.widget.TextView tvDialgoStext;
    public final android.widget.TextView tvDialgoText;
    public final android.widget.TextView tvOriginalPrice;
    public final android.view.View tvPlan;
    public final android.widget.TextView tvPreferenceSnapped;
    public final android.widget.TextView tvReceiptsShare;
    // variables
    private com.gallelix.supertao.retrofit.main.TodayBestInfo mItem;
    private android.view.View.OnClickListener mOnClick;

    public DialogTodayPreferenceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count: 0–8 for tagged views and 9–11 for the views in sViewsWithIds. Each
        // cast below must match the view type at its slot, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[9];
        this.imgPreferenceCancel = (android.widget.ImageView) bindings[1];
        // Each view found by its binding tag has that tag cleared after lookup. The ID-matched
        // views at slots 9–11 keep whatever tag they had.
        this.imgPreferenceCancel.setTag(null);
        this.lytReceipts = (android.widget.FrameLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.time = (android.widget.TextView) bindings[11];
        this.tvDialgoStext = (android.widget.TextView) bindings[3];
        this.tvDialgoStext.setTag(null);
        this.tvDialgoText = (android.widget.TextView) bindings[4];
        this.tvDialgoText.setTag(null);
        this.tvOriginalPrice = (android.widget.TextView) bindings[5];
        this.tvOriginalPrice.setTag(null);
        this.tvPlan = (android.view.View) bindings[8];
        this.tvPlan.setTag(null);
        this.tvPreferenceSnapped = (android.widget.TextView) bindings[7];
        this.tvPreferenceSnapped.setTag(null);
        this.tvReceiptsShare = (android.widget.TextView) bindings[6];
        this.tvReceiptsShare.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones after super returns; this call
        // replaces that with 0x4, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It overlaps both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero), so item values and listeners are all
                // reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // The matching setter reports the same id through notifyPropertyChanged. Any other id
            // returns false and changes nothing. A value of the wrong type throws
            // ClassCastException from the cast.
            switch(variableId) {
                case 46 :
                    setItem((com.gallelix.supertao.retrofit.main.TodayBestInfo) variable);
                    break;
                case 56 :
                    setOnClick((android.view.View.OnClickListener) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.main.TodayBestInfo Item) {
        // Views change only when executeBindings runs, not here; this step just stores the item,
        // sets bit 0x1 and schedules a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.main.TodayBestInfo getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        // Bit 0x2 makes the next pass rebind only the listeners: 0x2 & 0x5 is zero, while 0x2 &
        // 0x6 is not.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields to the superclass, so no observable field is
        // tracked and no change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvOriginalPriceAndroidStringPreferenceOriginalCostItemPrice = null;
        java.lang.String tvDialgoStextItemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemPrice = null;
        java.lang.String tvReceiptsShareItemMultiple = null;
        // The item and the listener are each read once into locals, so the whole pass works on one
        // pair of values.
        com.gallelix.supertao.retrofit.main.TodayBestInfo item = mItem;
        java.lang.String tvDialgoTextAndroidStringPreferenceCostItemFinalPrice = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemFinalPrice = null;

        // 0x5 is the item bit plus the invalidate bit. Example: after setItem alone, dirtyFlags is
        // 0x1; 0x1 & 0x5 = 1, so this branch runs, while the listener branch (0x1 & 0x6 = 0) is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null, yet both format strings are still
                // resolved and all five values still reach the views below.
                if (item != null) {
                    // read item.finalPrice
                    itemFinalPrice = item.finalPrice;
                    // read item.image
                    itemImage = item.image;
                    // read item.multiple
                    tvReceiptsShareItemMultiple = item.multiple;
                    // read item.title
                    tvDialgoStextItemTitle = item.title;
                    // read item.price
                    itemPrice = item.price;
                }


                // read @string/preference_cost(item.finalPrice)
                tvDialgoTextAndroidStringPreferenceCostItemFinalPrice = tvDialgoText.getResources().getString(R.string.preference_cost, itemFinalPrice);
                // read @string/preference_original_cost(item.price)
                tvOriginalPriceAndroidStringPreferenceOriginalCostItemPrice = tvOriginalPrice.getResources().getString(R.string.preference_original_cost, itemPrice);
        }
        // Runs on the listener bit 0x2 or the invalidate bit 0x4; a null listener is passed on to
        // all four views as is.
        if ((dirtyFlags & 0x6L) != 0) {

                    imgPreferenceCancel.setOnClickListener(onClick);
                    tvPlan.setOnClickListener(onClick);
                    tvPreferenceSnapped.setOnClickListener(onClick);
                    tvReceiptsShare.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tests the same mask as the first block, so the locals hold the item's values
            // whenever this block runs.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, itemImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialgoStext, tvDialgoStextItemTitle);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvDialgoText, tvDialgoTextAndroidStringPreferenceCostItemFinalPrice);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.tvOriginalPrice, tvOriginalPriceAndroidStringPreferenceOriginalCostItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptsShare, tvReceiptsShareItemMultiple);
        }
    }

    public static DialogTodayPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets DataBindingUtil inflate under a
        // parent and return this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTodayPreferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_today_preference, root, attachToRoot, bindingComponent);
    }
    public static DialogTodayPreferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTodayPreferenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.dialog_today_preference, null, false), bindingComponent);
    }
    public static DialogTodayPreferenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTodayPreferenceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/dialog_today_preference_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTodayPreferenceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
