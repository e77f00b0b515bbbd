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
 * Binding for layout v2_item_shopping_mall_goods.
 */
public class V2ItemShoppingMallGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_bg_left, 1);
        sViewsWithIds.put(R.id.lay_bg_right, 2);
        sViewsWithIds.put(R.id.market_price_tv_left, 3);
        sViewsWithIds.put(R.id.market_price_tv_right, 4);
    }
    // views
    public final android.widget.LinearLayout layBgLeft;
    public final android.widget.LinearLayout layBgRight;
    public final android.widget.TextView marketPriceTvLeft;
    public final android.widget.TextView marketPriceTvRight;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView5; // left panel: image, title, final price
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8; // right panel: the same
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;
    // variables
    private com.gallelix.supertao.retrofit.v2.Link mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public V2ItemShoppingMallGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layBgLeft = (android.widget.LinearLayout) bindings[1];
        this.layBgRight = (android.widget.LinearLayout) bindings[2];
        this.marketPriceTvLeft = (android.widget.TextView) bindings[3];
        this.marketPriceTvRight = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView10 = (android.widget.TextView) bindings[10];
        for (int i = 5; i < 11; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.Link) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.v2.Link item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.v2.Link getItem() {
        return mItem;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0 && mItem != null) {
            // both panels carry the item; the holder shows one of them
            String title = mItem.showTitle();
            for (android.widget.ImageView image : new android.widget.ImageView[]{mboundView5, mboundView8})
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(image, mItem.image, R.mipmap.ps500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView9, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView7, mItem.finalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(mboundView10, mItem.finalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(marketPriceTvLeft, mItem.price);
            android.databinding.adapters.TextViewBindingAdapter.setText(marketPriceTvRight, mItem.price);
        }
    }

    public static V2ItemShoppingMallGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<V2ItemShoppingMallGoodsBinding>inflate(inflater, R.layout.v2_item_shopping_mall_goods, root, attachToRoot, bindingComponent);
    }
    public static V2ItemShoppingMallGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v2_item_shopping_mall_goods, null, false), bindingComponent);
    }
    public static V2ItemShoppingMallGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemShoppingMallGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/v2_item_shopping_mall_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemShoppingMallGoodsBinding(bindingComponent, view);
    }
}
