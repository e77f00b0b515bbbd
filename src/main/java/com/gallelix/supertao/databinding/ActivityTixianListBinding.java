/*
 * Binds the activity_tixian_list layout and exposes typed references to its list, refresh, scroll
 * and loading views. The binding's one active job is wiring a click listener to btnBackTop.
 * setVariable or the setters accept four variables: item, value, tm and onClick. Only setOnClick
 * sets a dirty bit and requests a rebind; the other three setters just store their value, and
 * executeBindings reads only the listener. The dirty bits live in mDirtyFlags and are read and
 * cleared under the instance lock.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityTixianListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4–10 are views found only by id. Slots 0–3 hold the root, mboundView1, layEmpty
        // and btnBackTop, which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.tv_taomi, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }
    // views
    @NonNull
    public final ImageView btnBackTop;
    @NonNull
    public final FrameLayout layEmpty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final ScrollableLayout scroll;
    @NonNull
    public final TextView tvTaomi;
    @NonNull
    public final TextView tvValue;
    // variables
    @Nullable
    private com.gallelix.supertao.ui.cker.tixian.TixianListModel mItem;
    @Nullable
    private java.lang.String mValue;
    @Nullable
    private java.lang.String mTm;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ActivityTixianListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover indices 0 through 10. Every cast below reads a fixed slot, so the
        // layout and these indices must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[3];
        // Tags are cleared only on the views in slots 0–3; id-only views keep theirs.
        this.btnBackTop.setTag(null);
        this.layEmpty = (FrameLayout) bindings[2];
        this.layEmpty.setTag(null);
        this.list = (RecyclerView) bindings[9];
        this.loading = (LoadingLayout) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.refresh = (PullRefreshLayout) bindings[5];
        this.scroll = (ScrollableLayout) bindings[6];
        this.tvTaomi = (TextView) bindings[8];
        this.tvValue = (TextView) bindings[7];
        // setRootTag records this binding on the root view. The following full invalidation makes
        // the first pass apply the listener to btnBackTop even if it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. executeBindings tests 0x18, so either this bit or
                // the onClick bit 0x8 triggers the listener update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only setOnClick and invalidateAll set bits, so this stays false after setItem,
                // setValue or setTm alone.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 49, 93, 88 and 59 are routed to setItem, setValue, setTm and setOnClick; any other
        // id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setItem((com.gallelix.supertao.ui.cker.tixian.TixianListModel) variable);
        }
        else if (93 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setTm((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.gallelix.supertao.ui.cker.tixian.TixianListModel Item) {
        // Only stores the item: no dirty bit, no notifyPropertyChanged and no rebind request, so
        // no view changes in response. setValue and setTm behave the same way.
        this.mItem = Item;
    }
    @Nullable
    public com.gallelix.supertao.ui.cker.tixian.TixianListModel getItem() {
        return mItem;
    }

    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
    }
    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    public void setTm(@Nullable java.lang.String Tm) {
        this.mTm = Tm;
    }
    @Nullable
    public java.lang.String getTm() {
        return mTm;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Example: the flags go from 0 to 0x8, and 0x8 & 0x18 = 8, so the next pass sets the
        // listener. notifyPropertyChanged(59) tells observers first.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen in one locked step, so a setOnClick during the pass
        // schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null onClick clears any listener set earlier on btnBackTop.
                this.btnBackTop.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the optional parent and attachToRoot are honoured.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tixian_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached tree directly.
        return bind(inflater.inflate(R.layout.activity_tixian_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTixianListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTixianListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_tixian_list_0" is accepted. Any other tag, including
        // null, raises a RuntimeException that names it.
        if (!"layout/activity_tixian_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTixianListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
