/*
 * Binds one row for a MinePacketRecord. prizeTypeTv gets a label and a left drawable chosen by
 * whether prizeType equals 1, textView6 shows the record's time, and txtAmount shows its
 * prizeText. setItem and invalidateAll set bits in mDirtyFlags under synchronized(this) and
 * request a rebind. executeBindings snapshots and clears the bits, reads mItem once, derives the
 * values, and writes all four view properties when bit 0x1 or 0x2 is set. llRecord is only exposed
 * as a field. The static inflate and bind methods build the binding for item_mine_packet_record
 * after checking the root's layout tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.main.MinePacketRecord;

public class ItemMinePacketRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_record has an id but no expression, so mapBindings places it at slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.ll_record, 4);
    }

    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout llRecord;
    private final android.widget.LinearLayout mboundView0;
    private MinePacketRecord mItem;
    public final TextView prizeTypeTv;
    public final TextView textView6;
    public final TextView txtAmount;

    public ItemMinePacketRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: 0 is the root, 1 to 3 are the three bound text views, and 4 is
        // llRecord from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRecord = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prizeTypeTv = (TextView) bindings[1];
        this.prizeTypeTv.setTag(null);
        this.textView6 = (TextView) bindings[2];
        this.textView6.setTag(null);
        this.txtAmount = (TextView) bindings[3];
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh bit; together with the item bit 0x1 it forms the mask 0x3 that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 46 routes to setItem and other ids return false. A value that is not a MinePacketRecord
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((MinePacketRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 46 and schedules a rebind. A null item is accepted; the next
     * pass then gives the time and amount views null text.
     */
    public void setItem(MinePacketRecord Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public MinePacketRecord getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setItem during this pass sets a new bit and
            // schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPrizeTypeEqualsR1CommonTextViewM = null;
        MinePacketRecord item = mItem;
        boolean prizeTypeEquals11 = false;
        java.lang.String itemPrizeText = null;
        java.lang.String itemTime = null;
        android.graphics.drawable.Drawable prizeTypeTvAndroidDrawableLeftPrizeTypeEquals11RHotJavaLangObjectNullR1CommonTextViewM = null;
        int itemPrizeType = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // Without an item, prizeText and time stay null and prizeType stays 0, which selects
            // the branch for values other than 1.
            if (item != null) {
                // read item.prizeText
                itemPrizeText = item.prizeText;
                // read item.time
                itemTime = item.time;
                // read item.prizeType
                itemPrizeType = item.prizeType;
            }
            // read (item.prizeType) == (1)
            prizeTypeEquals11 = (itemPrizeType) == (1);
            // These bits only mark the chosen branch in the local copy. Every later test uses mask
            // 0x3, so the views are driven by prizeTypeEquals11 directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if (prizeTypeEquals11) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The label and the drawable are chosen by the same test. For example, prizeType 1 gives
        // the first label with img_cash_red_packet, while prizeType 0 or 2, or a null item, gives
        // the second label with img_rate_red_packet.
        if ((dirtyFlags & 0x3L) != 0) {
            // cash red packet for prize type 1, rate red packet otherwise
            stringValueOfPrizeTypeEqualsR1CommonTextViewM = ((prizeTypeEquals11) ? ("\u73b0\u91d1\u7ea2\u5305") : ("\u5229\u7387\u7ea2\u5305"));
            // read (item.prizeType) == (1) ? @drawable/img_cash_red_packet : @drawable/img_rate_red_packet
            prizeTypeTvAndroidDrawableLeftPrizeTypeEquals11RHotJavaLangObjectNullR1CommonTextViewM = ((prizeTypeEquals11) ? (getDrawableFromResource(prizeTypeTv, R.drawable.img_cash_red_packet)) : (getDrawableFromResource(prizeTypeTv, R.drawable.img_rate_red_packet)));
        }
        // Uses the same 0x3 mask as the derivation above, so the four setters run exactly when the
        // values were computed; outside that mask the locals would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.prizeTypeTv, prizeTypeTvAndroidDrawableLeftPrizeTypeEquals11RHotJavaLangObjectNullR1CommonTextViewM);
            TextViewBindingAdapter.setText(this.prizeTypeTv, stringValueOfPrizeTypeEqualsR1CommonTextViewM);
            // time and prizeText are passed through unchanged; a null item leaves both text views
            // with null text.
            TextViewBindingAdapter.setText(this.textView6, itemTime);
            TextViewBindingAdapter.setText(this.txtAmount, itemPrizeText);
        }
    }

    public static ItemMinePacketRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinePacketRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMinePacketRecordBinding>inflate(inflater, R.layout.item_mine_packet_record, root, attachToRoot, bindingComponent);
    }

    public static ItemMinePacketRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinePacketRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_mine_packet_record, null, false), bindingComponent);
    }

    public static ItemMinePacketRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinePacketRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the tag found in the message, for a root tagged for
        // another layout or with no tag at all.
        if (!"layout/item_mine_packet_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinePacketRecordBinding(bindingComponent, view);
    }
}
