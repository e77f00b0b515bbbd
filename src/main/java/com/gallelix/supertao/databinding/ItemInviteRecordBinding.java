/*
 * Fills one invite-record row of the item_invite_record layout from an InviteRecord.Item: avatar,
 * nickname, time and unit text go into their views, and the item's type picks a status icon and
 * decides whether that icon shows. setItem sets dirty bit 0x1 and invalidateAll sets 0x4, and both
 * request a rebind. executeBindings takes and clears the bits under the lock; on either bit it
 * reads the item, derives two booleans from type, resolves the icon drawable and writes all five
 * child views. The static inflate and bind methods create instances, and bind rejects a view that
 * lacks this layout's root tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.InviteRecord;

public class ItemInviteRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because every mapped view here is found through its tag; all six
        // slots get their tags cleared below.
        sViewsWithIds = null;
    }
    public final SelectableRoundedImageView imgIcon;
    private InviteRecord.Item mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemInviteRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root at 0, avatar at 1, status icon at 2, and the nickname, time and unit
        // text views at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass even with no item set; overwriting a pending 0x1 is
                // harmless because the 0x5 mask treats both bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 46 :
                setItem((com.gallelix.supertao.retrofit.user.InviteRecord.Item) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1 under the lock, notifies listeners for id 46 and schedules
     * the pass that copies the values into the views; null is allowed.
     */
    public void setItem(InviteRecord.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public InviteRecord.Item getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share the setter's lock, so a change made while this pass runs
        // leaves its own bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemUnit = null;
        java.lang.String itemTime = null;
        int itemType = 0;
        com.gallelix.supertao.retrofit.user.InviteRecord.Item item = mItem;
        boolean itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveBooleanTrue = false;
        java.lang.String itemUnitJavaLangString = null;
        java.lang.String itemImg = null;
        java.lang.String itemUnitMboundView5JavaLangStringItemUnit = null;
        boolean itemTypeInt1 = false;
        boolean itemTypeInt3 = false;
        boolean itemTypeInt3ViewGONEViewVISIBLE = false;
        boolean itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactive = false;
        android.graphics.drawable.Drawable itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveDrawable = null;

        // 0x5 combines the item bit 0x1 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves strings null and type 0, which gives the inactive icon, a
                // visible icon, and unit text made of the fixed prefix followed by "null".
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.unit
                    itemUnit = item.unit;
                    // read item.time
                    itemTime = item.time;
                    // read item.type
                    itemType = item.type;
                    // read item.img
                    itemImg = item.img;
                }


                // This literal prefix is placed before item.unit for the last text view; a unit of
                // "5" yields the prefix followed by "5".
                itemUnitJavaLangString = "瓜分份数+";
                // read item.type == 1
                itemTypeInt1 = (itemType) == (1);
                // read item.type == 3
                itemTypeInt3 = (itemType) == (3);
            // These bits go only into the local dirtyFlags copy, recording which side of type == 1
            // was taken; mDirtyFlags was already cleared and is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Same for type == 3: 0x40 when the icon will be hidden, 0x20 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTypeInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (瓜分份数+) + (item.unit)
                itemUnitMboundView5JavaLangStringItemUnit = (itemUnitJavaLangString) + (itemUnit);
            // read item.type == 1
            itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveBooleanTrue = (itemTypeInt1) ? (true) : (false);
            // read item.type == 3
            itemTypeInt3ViewGONEViewVISIBLE = (itemTypeInt3) ? (true) : (false);
        }
        // The view writes rely on the values computed above, so both blocks must stay under the
        // same 0x5 condition.
        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                // The conditionals here only carry the type == 1 result through unchanged; the net
                // rule is that type 1 selects ic_qmhb_activated and every other type selects
                // ic_qmhb_inactive.
                if(itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveBooleanTrue) {
                        itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactive = true;
                }
                else {
                        itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactive = false;
                }
            }


                // read item.type == 1 ? @drawable/ic_qmhb_activated : @drawable/ic_qmhb_inactive
                itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveDrawable = ((itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactive) ? (getDrawableFromResource(mboundView2, R.drawable.ic_qmhb_activated)) : (getDrawableFromResource(mboundView2, R.drawable.ic_qmhb_inactive)));

            // The avatar string goes to the three-argument loadImage overload together with the
            // R.mipmap.p500x500 resource id.
            CustomBindingAdapter.loadImage(this.imgIcon, itemImg, R.mipmap.p500x500);
            // The drawable is looked up on every pass with getDrawableFromResource, which resolves
            // it against mboundView2's context.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemTypeInt1MboundView2AndroidDrawableIcQmhbActivatedMboundView2AndroidDrawableIcQmhbInactiveDrawable);

            // Only type 3 hides the icon, using GONE so it takes no space. Traced: type 1 gives
            // the activated icon, visible; type 2 gives the inactive icon, visible; type 3 gives
            // the inactive icon, gone.
            this.mboundView2.setVisibility(itemTypeInt3ViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUnitMboundView5JavaLangStringItemUnit);
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor sets it to 0x4 before the first
     * pass; it is read and written under this instance's monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil and casts the result; attaching
        // happens only when attachToRoot is true.
        return (ItemInviteRecordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_invite_record, root, attachToRoot, bindingComponent);
    }
    public static ItemInviteRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInviteRecordBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the root tag is checked the
        // same way as for an existing view.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_invite_record, null, false), bindingComponent);
    }
    public static ItemInviteRecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInviteRecordBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root tag other than "layout/item_invite_record_0", including none at all, ends in a
        // RuntimeException naming the tag that was found.
        if (!"layout/item_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInviteRecordBinding(bindingComponent, view);
    }
}
