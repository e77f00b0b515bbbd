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
 * Binding for layout layout_discover_screen_dialog.
 */
public class LayoutDiscoverScreenDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_list, 6);
        sViewsWithIds.put(R.id.ll_dialog, 7);
        sViewsWithIds.put(R.id.ratio_list, 8);
        sViewsWithIds.put(R.id.rb_tmall, 9);
        sViewsWithIds.put(R.id.rg_goods_service, 10);
    }
    // views
    public final android.widget.EditText etEndPrice;
    public final android.widget.EditText etStartPrice;
    public final android.widget.RadioButton rbAll;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvEmpty;
    public final android.support.v7.widget.RecyclerView discountList;
    public final android.widget.LinearLayout llDialog;
    public final android.support.v7.widget.RecyclerView ratioList;
    public final android.widget.RadioButton rbTmall;
    public final android.widget.RadioGroup rgGoodsService;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private boolean mIsSuperGuest;
    private android.view.View.OnClickListener mOnClick;
    private int mType;
    private long mDirtyFlags = -1;

    public LayoutDiscoverScreenDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etEndPrice = (android.widget.EditText) bindings[1];
        this.etEndPrice.setTag(null);
        this.etStartPrice = (android.widget.EditText) bindings[2];
        this.etStartPrice.setTag(null);
        this.rbAll = (android.widget.RadioButton) bindings[3];
        this.rbAll.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[4];
        this.tvConfirm.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[5];
        this.tvEmpty.setTag(null);
        this.discountList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.llDialog = (android.widget.LinearLayout) bindings[7];
        this.ratioList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rbTmall = (android.widget.RadioButton) bindings[9];
        this.rgGoodsService = (android.widget.RadioGroup) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            case 44:
                setIsSuperGuest((Boolean) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 87:
                setType((Integer) variable);
                return true;
        }
        return false;
    }

    public void setIsSuperGuest(boolean isSuperGuest) {
        this.mIsSuperGuest = isSuperGuest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public boolean getIsSuperGuest() {
        return mIsSuperGuest;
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

    public void setType(int type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public int getType() {
        return mType;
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
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvEmpty.setOnClickListener(mOnClick);
            this.tvConfirm.setOnClickListener(mOnClick);
            this.rbAll.setOnClickListener(mOnClick);
            this.etStartPrice.setOnClickListener(mOnClick);
            this.etEndPrice.setOnClickListener(mOnClick);
        }
    }

    public static LayoutDiscoverScreenDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDiscoverScreenDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutDiscoverScreenDialogBinding>inflate(inflater, R.layout.layout_discover_screen_dialog, root, attachToRoot, bindingComponent);
    }
    public static LayoutDiscoverScreenDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDiscoverScreenDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_discover_screen_dialog, null, false), bindingComponent);
    }
    public static LayoutDiscoverScreenDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDiscoverScreenDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_discover_screen_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDiscoverScreenDialogBinding(bindingComponent, view);
    }
}
