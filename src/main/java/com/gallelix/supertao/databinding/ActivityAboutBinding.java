/*
 * Binds the activity_about layout. It finds six views once, and on each rebind gives the two
 * LinearLayout rows btnCourse and btnUnderstand the single listener held in mOnClick. setOnClick
 * records the change as flag 0 in mDirtyFlags under a lock and requests a rebind. executeBindings
 * takes and clears the flags and then sets the listeners. Instances come from the static inflate
 * and bind methods, which reject a root whose tag does not name this layout.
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
import android.widget.TextView;

import com.gallelix.supertao.R;

public class ActivityAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are filled by id; slots 0 to 2 are the views whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.img_about_logo, 3);
        sViewsWithIds.put(R.id.txt_version_number, 4);
        sViewsWithIds.put(R.id.no_network_tip, 5);
    }
    // views
    public final LinearLayout btnCourse;
    public final LinearLayout btnUnderstand;
    public final ImageView imgAboutLogo;
    private final LinearLayout mboundView0;
    public final ImageView noNetworkTip;
    public final TextView txtVersionNumber;
    // variables
    private View.OnClickListener mOnClick;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots. Only the two rows and the root, in slots 2, 1 and 0, have their
        // tags reset to null afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCourse = (LinearLayout) bindings[2];
        this.btnCourse.setTag(null);
        this.btnUnderstand = (LinearLayout) bindings[1];
        this.btnUnderstand.setTag(null);
        this.imgAboutLogo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noNetworkTip = (ImageView) bindings[5];
        this.txtVersionNumber = (TextView) bindings[4];
        setRootTag(root);
        // Sets flag 1, so the first pass gives the rows the current listener, which may still be
        // null if setOnClick has not been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 lies inside the 0x3 mask that executeBindings tests, so a full
                // invalidation reapplies the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until the next pass clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 56 is accepted. Its value must be a View.OnClickListener or null; anything
            // else throws ClassCastException.
            case 56 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets flag 0. Since 0x1 & 0x3 is nonzero, the next pass moves the new
     * listener onto both rows.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that races with
            // this pass sets bits for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Fires on flag 0 from setOnClick or flag 1 from invalidateAll. For example, dirty 0x2
        // gives 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCourse.setOnClickListener(onClick);
            this.btnUnderstand.setOnClickListener(onClick);
        }
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, so it can attach to root when attachToRoot is true.
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout throws a RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
