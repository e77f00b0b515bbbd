/*
 * Ties the create-order screen layout to this object. It finds the layout's views by slot index,
 * exposes some as public fields, and holds one variable, a click listener, which is set on the
 * return button. Setting the listener, directly or through setVariable, marks a dirty bit and asks
 * for a rebind. executeBindings later reads and clears those bits under the object's lock and
 * applies the listener. The static inflate and bind overloads all reach the constructor, and the
 * constructor ends with invalidateAll so a first binding pass always runs.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class MiandanActivityCreateOrderBinding extends ViewDataBinding  {

    /**
     * Null means this layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to slots in the array returned by
     * mapBindings. Slots 3 and 4 follow the three tagged views held in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_progress, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
    }
    // views
    public final android.widget.TextView btnReturn;
    public final android.widget.ImageView ivProgress;
    private final android.widget.FrameLayout flRoot;
    private final android.widget.LinearLayout llContent;
    public final android.widget.ImageView noNetworkTip;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public MiandanActivityCreateOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns an array of 5 entries indexed by slot. Each
        // cast below relies on the layout putting the expected view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnReturn = (android.widget.TextView) bindings[2];
        // Once the view is mapped, its tag is cleared, which leaves the view's tag free for other
        // use.
        this.btnReturn.setTag(null);
        this.ivProgress = (android.widget.ImageView) bindings[3];
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        // Forces a first pass so the button gets a listener state even if setOnClick is never
        // called. In that case null is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 56 is the only variable this layout accepts. Every other id returns false, so the
            // caller can tell the variable was not set.
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The lock matches the one in executeBindings,
            // which reads and clears the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers the listener bit 0x1 from setOnClick and the full-refresh bit 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnReturn.setOnClickListener(onClick);
        }
    }

    public static MiandanActivityCreateOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityCreateOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.miandan_activity_create_order, root, attachToRoot,
                bindingComponent);
    }

    public static MiandanActivityCreateOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityCreateOrderBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.miandan_activity_create_order, null, false), bindingComponent);
    }

    public static MiandanActivityCreateOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MiandanActivityCreateOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from. A view from any other layout
        // fails here with a RuntimeException instead of a wrong cast inside the constructor.
        if (!"layout/miandan_activity_create_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MiandanActivityCreateOrderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
