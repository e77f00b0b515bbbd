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
 * Binding for layout item_my_ranking.
 */
public class ItemMyRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_level, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_ranking, 4);
    }
    // views
    public final android.widget.ImageView imgAvatar;
    public final android.widget.TextView txtLevel;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtRanking;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.user.Ranking.MyRanking mItem;
    private long mDirtyFlags = -1;

    public ItemMyRankingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgAvatar = (android.widget.ImageView) bindings[1];
        this.txtLevel = (android.widget.TextView) bindings[2];
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtRanking = (android.widget.TextView) bindings[4];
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
            case 46:
                setItem((com.gallelix.supertao.retrofit.user.Ranking.MyRanking) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.Ranking.MyRanking item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.user.Ranking.MyRanking getItem() {
        return mItem;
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
            this.txtRanking.setText(mItem == null ? null : String.valueOf(mItem.ranking));
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgAvatar, mItem == null ? null : mItem.myAvatar);
            this.txtName.setText(mItem == null ? null : mItem.myName);
            this.txtLevel.setText(mItem == null ? null : mItem.myLevel);
        }
    }

    public static ItemMyRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyRankingBinding>inflate(inflater, R.layout.item_my_ranking, root, attachToRoot, bindingComponent);
    }
    public static ItemMyRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyRankingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_ranking, null, false), bindingComponent);
    }
    public static ItemMyRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyRankingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_my_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyRankingBinding(bindingComponent, view);
    }
}
