/*
 * Binds a layout with two SettingView rows to a LoginInfo item. The constructor finds the views
 * once. setItem sets a dirty bit and asks for a rebind. executeBindings later copies the item's
 * cashAccount and cashRealName into the rows through CustomBindingAdapter.value. mDirtyFlags is
 * the state shared by the setters and executeBindings, and it is only read or written inside
 * synchronized(this). Instances come from the static inflate or bind methods, which require the
 * expected layout tag on the root view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.gallelix.supertao.R;

public class ActivityAlipayInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array:
     * btn_edit to 3 and no_network_tip to 4. Slots 0 to 2 are the views that carry binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView btnEdit;
    private final android.widget.LinearLayout mboundView0;
    private final ezy.widget.view.SettingView mboundView1;
    private final ezy.widget.view.SettingView mboundView2;
    public final android.widget.ImageView noNetworkTip;
    // variables
    private com.gallelix.supertao.retrofit.user.LoginInfo mItem;
    private android.view.View.OnClickListener mOnClick;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.no_network_tip, 4);
    }

    public ActivityAlipayInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 5 slots. Each index used below must match the slot
        // given by the layout tags or by sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find this view during mapBindings, so it is cleared once the
        // reference is held; the same is done for each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ezy.widget.view.SettingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ezy.widget.view.SettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[4];
        // Stores this binding on the root view so the binding library can find it from that view
        // later.
        setRootTag(root);
        // Schedules a first full bind, so the rows are bound once even if setItem is never called;
        // in that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4. The mask in executeBindings includes it,
                // so the next pass rebinds both rows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, set by a setter or by invalidateAll, has not yet been
            // consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 46 goes to setItem and id 56 to setOnClick. Any other id changes nothing and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (46 == variableId) {
                setItem((com.gallelix.supertao.retrofit.user.LoginInfo) variable);
            }
            else if (56 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.user.LoginInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Observers are notified before the rebind is
            // queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.LoginInfo getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCashAccount = null;
        java.lang.String itemCashRealName = null;
        com.gallelix.supertao.retrofit.user.LoginInfo item = mItem;

        // The mask 0x5 is item (0x1) plus invalidate-all (0x4). For example, setItem alone leaves
        // 0x1, and 0x1 & 0x5 = 1, so both rows are rebound. A null item leaves both strings null,
        // and the nulls are passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.cashAccount
                    itemCashAccount = item.cashAccount;
                    // read item.cashRealName
                    itemCashRealName = item.cashRealName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.gallelix.supertao.common.binding.CustomBindingAdapter.value(this.mboundView1, itemCashAccount);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.value(this.mboundView2, itemCashRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/

    public static ActivityAlipayInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlipayInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlipayInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.activity_alipay_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlipayInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlipayInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.activity_alipay_info, null, false), bindingComponent);
    }
    public static ActivityAlipayInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlipayInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or no tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_alipay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlipayInfoBinding(bindingComponent, view);
    }
}
