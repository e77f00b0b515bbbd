/*
 * Binds one row of the message center list to a MessageCenterItems value and a shared click
 * listener. setItem and setOnClick each store their value, raise their own dirty bit and request a
 * rebind. executeBindings then copies the item's message type, unread, title, date and message
 * values into five text views, shows the unread view only when the item reports unread, and sets
 * the listener on the two clickable containers. Separate bits let a listener change skip the text
 * writes and an item change skip the listener writes. Static inflate and bind methods create
 * instances after checking the root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.daka.MessageCenterItems;

public class DakaItemMessageCeterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views with no bound values are found by resource id into slots 8 to 10; slots 0 to
        // 7 are the root and the seven views whose tags the constructor clears.
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
    }
    // views
    public final LinearLayout btnContent;
    public final LinearLayout btnList;
    public final View dividerView;
    public final ImageView imageView3;
    public final ImageView imgIcon;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView txtMessageContent;
    // variables
    private MessageCenterItems mItem;
    private View.OnClickListener mOnClick;
    /**
     * Bits: 0x1 item, 0x2 click listener, 0x4 full refresh; the starting value -1 is replaced with
     * 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DakaItemMessageCeterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 11 views by slot; each cast below expects the widget type held at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnContent = (LinearLayout) bindings[4];
        this.btnContent.setTag(null);
        this.btnList = (LinearLayout) bindings[1];
        this.btnList.setTag(null);
        this.dividerView = (View) bindings[8];
        this.imageView3 = (ImageView) bindings[10];
        this.imgIcon = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtMessageContent = (TextView) bindings[7];
        this.txtMessageContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-refresh bit, which both masks in executeBindings include, so
                // every text, the visibility and both listeners are applied again.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 46 and 56 go to setItem and setOnClick; any other id returns false. A value of
            // the wrong type throws ClassCastException at the cast.
            case 46 :
                setItem((MessageCenterItems) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                }
        return variableSet;
    }

    public void setItem(@Nullable MessageCenterItems Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raising the bit under the lock that executeBindings uses means a change made during
            // a pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public MessageCenterItems getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Kept apart from the item bit, so changing only the listener leaves the text views
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can arrive and false
        // is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int isHasUnreadViewVISIBLEViewGONE = 0;
        String itemGetMessageType = null;
        String itemTitle = null;
        String itemUnread = null;
        java.lang.String itemDate = null;
        java.lang.String itemMessage = null;
        // Snapshot and clear in one locked step; bits raised later by setters lead to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHasUnread = false;
        com.gallelix.supertao.ui.daka.MessageCenterItems item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x5 is the item bit plus full refresh. With a null item every local keeps its
        // default: the strings stay null and isHasUnread stays false, so the text views are given
        // null and the unread view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.hasUnread
                isHasUnread = item.isHasUnread();
                // read item.getMessageType()
                itemGetMessageType = item.getMessageType();
                // read item.title
                itemTitle = item.title;
                // read item.unread
                itemUnread = item.unread;
                // read item.date
                itemDate = item.date;
                // read item.message
                itemMessage = item.message;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isHasUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.hasUnread ? View.VISIBLE : View.GONE
                isHasUnreadViewVISIBLEViewGONE = ((isHasUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the listener bit plus full refresh; the same listener, null included, goes
        // to both containers.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnContent.setOnClickListener(onClick);
            this.btnList.setOnClickListener(onClick);
        }
        // Same mask as the reads above, so these writes run exactly when the values were read.
        // Item fields are read once per pass and not observed, so a change to a field of the same
        // item shows only after setItem or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetMessageType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUnread);
            this.mboundView3.setVisibility(isHasUnreadViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageContent, itemMessage);
        }
    }
    @NonNull
    public static DakaItemMessageCeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMessageCeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<DakaItemMessageCeterBinding>inflate(inflater, R.layout.daka_item_message_ceter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DakaItemMessageCeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMessageCeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.daka_item_message_ceter, null, false), bindingComponent);
    }
    @NonNull
    public static DakaItemMessageCeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DakaItemMessageCeterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including one with a null tag, throws before a binding
        // is built.
        if (!"layout/daka_item_message_ceter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DakaItemMessageCeterBinding(bindingComponent, view);
    }
}
