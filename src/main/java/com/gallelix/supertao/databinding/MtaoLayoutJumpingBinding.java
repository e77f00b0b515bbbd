/*
 * Binds a JumpData item to a layout: its title and promptInfo strings are written into two text
 * views, while body, box and lottie are exposed for callers to drive directly. setItem or
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object lock and pushes the strings to the views. The dirty flags,
 * guarded by synchronized(this), are the state shared between the setters, hasPendingBindings and
 * executeBindings. Instances come from the static inflate overloads, or from bind on a view whose
 * tag matches this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;

import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.JumpData;

public class MtaoLayoutJumpingBinding extends ViewDataBinding {
    /**
     * No included layouts, so nothing is passed for them to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are found through tags in the
     * layout instead, so only box and lottie appear here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.box, 3);
        sViewsWithIds.put(R.id.lottie, 4);
    }

    public final android.widget.FrameLayout body;
    public final android.widget.LinearLayout box;
    public final com.airbnb.lottie.LottieAnimationView lottie;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the constructor replaces this
     * start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private JumpData mItem;

    public MtaoLayoutJumpingBinding(android.databinding.DataBindingComponent bindingComponent,
                                    android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is body, 1 and 2 are the text views, 3 is box and 4 is lottie. The casts
        // below depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.body = (android.widget.FrameLayout) bindings[0];
        // Views found by tag have that tag cleared once they are in the array.
        this.body.setTag(null);
        this.box = (android.widget.LinearLayout) bindings[3];
        this.lottie = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the text views are set even if no item is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still passes
            // the 0x3 mask in executeBindings.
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
        // Only variable id 46 is accepted; other ids return false and leave the binding unchanged.
        // The cast throws ClassCastException if the value isn't a JumpData.
        if (46 == variableId) {
            setItem((JumpData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(JumpData Item) {
        this.mItem = Item;
        synchronized (this) {
            // After setItem the flags hold at least 0x1, so 0x1 & 0x3 is non-zero and the next
            // pass rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 46 are told before the rebind is queued.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public JumpData getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs after this point sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.gallelix.supertao.browser.JumpData item = mItem;
        java.lang.String itemPromptInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, and null is what the text views receive.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.promptInfo
                itemPromptInfo = item.promptInfo;
            }
        }
        // Same mask as above, so the strings are only read when the views will also be written.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPromptInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public static MtaoLayoutJumpingBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MtaoLayoutJumpingBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot,
                                                   android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.gallelix.supertao.R.layout.mtao_layout_jumping, root, attachToRoot, bindingComponent);
    }

    public static MtaoLayoutJumpingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MtaoLayoutJumpingBinding inflate(android.view.LayoutInflater inflater,
                                                   android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.mtao_layout_jumping, null, false), bindingComponent);
    }

    public static MtaoLayoutJumpingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MtaoLayoutJumpingBinding bind(android.view.View view,
                                                android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null or different tag fails here with a RuntimeException naming the tag.
        if (!"layout/mtao_layout_jumping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MtaoLayoutJumpingBinding(bindingComponent, view);
    }

}
