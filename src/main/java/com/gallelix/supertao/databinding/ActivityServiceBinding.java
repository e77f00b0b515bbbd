/*
 * Binds the service screen layout to one click listener shared by four setting rows. The
 * constructor takes the four rows and the root from tagged slots 0 to 4 and the no-network tip
 * from id slot 5, then requests a full rebind. setOnClick sets bit 0x1, and executeBindings
 * reattaches the listener whenever bit 0x1 or the full-rebind bit 0x2 is set.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;

import ezy.widget.view.SettingView;

public class ActivityServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only no_network_tip is found by id, at slot 5; slots 0 to 4 come from binding tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_network_tip, 5);
    }

    public final SettingView btnCustomerService;
    public final ImageView noNetworkTip;
    public final SettingView txtAbout;
    public final SettingView txtQuestion;
    public final SettingView txtService;
    private View.OnClickListener mOnClick;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1l;

    public ActivityServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is one past the highest slot, 5; adding a tagged or id'd view to the layout changes
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCustomerService = (SettingView) bindings[2];
        this.btnCustomerService.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (ImageView) bindings[5];
        this.txtAbout = (SettingView) bindings[4];
        this.txtAbout.setTag(null);
        this.txtQuestion = (SettingView) bindings[1];
        this.txtQuestion.setTag(null);
        this.txtService = (SettingView) bindings[3];
        this.txtService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2, which the 0x3 mask in executeBindings matches, so the next pass assigns the
     * listener even if setOnClick was never called, leaving the rows with a null listener in that
     * case.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2l;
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

    /**
     * Accepts only id 56; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting a rebind, so the next pass attaches the new
     * listener; null clears it on all four rows.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3l) != 0) {
            this.btnCustomerService.setOnClickListener(onClick);
            this.txtAbout.setOnClickListener(onClick);
            this.txtQuestion.setOnClickListener(onClick);
            this.txtService.setOnClickListener(onClick);
        }
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_service, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_service, null, false), bindingComponent);
    }
    public static ActivityServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries the activity_service layout tag, so only that layout's root
     * can be bound.
     */
    public static ActivityServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceBinding(bindingComponent, view);
    }
}
