/*
 * Holds typed references to the views of the zsjc_activity_index layout and sets one shared click
 * listener on eight of them. Slots 0 to 8 are found by layout tag, and slots 9 to 34 through the
 * id map in the static block. The constructor casts each slot into a field and clears the tags of
 * the nine tagged views. setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then applies it to detailTopLayout, imgBack, tvRules, tvSign and tvSignGrade1 to
 * tvSignGrade4 when bit 0x1 or the invalidate-all bit 0x2 is set. Callers update every other view
 * themselves.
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

public class ZsjcActivityIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Indexes run from 9 to 34 and must stay under the 35 slots requested in the constructor,
        // because 0 to 8 are taken by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_scroll_view, 9);
        sViewsWithIds.put(R.id.ff_titile, 10);
        sViewsWithIds.put(R.id.iv_theme, 11);
        sViewsWithIds.put(R.id.tv_condition, 12);
        sViewsWithIds.put(R.id.tv_stop_time, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.ll_bonus, 15);
        sViewsWithIds.put(R.id.tv_bonus, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.ll_default, 18);
        sViewsWithIds.put(R.id.ll_answering, 19);
        sViewsWithIds.put(R.id.ll_sign, 20);
        sViewsWithIds.put(R.id.ll_sign_info, 21);
        sViewsWithIds.put(R.id.tv_sign_amount, 22);
        sViewsWithIds.put(R.id.tv_sign_amount_tip, 23);
        sViewsWithIds.put(R.id.ll_count_down, 24);
        sViewsWithIds.put(R.id.tv_count_down_long, 25);
        sViewsWithIds.put(R.id.tv_count_down_short, 26);
        sViewsWithIds.put(R.id.tv_time_tip, 27);
        sViewsWithIds.put(R.id.tv_nosign_info, 28);
        sViewsWithIds.put(R.id.tv_sign_amount_info, 29);
        sViewsWithIds.put(R.id.tv_sign_tip, 30);
        sViewsWithIds.put(R.id.btn_back_top, 31);
        sViewsWithIds.put(R.id.header_layout, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.no_network_tip, 34);
    }
    public final NestedScrollView btScrollView;
    public final ImageView btnBackTop;
    public final RelativeLayout detailTopLayout;
    public final FrameLayout ffTitile;
    public final LinearLayout headerLayout;
    public final ImageView imgBack;
    public final ImageView ivTheme;
    public final LinearLayout llAnswering;
    public final LinearLayout llBonus;
    public final LinearLayout llCountDown;
    public final LinearLayout llDefault;
    public final LinearLayout llSign;
    public final LinearLayout llSignInfo;
    public final LinearLayout llTop;
    private final FrameLayout rootLayout;
    public final ImageView noNetworkTip;
    public final TextView tvBonus;
    public final TextView tvCondition;
    public final TextView tvCountDownLong;
    public final TextView tvCountDownShort;
    public final TextView tvNosignInfo;
    public final TextView tvRules;
    public final TextView tvSign;
    public final TextView tvSignAmount;
    public final TextView tvSignAmountInfo;
    public final TextView tvSignAmountTip;
    public final TextView tvSignGrade1;
    public final TextView tvSignGrade2;
    public final TextView tvSignGrade3;
    public final TextView tvSignGrade4;
    public final TextView tvSignTip;
    public final TextView tvStartTime;
    public final TextView tvStopTime;
    public final TextView tvTimeTip;
    public final TextView tvTitle;
    // variables
    private View.OnClickListener mOnClick;

    public ZsjcActivityIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 35 slots cover indexes 0 to 34, and the last one is no_network_tip.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.btScrollView = (NestedScrollView) bindings[9];
        this.btnBackTop = (ImageView) bindings[31];
        this.detailTopLayout = (RelativeLayout) bindings[6];
        this.detailTopLayout.setTag(null);
        this.ffTitile = (FrameLayout) bindings[10];
        this.headerLayout = (LinearLayout) bindings[32];
        this.imgBack = (ImageView) bindings[7];
        this.imgBack.setTag(null);
        this.ivTheme = (ImageView) bindings[11];
        this.llAnswering = (LinearLayout) bindings[19];
        this.llBonus = (LinearLayout) bindings[15];
        this.llCountDown = (LinearLayout) bindings[24];
        this.llDefault = (LinearLayout) bindings[18];
        this.llSign = (LinearLayout) bindings[20];
        this.llSignInfo = (LinearLayout) bindings[21];
        this.llTop = (LinearLayout) bindings[14];
        // rootLayout in slot 0 is private, so callers reach the root through getRoot rather than a
        // field.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (ImageView) bindings[34];
        this.tvBonus = (TextView) bindings[16];
        this.tvCondition = (TextView) bindings[12];
        this.tvCountDownLong = (TextView) bindings[25];
        this.tvCountDownShort = (TextView) bindings[26];
        this.tvNosignInfo = (TextView) bindings[28];
        this.tvRules = (TextView) bindings[8];
        this.tvRules.setTag(null);
        this.tvSign = (TextView) bindings[5];
        this.tvSign.setTag(null);
        this.tvSignAmount = (TextView) bindings[22];
        this.tvSignAmountInfo = (TextView) bindings[29];
        this.tvSignAmountTip = (TextView) bindings[23];
        // The four grade views sit in slots 1 to 4 in order, so tvSignGrade1 is bindings[1] and
        // tvSignGrade4 is bindings[4]. Swapping these casts would attach fields to the wrong
        // views.
        this.tvSignGrade1 = (TextView) bindings[1];
        this.tvSignGrade1.setTag(null);
        this.tvSignGrade2 = (TextView) bindings[2];
        this.tvSignGrade2.setTag(null);
        this.tvSignGrade3 = (TextView) bindings[3];
        this.tvSignGrade3.setTag(null);
        this.tvSignGrade4 = (TextView) bindings[4];
        this.tvSignGrade4.setTag(null);
        this.tvSignTip = (TextView) bindings[30];
        this.tvStartTime = (TextView) bindings[17];
        this.tvStopTime = (TextView) bindings[13];
        this.tvTimeTip = (TextView) bindings[27];
        this.tvTitle = (TextView) bindings[33];
        setRootTag(root);
        // mDirtyFlags is declared at the bottom, but its initializer runs before this line.
        // invalidateAll therefore replaces the all-ones value with 0x2, and the first pass sets
        // all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With 0x2 set, executeBindings assigns mOnClick to every listener view, and
                // mOnClick is null until setOnClick runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, so this reports pending work from construction and after each
            // setOnClick, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 56 is accepted. A value of the wrong type throws ClassCastException, and an
            // unknown id returns false.
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask, so the next pass reassigns the listener on all
            // eight views.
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
        // The super constructor was given 0 local fields, so nothing is observed and every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setOnClick arriving mid-pass keeps
            // its own bit and its own rebind request, so a later pass applies it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // For example, after construction alone the flags are 0x2, and 0x2 & 0x3 = 2, so this
        // block runs. After setOnClick they are 0x1, and 0x1 & 0x3 = 1, so it runs again. All
        // eight views share one listener object, so it must tell them apart by the View argument
        // it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.tvRules.setOnClickListener(onClick);
            // tvSign and the four grade views are the targets this layout adds beyond the three
            // that the answer binding also wires.
            this.tvSign.setOnClickListener(onClick);
            this.tvSignGrade1.setOnClickListener(onClick);
            this.tvSignGrade2.setOnClickListener(onClick);
            this.tvSignGrade3.setOnClickListener(onClick);
            this.tvSignGrade4.setOnClickListener(onClick);
        }
    }

    public static ZsjcActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, DataBindingUtil inflates the layout and creates the binding, and
     * attachToRoot decides whether the view is added to root.
     */
    public static ZsjcActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ZsjcActivityIndexBinding>inflate(inflater, R.layout.zsjc_activity_index, root, attachToRoot, bindingComponent);
    }

    public static ZsjcActivityIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the view is never attached here, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.zsjc_activity_index, null, false), bindingComponent);
    }

    public static ZsjcActivityIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/zsjc_activity_index_0 passes, and any other tag, or none,
        // throws RuntimeException.
        if (!"layout/zsjc_activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZsjcActivityIndexBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
