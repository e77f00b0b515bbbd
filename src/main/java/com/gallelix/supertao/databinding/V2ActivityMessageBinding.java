/*
 * Binds the v2_activity_message layout and puts one click listener on its back and back-to-top
 * images. setOnClick, or setVariable with id 56, stores the listener and sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings attaches the listener to both images
 * whenever either bit is set. The list, the refresh layout, the loading layout and the other views
 * are only exposed as public fields.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class V2ActivityMessageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 through 8 are found by id; slots 0 through 2 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.rc_list, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }

    public final android.widget.ImageView btnBack;
    public final android.widget.ImageView btnBackTop;
    public final com.gallelix.supertao.widget.pullrefresh.PullHeader header;
    public final ezy.widget.layout.LoadingLayout loading;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.RecyclerView rcList;
    public final com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout refresh;
    public final TextView txtTitle;
    /**
     * Starting at -1L marks everything dirty until the constructor's invalidateAll call sets the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mOnClick;

    public V2ActivityMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 through 8, which are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.btnBackTop = (android.widget.ImageView) bindings[2];
        this.btnBackTop.setTag(null);
        this.header = (com.gallelix.supertao.widget.pullrefresh.PullHeader) bindings[6];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[8];
        this.rcList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.refresh = (com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout) bindings[5];
        this.txtTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x2 still passes the 0x3 mask, so a pending
            // listener change is not lost.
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
        boolean variableSet = true;
        // Only id 56 is accepted; any other id returns false without touching state.
        switch(variableId) {
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        // The field is written before the bit is set and the rebind is requested, so the pass
        // reads this listener; passing null leads to null listeners on both images.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setOnClick after this point sets
        // bit 0x1 again and brings another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both bits; for example a lone setOnClick gives 0x1, and 0x1 & 0x3 is 1,
        // so both images are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(onClick);
            this.btnBackTop.setOnClickListener(onClick);
        }
    }
    public static V2ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the caller's parent and attach flag.
        return (V2ActivityMessageBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_activity_message, root, attachToRoot, bindingComponent);
    }
    public static V2ActivityMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root view and binds it.
        return bind(inflater.inflate(R.layout.v2_activity_message, null, false), bindingComponent);
    }
    public static V2ActivityMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than the exact marker string, null included, raises a RuntimeException.
        if (!"layout/v2_activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityMessageBinding(bindingComponent, view);
    }
}
