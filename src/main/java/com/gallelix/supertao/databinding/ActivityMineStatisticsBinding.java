/*
 * Binds the activity_mine_statistics layout, whose only variable is a click listener for btnBack.
 * The constructor captures ten views, and setOnClick records dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits and attaches the listener when that bit or the
 * invalidate bit 0x2 is present. The other views are public fields with no expressions bound to
 * them. Static inflate and bind factories create instances, and bind accepts only a root whose tag
 * names this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityMineStatisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 2 to 9. Slots 0 and 1 hold the root and btnBack, which the constructor
     * reads by index without an id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.type_notify_tv, 3);
        sViewsWithIds.put(R.id.statistics_tv, 4);
        sViewsWithIds.put(R.id.article_num_tv, 5);
        sViewsWithIds.put(R.id.chart_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.no_network_tip, 9);
    }

    public final TextView articleNumTv;
    public final LinearLayout bottomLayout;
    public final ImageView btnBack;
    public final LinearLayout chartLayout;
    public final ImageView noNetworkTip;
    public final TextView statisticsTv;
    public final TextView text;
    public final TextView txtTitle;
    public final TextView typeNotifyTv;
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;

    public ActivityMineStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 10 slots, and each cast below must match the view at its index or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.articleNumTv = (TextView) bindings[5];
        this.bottomLayout = (LinearLayout) bindings[7];
        this.btnBack = (ImageView) bindings[1];
        // Only btnBack and the root have their tags cleared once captured; the views found by id
        // keep theirs.
        this.btnBack.setTag(null);
        this.chartLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[9];
        this.statisticsTv = (TextView) bindings[4];
        this.text = (TextView) bindings[8];
        this.txtTitle = (TextView) bindings[2];
        this.typeNotifyTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough because the single update test in executeBindings uses
            // mask 0x3, which contains it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 56 is accepted; any other id returns false and leaves the binding unchanged.
            case 56:
                setOnClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 and the rebind request make the next pass reattach the listener. Observers of id 56
     * are notified first.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registered 0 observed fields, so every id returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setOnClick during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // The mask 0x3 combines the listener bit and the invalidate bit. Example: right after
        // construction the flags are 0x2, so btnBack receives mOnClick, which is still null if
        // setOnClick has not run. A later setOnClick(l) sets 0x1 and l is attached on the next
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClick);
        }
    }

    public static ActivityMineStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine_statistics,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMineStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineStatisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment and then passes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_mine_statistics, null, false), bindingComponent);
    }

    public static ActivityMineStatisticsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineStatisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's first variant, including a null tag, throws a
        // RuntimeException that reports the tag.
        if (!"layout/activity_mine_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineStatisticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
