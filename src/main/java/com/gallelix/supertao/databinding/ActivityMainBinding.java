package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

/**
 * Binding for layout activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"v2_include_main_header"}, new int[]{2}, new int[]{R.layout.v2_include_main_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_anim1, 3);
        sViewsWithIds.put(R.id.fl_save_money, 4);
        sViewsWithIds.put(R.id.icon_red_point, 5);
        sViewsWithIds.put(R.id.iv_save_order_coin, 6);
        sViewsWithIds.put(R.id.ll_save_order_amount, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.tv_save_amount, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    public final com.gallelix.supertao.databinding.V2IncludeMainHeaderBinding titlebar;
    public final android.widget.FrameLayout flAnim1;
    public final android.widget.FrameLayout flSaveMoney;
    public final android.widget.ImageView iconRedPoint;
    public final com.airbnb.lottie.LottieAnimationView ivSaveOrderCoin;
    public final android.widget.LinearLayout llSaveOrderAmount;
    public final com.gallelix.supertao.ui.widget.OrderViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.TextView tvSaveAmount;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titlebar = (com.gallelix.supertao.databinding.V2IncludeMainHeaderBinding) bindings[2];
        setContainedBinding(this.titlebar);
        this.flAnim1 = (android.widget.FrameLayout) bindings[3];
        this.flSaveMoney = (android.widget.FrameLayout) bindings[4];
        this.iconRedPoint = (android.widget.ImageView) bindings[5];
        this.ivSaveOrderCoin = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.llSaveOrderAmount = (android.widget.LinearLayout) bindings[7];
        this.pager = (com.gallelix.supertao.ui.widget.OrderViewPager) bindings[8];
        this.tabs = (android.support.design.widget.TabLayout) bindings[9];
        this.tvSaveAmount = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false || titlebar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
