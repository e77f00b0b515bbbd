/*
 * Binds one message row: it holds the row's views, keeps an item, a click listener and a show flag
 * as variables, and pushes the item's fields into the views. Setters store a variable, set a bit
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose inputs changed. The title and message text
 * each go to two text views, isNew toggles imgNew and imgNew2, and the click listener goes on the
 * root layout. Instances come from the static inflate and bind methods, which reach the
 * constructor only after the root's tag matches this layout.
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.main.Message;

public class ItemMessageInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_yuedu, 10);
        sViewsWithIds.put(R.id.txt_detail, 11);
        sViewsWithIds.put(R.id.lay_no_yuedu, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgNew;
    @NonNull
    public final android.widget.ImageView imgNew2;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgTop;
    @NonNull
    public final android.widget.FrameLayout layImage;
    @NonNull
    public final android.widget.LinearLayout layMessage;
    @NonNull
    public final android.widget.LinearLayout layNoYuedu;
    @NonNull
    public final android.widget.LinearLayout layYuedu;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView txtDetail;
    @NonNull
    public final android.widget.TextView txtMessageContent;
    @NonNull
    public final android.widget.TextView txtMessageContent2;
    @NonNull
    public final android.widget.TextView txtMessageTime;
    // variables
    @Nullable
    private Boolean mIsShow;
    /**
     * Read only in executeBindings. A null item leaves every text null and every bound visibility
     * GONE.
     */
    @Nullable
    private Message mItem;
    /**
     * Attached to layMessage in the block guarded by mask 0xa, so it is reapplied on a listener
     * change or a full invalidation.
     */
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * Fills the 13 slots from the inflated tree and clears the tag on each tag-bound view; the
     * id-mapped slots 10 to 12 keep theirs. Passing 0 to super means no observable fields are
     * tracked, which is why onFieldChange has nothing to handle.
     */
    public ItemMessageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgNew = (android.widget.ImageView) bindings[4];
        this.imgNew.setTag(null);
        this.imgNew2 = (android.widget.ImageView) bindings[7];
        this.imgNew2.setTag(null);
        this.imgTop = (com.joooonho.SelectableRoundedImageView) bindings[3];
        this.imgTop.setTag(null);
        this.layImage = (android.widget.FrameLayout) bindings[2];
        this.layImage.setTag(null);
        this.layMessage = (android.widget.LinearLayout) bindings[0];
        this.layMessage.setTag(null);
        this.layNoYuedu = (android.widget.LinearLayout) bindings[12];
        this.layYuedu = (android.widget.LinearLayout) bindings[10];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDetail = (android.widget.TextView) bindings[11];
        this.txtMessageContent = (android.widget.TextView) bindings[6];
        this.txtMessageContent.setTag(null);
        this.txtMessageContent2 = (android.widget.TextView) bindings[9];
        this.txtMessageContent2.setTag(null);
        this.txtMessageTime = (android.widget.TextView) bindings[1];
        this.txtMessageTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, so the first pass sets every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything bit. It lies in both masks tested in executeBindings, 0x9
                // for item-driven views and 0xa for the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 49 to setItem, 59 to setOnClick and 36 to
     * setIsShow. Any other id returns false, so the caller knows it was not handled. A value of
     * the wrong class fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setItem((Message) variable);
        }
        else if (59 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the pass that the rebind request triggers reads
     * the new value. The lock keeps the update of mDirtyFlags from interleaving with
     * executeBindings taking it.
     */
    public void setItem(@Nullable Message Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public Message getItem() {
        return mItem;
    }
    /**
     * Follows the setItem pattern with bit 0x2. Only the listener block in executeBindings reacts
     * to that bit.
     */
    public void setOnClick(@Nullable android.view.
     View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public android.view.
     View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only from the local copy. A setter
     * that runs during the pass therefore sets a fresh bit and causes another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        com.gallelix.supertao.retrofit.main.Message item = mItem;
        java.lang.String itemDate = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean itemShowIcon = false;
        boolean itemNew = false;
        int itemNewViewVISIBLEViewGONE = 0;
        int itemShowIconViewVISIBLEViewGONE = 0;

        // Mask 0x9 means the item changed or everything was invalidated. Only then are the item
        // fields read and the visibilities derived.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default: the strings stay null, and isNew
                // and showIcon stay false.
                if (item != null) {
                    // read item.isNew
                    itemNew = item.isNew;
                    // read item.date
                    itemDate = item.date;
                    // read item.image
                    itemImage = item.image;
                    // read item.message
                    itemMessage = item.message;
                    // read item.title
                    itemTitle = item.title;
                    // read item.showIcon()
                    itemShowIcon = item.isShowIcon();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemNew) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemShowIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemNew?View.VISIBLE:View.GONE
                itemNewViewVISIBLEViewGONE = itemNew ? View.VISIBLE : View.GONE;
                // read itemShowIcon?View.VISIBLE:View.GONE
                itemShowIconViewVISIBLEViewGONE = itemShowIcon ? View.VISIBLE : View.GONE;
        }

        // Example: isNew true and isShowIcon() false give VISIBLE to imgNew and imgNew2 and GONE
        // to layImage. The title goes to mboundView5 and mboundView8, and the message goes to both
        // content views.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgNew.setVisibility(itemNewViewVISIBLEViewGONE);
            this.imgNew2.setVisibility(itemNewViewVISIBLEViewGONE);
            // Image loading is handed to CustomBindingAdapter with the item's image string, which
            // is null when there is no item.
            CustomBindingAdapter.loadImage(this.imgTop, itemImage);
            this.layImage.setVisibility(itemShowIconViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageContent, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageContent2, itemMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageTime, itemDate);
        }
        // Mask 0xa: runs when the listener changed or on a full invalidation, never for an item
        // change alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layMessage.setOnClickListener(onClick);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_message_info and returns the binding for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_message_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException, and the message shows the actual tag.
        if (!"layout/item_message_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageInfoBinding(bindingComponent, view);
    }

    /**
     * Returns false, since with zero tracked fields there is no field whose change could need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
