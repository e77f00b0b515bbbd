/*
 * Binds the activity_cker_order layout to typed fields and gives one shared click listener to the
 * guide close icon and the upgrade text. The layout also holds two TabLayouts, a LoadingLayout,
 * and a RecyclerView inside a PullRefreshLayout with a PullHeader. These are found by id and
 * exposed as public fields, but nothing here sets them. setOnClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings applies the listener when either bit is
 * set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullHeader;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityCkerOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bindings to slots 4 to 15. Slots 0 to 3 are the root frame,
     * the inner linear layout, the close icon and the upgrade text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a changed click listener and bit 2 a full refresh. The start value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final FrameLayout flNoMarks;
    @NonNull
    public final PullHeader header;
    @NonNull
    public final ImageView ivCloseOrderGuide;
    @NonNull
    public final LinearLayout llOrdersGuide;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor; nothing else here reads it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final TabLayout tabsStatus;
    @NonNull
    public final TabLayout tabsType;
    @NonNull
    public final TextView tvOrdersGuide;
    @NonNull
    public final TextView tvUpgrade;
    @NonNull
    public final TextView tvUpgradeDesc;
    @Nullable
    private View.OnClickListener mOnClick;

    static {
        sViewsWithIds.put(R.id.ll_orders_guide, 4);
        sViewsWithIds.put(R.id.tv_orders_guide, 5);
        sViewsWithIds.put(R.id.tabs_type, 6);
        sViewsWithIds.put(R.id.tabs_status, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.fl_no_marks, 12);
        sViewsWithIds.put(R.id.tv_upgrade_desc, 13);
        sViewsWithIds.put(R.id.btn_back_top, 14);
        sViewsWithIds.put(R.id.no_network_tip, 15);
    }

    public ActivityCkerOrderBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Returns 16 views by slot. Each cast must match the view type at that slot in the layout,
        // or construction throws a ClassCastException.
        Object[] bindings = mapBindings(component, view, 16, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[14];
        this.flNoMarks = (FrameLayout) bindings[12];
        this.header = (PullHeader) bindings[10];
        this.ivCloseOrderGuide = (ImageView) bindings[2];
        // Clears the tag only on views in slots 0 to 3, once mapBindings has located them; the
        // id-mapped views keep theirs.
        this.ivCloseOrderGuide.setTag((Object) null);
        this.list = (RecyclerView) bindings[11];
        this.llOrdersGuide = (LinearLayout) bindings[4];
        this.loading = (LoadingLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.noNetworkTip = (ImageView) bindings[15];
        this.refresh = (PullRefreshLayout) bindings[9];
        this.tabsStatus = (TabLayout) bindings[7];
        this.tabsType = (TabLayout) bindings[6];
        this.tvOrdersGuide = (TextView) bindings[5];
        this.tvUpgrade = (TextView) bindings[3];
        this.tvUpgrade.setTag((Object) null);
        this.tvUpgradeDesc = (TextView) bindings[13];
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 passes the only mask in executeBindings (2 & 3 is nonzero), so a full
            // refresh here just sets the listener again.
            this.mDirtyFlags = 2L;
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
     * Handles only id 59. Any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // The OR keeps a pending full refresh. For example, flags of 2 become 3, and both bits
            // are consumed in the next pass.
            this.mDirtyFlags |= 1;
        }
        // Notifies property observers of id 59 before the rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps bits that a setter sets during
            // this pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Bit 2 has no block of its own. Both a listener change (1) and a full refresh (2) lead
        // here, and a null mOnClick is passed on as is.
        if ((dirtyFlags & 3) != 0) {
            this.ivCloseOrderGuide.setOnClickListener(onClick);
            this.tvUpgrade.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityCkerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCkerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root given, DataBindingUtil inflates the layout, adds it to root only when
        // attachToRoot is true, and returns the binding either way.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cker_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCkerOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCkerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_cker_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCkerOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCkerOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // throws here.
        if ("layout/activity_cker_order_0".equals(view.getTag())) {
            return new ActivityCkerOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the constructor passes 0 as their
        // count.
        return false;
    }
}
