/*
 * Holds typed references to the views of the zsjc_activity_answer layout and puts one click
 * listener on three of them. The static block maps view ids to slots 4 to 24. Slots 0 to 3 hold
 * the views that take a binding, and mapBindings finds those by their layout tags. The constructor
 * casts each slot into a field. setOnClick records the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then applies the listener to detailTopLayout, imgBack and tvRules when
 * bit 0x1 or the invalidate-all bit 0x2 is set. Callers drive the other views directly through the
 * public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.gallelix.supertao.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ZsjcActivityAnswerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Each entry pairs a view id with its index in the array that mapBindings fills. Indexes
        // must stay below the 25 slots requested in the constructor and must stay clear of 0 to 3,
        // which the tagged views use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_scroll_view, 4);
        sViewsWithIds.put(R.id.ff_titile, 5);
        sViewsWithIds.put(R.id.fl_answer_card, 6);
        sViewsWithIds.put(R.id.fl_wait_result, 7);
        sViewsWithIds.put(R.id.lav_wait_result, 8);
        sViewsWithIds.put(R.id.lav_result, 9);
        sViewsWithIds.put(R.id.iv_answer_status, 10);
        sViewsWithIds.put(R.id.tv_answer_notify, 11);
        sViewsWithIds.put(R.id.tv_people_num, 12);
        sViewsWithIds.put(R.id.tv_subject_num, 13);
        sViewsWithIds.put(R.id.tv_subject, 14);
        sViewsWithIds.put(R.id.ll_answer, 15);
        sViewsWithIds.put(R.id.tv_answer_qnum, 16);
        sViewsWithIds.put(R.id.fl_countdown, 17);
        sViewsWithIds.put(R.id.tv_stage_tip, 18);
        sViewsWithIds.put(R.id.tv_count_down, 19);
        sViewsWithIds.put(R.id.danmaku_view, 20);
        sViewsWithIds.put(R.id.btn_back_top, 21);
        sViewsWithIds.put(R.id.header_layout, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.no_network_tip, 24);
    }
    public final NestedScrollView btScrollView;
    public final ImageView btnBackTop;
    public final DanmakuView danmakuView;
    public final RelativeLayout detailTopLayout;
    public final FrameLayout ffTitile;
    public final FrameLayout flAnswerCard;
    public final FrameLayout flCountdown;
    public final FrameLayout flWaitResult;
    public final LinearLayout headerLayout;
    public final ImageView imgBack;
    public final ImageView ivAnswerStatus;
    public final LottieAnimationView lavResult;
    public final LottieAnimationView lavWaitResult;
    public final LinearLayout llAnswer;
    private final FrameLayout rootLayout;
    public final ImageView noNetworkTip;
    public final TextView tvAnswerNotify;
    public final TextView tvAnswerQnum;
    public final TextView tvCountDown;
    public final TextView tvPeopleNum;
    public final TextView tvRules;
    public final TextView tvStageTip;
    public final TextView tvSubject;
    public final TextView tvSubjectNum;
    public final TextView tvTitle;
    // variables
    private View.OnClickListener mOnClick;

    public ZsjcActivityAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 is one more than the highest index, 24 for no_network_tip, so every slot from the
        // root at 0 up to it exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btScrollView = (NestedScrollView) bindings[4];
        this.btnBackTop = (ImageView) bindings[21];
        this.danmakuView = (DanmakuView) bindings[20];
        this.detailTopLayout = (RelativeLayout) bindings[1];
        // Only the tagged views in slots 0 to 3 have their tags cleared, and this constructor
        // leaves the id-mapped views untouched.
        this.detailTopLayout.setTag(null);
        this.ffTitile = (FrameLayout) bindings[5];
        this.flAnswerCard = (FrameLayout) bindings[6];
        this.flCountdown = (FrameLayout) bindings[17];
        this.flWaitResult = (FrameLayout) bindings[7];
        this.headerLayout = (LinearLayout) bindings[22];
        this.imgBack = (ImageView) bindings[2];
        this.imgBack.setTag(null);
        this.ivAnswerStatus = (ImageView) bindings[10];
        this.lavResult = (LottieAnimationView) bindings[9];
        this.lavWaitResult = (LottieAnimationView) bindings[8];
        this.llAnswer = (LinearLayout) bindings[15];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (ImageView) bindings[24];
        this.tvAnswerNotify = (TextView) bindings[11];
        this.tvAnswerQnum = (TextView) bindings[16];
        this.tvCountDown = (TextView) bindings[19];
        this.tvPeopleNum = (TextView) bindings[12];
        this.tvRules = (TextView) bindings[3];
        this.tvRules.setTag(null);
        this.tvStageTip = (TextView) bindings[18];
        this.tvSubject = (TextView) bindings[14];
        this.tvSubjectNum = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[23];
        setRootTag(root);
        // The mDirtyFlags initializer at the bottom of the class runs before this constructor
        // body. invalidateAll therefore replaces the all-ones value with 0x2, and the first pass
        // still sets all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone passes the 0x3 mask in executeBindings. That forces the listener onto
                // all three views even if setOnClick was never called, and in that case null is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after every
            // setOnClick.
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
            // 56 is the only variable id handled here, and other ids return false with no state
            // change.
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
        // The super constructor was given 0 local fields, so nothing is observed and no change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a racing setOnClick
            // from being lost, because it sets a new bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers onClick and invalidate-all. For example, after setOnClick the flags are
        // 0x1, and 0x1 & 0x3 = 1, so all three views get the same listener, which tells them apart
        // by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailTopLayout.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.tvRules.setOnClickListener(onClick);
        }
    }

    public static ZsjcActivityAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ZsjcActivityAnswerBinding>inflate(inflater, R.layout.zsjc_activity_answer, root, attachToRoot, bindingComponent);
    }

    public static ZsjcActivityAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passes through bind, so the layout tag is
        // checked here as well.
        return bind(inflater.inflate(R.layout.zsjc_activity_answer, null, false), bindingComponent);
    }

    public static ZsjcActivityAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZsjcActivityAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag or another layout's tag throws RuntimeException before any field is
        // cast.
        if (!"layout/zsjc_activity_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZsjcActivityAnswerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
