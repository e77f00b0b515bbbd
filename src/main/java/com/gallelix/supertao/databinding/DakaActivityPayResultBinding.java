/*
 * Binds the pay-result screen layout: it finds fifteen views once, keeps them in fields, and gives
 * one click listener to the three submit buttons. Callers set the listener through setOnClick or
 * setVariable. Each set raises a dirty bit and requests a rebind, and executeBindings later reads
 * and clears the bits under the object's lock and applies the listener. Eleven views are found by
 * resource id through sViewsWithIds, and the root and three buttons come from the layout's own
 * binding tags. The static inflate and bind methods build instances, and bind refuses any view
 * whose tag does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class DakaActivityPayResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each resource id to its slot in the bindings array, so slots 4 to 14 are filled by
        // id lookup; slots 0 to 3 are the root and the three buttons, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txt_chop_title, 5);
        sViewsWithIds.put(R.id.lay_daka, 6);
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.tx_content, 8);
        sViewsWithIds.put(R.id.tx_time1, 9);
        sViewsWithIds.put(R.id.tx_time2, 10);
        sViewsWithIds.put(R.id.tx_time3, 11);
        sViewsWithIds.put(R.id.lay_chop_hand, 12);
        sViewsWithIds.put(R.id.tv_chop_hand_money, 13);
        sViewsWithIds.put(R.id.no_network_tip, 14);
    }
    // views
    public final TextView btnChopSubmit;
    public final TextView btnSubmit;
    public final TextView btnSubmitChop;
    public final ImageView imgIcon;
    public final RelativeLayout layChopHand;
    public final RelativeLayout layDaka;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final Toolbar toolbar;
    public final TextView tvChopHandMoney;
    public final TextView txContent;
    public final TextView txTime1;
    public final TextView txTime2;
    public final TextView txTime3;
    public final TextView txtChopTitle;
    // variables
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 marks the click listener as changed and 0x2 marks a full refresh; the starting value
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DakaActivityPayResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 15 views indexed by slot; each cast below relies on
        // its slot holding that widget type, so a layout change that moves a view must keep these
        // indexes in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnChopSubmit = (TextView) bindings[2];
        // Clears the tag used to locate this view during mapping; only the root and the three
        // buttons carry such a tag here.
        this.btnChopSubmit.setTag(null);
        this.btnSubmit = (TextView) bindings[1];
        this.btnSubmit.setTag(null);
        this.btnSubmitChop = (TextView) bindings[3];
        this.btnSubmitChop.setTag(null);
        this.imgIcon = (ImageView) bindings[7];
        this.layChopHand = (RelativeLayout) bindings[12];
        this.layDaka = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[14];
        this.toolbar = (Toolbar) bindings[4];
        this.tvChopHandMoney = (TextView) bindings[13];
        this.txContent = (TextView) bindings[8];
        this.txTime1 = (TextView) bindings[9];
        this.txTime2 = (TextView) bindings[10];
        this.txTime3 = (TextView) bindings[11];
        this.txtChopTitle = (TextView) bindings[5];
        // Links this binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the listener, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not OR: any pending bits are folded into the full refresh,
                // which already covers every bound value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 goes to setOnClick; any other id returns false and stores nothing, so a caller
            // can tell this layout lacks that variable. A value of the wrong type throws
            // ClassCastException at the cast.
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id setVariable uses, then schedules a rebind; the
        // buttons change only when executeBindings runs.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs after this raises its
        // bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 is the listener bit plus the full-refresh bit. Example: after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so all three buttons get the current listener,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChopSubmit.setOnClickListener(onClick);
            this.btnSubmit.setOnClickListener(onClick);
            this.btnSubmitChop.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DakaActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<DakaActivityPayResultBinding>inflate(inflater, R.layout.daka_activity_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DakaActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then passes the root through bind so the
        // tag check applies.
        return bind(inflater.inflate(R.layout.daka_activity_pay_result, null, false), bindingComponent);
    }
    @NonNull
    public static DakaActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one whose tag is null, throws here before a
        // binding is built.
        if (!"layout/daka_activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaActivityPayResultBinding(bindingComponent, view);
    }
}
