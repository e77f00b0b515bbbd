/*
 * Binds the friends list screen layout, giving typed access to its toolbar, tabs, pager and other
 * views. It also holds one click listener. The constructor takes the views from the slot array
 * that mapBindings fills and schedules a first pass, but executeBindings only reads and clears the
 * dirty bits. No view is changed by binding, and setOnClick just stores the listener for
 * getOnClick. Static inflate and bind methods build an instance from the activity_friends_list
 * layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityFriendsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 go to id-only views. Slot 0 is the root, which mapBindings finds through its
     * layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.no_network_tip, 6);
        sViewsWithIds.put(R.id.txt_open_redbag_amount, 7);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.LinearLayout content;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView noNetworkTip;
    public final com.gallelix.supertao.ui.widget.OrderViewPager pager;
    public final com.flyco.tablayout.SlidingTabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtOpenRedbagAmount;
    // variables
    private android.view.View.OnClickListener mOnClick;

    public ActivityFriendsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 8 must cover every index below. Each cast assumes that view type sits
        // at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.content = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has its tag cleared. The other views were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[6];
        this.pager = (com.gallelix.supertao.ui.widget.OrderViewPager) bindings[5];
        this.tabs = (com.flyco.tablayout.SlidingTabLayout) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.txtOpenRedbagAmount = (android.widget.TextView) bindings[7];
        // Stores this binding on the root so DataBindingUtil can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x2. It only makes hasPendingBindings true
                // until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This turns false as soon as executeBindings has run once, since nothing else sets bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 56 is accepted. Any other id returns false with no change, and a value that is not
     * an OnClickListener throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested. The listener is not attached to any view by
     * this class.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered with super, there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, and nothing else follows, so a pass only
        // resets the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, using the given parent for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friends_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityFriendsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind must check the root tag.
        return bind(inflater.inflate(R.layout.activity_friends_list, null, false), bindingComponent);
    }
    public static ActivityFriendsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/activity_friends_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
