/*
 * Holds typed references to the views of a layout with three goods rows, each made of a container,
 * an image and an info block with name and price text. It binds no data. Every child view is found
 * by resource id through sViewsWithIds, and only the root is reached through its tag. The class
 * has no variables, so setVariable accepts none and executeBindings only clears the dirty bits.
 * Instances come from the static inflate or bind methods, which check the root's layout tag first.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;

public class V2SaveOrderAnimLayoutBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_goods3, 1);
        sViewsWithIds.put(R.id.iv_good3, 2);
        sViewsWithIds.put(R.id.ll_goods2, 3);
        sViewsWithIds.put(R.id.iv_good2, 4);
        sViewsWithIds.put(R.id.ll_goods1, 5);
        sViewsWithIds.put(R.id.iv_good1, 6);
        sViewsWithIds.put(R.id.ll_goods_info1, 7);
        sViewsWithIds.put(R.id.tv_goods_name1, 8);
        sViewsWithIds.put(R.id.tv_goods_price1, 9);
        sViewsWithIds.put(R.id.ll_goods_info2, 10);
        sViewsWithIds.put(R.id.tv_goods_name2, 11);
        sViewsWithIds.put(R.id.tv_goods_price2, 12);
        sViewsWithIds.put(R.id.ll_goods_info3, 13);
        sViewsWithIds.put(R.id.tv_goods_name3, 14);
        sViewsWithIds.put(R.id.tv_goods_price3, 15);
    }

    @NonNull
    public final SelectableRoundedImageView ivGood1;
    @NonNull
    public final SelectableRoundedImageView ivGood2;
    @NonNull
    public final SelectableRoundedImageView ivGood3;
    @NonNull
    public final LinearLayout llGoods1;
    @NonNull
    public final LinearLayout llGoods2;
    @NonNull
    public final LinearLayout llGoods3;
    @NonNull
    public final LinearLayout llGoodsInfo1;
    @NonNull
    public final LinearLayout llGoodsInfo2;
    @NonNull
    public final LinearLayout llGoodsInfo3;
    @NonNull
    public final TextView tvGoodsName1;
    @NonNull
    public final TextView tvGoodsName2;
    @NonNull
    public final TextView tvGoodsName3;
    @NonNull
    public final TextView tvGoodsPrice1;
    @NonNull
    public final TextView tvGoodsPrice2;
    @NonNull
    public final TextView tvGoodsPrice3;
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Only the root's tag is cleared, because the other views are located by id.
     */
    public V2SaveOrderAnimLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0, then ids 1 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivGood1 = (SelectableRoundedImageView) bindings[6];
        this.ivGood2 = (SelectableRoundedImageView) bindings[4];
        this.ivGood3 = (SelectableRoundedImageView) bindings[2];
        this.llGoods1 = (LinearLayout) bindings[5];
        this.llGoods2 = (LinearLayout) bindings[3];
        this.llGoods3 = (LinearLayout) bindings[1];
        this.llGoodsInfo1 = (LinearLayout) bindings[7];
        this.llGoodsInfo2 = (LinearLayout) bindings[10];
        this.llGoodsInfo3 = (LinearLayout) bindings[13];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsName1 = (TextView) bindings[8];
        this.tvGoodsName2 = (TextView) bindings[11];
        this.tvGoodsName3 = (TextView) bindings[14];
        this.tvGoodsPrice1 = (TextView) bindings[9];
        this.tvGoodsPrice2 = (TextView) bindings[12];
        this.tvGoodsPrice3 = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit written; it marks a pass as pending even though
                // executeBindings has no view to update.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No bindable variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits is the whole pass; after it, hasPendingBindings returns
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate inflates this layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.v2_save_order_anim_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.v2_save_order_anim_layout, null, false), bindingComponent);
    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2SaveOrderAnimLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root without this layout's tag, so slots are never mapped from a
        // different layout.
        if (!"layout/v2_save_order_anim_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2SaveOrderAnimLayoutBinding(bindingComponent, view);
    }
}
