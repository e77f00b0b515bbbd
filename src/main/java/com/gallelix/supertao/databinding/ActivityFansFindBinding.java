/*
 * Wires the fans-find screen layout to its views and applies one click listener to the back-to-top
 * button. Static factories inflate the layout or wrap an already inflated view, and the
 * constructor maps the view tree into fields. State changes flow through a shared bit mask:
 * setters and invalidateAll set bits, request a rebind, and executeBindings later takes and clears
 * the mask and pushes the listener to the button. The item model is only stored; no view reads
 * from it.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.team.MyFansModel;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityFansFindBinding extends ViewDataBinding {

    /**
     * No included layouts, so only direct views are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4–7 of the bindings array, for views located by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.no_network_tip, 7);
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
    public final ImageView noNetworkTip;
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLinear;
    // variables
    @Nullable
    private MyFansModel mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFansFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and fills an 8-slot array: slots 0–3 hold the tagged views, and slots 4–7
        // hold the views found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[3];
        // The tag was only needed to locate the view during mapping, so it is cleared.
        this.btnBackTop.setTag(null);
        this.layEmpty = (FrameLayout) bindings[2];
        this.layEmpty.setTag(null);
        this.list = (RecyclerView) bindings[6];
        this.loading = (LoadingLayout) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLinear = (LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        this.noNetworkTip = (ImageView) bindings[7];
        this.refresh = (PullRefreshLayout) bindings[5];
        setRootTag(root);
        // Forces the first executeBindings pass to apply the listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidation
                // bit alone; the 0x6 mask in executeBindings still matches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings resets the mask to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 routes to setItem and 59 to setOnClick; any other id returns false, telling the
        // caller this binding does not hold that variable.
        if (49 == variableId) {
            setItem((MyFansModel) variable);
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
     * Only stores the model: it sets no dirty bit and requests no rebind, since executeBindings
     * reads nothing from mItem.
     */
    public void setItem(@Nullable MyFansModel Item) {
        this.mItem = Item;
    }

    @Nullable
    public MyFansModel getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks onClick dirty; for example, flags 0x0 become 0x2, which the 0x6 mask in
            // executeBindings matches.
            mDirtyFlags |= 0x2L;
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
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter land in the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 covers onClick (0x2) and invalidation (0x4). A pass with only the item bit, 0x1 &
        // 0x6 = 0, leaves the button untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null onClick removes any listener previously set on the button.
            this.btnBackTop.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static ActivityFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and attaches to root when attachToRoot is true.
        return DataBindingUtil.<ActivityFansFindBinding>inflate(inflater, R.layout.activity_fans_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFansFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_fans_find, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFansFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_fans_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFansFindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
