/*
 * Binds the cjqx_activity_daily_cash layout, exposing its toolbar, refreshable list and loading
 * views as fields. It also wires one shared click listener and a font onto a few of them. The
 * constructor collects eleven views, tags the binding onto the root and calls invalidateAll. Later
 * setOnClick calls set a dirty bit and request a rebind. executeBindings reads those bits: bit 0x2
 * marks a new listener and 0x4 marks a full refresh, which also reapplies the font.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.widget.layout.LoadingLayout;

public class CjqxActivityDailyCashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes hasPendingBindings true from the start; invalidateAll then sets exactly 0x4.
     */
    private long mDirtyFlags = -1;
    public final ImageView btnBack;
    public final ImageView btnBackTop;
    public final TextView imgRedPacketEntrance;
    public final RecyclerView list;
    public final LoadingLayout loading;
    private final FrameLayout mboundView0;
    /**
     * Holds the last value passed to setIncome or through setVariable; executeBindings does not
     * read it.
     */
    private String mIncome;
    private View.OnClickListener mOnClick;
    public final ImageView noNetworkTip;
    public final PullRefreshLayout refresh;
    public final Toolbar toolbar;
    public final TextView tvIncome;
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

    /**
     * Slots 1 to 3 are absent from sViewsWithIds, so mapBindings finds those views by their
     * binding tags, and the constructor clears those tags afterwards. Slots 4 to 10 are found by
     * id and keep their tags. Slot 0 is the root.
     */
    public CjqxActivityDailyCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[8];
        this.btnBackTop = (ImageView) bindings[2];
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit, and it triggers both branches of executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 28 :
                setIncome((String) variable);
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

    public void setIncome(String income) {
        this.mIncome = income;
    }

    public String getIncome() {
        return mIncome;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x2 is set under the lock before requestRebind, so the queued executeBindings sees
        // it. notifyPropertyChanged(56) then tells property-change callbacks, using the same id
        // that setVariable uses, that the listener changed.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both views get the same listener even if setOnClick runs
        // again meanwhile. A null listener clears their click handling.
        final android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 covers both the listener bit and the full-refresh bit. Example: after only
        // setOnClick the flags are 0x2; 0x2 & 0x6 = 0x2, so the listeners are set, and 0x2 & 0x4 =
        // 0, so the font step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnBackTop.setOnClickListener(onClick);
            this.imgRedPacketEntrance.setOnClickListener(onClick);
        }
        // The font name cochin is passed only on a full refresh, meaning the first bind or an
        // invalidateAll, since nothing else sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapter.fontFace(this.tvIncome, "cochin");
        }
    }
    public static CjqxActivityDailyCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates cjqx_activity_daily_cash under root and returns its binding.
     */
    public static CjqxActivityDailyCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CjqxActivityDailyCashBinding>inflate(inflater, R.layout.cjqx_activity_daily_cash, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityDailyCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityDailyCashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is unattached, and checks its tag through bind.
        return bind(inflater.inflate(R.layout.cjqx_activity_daily_cash, null, false), bindingComponent);
    }
    public static CjqxActivityDailyCashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view not tagged for this layout with a RuntimeException that names the tag, so
     * the eleven-slot mapping is never applied to another view tree.
     */
    public static CjqxActivityDailyCashBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cjqx_activity_daily_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityDailyCashBinding(bindingComponent, view);
    }
}
