/*
 * Binds one order row: it captures the row's views, records changes to a PddOrder and a click
 * listener as bits in mDirtyFlags, and in executeBindings turns them into image, text and
 * visibility updates. Callers create it through inflate or bind, then call setItem and setOnClick,
 * or setVariable with ids 49 and 59. Each setter sets a bit and requests a rebind. executeBindings
 * takes and clears those bits under the object lock and updates only the views the set bits call
 * for. The visibility of several sections is derived by chaining the order's failure, goods-info,
 * saved-amount, status and orderType values.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.order.PddOrder;

public class ItemOrderPddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 11);
        sViewsWithIds.put(R.id.more, 12);
    }
    // views
    @NonNull
    public final LinearLayout btnDelete;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView txtName;
    // variables
    @Nullable
    private PddOrder mItem;
    @Nullable
    private OnClickListener mOnClick;
    // bit 0x1: item, bit 0x2: onClick, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderPddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills a 13-slot array indexed by view position in the
        // layout; slots 11 and 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnDelete = (LinearLayout) bindings[8];
        // The tag is cleared once the view is captured; imgLogo and more are located by id, so
        // their tags are left alone.
        this.btnDelete.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[2];
        this.imgIcon.setTag(null);
        this.imgLogo = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.more = (ImageView) bindings[12];
        this.txtName = (TextView) bindings[4];
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs: 0x4 alone satisfies both the 0x5 and 0x6 masks
                // in executeBindings, so one pass rebinds the item views and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 49 or 59 returns false, so the caller learns this layout has no such
        // variable; a wrongly typed object for 49 or 59 fails at the cast.
        if (49 == variableId) {
            setItem((PddOrder) variable);
        }
        else if (59 == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PddOrder Item) {
        // Bit 0x1 makes the next pass rebuild every item-driven view but leaves the click listener
        // alone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public PddOrder getItem() {
        return mItem;
    }
    public void setOnClick(@Nullable OnClickListener OnClick) {
        // Bit 0x2 only reattaches btnDelete's listener, so swapping the listener does not reload
        // the image or the texts.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them in one locked step, so a setter that runs during
            // the pass marks the binding again for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PddOrder item = mItem;
        OnClickListener onClick = mOnClick;
        java.lang.String itemGpic = null;
        boolean itemIsGoodsInfo = false;
        boolean itemIsFailure = false;
        boolean itemHasSavedAmount = false;
        int itemStatus = 0;
        java.lang.String itemDesc = null;
        java.lang.String itemShowTitle = null;
        java.lang.String itemAmount = null;
        int itemOrderType = 0;
        int _Boolean_itemIsGoodsInfo_View_VISIBLE_View_GONE = 0;
        int _Integer_itemOrderType3_View_VISIBLE_View_GONE = 0;
        int _Boolean_itemIsFailure_View_VISIBLE_View_GONE = 0;
        boolean itemIsNotFailure = false;
        java.lang.String itemSemanticTime = null;
        java.lang.String itemTxtName = null;
        java.lang.String itemAmountText = null;

        // Runs when the item changed or everything was invalidated. With a null item every derived
        // value keeps its default of false, 0 or null, so btnDelete, mboundView1 and mboundView10
        // end up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemIsGoodsInfo = item.isGoodsInfo();
                    itemGpic = item.gpic;
                    itemDesc = item.desc;
                    itemOrderType = item.orderType;
                    itemStatus = item.status;
                    itemSemanticTime = item.semanticTime;
                    itemIsFailure = item.isFailure();
                    itemHasSavedAmount = item.hasSavedAmount();
                    itemShowTitle = item.showTitle();
                    itemAmount = item.amount;
                }
                // These branch bits live only in the local copy; later steps read 0x10, 0x100 and
                // 0x100000 back to chain conditions without asking the item again.
                dirtyFlags |= itemIsGoodsInfo ? 0x40000L : 0x20000L;
                dirtyFlags |= itemIsFailure ? 0x40L : 0x20L;
                dirtyFlags |= itemHasSavedAmount ? 0x400L : 0x200L;

                _Boolean_itemIsGoodsInfo_View_VISIBLE_View_GONE = ((itemIsGoodsInfo) ? (View.VISIBLE) : (View.GONE));
                itemIsNotFailure = !itemIsFailure;
                _Boolean_itemIsFailure_View_VISIBLE_View_GONE = ((itemIsFailure) ? (View.VISIBLE) : (View.GONE));
                // Both strings are formatted from string resources, with the title or amount as
                // the argument, and are rendered as HTML at the end of the pass.
                itemTxtName = txtName.getResources().getString(R.string.discover_list_item, itemShowTitle);
                itemAmountText = mboundView9.getResources().getString(R.string.order_amount, itemAmount);

                dirtyFlags |= (itemOrderType == 3) ? 0x1000L : 0x800L;
                _Integer_itemOrderType3_View_VISIBLE_View_GONE = ((itemOrderType == 3) ? (View.VISIBLE) : (View.GONE));
                dirtyFlags |= itemIsNotFailure ? 0x100000L : 0x80000L;
        }
        // saved amount shown only for orders that have not failed
        boolean savedAndNotFailed = false;
        if ((dirtyFlags & 0x5L) != 0) {
            savedAndNotFailed = itemHasSavedAmount && itemIsNotFailure;
            dirtyFlags |= savedAndNotFailed ? 0x10L : 0x8L;
        }
        // Reads the not-failed bit 0x100000 set above. A non-failed order without goods info gives
        // true, which hides mboundView5; a failed order, or one with goods info, leaves it
        // VISIBLE.
        boolean notFailedWithoutGoodsInfo = ((dirtyFlags & 0x100000L) != 0) && !itemIsGoodsInfo;
        int notFailedWithoutGoodsInfoVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if (!itemIsNotFailure) {
                notFailedWithoutGoodsInfo = false;
            }
            dirtyFlags |= notFailedWithoutGoodsInfo ? 0x4000L : 0x2000L;
            notFailedWithoutGoodsInfoVisibility = ((notFailedWithoutGoodsInfo) ? (View.GONE) : (View.VISIBLE));
        }
        // Chains on bit 0x10, which means a saved amount and not failed. When the item was not
        // rebound, the else branch forces the result to false.
        boolean savedAndStatusNot3 = ((dirtyFlags & 0x10L) != 0) && itemStatus != 3;
        if ((dirtyFlags & 0x5L) != 0) {
            if (!savedAndNotFailed) {
                savedAndStatusNot3 = false;
            }
            dirtyFlags |= savedAndStatusNot3 ? 0x100L : 0x80L;
        } else {
            savedAndStatusNot3 = false;
        }
        // Worked case: hasSavedAmount true, not failed and status 4 set 0x10 and then 0x100, and 4
        // is not 5, so mboundView9 is VISIBLE. Status 3 or 5, a failed order, or no saved amount
        // gives GONE.
        boolean amountVisible = ((dirtyFlags & 0x100L) != 0) && itemStatus != 5;
        int amountVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if (!savedAndStatusNot3) {
                amountVisible = false;
            }
            dirtyFlags |= amountVisible ? 0x10000L : 0x8000L;
            amountVisibility = ((amountVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6: the listener, null included, is reattached only after setOnClick or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
                this.btnDelete.setOnClickListener(onClick);
        }
        // Views are written only on item or full passes; mboundView9 gets its visibility before
        // its HTML text, and both come from values computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDelete.setVisibility(_Boolean_itemIsFailure_View_VISIBLE_View_GONE);
            CustomBindingAdapter.loadImage(this.imgIcon, itemGpic);
            this.mboundView1.setVisibility(_Boolean_itemIsGoodsInfo_View_VISIBLE_View_GONE);
            this.mboundView10.setVisibility(_Integer_itemOrderType3_View_VISIBLE_View_GONE);
            CustomBindingAdapter.textIcon(this.mboundView3, itemStatus);
            this.mboundView5.setVisibility(notFailedWithoutGoodsInfoVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemSemanticTime);
            TextViewBindingAdapter.setText(this.mboundView7, itemDesc);
            this.mboundView9.setVisibility(amountVisibility);
            CustomBindingAdapter.html(this.mboundView9, itemAmountText);
            CustomBindingAdapter.html(this.txtName, itemTxtName);
        }
    }
    @NonNull
    public static ItemOrderPddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets DataBindingUtil inflate
        // the layout and create the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderPddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderPddBinding>inflate(inflater, R.layout.item_order_pdd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderPddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderPddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.item_order_pdd, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderPddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderPddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, so a binding is never built over
        // another layout's tree.
        if (!"layout/item_order_pdd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderPddBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to the superclass, so
     * there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
