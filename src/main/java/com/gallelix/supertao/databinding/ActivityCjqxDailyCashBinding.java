/*
 * Binds the activity_cjqx_daily_cash layout. The constructor pulls its views into fields.
 * executeBindings attaches one shared click listener to the back-to-top button and the red packet
 * entrance, and sets the cochin font face on the income text. Setting the listener marks bit 2 of
 * mDirtyFlags and requests a rebind. The font is applied only when the full-rebind bit 4 is set:
 * on the first pass after construction and after each invalidateAll. The static inflate and bind
 * methods create instances, all ending in the root tag check in bind.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class ActivityCjqxDailyCashBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 4 to 10 of the bindings array. Slots 0 to 3 (the root, income text,
     * back-to-top button and red packet entrance) are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 marks a new click listener and bit 4 a full rebind. executeBindings tests mask 6 for
     * the listeners and mask 4 for the font.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView btnBack;
    // UP图标
    @NonNull
    public final ImageView btnBackTop;
    // 红包入口
    @NonNull
    public final TextView imgRedPacketEntrance;
    @NonNull
    // 列表view
    public final RecyclerView list;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private String mIncome;
    @Nullable
    private OnClickListener mOnClick;
    @NonNull
    // 网络错误
    public final ImageView noNetworkTip;
    @NonNull
    // 刷新布局
    public final PullRefreshLayout refresh;
    @NonNull
    public final Toolbar toolbar;
    // 收入
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView txtTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.no_network_tip, 10);
    }

    public ActivityCjqxDailyCashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 is replaced at once by invalidateAll, leaving 4, so the first pass sets both the
        // listeners and the font.
        this.mDirtyFlags = -1;
        // Eleven slots. Each cast below reads the slot given to its view, so these indexes and the
        // ones in sViewsWithIds must agree.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[8];
        this.btnBackTop = (ImageView) bindings[2];
        // mapBindings locates tagged views through these tags, so each tag is cleared once the
        // view is stored.
        this.btnBackTop.setTag(null);
        this.imgRedPacketEntrance = (TextView) bindings[3];
        this.imgRedPacketEntrance.setTag(null);
        this.list = (RecyclerView) bindings[6];
        this.loading = (LoadingLayout) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[10];
        this.refresh = (PullRefreshLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[7];
        this.tvIncome = (TextView) bindings[1];
        this.tvIncome.setTag(null);
        this.txtTitle = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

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
     * Id 25 stores the income and 59 the click listener. Any other id returns false, and a value
     * of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (25 == variableId) {
            setIncome((String) variable);
        } else if (59 != variableId) {
            return false;
        } else {
            setOnClick((OnClickListener) variable);
        }
        return true;
    }

    public void setIncome(@Nullable String Income) {
        this.mIncome = Income;
    }

    @Nullable
    public String getIncome() {
        return this.mIncome;
    }

    /**
     * A null listener is passed on as is, so after the next pass neither view has a click handler.
     */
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
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock before touching views, so a setter running
     * meanwhile schedules another pass. Example: setOnClick after the first bind leaves flags at
     * 2. 2 & 6 rebinds both listeners, while 2 & 4 is zero, so fontFace is not called again.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 6) != 0) {
            this.btnBackTop.setOnClickListener(onClick);
            this.imgRedPacketEntrance.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 4) != 0) {
            CustomBindingAdapter.fontFace(this.tvIncome, "cochin");
        }
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cjqx_daily_cash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_cjqx_daily_cash, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCjqxDailyCashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws RuntimeException
        // naming the tag it found.
        if ("layout/activity_cjqx_daily_cash_0".equals(view.getTag())) {
            return new ActivityCjqxDailyCashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
