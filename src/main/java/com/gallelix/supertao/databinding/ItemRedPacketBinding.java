/*
 * Binds one red-packet list row to a DynamicItems item; the row has no click listener. setItem
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 for a
 * full refresh. executeBindings reads the avatar, name, prize text and prize type. It picks a
 * drawable, a background and one of two labels by whether prizeType is 1, shortens long names, and
 * writes the results into the row's views. The static inflate and bind methods build the binding
 * from the item_red_packet layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;

public class ItemRedPacketBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slot 6 follows the six tagged views 0 to 5, so this view is found by its id.
        sViewsWithIds.put(R.id.ll_awards_within, 6);
    }

    // views
    public final SelectableRoundedImageView imgIcon;
    public final LinearLayout llAwards;
    public final LinearLayout llAwardsWithin;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    // variables
    private com.gallelix.supertao.retrofit.main.DynamicItems mItem;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 7 slots: 0 to 5 come from binding tags, and 6 comes from the id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgIcon = (SelectableRoundedImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.llAwards = (LinearLayout) bindings[0];
        this.llAwards.setTag(null);
        // Found by id, so no binding tag is cleared on it.
        this.llAwardsWithin = (LinearLayout) bindings[6];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone matches the 0x3 mask used in executeBindings, so every view is
                // rewritten on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 46 :
                setItem((com.gallelix.supertao.retrofit.main.DynamicItems) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public com.gallelix.supertao.retrofit.main.DynamicItems getItem() {
        return mItem;
    }

    /**
     * The field is assigned before bit 0x1 is set, so the next pass reads the new item.
     */
    public void setItem(com.gallelix.supertao.retrofit.main.DynamicItems Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made after this point count
        // toward the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMemberNameSubstring8Android20 = null;
        int memberNameLength = 0;
        int itemPrizeType = 0;
        android.graphics.drawable.Drawable mboundView4RedPacketRedPacketRatemboundView4An = null;
        java.lang.String nameWithEllipsisIsLongName = null;
        com.gallelix.supertao.retrofit.main.DynamicItems item = mItem;
        java.lang.String itemPrizeText = null;
        java.lang.String itemMemberNameNameWithEllips = null;
        boolean itemMemberNameLengthGt8 = false;
        java.lang.String itemMemberAvatar = null;
        java.lang.String itemMemberName = null;
        boolean prizeType = false;

        // 0x3 means the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves every local at its default: null texts and prizeType 0.
                    // The row then gets the rate drawable and the second label.
                    if (item != null) {
                        // read item.prizeText
                        itemPrizeText = item.prizeText;
                        // read item.memberAvatar
                        itemMemberAvatar = item.memberAvatar;
                        // read item.memberName
                        itemMemberName = item.memberName;
                        // read item.prizeType
                        itemPrizeType = item.prizeType;
                    }

                    // read item.memberName.length()
                    if (itemMemberName != null) {
                        // Only a non-null name is measured, so a null name counts as length 0 and
                        // is not shortened.
                        memberNameLength = itemMemberName.length();
                    }
                    // Exactly 1 selects the cash branch; every other value, including 0 from a
                    // null item, selects the other branch.
                    prizeType = itemPrizeType == 1;
                // These branch bits live only in the local copy. Of them, only 0x80 is tested
                // later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(prizeType) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Example: a 9-character name gives true, so 0x80 is set below; an 8-character
                    // name gives false.
                    itemMemberNameLengthGt8 = memberNameLength > 8;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMemberNameLengthGt8) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // 0x80 is set only for names longer than 8 characters, so substring(0, 8) stays in range.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read itemMemberName != null ? itemMemberName.substring(0, 8) : null
                    itemMemberNameSubstring8Android20 = (itemMemberName) != null ? itemMemberName.substring(0, 8) : null;

                    // read (itemMemberName != null ? itemMemberName.substring(0, 8) : null) + "..."
                    nameWithEllipsisIsLongName = itemMemberNameSubstring8Android20 + "...";
        }
        // The drawable is loaded through mboundView4's resources, img_cash_red_packet when
        // prizeType is 1 and img_rate_red_packet otherwise. The same test picks the first or
        // second label.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read prizeType ? @android:drawable/img_cash_red_packet : @android:drawable/img_rate_red_packet
                    mboundView4RedPacketRedPacketRatemboundView4An = (prizeType) ? getDrawableFromResource(mboundView4, R.drawable.img_cash_red_packet) : getDrawableFromResource(mboundView4, R.drawable.img_rate_red_packet);

                    // read itemMemberName.length() > 8 ? nameWithEllipsis : itemMemberName
                    nameWithEllipsisIsLongName = (itemMemberNameLengthGt8) ? nameWithEllipsisIsLongName : itemMemberName;

                    // read prizeType ? \"现金红包\" : \"利率红包\"
                    itemMemberNameNameWithEllips = (prizeType) ? "现金红包": "利率红包" ;
        }
        // Runs whenever the item changed, writing every bound view, even those whose values are
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemMemberAvatar);
                // Receives the raw prizeType rather than the boolean, so it can react to any
                // value, not only 1.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.setRedPacketItemBack(this.llAwards, itemPrizeType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameWithEllipsisIsLongName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPrizeText);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4RedPacketRedPacketRatemboundView4An);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMemberNameNameWithEllips);
        }
    }
    public static ItemRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRedPacketBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_red_packet, root, attachToRoot, bindingComponent);
    }
    public static ItemRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_red_packet, null, false), bindingComponent);
    }
    public static ItemRedPacketBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedPacketBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout's root must carry this layout tag; any other view makes the bind fail with a
        // RuntimeException.
        if (!"layout/item_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
