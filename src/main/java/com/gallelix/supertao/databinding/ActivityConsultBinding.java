/*
 * Binds the consult screen layout to a ChatConfig item and a click listener. The constructor takes
 * the layout's views from the slot array that mapBindings fills. setItem and setListener each
 * store a value, set a bit in mDirtyFlags and request a rebind. When the rebind runs,
 * executeBindings reads and clears those bits under the instance lock and updates only the views
 * whose inputs changed: the listener goes to both send buttons, and the item's fields drive the
 * avatar view, the text view and the notice bar's visibility. Static inflate and bind methods
 * build an instance from the activity_consult layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;

public class ActivityConsultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get slots 6 to 8 here, after slots 0 to 5,
     * which mapBindings fills from the layout's own view tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.txt_content, 7);
        sViewsWithIds.put(R.id.no_network_tip, 8);
    }
    // views
    public final android.widget.ImageView btnSendImage;
    public final android.widget.TextView btnSendText;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView list;
    /**
     * These private views have no id, so they can only be reached through the binding expressions
     * applied in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.ImageView noNetworkTip;
    public final android.widget.LinearLayout notice;
    public final android.widget.EditText txtContent;
    // variables
    private com.gallelix.supertao.retrofit.user.ChatConfig mItem;
    private android.view.View.OnClickListener mListener;

    public ActivityConsultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 9 must cover every index used below; each cast assumes the layout puts
        // that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSendImage = (android.widget.ImageView) bindings[4];
        // Clearing the tag once the view is captured means the tag mapBindings read is not left on
        // the view.
        this.btnSendImage.setTag(null);
        this.btnSendText = (android.widget.TextView) bindings[5];
        this.btnSendText.setTag(null);
        this.list = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[8];
        this.notice = (android.widget.LinearLayout) bindings[1];
        this.notice.setTag(null);
        this.txtContent = (android.widget.EditText) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks that executeBindings tests (0x5 and 0x6), so the
                // first pass runs every branch. It also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any set call or invalidation has not yet been applied by executeBindings.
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
     * An unknown id returns false and leaves all state as it was. A value of the wrong type for 46
     * or 48 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.ChatConfig) variable);
                break;
            case 48 :
                setListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A call sets bit 0x1 only. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, the next pass
     * rebinds the avatar, the text and the notice visibility but leaves the button listeners
     * alone.
     */
    public void setItem(com.gallelix.supertao.retrofit.user.ChatConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.user.ChatConfig getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, which only the 0x6 mask tests, so the next pass reassigns the button listeners
     * and skips the item-driven views.
     */
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields to super, so there is never a field change to
        // react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step. A setter that runs during this pass sets
        // fresh bits, which a later pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.ChatConfig item = mItem;
        java.lang.String hasNoticeStringNoticeServiceAvatar = null;
        java.lang.String noticeServiceAvatar = null;
        boolean hasNotice = false;
        int hasNoticeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listener = mListener;
        // 0x5 holds when the item changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item both strings stay null and hasNotice stays false, so the notice
                // bar is set to GONE.
                if (item != null) {
                    // read item.notice
                    noticeServiceAvatar = item.notice;
                    // read item.serviceAvatar
                    hasNoticeStringNoticeServiceAvatar = item.serviceAvatar;
                    // read item.hasNotice()
                    hasNotice = item.hasNotice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasNotice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.hasNotice() ? View.VISIBLE : View.GONE
                hasNoticeViewVISIBLEViewGONE = ((hasNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 holds when the listener changed (0x2) or after a full invalidation (0x4). A null
        // listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSendImage.setOnClickListener(listener);
            this.btnSendText.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // By the reads above, the image view gets item.serviceAvatar and the text view gets
            // item.notice, whatever the local names suggest.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, hasNoticeStringNoticeServiceAvatar);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView3, noticeServiceAvatar);
            this.notice.setVisibility(hasNoticeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates through DataBindingUtil with the given parent, so layout params come from that
     * parent.
     */
    public static ActivityConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_consult, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_consult, null, false), bindingComponent);
    }
    public static ActivityConsultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one with a null
        // tag, is rejected.
        if (!"layout/activity_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): item.hasNotice() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.hasNotice() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
