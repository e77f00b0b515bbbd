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
 * Binding for layout activity_receipts.
 */
public class ActivityReceiptsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_camera, 4);
        sViewsWithIds.put(R.id.img_takepicture, 5);
        sViewsWithIds.put(R.id.tv_camera, 6);
        sViewsWithIds.put(R.id.tv_strategy, 7);
        sViewsWithIds.put(R.id.tv_total_amount_index, 8);
    }
    // views
    public final android.widget.ImageView imgBack;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvMyReceipts;
    public final com.flurgle.camerakit.CameraView cvCamera;
    public final android.widget.ImageView imgTakepicture;
    public final android.widget.TextView tvCamera;
    public final android.widget.TextView tvStrategy;
    public final android.widget.TextView tvTotalAmountIndex;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private boolean mIsRemake;
    private android.view.View.OnClickListener mOnClick;
    private java.lang.String mTip;
    private long mDirtyFlags = -1;

    public ActivityReceiptsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvMyReceipts = (android.widget.TextView) bindings[3];
        this.tvMyReceipts.setTag(null);
        this.cvCamera = (com.flurgle.camerakit.CameraView) bindings[4];
        this.imgTakepicture = (android.widget.ImageView) bindings[5];
        this.tvCamera = (android.widget.TextView) bindings[6];
        this.tvStrategy = (android.widget.TextView) bindings[7];
        this.tvTotalAmountIndex = (android.widget.TextView) bindings[8];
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
            case 40:
                setIsRemake((Boolean) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 82:
                setTip((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setIsRemake(boolean isRemake) {
        this.mIsRemake = isRemake;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public boolean getIsRemake() {
        return mIsRemake;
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

    public void setTip(java.lang.String tip) {
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public java.lang.String getTip() {
        return mTip;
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
            this.imgBack.setOnClickListener(mOnClick);
            this.tvMyReceipts.setOnClickListener(mOnClick);
            this.tvCancel.setOnClickListener(mOnClick);
        }
    }

    public static ActivityReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReceiptsBinding>inflate(inflater, R.layout.activity_receipts, root, attachToRoot, bindingComponent);
    }
    public static ActivityReceiptsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_receipts, null, false), bindingComponent);
    }
    public static ActivityReceiptsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_receipts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptsBinding(bindingComponent, view);
    }
}
