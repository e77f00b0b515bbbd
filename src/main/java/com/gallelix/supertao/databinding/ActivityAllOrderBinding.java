/*
 * Data binding class for activity_all_order that looks up the layout's views once and wires a
 * single click listener to ten of them. The constructor fills the public view fields from
 * mapBindings, then invalidateAll marks the binding dirty and requests a rebind. setOnClick stores
 * the listener and sets a dirty bit; executeBindings later reads and clears the bits under the
 * object lock and, if either bit is set, hands the current listener to every clickable view. bind
 * checks the root's layout tag before constructing.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.OrderViewPager;

public class ActivityAllOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to slots 11 to 15 of the bindings array;
     * slots 0 to 10 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.chooes, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.no_network_tip, 15);
    }
    // views
    @NonNull
    public final RelativeLayout btnAllOrder;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout btnOrderJd;
    @NonNull
    public final RelativeLayout btnOrderPdd;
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
    public final TextView tvFindOrder;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final LinearLayout v2TopContent;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    public ActivityAllOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the total slot count: root at 0, ten tagged views at 1 to 10, five id-only views
        // at 11 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnAllOrder = (RelativeLayout) bindings[6];
        // Tags are cleared once a view is picked up, so the binding tags do not stay on the views.
        this.btnAllOrder.setTag(null);
        this.btnBack = (ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.btnOrderJd = (RelativeLayout) bindings[8];
        this.btnOrderJd.setTag(null);
        this.btnOrderPdd = (RelativeLayout) bindings[9];
        this.btnOrderPdd.setTag(null);
        this.btnOrderTb = (RelativeLayout) bindings[7];
        this.btnOrderTb.setTag(null);
        this.btnOrderXp = (RelativeLayout) bindings[10];
        this.btnOrderXp.setTag(null);
        this.chooes = (ImageView) bindings[12];
        this.llTitle = (LinearLayout) bindings[2];
        this.llTitle.setTag(null);
        this.lytWay = (LinearLayout) bindings[5];
        this.lytWay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[15];
        this.pager = (OrderViewPager) bindings[14];
        this.tabs = (TabLayout) bindings[13];
        this.tvFindOrder = (TextView) bindings[3];
        this.tvFindOrder.setTag(null);
        this.txtTitle = (TextView) bindings[11];
        this.v2TopContent = (LinearLayout) bindings[4];
        this.v2TopContent.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply the listener to the views, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before asking for a rebind, so the next executeBindings
     * reapplies the listener; a null listener is applied too, removing the listener from those
     * views.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setOnClick arriving during this pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x3 covers both the onClick bit and the invalidate-all bit; chooes, tabs, pager,
        // noNetworkTip and txtTitle never get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.btnAllOrder.setOnClickListener(onClick);
                    this.btnBack.setOnClickListener(onClick);
                    this.btnOrderJd.setOnClickListener(onClick);
                    this.btnOrderPdd.setOnClickListener(onClick);
                    this.btnOrderTb.setOnClickListener(onClick);
                    this.btnOrderXp.setOnClickListener(onClick);
                    this.llTitle.setOnClickListener(onClick);
                    this.lytWay.setOnClickListener(onClick);
                    this.tvFindOrder.setOnClickListener(onClick);
                    this.v2TopContent.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAllOrderBinding>inflate(inflater, R.layout.activity_all_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_all_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAllOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAllOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root does not carry this layout's tag, so only a view inflated from
        // activity_all_order can be bound.
        if (!"layout/activity_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllOrderBinding(bindingComponent, view);
    }
}
