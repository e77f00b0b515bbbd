/*
 * Binds one red-bag list row to a DynamicList item and a click listener. setItem and setOnClick
 * store the value, set a dirty bit and ask for a rebind; executeBindings later copies the item's
 * fields into the row's views. The dirty bits are 0x1 for the item, 0x2 for the listener and 0x4
 * for a full refresh from invalidateAll. executeBindings takes and clears these bits under the
 * object's lock, so a setter called during a pass schedules another pass. The static inflate and
 * bind methods build the binding from the item_red_bag layout, and the constructor finds the views
 * and forces one full first pass.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class ItemRedBagBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 and 13, after the tagged views, so views with no binding
     * expression can still be found.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_awards_within, 12);
        sViewsWithIds.put(R.id.textView19, 13);
    }

    // views
    public final TextView btnOpenAdvert;
    public final SelectableRoundedImageView imgIcon;
    public final FrameLayout llAwards;
    public final LinearLayout llAwardsWithin;
    public final TextView textView19;
    public final TextView textView20;
    /**
     * Views that have binding expressions but no id, so they are kept private and only written by
     * executeBindings.
     */
    private final TextView mboundView10;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private com.gallelix.supertao.retrofit.v2.DynamicList mItem;
    private View.OnClickListener mOnClick;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRedBagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots: slots 0 to 11 hold views found by their binding tags, and slots 12 and
        // 13 hold views found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnOpenAdvert = (TextView) bindings[11];
        // Clears the binding tag that mapBindings used to find this view.
        this.btnOpenAdvert.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.llAwards = (FrameLayout) bindings[0];
        this.llAwards.setTag(null);
        // Found by id rather than by tag, so no tag is cleared here; the same holds for
        // textView19.
        this.llAwardsWithin = (LinearLayout) bindings[12];
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView19 = (TextView) bindings[13];
        this.textView20 = (TextView) bindings[7];
        this.textView20.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than OR-ing them in, because 0x4 alone matches every mask
            // that executeBindings tests (0x5 and 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings
            // cleared the field.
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
            case 46:
                setItem((com.gallelix.supertao.retrofit.v2.DynamicList) variable);
                break;
            case 56:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public com.gallelix.supertao.retrofit.v2.DynamicList getItem() {
        return mItem;
    }

    /**
     * The field is assigned before the dirty bit is set, so the next pass reads the new item.
     */
    public void setItem(com.gallelix.supertao.retrofit.v2.DynamicList Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Sets bit 0x2 only, so a pass that follows just this call re-attaches the listener and leaves
     * the item's views alone.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeDesc = null;
        int itemIsCashApply = 0;
        java.lang.String itemMemberAvatar = null;
        java.lang.String itemMemberNameSubstring8Android20 = null;
        int memberNameLength = 0;
        int itemBagPrizeType = 0;
        java.lang.String nameWithEllipsisIsLongName = null;
        java.lang.String itemDistance = null;
        // Reads each variable once, so the whole pass works from a single consistent value.
        com.gallelix.supertao.retrofit.v2.DynamicList item = mItem;
        java.lang.String itemBagPrizeText = null;
        boolean isCashApply2 = false;
        java.lang.String itemMemberName = null;
        int CashApplyVisibility = 0;
        java.lang.String itemCashApplyText = null;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean isCashApply1 = false;
        boolean bagPrizeType = false;
        boolean itemMemberNameLengthGt8 = false;
        int CashApplyVisibility2 = 0;


        // 0x5 means the item changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default: texts null, isCashApply 0,
            // bagPrizeType 0. Both panels then become INVISIBLE and the second label is shown.
            if (item != null) {
                itemTimeDesc = item.timeDesc;
                itemIsCashApply = item.isCashApply();
                itemMemberAvatar = item.memberAvatar;
                itemBagPrizeType = item.bagPrizeType;
                itemDistance = item.distance;
                itemMemberName = item.memberName;
                itemBagPrizeText = item.bagPrizeText;
                itemCashApplyText = item.cashApplyText;
            }
            // Example: isCashApply 2 shows mboundView6 and hides mboundView2, 1 does the reverse,
            // and any other value hides both.
            isCashApply2 = itemIsCashApply == 2;
            isCashApply1 = itemIsCashApply == 1;
            bagPrizeType = itemBagPrizeType == 1;
            // The branch bits from 0x8 to 0x400 are set only in the local copy. Of them, only
            // 0x100 is read later, to decide whether the shortened name must be built.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCashApply2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCashApply1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (bagPrizeType) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }



            // A null name leaves the length at 0, so it is never treated as long.
            if (itemMemberName != null) {
                // read item.memberName.length()
                memberNameLength = itemMemberName.length();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCashApply2) {
                    CashApplyVisibility2 = View.VISIBLE;
                } else {
                    CashApplyVisibility2 = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCashApply1) {
                    CashApplyVisibility = View.VISIBLE;
                } else {
                    CashApplyVisibility = View.INVISIBLE;
                }
            }
            // read item.memberName.length() > 8
            itemMemberNameLengthGt8 = memberNameLength > 8;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemMemberNameLengthGt8) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x100 is set only when the name is longer than 8 characters, so substring(0, 8) stays in
        // range. Example: an 11-character name becomes its first 8 characters followed by "...".
        if ((dirtyFlags & 0x100L) != 0) {


            itemMemberNameSubstring8Android20 = (itemMemberName) != null ? itemMemberName.substring(0, 8) : null;
            nameWithEllipsisIsLongName = itemMemberNameSubstring8Android20 + "...";
        }
        // Names of 8 characters or fewer pass through unchanged, and a null name stays null.
        if ((dirtyFlags & 0x5L) != 0) {


            // read item.memberName.length() > 8 ? item.memberName.substring(0, 8) + "..." : item.memberName
            nameWithEllipsisIsLongName = (itemMemberNameLengthGt8) ? nameWithEllipsisIsLongName : itemMemberName;
        }
        // 0x6 means the listener changed or a full refresh was requested; a change to the item
        // alone does not re-set the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnOpenAdvert.setOnClickListener(onClick);
        }
        // The same shortened name goes to both mboundView3 and textView20.
        if ((dirtyFlags & 0x5L) != 0) {

            CustomBindingAdapter.loadImage(this.imgIcon, itemMemberAvatar);
            // Receives the whole item rather than single fields, so any field it reads follows the
            // item's changes.
            CustomBindingAdapter.setRedBagItem(this.llAwards, item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemTimeDesc);
            this.mboundView2.setVisibility(CashApplyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameWithEllipsisIsLongName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBagPrizeText);
            // The first label is shown when bagPrizeType is exactly 1, and the second label for
            // every other value, including a null item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (bagPrizeType) ? "现金红包" : "利率红包");
            this.mboundView6.setVisibility(CashApplyVisibility2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCashApplyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, nameWithEllipsisIsLongName);
        }
    }

    public static ItemRedBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedBagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRedBagBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_red_bag, root, attachToRoot, bindingComponent);
    }
    public static ItemRedBagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedBagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_red_bag, null, false), bindingComponent);
    }
    public static ItemRedBagBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRedBagBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout's root must carry this layout tag; any other view, or one already cleared,
        // makes the bind fail with a RuntimeException.
        if (!"layout/item_red_bag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedBagBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
