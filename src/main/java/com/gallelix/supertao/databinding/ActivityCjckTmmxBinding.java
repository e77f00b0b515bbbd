/*
 * Binds the activity_cjck_tmmx layout to a CjckTmmxModel and a click listener. The constructor
 * pulls the layout's views into fields once. After that, the model's three taomi strings go into
 * three text views, and the listener goes to the back-to-top button. Each setter records what
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views tied to the set bits. Every static inflate
 * and bind method ends in the root tag check in bind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.cker.tmmx.CjckTmmxModel;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityCjckTmmxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that only need a field to slots 7 to 11 of the bindings array. Slots 0
     * to 6 are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new item, bit 2 a new click listener and bit 4 a full rebind. executeBindings
     * tests masks 5 and 6, so a full rebind satisfies both.
     */
    private long mDirtyFlags;
    @Nullable
    private CjckTmmxModel mItem;
    @NonNull
    public final ImageView btnBackTop;
    // 空页面
    @NonNull
    public final FrameLayout layEmpty;
    // 列表view
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // 总淘米
    @NonNull
    private final TextView mboundView2;
    // 冻结中淘米
    @NonNull
    private final TextView mboundView3;
    // 可用淘米
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private OnClickListener mOnClick;
    @NonNull
    // 网络错误
    public final ImageView noNetworkTip;
    // 刷新布局
    @NonNull
    public final PullRefreshLayout refresh;
    @NonNull
    public final ScrollableLayout scroll;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.no_network_tip, 11);
    }

    public ActivityCjckTmmxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll below replaces it with 4. Since 4 & 5 and 4 & 6 are
        // both non-zero, the first pass runs both the text and the listener branches.
        this.mDirtyFlags = -1;
        // Twelve slots, one per view read below. Each cast reads the slot given to its view, so
        // these indexes and the ones in sViewsWithIds have to agree.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBackTop = (ImageView) bindings[6];
        // mapBindings locates these views by their tags, so each tag is cleared once the view is
        // stored.
        this.btnBackTop.setTag(null);
        this.layEmpty = (FrameLayout) bindings[5];
        this.layEmpty.setTag(null);
        this.list = (RecyclerView) bindings[10];
        this.loading = (LoadingLayout) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noNetworkTip = (ImageView) bindings[11];
        this.refresh = (PullRefreshLayout) bindings[8];
        this.scroll = (ScrollableLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Pending item or listener bits are replaced by 4, which
     * still covers both branches in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * Routes by variable id: 49 sets the item and 59 the click listener. Any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (49 == variableId) {
            setItem((CjckTmmxModel) variable);
        } else if (59 != variableId) {
            return false;
        } else {
            setOnClick((OnClickListener) variable);
        }
        return true;
    }

    /**
     * Even a null item sets bit 1 and requests a rebind. The next pass then passes null to all
     * three text views.
     */
    public void setItem(@Nullable CjckTmmxModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public CjckTmmxModel getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * The super call registers no observable fields (0), so there is no field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before touching views, so a setter that runs
     * meanwhile sets a new bit and schedules another pass. Example: after setOnClick alone the
     * flags are 2. 2 & 6 is non-zero, so the listener is reattached; 2 & 5 is zero, so the texts
     * keep their values.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String itemTotalTaomi = null;
        String itemFreezeTaomi = null;
        String itemAvailableTaomi = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CjckTmmxModel item = this.mItem;
        OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 5) != 0) {
            // With a null item all three strings stay null, and a TextView given null text shows
            // nothing.
            if (item != null) {
                itemTotalTaomi = item.totalTaomi;
                itemFreezeTaomi = item.freezeTaomi;
                itemAvailableTaomi = item.availableTaomi;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.btnBackTop.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTotalTaomi);
            TextViewBindingAdapter.setText(this.mboundView3, itemFreezeTaomi);
            TextViewBindingAdapter.setText(this.mboundView4, itemAvailableTaomi);
        }
    }

    @NonNull
    public static ActivityCjckTmmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckTmmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjck_tmmx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjckTmmxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckTmmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_cjck_tmmx, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjckTmmxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjckTmmxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, such as the root of another layout, throws RuntimeException
        // naming the tag it found.
        if ("layout/activity_cjck_tmmx_0".equals(view.getTag())) {
            return new ActivityCjckTmmxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
