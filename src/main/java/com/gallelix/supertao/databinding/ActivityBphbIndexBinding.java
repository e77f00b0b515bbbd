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
 * Binding for layout activity_bphb_index.
 */
public class ActivityBphbIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    public final android.widget.TextView btnFirecrackerDetail;
    public final android.widget.TextView btnSendFirecracker;
    public final android.widget.TextView btnToOpenRedBag;
    public final android.widget.TextView btnTthbRule;
    public final android.widget.TextView tvBackTop;
    public final android.widget.LinearLayout headerLayout;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView8; // ignitionCount
    private final android.widget.TextView mboundView9; // dayRedpacketCount
    // variables
    private com.gallelix.supertao.retrofit.tthb.BphbIndex mItem;
    private android.view.View.OnClickListener mOnClick;
    private long mDirtyFlags = -1;

    public ActivityBphbIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnFirecrackerDetail = (android.widget.TextView) bindings[1];
        this.btnFirecrackerDetail.setTag(null);
        this.btnSendFirecracker = (android.widget.TextView) bindings[2];
        this.btnSendFirecracker.setTag(null);
        this.btnToOpenRedBag = (android.widget.TextView) bindings[3];
        this.btnToOpenRedBag.setTag(null);
        this.btnTthbRule = (android.widget.TextView) bindings[4];
        this.btnTthbRule.setTag(null);
        this.tvBackTop = (android.widget.TextView) bindings[5];
        this.tvBackTop.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[6];
        this.list = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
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
                setItem((com.gallelix.supertao.retrofit.tthb.BphbIndex) variable);
                return true;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.tthb.BphbIndex item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.tthb.BphbIndex getItem() {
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
            this.btnTthbRule.setOnClickListener(mOnClick);
            this.btnFirecrackerDetail.setOnClickListener(mOnClick);
            this.btnSendFirecracker.setOnClickListener(mOnClick);
            this.btnToOpenRedBag.setOnClickListener(mOnClick);
            this.tvBackTop.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mItem == null ? null : mItem.ignitionCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mItem == null ? null : mItem.dayRedpacketCount);
        }
    }

    public static ActivityBphbIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBphbIndexBinding>inflate(inflater, R.layout.activity_bphb_index, root, attachToRoot, bindingComponent);
    }
    public static ActivityBphbIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bphb_index, null, false), bindingComponent);
    }
    public static ActivityBphbIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBphbIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_bphb_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBphbIndexBinding(bindingComponent, view);
    }
}
