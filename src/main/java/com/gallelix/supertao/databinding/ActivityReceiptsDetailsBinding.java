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
 * Binding for layout activity_receipts_details.
 */
public class ActivityReceiptsDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_audit, 1);
        sViewsWithIds.put(R.id.img_audit_result, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.pl_line_three, 4);
        sViewsWithIds.put(R.id.pl_line_two, 5);
        sViewsWithIds.put(R.id.tv_audit_result, 6);
    }
    // views
    public final android.widget.ImageView imgAudit;
    public final android.widget.ImageView imgAuditResult;
    public final ezy.widget.layout.LoadingLayout loading;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineThree;
    public final com.gallelix.supertao.ui.widget.ProcessLineView plLineTwo;
    public final android.widget.TextView tvAuditResult;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    private final android.widget.TextView mboundView10;
    // variables
    private com.gallelix.supertao.retrofit.user.ReceiptsOrder mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public ActivityReceiptsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.imgAudit = (android.widget.ImageView) bindings[1];
        this.imgAuditResult = (android.widget.ImageView) bindings[2];
        this.loading = (ezy.widget.layout.LoadingLayout) bindings[3];
        this.plLineThree = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[4];
        this.plLineTwo = (com.gallelix.supertao.ui.widget.ProcessLineView) bindings[5];
        this.tvAuditResult = (android.widget.TextView) bindings[6];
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
                setItem((com.gallelix.supertao.retrofit.user.ReceiptsOrder) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.ReceiptsOrder item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.user.ReceiptsOrder getItem() {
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
        // the receipt's number, amount (once audited), photo and upload time
        com.gallelix.supertao.retrofit.user.ReceiptsOrder item = mItem;
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "\u8ba2\u5355\u53f7\uff1a" + item.showTitle());
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView8, item.getAmount());
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView9, item.image);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, item.dateTime);
        }
    }

    public static ActivityReceiptsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReceiptsDetailsBinding>inflate(inflater, R.layout.activity_receipts_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityReceiptsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_receipts_details, null, false), bindingComponent);
    }
    public static ActivityReceiptsDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReceiptsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_receipts_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptsDetailsBinding(bindingComponent, view);
    }
}
