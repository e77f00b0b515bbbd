/*
 * Holds typed references to the views of the activity_phone_shensu layout and binds one variable,
 * a click listener, onto the submit button. setOnClick stores the listener, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * and applies the listener only if the listener bit or the invalidate-all bit was set. The static
 * inflate and bind factories all end in the constructor, which calls invalidateAll so that the
 * first pass applies every binding.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;

public class ActivityPhoneShensuBinding extends ViewDataBinding {
    
    /**
     * The layout includes no other binding layouts, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Assigns slots in the bindings array to views that are found by their id rather than by a
     * binding tag, here slots 2 and 3. Slots 0 and 1 go to the tagged root and submit button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx_phone, 2);
        sViewsWithIds.put(R.id.no_network_tip, 3);
    }
    /**
     * Written only by setOnClick and read by executeBindings. A null value is handed to the button
     * unchanged.
     */
    private android.view.View.OnClickListener mOnClick;
    public final android.widget.TextView btnSubmit;
    public final android.widget.ImageView noNetworkTip;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txPhone;
    // dirty flags: 0x1 onClick, 0x2 invalidate all
    private long mDirtyFlags = -1;

    public ActivityPhoneShensuBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots, indices 0 to 3. The casts below depend on each index matching the
        // view type that the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[1];
        // Only views that carry a binding have their layout tag cleared once mapped. Views found
        // only by id, such as noNetworkTip and txPhone, keep their tags.
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[3];
        this.txPhone = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs after every final view field is assigned, because the rebind it requests reads
        // btnSubmit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x2 is inside the only mask executeBindings tests,
                // so any bit it overwrites is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting all-ones value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 56 is the only id this binding accepts. Any other id returns false and
            // changes nothing.
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORs so that other pending bits survive. It uses the same lock that executeBindings
            // takes when it reads and clears the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing together under the lock means a setter called while views are
        // being updated marks a new pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 is the onClick bit 0x1 plus the invalidate-all bit 0x2, so a full invalidation also
        // re-applies the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(onClick);
        }
    }
    public static ActivityPhoneShensuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneShensuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPhoneShensuBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_phone_shensu, root, attachToRoot, bindingComponent);
    }
    public static ActivityPhoneShensuBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneShensuBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check below
        // applies to this path.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_phone_shensu, null, false), bindingComponent);
    }
    public static ActivityPhoneShensuBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPhoneShensuBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a view with a null tag also fails here and
        // throws instead of causing a NullPointerException.
        if (!"layout/activity_phone_shensu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneShensuBinding(bindingComponent, view);
    }
}
