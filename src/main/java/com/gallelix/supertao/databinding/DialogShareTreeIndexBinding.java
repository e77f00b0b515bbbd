/*
 * Binds a share dialog to two variables, a TreeShare item and an OnClickListener, over a
 * LinearLayout root holding four share rows, a cancel TextView and three TextViews reached by view
 * id. setVariable routes each variable id to its setter. setListener raises a dirty bit and
 * schedules a rebind, and executeBindings then gives the one listener to the four rows and the
 * cancel button. mDirtyFlags, guarded by the instance lock, carries changes from the setters to
 * executeBindings. The static inflate and bind factories create instances for the
 * dialog_share_tree_index layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.TreeShare;

public class DialogShareTreeIndexBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three TextViews have no binding tag, so mapBindings finds them by view id and puts
        // them in slots 6 to 8, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online_num_tv, 6);
        sViewsWithIds.put(R.id.cash_tv1, 7);
        sViewsWithIds.put(R.id.cash_tv2, 8);
    }

    public final TextView btnCancel;

    public final TextView cashTv1;

    public final TextView cashTv2;

    public final LinearLayout llShareCopy;

    public final LinearLayout llShareFriend;

    public final LinearLayout llShareQq;

    public final LinearLayout llShareWx;
    private final LinearLayout mboundView0;

    public final TextView onlineNumTv;
    private TreeShare mItem;
    private OnClickListener mListener;

    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 rebind everything; invalidateAll in the constructor
     * overwrites this all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareTreeIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 4 the share rows, 5 the cancel button, 6 to 8 the
        // id-mapped TextViews; only the tagged views have their tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[5];
        this.btnCancel.setTag(null);
        this.cashTv1 = (TextView) bindings[7];
        this.cashTv2 = (TextView) bindings[8];
        this.llShareCopy = (LinearLayout) bindings[4];
        this.llShareCopy.setTag(null);
        this.llShareFriend = (LinearLayout) bindings[2];
        this.llShareFriend.setTag(null);
        this.llShareQq = (LinearLayout) bindings[3];
        this.llShareQq.setTag(null);
        this.llShareWx = (LinearLayout) bindings[1];
        this.llShareWx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlineNumTv = (TextView) bindings[6];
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
        boolean variableSet = true;
        switch (variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.main.TreeShare) variable);
                break;
            case 48 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the item without changing mDirtyFlags or requesting a rebind.
     */
    public void setItem(TreeShare Item) {
        this.mItem = Item;
    }
    public TreeShare getItem() {
        return mItem;
    }

    /**
     * The new listener is stored before its bit is raised, so the scheduled pass reads it; the
     * same id handled in setVariable is passed to notifyPropertyChanged.
     */
    public void setListener(OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener listener = mListener;


        // The mask 0x6 covers the listener bit 0x2 and the rebind-everything bit 0x4; e.g. flags
        // 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so all five views receive the current
        // listener, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCancel.setOnClickListener(listener);
            this.llShareCopy.setOnClickListener(listener);
            this.llShareFriend.setOnClickListener(listener);
            this.llShareQq.setOnClickListener(listener);
            this.llShareWx.setOnClickListener(listener);
        }
    }
    public static DialogShareTreeIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil; with attachToRoot true the inflated root is added to root.
     */
    public static DialogShareTreeIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShareTreeIndexBinding>inflate(inflater, com.gallelix.supertao.R.layout.dialog_share_tree_index, root, attachToRoot, bindingComponent);
    }
    public static DialogShareTreeIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then validates and wraps the view through bind.
     */
    public static DialogShareTreeIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.dialog_share_tree_index, null, false), bindingComponent);
    }
    public static DialogShareTreeIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogShareTreeIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, fails this check with a
        // RuntimeException showing the tag it carried.
        if (!"layout/dialog_share_tree_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareTreeIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
