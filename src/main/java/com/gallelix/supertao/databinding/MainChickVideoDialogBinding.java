/*
 * Attaches one click listener to the two text buttons of a dialog layout. setOnClick stores the
 * listener, sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4. When either bit is
 * set, executeBindings takes and clears them and hands the same listener to both buttons. The
 * background view is found by its id only and is exposed for callers to use directly. The static
 * inflate and bind methods check the root tag before calling the constructor.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.ClockIndex;

public class MainChickVideoDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the background view's id to slot 3, so mapBindings finds it by id while the tagged
     * views fill slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_dialog_bg, 3);
    }

    public final TextView btnQueren;
    public final TextView btnQuxiao;
    public final LinearLayout flDialogBg;
    private final LinearLayout dialogLayout;
    private ClockIndex mItem;
    private View.OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public MainChickVideoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the buttons, and 3 is the view
        // mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnQueren = (TextView) bindings[2];
        this.btnQueren.setTag(null);
        this.btnQuxiao = (TextView) bindings[1];
        this.btnQuxiao.setTag(null);
        // This view is found by id rather than by a binding tag, so unlike the others no tag is
        // cleared here.
        this.flDialogBg = (LinearLayout) bindings[3];
        this.dialogLayout = (LinearLayout) bindings[0];
        this.dialogLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which the 0x6 mask in executeBindings includes, so
            // the first pass attaches the listener.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and changes nothing; a value of the wrong type fails at its
        // cast.
        boolean variableSet = true;
        if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (46 == variableId) {
            setItem((ClockIndex) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ClockIndex Item) {
        this.mItem = Item;
    }

    public ClockIndex getItem() {
        return mItem;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORed in so that a pending invalidate bit survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; a setOnClick call after this point requests
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x6 is the listener bit 0x2 plus the invalidate bit 0x4. Both buttons get the same
        // listener, so it can tell them apart only through the View it is passed; a null listener
        // is set on both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnQueren.setOnClickListener(onClick);
            this.btnQuxiao.setOnClickListener(onClick);
        }
    }

    public static MainChickVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainChickVideoDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_chick_video_dialog, root, attachToRoot, bindingComponent);
    }

    public static MainChickVideoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickVideoDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds; bind throws if the root is not tagged for this
        // layout.
        return bind(inflater.inflate(R.layout.main_chick_video_dialog, null, false), bindingComponent);
    }

    public static MainChickVideoDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainChickVideoDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying exactly this tag; any other view, including an untagged
        // one, throws before a binding exists.
        if (!"layout/main_chick_video_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainChickVideoDialogBinding(bindingComponent, view);
    }
}
