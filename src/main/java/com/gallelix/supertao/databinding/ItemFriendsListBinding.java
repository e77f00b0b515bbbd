/*
 * Binds one friends-list row, a swipe-menu layout, to a BagList item and a click listener. Setters
 * store the new value, set a bit in mDirtyFlags (0x1 item, 0x2 listener, 0x4 everything) and
 * request a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose inputs changed. The item supplies the friend name, avatar and level image,
 * and collectTime decides whether the harvest icon, the harvest-time block and the status frame
 * are visible. Instances come from the static inflate and bind methods, and bind rejects a root
 * view whose tag does not match this layout.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.BagList;
import com.gallelix.supertao.ui.widget.SwipeMenuLayout;

public class ItemFriendsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped here to slots after the bound
     * ones: tv_time goes to slot 9 and txt_open_redbag_amount to slot 10, so mapBindings needs 11
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.txt_open_redbag_amount, 10);
    }

    @NonNull
    public final TextView delete;
    @NonNull
    public final ImageView imgHarvest;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout llHasHarvestTime;
    /**
     * Filled from the id-mapped slots; unlike the bound views, their tags are not cleared and
     * executeBindings never writes to them.
     */
    @Nullable
    public final TextView tvTime;
    @Nullable
    public final TextView txtOpenRedbagAmount;
    /**
     * Bound views with no public field, written only by executeBindings.
     */
    @NonNull
    private final SwipeMenuLayout swipeMenu;
    @NonNull
    private final TextView tvFriendName;
    @NonNull
    private final ImageView imgLevel;
    @NonNull
    private final FrameLayout flStatus;
    private BagList mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFriendsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and returns views by slot: bound views in slots 0
        // to 8 and id-only views in 9 and 10; each cast below relies on the layout placing that
        // view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.delete = (TextView) bindings[8];
        // Clears the marker tag that was used to locate this view, once the view has been
        // captured.
        this.delete.setTag(null);
        this.imgHarvest = (ImageView) bindings[7];
        this.imgHarvest.setTag(null);
        this.imgIcon = (SelectableRoundedImageView) bindings[2];
        this.imgIcon.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.llHasHarvestTime = (LinearLayout) bindings[6];
        this.llHasHarvestTime.setTag(null);
        this.swipeMenu = (SwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        this.tvFriendName = (TextView) bindings[3];
        this.tvFriendName.setTag(null);
        this.imgLevel = (ImageView) bindings[4];
        this.imgLevel.setTag(null);
        this.flStatus = (FrameLayout) bindings[5];
        this.flStatus.setTag(null);
        this.tvTime = (TextView) bindings[9];
        this.txtOpenRedbagAmount = (TextView) bindings[10];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x4 falls inside both the 0x5 item mask and the 0x6
            // listener mask, so the next pass runs every block whatever other bits were pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // takes the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a value by variable id: 46 goes to setItem and 56 to setOnClick, each cast to its
     * type, so a value of the wrong type throws ClassCastException. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((com.gallelix.supertao.retrofit.user.BagList) variable);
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

    /**
     * A null item is accepted; the next bind then writes null name and image values and treats
     * collectTime as 0.
     */
    public void setItem(@Nullable com.gallelix.supertao.retrofit.user.BagList Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under the same id that setVariable uses,
        // then schedules a rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public com.gallelix.supertao.retrofit.user.BagList getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 makes the next pass reassign the listener to the delete view and the row layout
     * without recomputing any item values.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Returns false because this binding tracks no observable fields, so edits inside a BagList
     * show only after setItem or invalidateAll is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags, then reads item fields into locals when the item or
     * full-invalidate bit is set. It derives three visibilities from collectTime and writes the
     * listener and the item views in separate blocks, each guarded by its own mask.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallelix.supertao.retrofit.user.BagList item = mItem;
        boolean collectTimeIsZero = false;
        boolean collectTimeIsPositive = false;
        boolean collectTimeIsUnset = false;
        int harvestVisibility = 0;
        java.lang.String itemFriendName = null;
        int statusVisibility = 0;
        int harvestTimeVisibility = 0;
        int item_collectTime = 0;
        java.lang.String itemFriendAvatar = null;
        java.lang.String itemLevelImg = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 is the item bit 0x1 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every local keeps its default, so collectTime reads as 0 and the
            // harvest icon is shown, with null name and image values.
            if (item != null) {
                // read item.friendName
                itemFriendName = item.friendName;
                // read item.collectTime
                item_collectTime = item.collectTime;
                // read item.friendAvatar
                itemFriendAvatar = item.friendAvatar;
                // read item.levelImg
                itemLevelImg = item.levelImg;
            }


            // read item.collectTime == 0
            collectTimeIsZero = (item_collectTime) == (0);
            // read item.collectTime > 0
            collectTimeIsPositive = (item_collectTime) > (0);
            // read item.collectTime == -1
            collectTimeIsUnset = (item_collectTime) == (-1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (collectTimeIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (collectTimeIsPositive) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (collectTimeIsUnset) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read (item.collectTime == 0) ? View.VISIBLE : View.GONE
            harvestVisibility = ((collectTimeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.collectTime == -1) ? View.INVISIBLE : View.VISIBLE
            statusVisibility = ((collectTimeIsUnset) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read (item.collectTime > 0) ? View.VISIBLE : View.INVISIBLE
            harvestTimeVisibility = ((collectTimeIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // read onClick
            this.delete.setOnClickListener(onClick);
            // read onClick
            this.itemLayout.setOnClickListener(onClick);
        }
        // Writes the item views from the locals above. For example, collectTime 5 gives imgHarvest
        // GONE, llHasHarvestTime VISIBLE and flStatus VISIBLE; 0 gives VISIBLE, INVISIBLE,
        // VISIBLE; -1 gives GONE, INVISIBLE, INVISIBLE; any other negative, such as -2, gives
        // GONE, INVISIBLE, VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.collectTime == 0 ? View.VISIBLE : View.GONE
            //        item.collectTime == 0
            //        item.collectTime
            //        0
            // 	         ? 
            //        View.VISIBLE
            //        View.GONE
            this.imgHarvest.setVisibility(harvestVisibility);
            // read CustomBindingAdapter.loadImage(imgIcon, item.friendAvatar)
            CustomBindingAdapter.loadImage(this.imgIcon, itemFriendAvatar);
            // read item.collectTime > 0 ? View.VISIBLE : View.INVISIBLE
            //        item.collectTime > 0
            //        item.collectTime
            //        0
            // 	         ? 
            //        View.VISIBLE
            //        View.INVISIBLE
            this.llHasHarvestTime.setVisibility(harvestTimeVisibility);
            // read item.friendName
            TextViewBindingAdapter.setText(this.tvFriendName, itemFriendName);
            // read CustomBindingAdapter.loadImage(imgLevel, item.levelImg)
            CustomBindingAdapter.loadImage(this.imgLevel, itemLevelImg);
            // read item.collectTime == -1 ? View.INVISIBLE : View.VISIBLE
            //        item.collectTime == -1
            //        item.collectTime
            //        -1
            // 	         ? 
            //        View.INVISIBLE
            //        View.VISIBLE
            this.flStatus.setVisibility(statusVisibility);
        }
    }

    /**
     * Inflates the row with the default binding component.
     */
    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_friends_list and builds its binding, attaching the row to
        // root only when attachToRoot is true.
        return DataBindingUtil.<com.gallelix.supertao.databinding.ItemFriendsListBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_friends_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind,
        // which checks the root tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_friends_list, null, false), bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsListBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root of this layout carries this tag. Any other view fails here, and the
        // message includes the tag that was actually found.
        if (!"layout/item_friends_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gallelix.supertao.databinding.ItemFriendsListBinding(bindingComponent, view);
    }
}
