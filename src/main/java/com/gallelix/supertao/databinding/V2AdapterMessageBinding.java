/*
 * Binds a Message to a list-row layout. Its title, message text and date fill text views, and its
 * image goes to a rounded image view through CustomBindingAdapter.loadImage. Its isNew and
 * isShowIcon values show or hide two badge images and the image frame. setItem marks the item bit
 * in mDirtyFlags and asks for a rebind, and executeBindings later snapshots and clears the flags
 * under the lock, then pushes the item's fields into the views. The static inflate and bind
 * methods build instances, and bind requires the layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Message;

public class V2AdapterMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView imgNew;
    public final ImageView imgNew2;
    public final SelectableRoundedImageView imgTop;
    public final FrameLayout layImage;
    public final LinearLayout layNoYuedu;
    public final LinearLayout layYuedu;
    /**
     * Bit 1 marks a changed item and bit 4 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;
    private Message mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    private OnClickListener mOnClick;
    public final TextView txtDetail;
    public final TextView txtMessageContent;
    public final TextView txtMessageContent2;
    public final TextView txtMessageTime;

    static {
        sViewsWithIds.put(R.id.lay_yuedu, 10);
        sViewsWithIds.put(R.id.txt_detail, 11);
        sViewsWithIds.put(R.id.lay_no_yuedu, 12);
    }

    public V2AdapterMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots: slots 0 to 9 are views located through their binding tags, and slots 10
        // to 12 come from the id map in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgNew = (ImageView) bindings[4];
        // Each view found by binding tag has that tag cleared right after lookup; the id-mapped
        // views at slots 10 to 12 are not touched.
        this.imgNew.setTag(null);
        this.imgNew2 = (ImageView) bindings[7];
        this.imgNew2.setTag(null);
        this.imgTop = (SelectableRoundedImageView) bindings[3];
        this.imgTop.setTag(null);
        this.layImage = (FrameLayout) bindings[2];
        this.layImage.setTag(null);
        this.layNoYuedu = (LinearLayout) bindings[12];
        this.layYuedu = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDetail = (TextView) bindings[11];
        this.txtMessageContent = (TextView) bindings[6];
        this.txtMessageContent.setTag(null);
        this.txtMessageContent2 = (TextView) bindings[9];
        this.txtMessageContent2.setTag(null);
        this.txtMessageTime = (TextView) bindings[1];
        this.txtMessageTime.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass binds every view, even before any item has
        // been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 4 remains; bit 4 falls inside the mask 5 in
            // executeBindings, so every view is rebound.
            this.mDirtyFlags = 4;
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
     * Returns true for id 46, which is cast to Message, and for id 56, which is cast to
     * OnClickListener. Any other id returns false and changes nothing. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Message) variable);
                break;
            case 56:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR keeps any bit already pending, such as the invalidation bit, so a rebind that has
            // not run yet still covers everything.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public Message getItem() {
        return this.mItem;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        // Only stores the listener; no dirty bit is set and no rebind is requested by this call.
        this.mOnClick = OnClick;
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemIsNew = false;
        String itemDate = null;
        String itemImage = null;
        int itemIsShowIconViewVISIBLEViewGONE = 0;
        String itemMessage = null;
        int itemIsNewViewVISIBLEViewGONE = 0;
        String itemTitle = null;
        boolean itemIsShowIcon = false;
        Message item = this.mItem;
        // Mask 5 selects bit 1 (setItem) or bit 4 (invalidateAll). A null item leaves every local
        // at its default, so the text views get null and both badges and the image frame become
        // GONE.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                itemIsNew = item.isNew;
                itemDate = item.date;
                itemImage = item.image;
                itemMessage = item.message;
                itemTitle = item.title;
                itemIsShowIcon = item.isShowIcon();
            }
            if ((dirtyFlags & 5) != 0) {
                // Bits 64/32 and 16/8 are ORed into the local copy only, recording which branch of
                // each condition was taken.
                if (itemIsNew) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (itemIsShowIcon) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: an item with isNew true and isShowIcon false gives imgNew and imgNew2
            // VISIBLE and layImage GONE.
            if (itemIsNew) {
                itemIsNewViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                itemIsNewViewVISIBLEViewGONE = View.GONE;
            }
            if (itemIsShowIcon) {
                itemIsShowIconViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                itemIsShowIconViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.imgNew.setVisibility(itemIsNewViewVISIBLEViewGONE);
            this.imgNew2.setVisibility(itemIsNewViewVISIBLEViewGONE);
            // The image value is passed even when its frame is GONE, so imgTop always receives the
            // current item's value, including null.
            CustomBindingAdapter.loadImage(this.imgTop, itemImage);
            this.layImage.setVisibility(itemIsShowIconViewVISIBLEViewGONE);
            // Title and message are each written to two text views, so both copies always show the
            // same item.
            TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView8, itemTitle);
            TextViewBindingAdapter.setText(this.txtMessageContent, itemMessage);
            TextViewBindingAdapter.setText(this.txtMessageContent2, itemMessage);
            TextViewBindingAdapter.setText(this.txtMessageTime, itemDate);
        }
    }

    @NonNull
    public static V2AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when attachToRoot is true and
        // returns the binding for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.v2_adapter_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static V2AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2AdapterMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.v2_adapter_message, null, false), bindingComponent);
    }

    @NonNull
    public static V2AdapterMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static V2AdapterMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check, and a
        // RuntimeException carrying the tag is thrown.
        if ("layout/v2_adapter_message_0".equals(view.getTag())) {
            return new V2AdapterMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
