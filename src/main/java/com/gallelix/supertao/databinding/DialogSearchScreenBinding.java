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
 * Binding for layout dialog_search_screen.
 */
public class DialogSearchScreenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog, 9);
        sViewsWithIds.put(R.id.rb_tmall, 10);
        sViewsWithIds.put(R.id.rg_goods_service, 11);
    }
    // views
    public final android.widget.ImageView btnConfirmSel;
    public final android.widget.EditText etEndPrice;
    public final android.widget.EditText etStartPrice;
    public final android.widget.RadioButton rbAll;
    public final android.widget.RelativeLayout rlCoupon;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvPddCoupon;
    public final android.widget.LinearLayout llDialog;
    public final android.widget.RadioButton rbTmall;
    public final android.widget.RadioGroup rgGoodsService;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public DialogSearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirmSel = (android.widget.ImageView) bindings[1];
        this.btnConfirmSel.setTag(null);
        this.etEndPrice = (android.widget.EditText) bindings[2];
        this.etEndPrice.setTag(null);
        this.etStartPrice = (android.widget.EditText) bindings[3];
        this.etStartPrice.setTag(null);
        this.rbAll = (android.widget.RadioButton) bindings[4];
        this.rbAll.setTag(null);
        this.rlCoupon = (android.widget.RelativeLayout) bindings[5];
        this.rlCoupon.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[6];
        this.tvConfirm.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[7];
        this.tvEmpty.setTag(null);
        this.tvPddCoupon = (android.widget.TextView) bindings[8];
        this.tvPddCoupon.setTag(null);
        this.llDialog = (android.widget.LinearLayout) bindings[9];
        this.rbTmall = (android.widget.RadioButton) bindings[10];
        this.rgGoodsService = (android.widget.RadioGroup) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEmpty.setOnClickListener(mOnClick);
            this.rlCoupon.setOnClickListener(mOnClick);
            this.tvConfirm.setOnClickListener(mOnClick);
            this.rbAll.setOnClickListener(mOnClick);
            this.etStartPrice.setOnClickListener(mOnClick);
            this.etEndPrice.setOnClickListener(mOnClick);
            this.tvPddCoupon.setOnClickListener(mOnClick);
            this.btnConfirmSel.setOnClickListener(mOnClick);
        }
    }

    public static DialogSearchScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSearchScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSearchScreenBinding>inflate(inflater, R.layout.dialog_search_screen, root, attachToRoot, bindingComponent);
    }
    public static DialogSearchScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSearchScreenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_search_screen, null, false), bindingComponent);
    }
    public static DialogSearchScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSearchScreenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_search_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSearchScreenBinding(bindingComponent, view);
    }
}
