/*
 * Connects the views of the zsjc_activity_result layout to typed fields and applies one bound
 * variable, a click listener. The constructor resolves every id-bearing or tagged view into a
 * 27-slot array and then calls invalidateAll, which schedules the first executeBindings pass.
 * Later changes go through setOnClick or setVariable. Each sets a bit in mDirtyFlags and requests
 * another rebind, and executeBindings reads and clears those bits to decide which views to update.
 * The static inflate and bind methods are the entry points, and bind rejects any view whose tag
 * does not name this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ZsjcActivityResultBinding extends ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 26 of the bindings array. Slots 0 to 9 are filled by
     * mapBindings from the layout's binding tags instead, and those are the views the bindings
     * write to.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_scroll_view, 10);
        sViewsWithIds.put(R.id.ff_titile, 11);
        sViewsWithIds.put(R.id.tv_bonus, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.tv_result_title, 14);
        sViewsWithIds.put(R.id.ll_result, 15);
        sViewsWithIds.put(R.id.tv_result_output, 16);
        sViewsWithIds.put(R.id.ll_top_nosign, 17);
        sViewsWithIds.put(R.id.tv_result_desc, 18);
        sViewsWithIds.put(R.id.ll_default, 19);
        sViewsWithIds.put(R.id.ll_sign, 20);
        sViewsWithIds.put(R.id.tv_next_time, 21);
        sViewsWithIds.put(R.id.danmaku_view, 22);
        sViewsWithIds.put(R.id.btn_back_top, 23);
        sViewsWithIds.put(R.id.header_layout, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.no_network_tip, 26);
    }
    // views
    public final NestedScrollView btScrollView;
    public final ImageView btnBackTop;
    public final DanmakuView danmakuView;
    public final RelativeLayout detailTopLayout;
    public final FrameLayout ffTitile;
    public final LinearLayout headerLayout;
    public final ImageView imgBack;
    public final LinearLayout llDefault;
    public final LinearLayout llResult;
    public final LinearLayout llSign;
    public final LinearLayout llTop;
    public final LinearLayout llTopNosign;
    private final FrameLayout rootFrame;
    public final ImageView noNetworkTip;
    public final TextView tvBonus;
    public final TextView tvNextTime;
    public final TextView tvResultDesc;
    public final TextView tvResultOutput;
    public final TextView tvResultOutput1;
    public final TextView tvResultTitle;
    public final TextView tvRules;
    public final TextView tvSign;
    public final TextView tvSignGrade1;
    public final TextView tvSignGrade2;
    public final TextView tvSignGrade3;
    public final TextView tvSignGrade4;
    public final TextView tvTitle;
    // variables
    private View.OnClickListener mOnClick;

    // bit 0x1: onClick changed, bit 0x2: initial binding
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to the superclass because no observable fields are tracked, then fills slots 0 to
     * 26 from the root. The closing invalidateAll replaces the initial dirty value of -1 with 0x2
     * and schedules the first pass.
     */
    public ZsjcActivityResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btScrollView = (NestedScrollView) bindings[10];
        this.btnBackTop = (ImageView) bindings[23];
        this.danmakuView = (DanmakuView) bindings[22];
        this.detailTopLayout = (RelativeLayout) bindings[7];
        // Clears the lookup tag once the view is resolved; the same is done for every view in
        // slots 0 to 9.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (FrameLayout) bindings[11];
        this.headerLayout = (LinearLayout) bindings[24];
        this.imgBack = (ImageView) bindings[8];
        this.imgBack.setTag(null);
        this.llDefault = (LinearLayout) bindings[19];
        this.llResult = (LinearLayout) bindings[15];
        this.llSign = (LinearLayout) bindings[20];
        this.llTop = (LinearLayout) bindings[13];
        this.llTopNosign = (LinearLayout) bindings[17];
        // Slot 0 is the root itself, so clearing its tag removes the layout tag that bind checked.
        // setRootTag then associates the root with this binding.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.noNetworkTip = (ImageView) bindings[26];
        this.tvBonus = (TextView) bindings[12];
        this.tvNextTime = (TextView) bindings[21];
        this.tvResultDesc = (TextView) bindings[18];
        this.tvResultOutput = (TextView) bindings[16];
        this.tvResultOutput1 = (TextView) bindings[1];
        this.tvResultOutput1.setTag(null);
        this.tvResultTitle = (TextView) bindings[14];
        this.tvRules = (TextView) bindings[9];
        this.tvRules.setTag(null);
        this.tvSign = (TextView) bindings[6];
        this.tvSign.setTag(null);
        this.tvSignGrade1 = (TextView) bindings[2];
        this.tvSignGrade1.setTag(null);
        this.tvSignGrade2 = (TextView) bindings[3];
        this.tvSignGrade2.setTag(null);
        this.tvSignGrade3 = (TextView) bindings[4];
        this.tvSignGrade3.setTag(null);
        this.tvSignGrade4 = (TextView) bindings[5];
        this.tvSignGrade4.setTag(null);
        this.tvTitle = (TextView) bindings[25];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, dropping any pending 0x1 bit. Nothing is lost, because with
        // 0x2 set the test 0x2 & 0x3 is nonzero and executeBindings runs both blocks.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means executeBindings still has work. The read uses the
            // same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 56, the click listener, is accepted. Any other id returns false, so the
        // caller can tell this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 and notifies observers of property 56 before requesting a
     * rebind. The views' listeners change only when executeBindings runs, not here.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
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
        // Snapshots the flags and clears them under the lock. A setOnClick arriving during this
        // pass then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Runs only on a full invalidation with bit 0x2, setting the formatted string resource
        // with argument 10 as HTML text once. For example, flags of 0x1 from setOnClick skip this
        // block, because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
                CustomBindingAdapter.html(this.tvResultOutput1,
                        tvResultOutput1.getResources().getString(R.string.zsjc_result_output1, 10));
        }
        // Mask 0x3 covers both bits, so the listeners are reapplied on the first pass and after
        // every setOnClick. All eight views share one listener, which must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0x3L) != 0) {

                this.detailTopLayout.setOnClickListener(onClick);
                this.imgBack.setOnClickListener(onClick);
                this.tvRules.setOnClickListener(onClick);
                this.tvSign.setOnClickListener(onClick);
                this.tvSignGrade1.setOnClickListener(onClick);
                this.tvSignGrade2.setOnClickListener(onClick);
                this.tvSignGrade3.setOnClickListener(onClick);
                this.tvSignGrade4.setOnClickListener(onClick);
        }
    }

    /**
     * Uses the default binding component; otherwise it behaves like the four-argument overload.
     */
    public static ZsjcActivityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding for
        // its root.
        return DataBindingUtil.inflate(inflater, R.layout.zsjc_activity_result, root,
                attachToRoot, bindingComponent);
    }

    public static ZsjcActivityResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.zsjc_activity_result, null, false), bindingComponent);
    }

    public static ZsjcActivityResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/zsjc_activity_result_0. Any other
        // view, including one with a null tag, throws RuntimeException instead of being bound.
        if (!"layout/zsjc_activity_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZsjcActivityResultBinding(bindingComponent, view);
    }
}
