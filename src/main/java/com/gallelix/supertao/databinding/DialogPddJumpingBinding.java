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
 * Binding for layout dialog_pdd_jumping.
 */
public class DialogPddJumpingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.box, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.txt_desc, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
    }
    // views
    public final android.widget.FrameLayout body;
    public final android.widget.LinearLayout box;
    public final com.airbnb.lottie.LottieAnimationView lottie;
    public final android.widget.TextView txtDesc;
    public final android.widget.TextView txtTitle;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.gallelix.supertao.retrofit.pdd.PddJump mItem;
    private long mDirtyFlags = -1;

    public DialogPddJumpingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.body = (android.widget.FrameLayout) bindings[1];
        this.box = (android.widget.LinearLayout) bindings[2];
        this.lottie = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.txtDesc = (android.widget.TextView) bindings[4];
        this.txtTitle = (android.widget.TextView) bindings[5];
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
                setItem((com.gallelix.supertao.retrofit.pdd.PddJump) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.gallelix.supertao.retrofit.pdd.PddJump item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public com.gallelix.supertao.retrofit.pdd.PddJump getItem() {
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
            this.txtTitle.setText(mItem == null ? null : mItem.title);
            this.txtDesc.setText(mItem == null ? null : mItem.desc);
        }
    }

    public static DialogPddJumpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPddJumpingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPddJumpingBinding>inflate(inflater, R.layout.dialog_pdd_jumping, root, attachToRoot, bindingComponent);
    }
    public static DialogPddJumpingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPddJumpingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pdd_jumping, null, false), bindingComponent);
    }
    public static DialogPddJumpingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPddJumpingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_pdd_jumping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPddJumpingBinding(bindingComponent, view);
    }
}
