/*
 * Binds the v2_activity_main layout, where the LinearLayout in slot 1 hosts an included
 * v2_include_main_header layout that is held as the child binding titlebar. The layout declares no
 * variables, so setVariable accepts nothing and executeBindings only passes the pass on to
 * titlebar. invalidateAll and hasPendingBindings also forward to the child. A change that titlebar
 * reports with field id 0 sets bit 0x1 in mDirtyFlags.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.widget.OrderViewPager;
import com.gallelix.supertao.widget.DragDownView;

public class V2ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count of twenty matches the count given to mapBindings; setIncludes says the
        // view in slot 1 contains the included header layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"v2_include_main_header"}, new int[]{2}, new int[]{R.layout.v2_include_main_header});
        // These ids map the remaining plain views to slots 3 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tab_placeholder, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tab_chick, 6);
        sViewsWithIds.put(R.id.tab_chick_prompt, 7);
        sViewsWithIds.put(R.id.ll_save_order_amount, 8);
        sViewsWithIds.put(R.id.iv_save_order_coin, 9);
        sViewsWithIds.put(R.id.tv_save_amount, 10);
        sViewsWithIds.put(R.id.fl_save_money, 11);
        sViewsWithIds.put(R.id.fl_anim1, 12);
        sViewsWithIds.put(R.id.no_network_tip, 13);
        sViewsWithIds.put(R.id.msg_layout1, 14);
        sViewsWithIds.put(R.id.head_layout, 15);
        sViewsWithIds.put(R.id.msg_tv1, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.opr_iv, 19);
    }

    public final android.widget.RelativeLayout bottomLayout;
    public final FrameLayout flAnim1;
    public final FrameLayout flSaveMoney;
    public final android.widget.LinearLayout headLayout;
    public final com.airbnb.lottie.LottieAnimationView ivSaveOrderCoin;
    public final View line1;
    public final android.widget.LinearLayout llSaveOrderAmount;
    private final FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final DragDownView msgLayout1;
    public final TextView msgTv1;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.ImageView oprIv;
    public final OrderViewPager pager;
    public final com.airbnb.lottie.LottieAnimationView tabChick;
    public final TextView tabChickPrompt;
    public final android.support.v4.widget.Space tabPlaceholder;
    public final android.support.design.widget.TabLayout tabs;
    public final V2IncludeMainHeaderBinding titlebar;
    public final TextView tvSaveAmount;
    /**
     * Bit 0x1 records a titlebar change and 0x2 a full refresh; executeBindings tests neither bit.
     */
    private long mDirtyFlags = -1L;

    public V2ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[17];
        this.flAnim1 = (FrameLayout) bindings[12];
        this.flSaveMoney = (FrameLayout) bindings[11];
        this.headLayout = (android.widget.LinearLayout) bindings[15];
        this.ivSaveOrderCoin = (com.airbnb.lottie.LottieAnimationView) bindings[9];
        this.line1 = (View) bindings[18];
        this.llSaveOrderAmount = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.msgLayout1 = (DragDownView) bindings[14];
        this.msgTv1 = (TextView) bindings[16];
        this.noNetworkTip = (android.widget.ImageView) bindings[13];
        this.oprIv = (android.widget.ImageView) bindings[19];
        this.pager = (OrderViewPager) bindings[3];
        this.tabChick = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.tabChickPrompt = (TextView) bindings[7];
        this.tabPlaceholder = (android.support.v4.widget.Space) bindings[4];
        this.tabs = (android.support.design.widget.TabLayout) bindings[5];
        // mapBindings created this child binding from the include entries; setContainedBinding
        // links it to this binding, so the child's rebind requests go through the parent.
        this.titlebar = (V2IncludeMainHeaderBinding) bindings[2];
        setContainedBinding(this.titlebar);
        this.tvSaveAmount = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the refresh bit, then invalidates the child as well, so the included header
            // is also redrawn from scratch.
            mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass on the child counts as pending here even when this binding's own flags
        // are 0.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titlebar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((V2IncludeMainHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(V2IncludeMainHeaderBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets bit 0x1 and returns true; any other field id
            // leaves the flags unchanged and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, but no view in this layout depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included header's pending bindings as part of this pass.
        executeBindingsOn(titlebar);
    }
    public static V2ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the caller's parent and attach choice.
        return (V2ActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.v2_activity_main, root, attachToRoot, bindingComponent);
    }
    public static V2ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the root directly.
        return bind(inflater.inflate(R.layout.v2_activity_main, null, false), bindingComponent);
    }
    public static V2ActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static V2ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag differs from the exact marker string, null included, makes bind throw
        // instead of building a binding over the wrong layout.
        if (!"layout/v2_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ActivityMainBinding(bindingComponent, view);
    }
}
