/*
 * Binds a smaller red-packet row, R.layout.item_redpacket_info, to a RedpacketInfo item and a
 * click listener. Setters record which input changed in a bit mask and request a rebind.
 * executeBindings then takes a snapshot of that mask and writes only the affected views. The item
 * supplies the single amount text, and the listener goes on the row's root layout. The static
 * inflate and bind methods build instances and check the layout tag on the root first.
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

public class ItemRedpacketInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two views are reached by id only and receive no bound values. The image is placed in
        // slot 2 and the inner layout in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.ll_packet_info, 3);
    }

    public final LinearLayout llPacketInfo;
    private RedpacketInfo mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final ImageView root;

    public ItemRedpacketInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots. Slots 0 and 1 are the row layout and the amount text, which the pass
        // writes to. Slots 2 and 3 are the id-only views exposed as public fields.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // llPacketInfo and root keep their tags, because only the views written by executeBindings
        // get setTag(null).
        this.llPacketInfo = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks used in executeBindings include it, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Right after construction this is 0x4
            // until the first executeBindings clears it.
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
            // Bit 0x1 drives only the amount text. The listener bit 0x2 stays as it was.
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
            // Bit 0x2 drives only the row listener. Example: dirty 0x2 gives 0x2 & 0x6 = 2, so the
            // listener is set, and 0x2 & 0x5 = 0, so the text is not touched.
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
        // The constructor registers zero observed fields, so no field callback can ever require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMaxAmount = null;
        java.lang.String stringValueOfItemMaxAmountMasterIdString = null;
        com.gallelix.supertao.retrofit.tthb.RedpacketInfo item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemMaxAmount null, and the concatenation below then shows
                // the word null instead of an empty text.
                if (item != null) {
                    // read item.maxAmount
                    itemMaxAmount = item.maxAmount;
                }


                // read (""+(item.maxAmount))
                stringValueOfItemMaxAmountMasterIdString = ""+(itemMaxAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root layout gets the listener; the id-only llPacketInfo and the image do
            // not.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemMaxAmountMasterIdString);
        }
    }

    public static ItemRedpacketInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_redpacket_info, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRedpacketInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is not attached anywhere; bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.item_redpacket_info, null, false), bindingComponent);
    }

    public static ItemRedpacketInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast with the actual tag in the message when the view is not the root of
        // item_redpacket_info.
        if (!"layout/item_redpacket_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedpacketInfoBinding(bindingComponent, view);
    }
}
