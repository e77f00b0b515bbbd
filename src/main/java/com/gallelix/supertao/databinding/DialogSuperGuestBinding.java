/*
 * Binds the share dialog's views to three inputs: an item, a click listener and a guest price.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under a lock and updates only the views those bits cover. When the
 * price is null or empty, the title switches to its shorter text and the price view is hidden. The
 * static inflate and bind methods build an instance from the dialog_super_guest layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.GainLink;

public class DialogSuperGuestBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, mapBindings finds each bound view only by its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView btnCancel;
    public final LinearLayout llShareCopy;
    public final LinearLayout llShareFriend;
    public final LinearLayout llShareQq;
    public final LinearLayout llShareWx;
    private String mGuestPrice;
    private GainLink mItem;
    private View.OnClickListener mListener;
    /**
     * Dirty bits: 1 is the item, 2 the listener, 4 the guest price and 8 a full refresh from
     * invalidateAll. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootView;
    private final TextView titleView;
    private final TextView priceView;
    private final TextView descView;
    public final TextView tvShareName;

    public DialogSuperGuestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 9 are filled from the layout's binding tags. Each view's tag is then cleared
        // so that it no longer holds binding data.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[9];
        this.btnCancel.setTag(null);
        this.llShareCopy = (LinearLayout) bindings[8];
        this.llShareCopy.setTag(null);
        this.llShareFriend = (LinearLayout) bindings[6];
        this.llShareFriend.setTag(null);
        this.llShareQq = (LinearLayout) bindings[7];
        this.llShareQq.setTag(null);
        this.llShareWx = (LinearLayout) bindings[5];
        this.llShareWx.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.tvShareName = (TextView) bindings[4];
        this.tvShareName.setTag(null);
        setRootTag(root);
        // Sets the root tag, then schedules the first full binding so the views show their initial
        // values before any setter is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is tested by each of the masks 9, 10 and 12 in executeBindings, so this one
            // bit makes every view group refresh.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a generic variable to its typed setter. The ids match the ones each setter passes to
     * notifyPropertyChanged, and any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setGuestPrice((String) variable);
                return true;
            case 46:
                setItem((GainLink) variable);
                return true;
            case 48:
                setListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Like the other two setters, it assigns the field outside the lock, ORs in its dirty bit
     * inside it, then notifies and requests a rebind. Several calls before the rebind runs merge
     * into one executeBindings pass.
     */
    public void setItem(GainLink Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public GainLink getItem() {
        return this.mItem;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setGuestPrice(String GuestPrice) {
        this.mGuestPrice = GuestPrice;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public String getGuestPrice() {
        return this.mGuestPrice;
    }

    /**
     * Always returns false because no observable fields are registered; the constructor passes a
     * count of zero.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind executes. Every view update below is guarded by a mask, so
     * setting only the listener touches the click handlers and leaves the texts alone.
     */
    protected void executeBindings() {
        long dirtyFlags;
        int priceVisibility = 0;
        String priceText = null;
        synchronized (this) {
            // The bits are copied and reset together under the lock. A setter that runs after this
            // point sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GainLink item = this.mItem;
        View.OnClickListener listener = this.mListener;
        String guestPrice = this.mGuestPrice;
        String descText = null;
        boolean guestPriceIsEmpty = false;
        String itemName = null;
        boolean guestPriceIsNull = false;
        String message = null;
        // Mask 9 means the item changed or everything is refreshed. A null item or a null desc
        // leaves both strings null, which blanks their text views.
        if ((9 & dirtyFlags) != 0) {
            GainLink.Desc desc = null;
            if (item != null) {
                desc = item.desc;
                itemName = item.name;
            }
            if (desc != null) {
                descText = desc.text;
            }
        }
        if ((12 & dirtyFlags) != 0) {
            // The suffix is appended to the raw value. For example, "5" becomes "5" followed by
            // the suffix. A null price also produces text here, but in that case the view is
            // hidden further down.
            priceText = new StringBuilder().append(guestPrice).append("元").toString();
            guestPriceIsEmpty = TextUtils.isEmpty(guestPrice);
            if ((12 & dirtyFlags) != 0) {
                if (guestPriceIsEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Bit 64 is set only when isEmpty returned false, so the price is non-null here and
        // guestPriceIsNull stays false.
        if ((64 & dirtyFlags) != 0) {
            guestPriceIsNull = guestPrice == null;
        }
        if ((12 & dirtyFlags) != 0) {
            boolean emptyGuest;
            if (guestPriceIsEmpty) {
                emptyGuest = true;
            } else {
                emptyGuest = guestPriceIsNull;
            }
            if ((12 & dirtyFlags) != 0) {
                if (emptyGuest) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((12 & dirtyFlags) != 0) {
                if (emptyGuest) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // With an empty or null price the shorter title is used; otherwise the longer one is
            // shown.
            if (emptyGuest) {
                message = "分享赚";
            } else {
                message = "超级创客 分享赚";
            }
            emptyGuest = !emptyGuest;
            if (emptyGuest) {
                // A hidden price is GONE, so it takes up no space.
                priceVisibility = View.VISIBLE;
            } else {
                priceVisibility = View.GONE;
            }
        }
        // The same listener is attached to all five clickable views, so the listener must tell
        // which view was clicked, for example by checking the view's id.
        if ((10 & dirtyFlags) != 0) {
            this.btnCancel.setOnClickListener(listener);
            this.llShareCopy.setOnClickListener(listener);
            this.llShareFriend.setOnClickListener(listener);
            this.llShareQq.setOnClickListener(listener);
            this.llShareWx.setOnClickListener(listener);
        }
        // Title text, price text and price visibility change together whenever bit 4 or 8 is set.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, message);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setVisibility(priceVisibility);
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descView, descText);
            TextViewBindingAdapter.setText(this.tvShareName, itemName);
        }
    }

    /**
     * Inflates through DataBindingUtil with an optional parent. When attachToRoot is true, the
     * root is added to that parent.
     */
    public static DialogSuperGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSuperGuestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_super_guest, root, attachToRoot, bindingComponent);
    }

    public static DialogSuperGuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, then binds the result through the tag check in
     * bind.
     */
    public static DialogSuperGuestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_super_guest, null, false), bindingComponent);
    }

    public static DialogSuperGuestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root carrying the layout's binding tag is accepted; any other view causes a
     * RuntimeException that names its tag.
     */
    public static DialogSuperGuestBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/dialog_super_guest_0".equals(view.getTag())) {
            return new DialogSuperGuestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
