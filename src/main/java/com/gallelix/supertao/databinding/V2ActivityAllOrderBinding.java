/*
 * Wraps the inflated v2_activity_all_order layout, exposes its views as final fields and routes
 * clicks from eight of them to one shared OnClickListener. bind verifies the root tag, then the
 * constructor maps the tree into 15 slots, casts each into its field and marks everything dirty.
 * The listener arrives through setOnClick or setVariable(56), which set bit 0x1 and request a
 * rebind. executeBindings then copies and clears mDirtyFlags under the lock and assigns the
 * listener to all eight views at once.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.widget.OrderViewPager;

public class V2ActivityAllOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds only the six views located by id, slots 9 to 14. Slots 0 to 8 are the root and the
     * eight clickable views, which are located by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    @NonNull
    public final RelativeLayout btnAllOrder;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout btnOrderJd;
    @NonNull
    public final RelativeLayout btnOrderTb;
    @NonNull
    public final RelativeLayout btnOrderXp;
    @NonNull
    public final ImageView chooes;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout lytWay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final OrderViewPager pager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final LinearLayout v2TopContent;
    // variables
    @Nullable
    private OnClickListener mOnClick;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.chooes, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.no_network_tip, 14);
    }

    public V2ActivityAllOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 15 slots, one above the highest index, 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAllOrder = (RelativeLayout) bindings[5];
        // Each view found by its tag has that tag cleared after mapping. Views reached only by id,
        // such as toolbar or tabs, are left alone.
        this.btnAllOrder.setTag(null);
        this.btnBack = (ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.btnOrderJd = (RelativeLayout) bindings[7];
        this.btnOrderJd.setTag(null);
        this.btnOrderTb = (RelativeLayout) bindings[6];
        this.btnOrderTb.setTag(null);
        this.btnOrderXp = (RelativeLayout) bindings[8];
        this.btnOrderXp.setTag(null);
        this.chooes = (ImageView) bindings[11];
        this.llTitle = (LinearLayout) bindings[2];
        this.llTitle.setTag(null);
        this.lytWay = (LinearLayout) bindings[4];
        this.lytWay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[14];
        this.pager = (OrderViewPager) bindings[13];
        this.tabs = (TabLayout) bindings[12];
        this.toolbar = (Toolbar) bindings[9];
        this.txtTitle = (TextView) bindings[10];
        this.v2TopContent = (LinearLayout) bindings[3];
        this.v2TopContent.setTag(null);
        setRootTag(root);
        // Must follow all field assignments, since the pass it schedules sets listeners on eight
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of adding it. A pending 0x1 vanishes, but
                // executeBindings reacts to either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that setOnClick and executeBindings hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than 56 returns false and changes nothing.
            case 56 :
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable uses, then only schedules the pass, so the views
        // are updated later.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one lock, so a setOnClick landing during the pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;

        // With 0x3 as the mask, both 0x3 (a listener set before the first pass) and 0x1 (one set
        // after it) pass the test. All eight views then get the same listener, which receives the
        // clicked View as its argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAllOrder.setOnClickListener(onClick);
            this.btnBack.setOnClickListener(onClick);
            this.btnOrderJd.setOnClickListener(onClick);
            this.btnOrderTb.setOnClickListener(onClick);
            this.btnOrderXp.setOnClickListener(onClick);
            this.llTitle.setOnClickListener(onClick);
            this.lytWay.setOnClickListener(onClick);
            this.v2TopContent.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static V2ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ActivityAllOrderBinding>inflate(inflater, R.layout.v2_activity_all_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no container layout params, and bind still performs
        // the tag check.
        return bind(inflater.inflate(R.layout.v2_activity_all_order, null, false), bindingComponent);
    }
    @NonNull
    public static V2ActivityAllOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ActivityAllOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root from any other layout, showing the tag it found.
        if (!"layout/v2_activity_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityAllOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
