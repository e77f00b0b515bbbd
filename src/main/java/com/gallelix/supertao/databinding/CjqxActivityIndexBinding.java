/*
 * Holds typed references to the views of the cjqx_activity_index layout and binds two variables
 * into them: a CjqxIndex item, whose incomeToday becomes a tag on rlDayCash, and a click listener
 * shared by rlDayCash and tvRules. The static inflate and bind methods lead to the constructor,
 * which maps the views and calls invalidateAll to request a first pass. setItem and setOnClick
 * each store their value, set their own bit in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock and updates only the views whose inputs changed. Every
 * read or write of the flags synchronizes on this instance.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class CjqxActivityIndexBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: slots 9 to 22 are found by id, while slots 0
     * to 8 hold the views found by binding tag, which are the ones that take bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_box, 9);
        sViewsWithIds.put(R.id.ll_day_cash, 10);
        sViewsWithIds.put(R.id.lav_jump, 11);
        sViewsWithIds.put(R.id.ll_mine_box, 12);
        sViewsWithIds.put(R.id.fl_anim1, 13);
        sViewsWithIds.put(R.id.fl_anim, 14);
        sViewsWithIds.put(R.id.lav_finger, 15);
        sViewsWithIds.put(R.id.lav_money_land, 16);
        sViewsWithIds.put(R.id.iv_box_outside, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.btn_back, 19);
        sViewsWithIds.put(R.id.txt_title, 20);
        sViewsWithIds.put(R.id.no_network_tip, 21);
        sViewsWithIds.put(R.id.iv_singer, 22);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.FrameLayout flAnim;
    public final android.widget.FrameLayout flAnim1;
    public final android.widget.ImageView ivBox;
    public final android.widget.ImageView ivBoxOutside;
    public final android.widget.ImageView ivThirdPay;
    public final android.widget.ImageView ivSinger;
    public final com.airbnb.lottie.LottieAnimationView lavFinger;
    public final com.airbnb.lottie.LottieAnimationView lavJump;
    public final com.airbnb.lottie.LottieAnimationView lavMoneyLand;
    public final android.widget.LinearLayout llDayCash;
    public final android.widget.LinearLayout llMineBox;
    /**
     * Slot 0 is the layout root and slot 3 a layout without an id; both stay private, and only
     * mboundView3 takes a binding, its route call.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView3;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.RelativeLayout rlDayCash;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvBoxAmount;
    public final android.widget.TextView tvIncomeIncr;
    public final android.widget.TextView tvIncomeToday;
    public final android.widget.TextView tvRules;
    public final android.widget.TextView txtTitle;
    // variables
    private com.gallelix.supertao.retrofit.v2.CjqxIndex mItem;
    private View.OnClickListener mOnClick;

    public CjqxActivityIndexBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 23 is the total slot count, one past the highest index used (22); adding a view means
        // raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ivSinger = (android.widget.ImageView) bindings[22];
        this.btnBack = (android.widget.ImageView) bindings[19];
        this.flAnim = (android.widget.FrameLayout) bindings[14];
        this.flAnim1 = (android.widget.FrameLayout) bindings[13];
        this.ivBox = (android.widget.ImageView) bindings[9];
        this.ivBoxOutside = (android.widget.ImageView) bindings[17];
        this.ivThirdPay = (android.widget.ImageView) bindings[6];
        // Views found through their binding tag (slots 0 to 8) have that tag cleared, so the
        // lookup tag does not stay on the view; rlDayCash gets a new tag later from
        // executeBindings.
        this.ivThirdPay.setTag(null);
        this.lavFinger = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.lavJump = (com.airbnb.lottie.LottieAnimationView) bindings[11];
        this.lavMoneyLand = (com.airbnb.lottie.LottieAnimationView) bindings[16];
        this.llDayCash = (android.widget.LinearLayout) bindings[10];
        this.llMineBox = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[21];
        this.rlDayCash = (android.widget.RelativeLayout) bindings[1];
        this.rlDayCash.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[18];
        this.tvBalance = (android.widget.TextView) bindings[5];
        this.tvBalance.setTag(null);
        this.tvBoxAmount = (android.widget.TextView) bindings[4];
        this.tvBoxAmount.setTag(null);
        this.tvIncomeIncr = (android.widget.TextView) bindings[7];
        this.tvIncomeIncr.setTag(null);
        this.tvIncomeToday = (android.widget.TextView) bindings[2];
        this.tvIncomeToday.setTag(null);
        this.tvRules = (android.widget.TextView) bindings[8];
        this.tvRules.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[20];
        // Records this binding on the root view, so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the constant bit 0x4 alone is enough: every
                // mask tested in executeBindings (0x5, 0x6, 0x4) includes it, so all views are
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; any set bit means a pass of
            // executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell the value was ignored; a value of the wrong type for 46 or 56 fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((com.gallelix.supertao.retrofit.v2.CjqxIndex) variable);
        }
        else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.CjqxIndex Item) {
        // The field is written before the lock is taken, so only the dirty bit is guarded.
        // notifyPropertyChanged informs observers of this binding before requestRebind schedules
        // the update.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.v2.CjqxIndex getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
        // No observable fields are registered, so a change made inside the CjqxIndex after setItem
        // reaches the views only when setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit anew and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.v2.CjqxIndex item = mItem;
        float itemIncomeToday = 0.0f;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dayCashTag = null;

        // Mask 0x5 means item or constant. A null item leaves incomeToday at 0.0f, giving
        // "cjqx/daycash?income=0.0", and an incomeToday of 12.5f gives "cjqx/daycash?income=12.5".
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemIncomeToday = item.incomeToday;
                }
                dayCashTag = ("cjqx/daycash?income=") + (itemIncomeToday);
        }
        // Mask 0x6 means onClick or constant; a null mOnClick is passed on as is, which removes
        // any listener set earlier on both views.
        if ((dirtyFlags & 0x6L) != 0) {
                this.rlDayCash.setOnClickListener(onClick);
                this.tvRules.setOnClickListener(onClick);
        }
        // Runs only after invalidateAll. The route and fontFace calls take fixed arguments, so
        // they need not repeat when only item or onClick changes.
        if ((dirtyFlags & 0x4L) != 0) {
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.ivThirdPay, "cjqx/pay", "cjqx_recharge");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView3, "cjqx/mine", "cjqx/mine");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvBalance, "cochin");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvBoxAmount, "cochin");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvIncomeIncr, "cochin");
                com.gallelix.supertao.common.binding.CustomBindingAdapter.fontFace(this.tvIncomeToday, "cochin");
        }
        // Uses the same 0x5 test as the block that computes dayCashTag, so a null value is never
        // applied by mistake; a pass that changes only onClick leaves the existing tag alone.
        if ((dirtyFlags & 0x5L) != 0) {
                this.rlDayCash.setTag(dayCashTag);
        }
    }

    public static CjqxActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type; with attachToRoot
        // false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.cjqx_activity_index, root, attachToRoot, bindingComponent);
    }
    public static CjqxActivityIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root directly.
        return bind(inflater.inflate(R.layout.cjqx_activity_index, null, false), bindingComponent);
    }
    public static CjqxActivityIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CjqxActivityIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/cjqx_activity_index_0", or a RuntimeException names
        // the tag it found, e.g. "view tag isn't correct on view:null" for an untagged view.
        if (!"layout/cjqx_activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CjqxActivityIndexBinding(bindingComponent, view);
    }

    // dirty flag
    // bits: 0x1 item, 0x2 onClick, 0x4 constant bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
