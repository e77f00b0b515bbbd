/*
 * Binds the activity_mine_share layout to a ShareUserInfo item and a click listener. The
 * constructor captures the layout's views into fields, and then invalidateAll schedules a first
 * pass. setItem and setOnClick each record a dirty bit and request a rebind. executeBindings later
 * reads and clears those bits and updates only the views they cover: four TextViews show
 * today_rate, total_rate, readed_count and shared, or "--" when no item is set, and one listener
 * is attached to four clickable views. Instances come from the static inflate and bind factories.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.ShareUserInfo;
import com.gallelix.supertao.ui.widget.BaseViewPager;

public class ActivityMineShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 14 belong to views that have an id but no expression. Slots 0 to 8 are the views
     * the constructor reads by index without an id entry, so the 15-slot array has exactly one
     * place per view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.no_network_tip, 14);
    }

    public final ImageView btnBack;
    public final TextView imgRedPacketEntrance;
    public final ImageView noNetworkTip;
    public final BaseViewPager pager;
    public final LinearLayout rateCountLayout;
    public final LinearLayout readCountLayout;
    public final LinearLayout shareCountLayout;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView txtTitle;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     * The bits follow the flag mapping at the end of the class, and bits 0x8 to 0x400 exist only
     * in executeBindings' local copy.
     */
    private long mDirtyFlags = -1;
    private ShareUserInfo mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;

    public ActivityMineShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on its index matching the view placed at that slot; a mismatch
        // throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[10];
        this.imgRedPacketEntrance = (TextView) bindings[1];
        // Each view that receives a value in executeBindings has its tag cleared once it is held
        // in a field, and the root's tag is cleared too; the id-only views keep theirs.
        this.imgRedPacketEntrance.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetworkTip = (ImageView) bindings[14];
        this.pager = (BaseViewPager) bindings[13];
        this.rateCountLayout = (LinearLayout) bindings[3];
        this.rateCountLayout.setTag(null);
        this.readCountLayout = (LinearLayout) bindings[5];
        this.readCountLayout.setTag(null);
        this.shareCountLayout = (LinearLayout) bindings[7];
        this.shareCountLayout.setTag(null);
        this.tabs = (TabLayout) bindings[12];
        this.toolbar = (Toolbar) bindings[9];
        this.txtTitle = (TextView) bindings[11];
        // The first pass runs with flag 0x4, which passes both the 0x5 text test and the 0x6
        // listener test, so every bound view is set once even before setItem or setOnClick is
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits. 0x4 alone is enough because
            // every update test in executeBindings uses a mask that contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the 0x4 that invalidateAll leaves behind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 46 and 56 are the only variables this binding accepts; any other id returns false to
        // signal that the value was not consumed. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 46:
                setItem((ShareUserInfo) variable);
                return true;
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass refresh the four texts but not the listeners. The same id 46
     * used by setVariable is reported to property observers before the rebind is requested.
     */
    public void setItem(ShareUserInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public ShareUserInfo getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 makes the next pass reattach the listener to the four views and leaves the texts
     * untouched.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change is ever tracked
        // and every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // adds its bit for the next pass and the bit is not wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String todayRateText = null;
        ShareUserInfo item = mItem;
        String totalRateString = null;
        String todayRateString = null;
        int readedCount = 0;
        String todayRate = null;
        String readedCountText = null;
        String sharedText = null;
        boolean itemNull = false;
        View.OnClickListener onClick = mOnClick;
        String totalRate = null;
        String totalRateText = null;
        String sharedString = null;
        String readedCountString = null;
        int shared = 0;

        // The mask 0x5 combines the item bit 0x1 and the invalidate bit 0x4. The bits set below
        // choose the branches: a non-null item sets 0x8, 0x20, 0x80 and 0x200, which gate the
        // field reads that follow.
        if ((dirtyFlags & 0x5L) != 0) {
            itemNull = (item) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                // without an item "--" is shown, otherwise the item's values are read
                if (itemNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: an item with readed_count 12 and dirty bit 0x1 gets 0x20 added, so
        // readedCountString becomes "12". With a null item 0x20 stays clear and the string stays
        // null, but the "--" choice below never reads it.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                readedCount = item.readed_count;
            }
            readedCountString = readedCount + "";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                todayRate = item.today_rate;
            }
            // today_rate is a String, so a non-null item whose today_rate is null produces the
            // text "null" through concatenation, not "--".
            todayRateString = todayRate + "";
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                totalRate = item.total_rate;
            }
            totalRateString = totalRate + "";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                shared = item.shared;
            }
            sharedString = shared + "";
        }
        // itemNull is tested again here, so "--" is used exactly when the branch bits skipped the
        // field reads.
        if ((dirtyFlags & 0x5L) != 0) {
            todayRateText = ((itemNull) ? ("--") : (todayRateString));
            readedCountText = ((itemNull) ? ("--") : (readedCountString));
            sharedText = ((itemNull) ? ("--") : (sharedString));
            totalRateText = ((itemNull) ? ("--") : (totalRateString));
        }
        // The mask 0x6 combines the onClick bit 0x2 and the invalidate bit 0x4. The same listener,
        // possibly null, is given to all four views, so a handler that needs to know which view
        // was clicked must check the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgRedPacketEntrance.setOnClickListener(onClick);
            this.rateCountLayout.setOnClickListener(onClick);
            this.readCountLayout.setOnClickListener(onClick);
            this.shareCountLayout.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, todayRateText);
            TextViewBindingAdapter.setText(this.mboundView4, totalRateText);
            TextViewBindingAdapter.setText(this.mboundView6, readedCountText);
            TextViewBindingAdapter.setText(this.mboundView8, sharedText);
        }
    }

    /**
     * With no component given, the default from DataBindingUtil.getDefaultComponent() is passed
     * on.
     */
    public static ActivityMineShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine_share, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityMineShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is inflated without a parent and not attached, and the root then goes through
     * bind's tag check.
     */
    public static ActivityMineShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_share, null, false), bindingComponent);
    }

    public static ActivityMineShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not inflated from this layout's first variant, including one whose tag is null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_mine_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
