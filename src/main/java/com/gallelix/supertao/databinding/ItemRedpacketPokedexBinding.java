/*
 * Binds a red-packet catalogue row, R.layout.item_redpacket_pokedex, to a RedpacketInfo item and a
 * click listener. The item fills three texts (name, a maximum-amount sentence and the get style)
 * and loads the icon URL into the image with a placeholder. The listener goes on the row's root
 * layout. Setters set per-input dirty bits, and executeBindings rewrites only the views tied to
 * those bits. Static inflate and bind methods create instances after checking the root view's
 * layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;

public class ItemRedpacketPokedexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone. All five slots hold views that executeBindings writes to,
     * including the image.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private RedpacketInfo mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final ImageView root;

    public ItemRedpacketPokedexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the row layout, slot 1 the icon image, and slots 2 to 4 the name, amount and
        // style texts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root = (ImageView) bindings[1];
        // The image is bound here, unlike the id-only images in the other rows, so its tag is
        // cleared as well.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x1 is the item bit, 0x2 the listener bit and 0x4 the full-refresh bit that invalidateAll
     * sets in the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 46 and 56 are the only ids this binding takes. Any other id is refused with false,
            // and the stored values are left untouched.
            case 46 :
                setItem((com.gallelix.supertao.retrofit.tthb.RedpacketInfo) variable);
                break;
            case 56 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RedpacketInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public RedpacketInfo getItem() {
        return mItem;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the same lock the setters use, so no bit set
            // concurrently can be cleared without being read.
            mDirtyFlags = 0;
        }
        java.lang.String itemMaxAmount = null;
        java.lang.String itemStringValueOfItemMaxAmount = null;
        java.lang.String itemPacketName = null;
        com.gallelix.supertao.retrofit.tthb.RedpacketInfo item = mItem;
        java.lang.String itemGetStyle = null;
        java.lang.String itemPacketIcon = null;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // All four values stay null when the item is null. The name, style and icon are
                // then passed on as null.
                if (item != null) {
                    // read item.maxAmount
                    itemMaxAmount = item.maxAmount;
                    // read item.getStyle
                    itemGetStyle = item.getStyle;
                    // read item.packetName
                    itemPacketName = item.packetName;
                    // read item.packetIcon
                    itemPacketIcon = item.packetIcon;
                }


                // read (("(最高可得"+(item.maxAmount))+("元现金)")
                itemStringValueOfItemMaxAmount = ("(最高可得"+(itemMaxAmount))+("元现金)");
        }
        // Example: after invalidateAll, dirty is 0x4. Then 0x4 & 0x6 and 0x4 & 0x5 are both
        // nonzero, so the listener, all texts and the icon are written.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPacketName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStringValueOfItemMaxAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetStyle);
            // Passes the item's icon string together with the mipmap placeholder resource to the
            // project's loadImage adapter for the icon view.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.root, itemPacketIcon, R.mipmap.tthb_placehodler);
        }
    }

    public static ItemRedpacketPokedexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketPokedexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_redpacket_pokedex, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRedpacketPokedexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketPokedexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null-parent inflate and bind path produces the same binding as
        // DataBindingUtil.inflate, including the tag check.
        return bind(inflater.inflate(R.layout.item_redpacket_pokedex, null, false), bindingComponent);
    }

    public static ItemRedpacketPokedexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketPokedexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_redpacket_pokedex carries this tag; any other view makes the
        // method throw.
        if (!"layout/item_redpacket_pokedex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedpacketPokedexBinding(bindingComponent, view);
    }
}
