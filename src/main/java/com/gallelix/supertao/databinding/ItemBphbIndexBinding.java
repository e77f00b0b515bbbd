/*
 * Binds one list row to a single item, filling an avatar image and four text views from the item's
 * time, avatar, member name, type and description fields. Setters record changed inputs as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It pushes values to the views only when the item bit 0x1 or the full-refresh bit
 * 0x4 is set. The static inflate and bind helpers create the instance, and bind accepts only a
 * root view whose tag marks it as this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.tthb.BphbIndexDynamic;

public class ItemBphbIndexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.content is found by its id, and it goes to slot 6 of the bindings array; slots 0
     * to 5 are filled from their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 6);
    }

    /**
     * Public because it has an id; executeBindings never writes to it.
     */
    public final LinearLayout content;
    // views
    private final LinearLayout mRootLayout;
    private final SelectableRoundedImageView mAvatarView;
    private final TextView mNameView;
    private final TextView mTypeView;
    private final TextView mDescView;
    private final TextView mTimeView;
    // variables
    private BphbIndexDynamic.Item mItem;
    private View.OnClickListener mOnClick;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemBphbIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the five tagged views at 1 to 5 and the id-mapped content
        // view at 6. The casts below depend on this order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[6];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once the view is found; setRootTag then stores this binding on the
        // root view.
        this.mRootLayout.setTag(null);
        this.mAvatarView = (SelectableRoundedImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        this.mTypeView = (TextView) bindings[3];
        this.mTypeView.setTag(null);
        this.mDescView = (TextView) bindings[4];
        this.mDescView.setTag(null);
        this.mTimeView = (TextView) bindings[5];
        this.mTimeView.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit set, so the first executeBindings fills every view
        // even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone reaches every view update through the 0x5
            // masks below.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 left by the constructor, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 46 or 56 returns false and changes nothing; a wrong object type for
        // either id fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 46: item, 56: onClick
        if (46 == variableId) {
            setItem((BphbIndexDynamic.Item) variable);
        } else if (56 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BphbIndexDynamic.Item Item) {
        // The field is written before the dirty bit is raised, so the rebind requested below reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public BphbIndexDynamic.Item getItem() {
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
        // The super constructor gets 0 observed fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeDesc = null;
        BphbIndexDynamic.Item item = mItem;
        java.lang.String itemMemberAvatar = null;
        int itemMemberNameLength = 0;
        java.lang.String itemMemberNameDisplay = null;
        java.lang.String itemMemberName = null;
        boolean itemMemberNameLengthOver5 = false;
        java.lang.String itemRedpacketTypeText = null;
        java.lang.String itemRedpacketDesc = null;
        int itemRedpacketType = 0;
        java.lang.String itemMemberNameSubstring = null;
        java.lang.String itemMemberNameShortened = null;

        // With a null item every local keeps its default: name length 0 and type 0. The type text
        // then takes the second fixed string, while the name, description, time and avatar address
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.timeDesc
                    itemTimeDesc = item.timeDesc;
                    // read item.memberAvatar
                    itemMemberAvatar = item.memberAvatar;
                    // read item.memberName
                    itemMemberName = item.memberName;
                    // read item.redpacketType
                    itemRedpacketType = item.redpacketType;
                    // read item.redpacketDesc
                    itemRedpacketDesc = item.redpacketDesc;
                }


                // read item.memberName.length
                itemMemberNameLength = ((itemMemberName) != (null)) ? (itemMemberName.length()) : (0);
                // read item.redpacketType == 1
                boolean itemRedpacketTypeIs1 = (itemRedpacketType) == (1);
            // Bits 0x10 and 0x8 record which branch of the type test was taken; the view updates
            // below check only 0x5 and 0x40.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemRedpacketTypeIs1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.memberName.length > 5
                itemMemberNameLengthOver5 = (itemMemberNameLength) > (5);
                // Type 1 selects the first fixed text. Any other value, including the 0 from a
                // null item, selects the second.
                if (itemRedpacketTypeIs1) {
                        // read "的鞭炮被点燃，获得"
                        itemRedpacketTypeText = "的鞭炮被点燃，获得";
                } else {
                        // read "点燃了鞭炮，获得"
                        itemRedpacketTypeText = "点燃了鞭炮，获得";
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x40 gates the shortening below, so substring(0, 5) runs only when the name
                // is longer than five characters.
                if(itemMemberNameLengthOver5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a seven-character name "abcdefg" becomes "abcde" and then "abcde..."; a name of
        // exactly five characters never gets here and is shown whole.
        if ((dirtyFlags & 0x40L) != 0) {

                // A null name has length 0 and cannot set 0x40, so this check only guards the
                // call.
                if (itemMemberName != null) {
                    // read item.memberName.substring(0, 5)
                    itemMemberNameSubstring = itemMemberName.substring(0, 5);
                }

                // read item.memberName.substring(0, 5) + "..."
                itemMemberNameShortened = itemMemberNameSubstring + "...";
        }
        // Uses the shortened name when the length exceeds 5, otherwise the raw name, which may be
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.memberName.length > 5 ? item.memberName.substring(0, 5) + "..." : item.memberName
                itemMemberNameDisplay = itemMemberNameLengthOver5 ? itemMemberNameShortened : itemMemberName;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five views update together whenever the item changed or a full refresh is
            // pending; the avatar address goes to the project's image adapter.
            CustomBindingAdapter.loadImage(this.mAvatarView, itemMemberAvatar);
            TextViewBindingAdapter.setText(this.mNameView, itemMemberNameDisplay);
            TextViewBindingAdapter.setText(this.mTypeView, itemRedpacketTypeText);
            TextViewBindingAdapter.setText(this.mDescView, itemRedpacketDesc);
            TextViewBindingAdapter.setText(this.mTimeView, itemTimeDesc);
        }
    }
    public static ItemBphbIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBphbIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding.
        return DataBindingUtil.<ItemBphbIndexBinding>inflate(inflater, R.layout.item_bphb_index, root, attachToRoot, bindingComponent);
    }
    public static ItemBphbIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBphbIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then sent through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_bphb_index, null, false), bindingComponent);
    }
    public static ItemBphbIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBphbIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Any other tag, or none, throws
        // RuntimeException before any view is cast.
        if (!"layout/item_bphb_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBphbIndexBinding(bindingComponent, view);
    }
}
