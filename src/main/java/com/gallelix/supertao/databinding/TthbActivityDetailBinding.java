/*
 * Connects one OnClickListener to the back button and the play-rules text of a detail screen, and
 * exposes the other views of that layout. setOnClick stores the listener, marks bit 0x1 and
 * requests a rebind. executeBindings then hands the same listener to both views, so the listener
 * must tell them apart itself, for example by view id. Dirty flags under synchronized(this) link
 * the setter, hasPendingBindings and the binding pass. Instances come from inflate, or from bind
 * on a correctly tagged root.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class TthbActivityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id; slots 0 to 2 are found through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.no_network_tip, 5);
    }

    public final android.widget.FrameLayout body;
    public final android.widget.ImageView btnBack;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.TextView tvPlayRules;
    public final android.widget.TextView tvTitle;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Bit 0x1 means the listener changed; bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TthbActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent,
                                     android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 through 5; each cast below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.body = (android.widget.FrameLayout) bindings[4];
        this.btnBack = (android.widget.ImageView) bindings[1];
        // Views found by tag have that tag cleared once captured.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[5];
        this.tvPlayRules = (android.widget.TextView) bindings[2];
        this.tvPlayRules.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending 0x1 is absorbed; 0x2 alone still satisfies the 0x3
            // test.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 56 and returns false for any other. The cast fails for a value that
        // isn't an OnClickListener.
        if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 56 are told before the rebind is queued.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views below receive the same listener.
        android.view.View.OnClickListener onClick = mOnClick;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass attaches
        // the listener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener from the view.
            this.btnBack.setOnClickListener(onClick);
            this.tvPlayRules.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public static TthbActivityDetailBinding inflate(android.view.LayoutInflater inflater,
                                                    android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityDetailBinding inflate(android.view.LayoutInflater inflater,
                                                    android.view.ViewGroup root, boolean attachToRoot,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.gallelix.supertao.R.layout.tthb_activity_detail, root, attachToRoot, bindingComponent);
    }

    public static TthbActivityDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityDetailBinding inflate(android.view.LayoutInflater inflater,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so no container layout params are applied to the root.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.tthb_activity_detail, null, false), bindingComponent);
    }

    public static TthbActivityDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TthbActivityDetailBinding bind(android.view.View view,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag raises a RuntimeException quoting the tag.
        if (!"layout/tthb_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TthbActivityDetailBinding(bindingComponent, view);
    }

}
