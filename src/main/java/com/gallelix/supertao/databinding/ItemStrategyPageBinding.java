/*
 * Gives typed references to the views of a strategy page layout: three image views, two linear
 * layouts and four text views. The static block maps each view id to a slot, and the constructor
 * reads those slots from mapBindings into public final fields. No data is bound to these views, so
 * executeBindings only clears the dirty flags. setOnClick stores a listener that getOnClick
 * returns, and nothing in this class attaches it to a view. The inflate and bind factories work as
 * in other bindings: they inflate the layout, and bind checks the root tag before it builds the
 * object.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ItemStrategyPageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; index 0 stays free for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgClosePage;
    public final ImageView imgDownPage;
    public final ImageView imgUpPage;
    public final LinearLayout llLeftSwitch;
    public final LinearLayout llRightSwitch;
    private final FrameLayout layoutRoot;
    public final TextView tvPageBack;
    public final TextView tvReceipts;
    public final TextView tvReceiptsBottom;
    public final TextView tvTopStrategy;
    private long mDirtyFlags = -1L;
    private View.OnClickListener mOnClick;

    static {
        // These slots 1 to 9 must match the casts in the constructor; for example tv_receipts is
        // at slot 3, which becomes tvReceipts as a TextView.
        sViewsWithIds.put(R.id.tv_page_back, 1);
        sViewsWithIds.put(R.id.tv_receipts_bottom, 2);
        sViewsWithIds.put(R.id.tv_receipts, 3);
        sViewsWithIds.put(R.id.tv_top_strategy, 4);
        sViewsWithIds.put(R.id.img_close_page, 5);
        sViewsWithIds.put(R.id.ll_left_switch, 6);
        sViewsWithIds.put(R.id.img_up_page, 7);
        sViewsWithIds.put(R.id.ll_right_switch, 8);
        sViewsWithIds.put(R.id.img_down_page, 9);
    }

    public ItemStrategyPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 10 is the root plus nine ids; only the root's tag is cleared here, because
        // the other views are found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgClosePage = (ImageView) bindings[5];
        this.imgDownPage = (ImageView) bindings[9];
        this.imgUpPage = (ImageView) bindings[7];
        this.llLeftSwitch = (LinearLayout) bindings[6];
        this.llRightSwitch = (LinearLayout) bindings[8];
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPageBack = (TextView) bindings[1];
        this.tvReceipts = (TextView) bindings[3];
        this.tvReceiptsBottom = (TextView) bindings[2];
        this.tvTopStrategy = (TextView) bindings[4];
        this.setRootTag(root);
        // Sets the flags to 2, so hasPendingBindings stays true until the first executeBindings
        // runs.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 56 is handled; a value that is not a View.OnClickListener throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        switch (variableId) {
            case 56:
                this.setOnClick((View.OnClickListener) variable);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setOnClick(View.OnClickListener onClick) {
        // Sets no dirty flag and requests no rebind, so storing a listener changes no view.
        this.mOnClick = onClick;
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // With no bound expressions, a pass only resets the flags to 0 under the lock, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public static ItemStrategyPageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyPageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil create the binding, so the result may be attached to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_strategy_page, root, attachToRoot, bindingComponent);
    }

    public static ItemStrategyPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyPageBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then passes the
        // root view to bind.
        return bind(inflater.inflate(R.layout.item_strategy_page, null, false), bindingComponent);
    }

    public static ItemStrategyPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/item_strategy_page_0"; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/item_strategy_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemStrategyPageBinding(bindingComponent, view);
        }
    }
}
