/*
 * Binds a RedpacketInfo item and one shared click listener onto the views of the
 * dialog_pokedex_detail layout. The constructor maps the views, then invalidateAll marks
 * everything dirty and asks for a rebind. setItem and setOnClick each set their own bit in
 * mDirtyFlags before requesting a rebind too. executeBindings later takes and clears those bits
 * under the instance lock and updates only what they cover: item text, icon and visibilities, or
 * the four click listeners. Every static inflate and bind overload ends in the constructor, and
 * bind rejects a root view whose tag is not this layout's.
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

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;

public class DialogPokedexDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; fl_packet_info is placed in slot 9 of
     * the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_packet_info, 9);
    }

    public final android.widget.Button btnClose;
    public final android.widget.FrameLayout flPacketInfo;
    public final android.widget.TextView ivGetAll;
    public final LinearLayout llRoot;
    private final android.widget.ImageView packetIcon;
    private final android.widget.TextView maxAmountText;
    private final android.widget.TextView getStyleText;
    private final LinearLayout getContainer;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvOpenNum;

    private com.gallelix.supertao.retrofit.tthb.RedpacketInfo mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4. Bit 0x1 means mItem
     * changed, 0x2 means mOnClick changed and 0x4 means rebind everything; zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public DialogPokedexDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-element array, indices 0 to 9, with slot 0 as the root LinearLayout; each
        // index and cast below must match the view placed there.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnClose = (android.widget.Button) bindings[5];
        // Each tagged view has its tag cleared once it is mapped; flPacketInfo, found by id, is
        // not touched.
        this.btnClose.setTag(null);
        this.flPacketInfo = (android.widget.FrameLayout) bindings[9];
        this.ivGetAll = (android.widget.TextView) bindings[7];
        this.ivGetAll.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.packetIcon = (android.widget.ImageView) bindings[1];
        this.packetIcon.setTag(null);
        this.maxAmountText = (android.widget.TextView) bindings[2];
        this.maxAmountText.setTag(null);
        this.getStyleText = (android.widget.TextView) bindings[4];
        this.getStyleText.setTag(null);
        this.getContainer = (LinearLayout) bindings[6];
        this.getContainer.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[8];
        this.tvCancel.setTag(null);
        this.tvOpenNum = (android.widget.TextView) bindings[3];
        this.tvOpenNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; with no item yet, that pass hides btnClose and
        // getContainer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending 0x1 or 0x2 bits are replaced, which loses nothing
            // because 0x4 passes both the 0x5 and 0x6 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit has not yet been consumed by executeBindings.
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
            // 46 routes to setItem and 56 to setOnClick; any other id returns false. A value of
            // the wrong type throws ClassCastException at the cast.
            case 46:
                setItem((com.gallelix.supertao.retrofit.tthb.RedpacketInfo) variable);
                break;
            case 56:
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.gallelix.supertao.retrofit.tthb.RedpacketInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change only later, in executeBindings, not during this call.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.gallelix.supertao.retrofit.tthb.RedpacketInfo getItem() {
        return mItem;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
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
        // The super constructor was given 0 observable fields, so there are no field changes to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemType = null;
        com.gallelix.supertao.retrofit.tthb.RedpacketInfo item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean itemTypePokedexItemTypeGet = false;
        String packetNameIconItemPacketNameIcon = null;
        String itemMaxAmountItemMaxAmount = null;
        String itemOpenNumItemOpenNum = null;
        String itemGetStyle = null;
        String itemMaxAmountItemMaxAmount1375719100ItemOpenN = null;
        int itemTypePokedexViewVISIBLEViewGONE = 0;
        int itemTypePokedexItemTypeGetViewVISIBLEViewGONE = 0;
        boolean itemTypePokedexItemTypeGetJavaLangObjectNull = false;

        // Mask 0x5 is item-changed or full invalidate. Example: after only setOnClick, dirtyFlags
        // is 0x2, so this block and the item-view updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every field null and both type checks false.
            if (item != null) {
                // read item.type
                itemType = item.type;
                // read item.packetNameIcon
                packetNameIconItemPacketNameIcon = item.packetNameIcon;
                // read item.maxAmount
                itemMaxAmountItemMaxAmount = item.maxAmount;
                // read item.openNum
                itemOpenNumItemOpenNum = item.openNum;
                // read item.getStyle
                itemGetStyle = item.getStyle;
            }


            // The comparison is case-sensitive: "pokedex" shows btnClose, "get" shows
            // getContainer, and any other or null type hides both.
            if (itemType != null) {
                // read item.type.equals("pokedex")
                itemTypePokedexItemTypeGet = itemType.equals("pokedex");
                // read item.type.equals("get")
                itemTypePokedexItemTypeGetJavaLangObjectNull = itemType.equals("get");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypePokedexItemTypeGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypePokedexItemTypeGetJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read (item.maxAmount) + ("元现金")
            itemMaxAmountItemMaxAmount1375719100ItemOpenN = new StringBuilder().append(itemMaxAmountItemMaxAmount).append("元现金").toString();
            // read ("可开启次数:") + (item.openNum)
            itemOpenNumItemOpenNum = new StringBuilder().append("可开启次数:").append(itemOpenNumItemOpenNum).toString();

            // read item.type.equals("pokedex") ? View.VISIBLE : View.GONE
            itemTypePokedexViewVISIBLEViewGONE = itemTypePokedexItemTypeGet ? View.VISIBLE : View.GONE;
            // read item.type.equals("get") ? View.VISIBLE : View.GONE
            itemTypePokedexItemTypeGetViewVISIBLEViewGONE = itemTypePokedexItemTypeGetJavaLangObjectNull ? View.VISIBLE : View.GONE;

            // read ("可开启次数:" + item.openNum) + ("次")
            itemOpenNumItemOpenNum = new StringBuilder().append(itemOpenNumItemOpenNum).append("次").toString();
        }

        // Mask 0x6 is listener-changed or full invalidate. Example: after only setItem, 0x1 & 0x6
        // is 0 and the listeners stay as they were. One listener serves all four views, so it has
        // to tell them apart by view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(onClick);
            this.ivGetAll.setOnClickListener(onClick);
            this.llRoot.setOnClickListener(onClick);
            this.tvCancel.setOnClickListener(onClick);
        }

        // The texts are built above: maxAmount "5" becomes "5" followed by the fixed suffix, and
        // openNum "3" becomes the fixed prefix, "3" and the closing suffix. A null field is
        // appended as the literal text "null".
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.type.equals("pokedex") ? View.VISIBLE : View.GONE
            this.btnClose.setVisibility(itemTypePokedexViewVISIBLEViewGONE);
            // read CustomBindingAdapter.loadImage(view, item.packetNameIcon)
            CustomBindingAdapter.loadImage(this.packetIcon, packetNameIconItemPacketNameIcon);
            // read TextViewBindingAdapter.setText(this.maxAmountText, item.maxAmount + "元现金")
            TextViewBindingAdapter.setText(this.maxAmountText, itemMaxAmountItemMaxAmount1375719100ItemOpenN);
            // read TextViewBindingAdapter.setText(this.getStyleText, item.getStyle)
            TextViewBindingAdapter.setText(this.getStyleText, itemGetStyle);
            // read item.type.equals("get") ? View.VISIBLE : View.GONE
            this.getContainer.setVisibility(itemTypePokedexItemTypeGetViewVISIBLEViewGONE);
            // read TextViewBindingAdapter.setText(this.tvOpenNum, "可开启次数:" + item.openNum + "次")
            TextViewBindingAdapter.setText(this.tvOpenNum, itemOpenNumItemOpenNum);
        }
    }

    public static DialogPokedexDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPokedexDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_pokedex_detail into viewGroup and returns the binding
        // for it.
        return DataBindingUtil.<DialogPokedexDetailBinding>inflate(inflater, R.layout.dialog_pokedex_detail, viewGroup, attachToViewGroup, bindingComponent);
    }

    public static DialogPokedexDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPokedexDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, then binds the
        // detached view.
        return bind(inflater.inflate(R.layout.dialog_pokedex_detail, null, false), bindingComponent);
    }

    public static DialogPokedexDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPokedexDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with RuntimeException for any root whose tag differs from this layout's, including
        // a null tag.
        if (!"layout/dialog_pokedex_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPokedexDetailBinding(bindingComponent, view);
    }
}
