/*
 * Binds one red-packet row layout: a RedpacketInfo item and a click listener are pushed into the
 * views of R.layout.item_redpacket_get_info. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. The later executeBindings pass reads and clears those bits, then updates
 * only the views that depend on them. The amount text and the open-count text come from the item.
 * One listener is attached to both the button and the whole row. Instances come from the static
 * inflate and bind methods, which reject views lacking the expected layout tag.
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

public class ItemRedpacketGetInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by their layout id alone. R.id.root goes to slot 4 of the
     * bindings array and no expression ever writes to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root, 4);
    }

    public final ImageView btnGetNew;
    private RedpacketInfo mItem;
    private View.OnClickListener mOnClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final ImageView root;
    public final TextView txtDesc;

    public ItemRedpacketGetInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills five slots. Slots 0 to 3 hold the views that the
        // expressions write to, and slot 4 holds the id-only image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnGetNew = (ImageView) bindings[3];
        // Each view that receives bound values has its tag cleared here; the id-only root image at
        // slot 4 keeps its tag.
        this.btnGetNew.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (ImageView) bindings[4];
        this.txtDesc = (TextView) bindings[2];
        this.txtDesc.setTag(null);
        setRootTag(root);
        // Forces a full refresh, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks the item as changed, 0x2 the listener, and 0x4 a full refresh. The initial -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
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
        // Id 46 goes to setItem and id 56 goes to setOnClick. A value of the wrong type makes the
        // cast throw ClassCastException. Any other id returns false, so the caller can see that
        // the variable was not taken.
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
            // Only the item bit is set, so the next pass refreshes the two texts and leaves the
            // click listeners as they are.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemMaxAmountMasterIdString = null;
        com.gallelix.supertao.retrofit.tthb.RedpacketInfo item = mItem;
        java.lang.String itemOpenNum = null;
        java.lang.String itemMaxAmount = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 matches the item bit or the full-refresh bit. Example: after only setItem, dirty is
        // 0x1. Then 0x1 & 0x5 = 1, so the texts update, while 0x1 & 0x6 = 0, so the listeners are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both values stay null. String concatenation then turns that
                // into the word null, so the amount shows null and the description shows the
                // prefix followed by null.
                if (item != null) {
                    // read item.maxAmount
                    itemMaxAmount = item.maxAmount;
                    // read item.openNum
                    itemOpenNum = item.openNum;
                }


                // read (""+(item.maxAmount))
                stringValueOfItemMaxAmountMasterIdString = ""+(itemMaxAmount);
                // read ("开启次数"+(item.openNum))
                itemOpenNum = "开启次数"+(itemOpenNum);
        }
        // 0x6 matches the listener bit or the full-refresh bit. A null listener is passed on as
        // is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnGetNew.setOnClickListener(onClick);
            // The same listener serves both the button and the whole row, so the handler must tell
            // them apart by the View it receives.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfItemMaxAmountMasterIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, itemOpenNum);
        }
    }

    public static ItemRedpacketGetInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketGetInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_redpacket_get_info, root,
                attachToRoot, bindingComponent);
    }

    public static ItemRedpacketGetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketGetInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching. The result then goes through bind, so
        // the layout tag check still runs.
        return bind(inflater.inflate(R.layout.item_redpacket_get_info, null, false), bindingComponent);
    }

    public static ItemRedpacketGetInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRedpacketGetInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other view, including the root of
        // a different layout, throws before any field is assigned.
        if (!"layout/item_redpacket_get_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedpacketGetInfoBinding(bindingComponent, view);
    }
}
