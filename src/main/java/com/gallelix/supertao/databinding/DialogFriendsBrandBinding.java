/*
 * Connects the dialog_friends_brand layout to an Unclaimed reward item and one click listener. The
 * constructor locates every view once. Each setter then records a dirty bit and requests a rebind,
 * and executeBindings later copies the item's fields into the images and texts and attaches the
 * listener to the two action views. The bits are 0x1 for the item, 0x2 for the listener and 0x4
 * for everything. The setters, invalidateAll and executeBindings share them under the object's own
 * lock.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.Unclaimed;

public class DialogFriendsBrandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final SelectableRoundedImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final FrameLayout flReward;
    @NonNull
    public final FrameLayout flRewardContent;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgGetReward;
    @NonNull
    public final ImageView imgRewardBrand;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llBrand;
    @NonNull
    public final LinearLayout llRewardTop;
    @Nullable
    private Unclaimed mItem;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit set of pending work. Starting at all ones means no part is skipped, until the
     * constructor's call to invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvBrandCount;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvStartSnap;

    static {
        // Views that have ids but no bound expressions go into slots 8 to 13 of the binding array.
        // Slots 0 to 7 hold the bound views, 14 slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_all,8);
        sViewsWithIds.put(R.id.ll_brand,9);
        sViewsWithIds.put(R.id.ll_reward_top,10);
        sViewsWithIds.put(R.id.fl_reward_content,11);
        sViewsWithIds.put(R.id.fl_reward,12);
        sViewsWithIds.put(R.id.tv_brand_count,13);
    }

    public DialogFriendsBrandBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent,root,0);
        // mapBindings walks the view tree once and fills each slot. Each cast below relies on its
        // slot holding the view type the layout declares there, otherwise a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flReward = (FrameLayout)bindings[12];
        this.flRewardContent = (FrameLayout)bindings[11];
        this.imgBack = (ImageView)bindings[1];
        // Bound views have their tag cleared once located, so setTag is free for callers. The
        // id-only views at slots 8 to 13 are left as they are.
        this.imgBack.setTag(null);
        this.imgGetReward = (ImageView)bindings[7];
        this.imgGetReward.setTag(null);
        this.imgRewardBrand = (ImageView)bindings[4];
        this.imgRewardBrand.setTag(null);
        this.llAll = (LinearLayout)bindings[8];
        this.llBrand = (LinearLayout)bindings[9];
        this.llRewardTop = (LinearLayout)bindings[10];
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SelectableRoundedImageView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.tvBrandCount = (TextView)bindings[13];
        this.tvPrizeName = (TextView)bindings[5];
        this.tvPrizeName.setTag(null);
        this.tvStartSnap = (TextView)bindings[6];
        this.tvStartSnap.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass fills all views even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone matches both masks 0x5 and 0x6 in
                // executeBindings, so this one bit forces every view to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll counts. Only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids it does not handle. A value of the wrong type throws
     * ClassCastException from the cast instead of returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        case 49 : // item
            setItem((Unclaimed) variable);
            break;
        case 59 : // onClick
            setOnClick((View.OnClickListener) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(@Nullable Unclaimed Item) {
        // The field is written before the lock is taken. The lock guards only the flag word that
        // executeBindings reads and clears.
        this.mItem = Item;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the item views but not the listeners,
            // because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // Schedules executeBindings rather than running it, so several setter calls in a row can
        // be applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public Unclaimed getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int itemPrizeType = 0;
        String itemClaimText = null;
        String itemPrizeImgBig = null;
        // Both variables are copied into locals once, so the whole pass works on one item and one
        // listener.
        android.view.View.OnClickListener onClick = mOnClick;
        String itemPrizeName = null;
        String itemFriendAvatar = null;
        com.gallelix.supertao.retrofit.user.Unclaimed item = mItem;

        // Mask 0x5 means the item changed or everything was invalidated. After only setOnClick the
        // flags are 0x2, 0x2 & 0x5 is 0, and no image or text view is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep 0 and null. The adapters below still run and
                // receive those empty values rather than being skipped.
                if (item != null) {
                    // read item.prizeType
                    itemPrizeType = item.prizeType;
                    // read item.claimText
                    itemClaimText = item.claimText;
                    // read item.prizeImgBig
                    itemPrizeImgBig = item.prizeImgBig;
                    // read item.prizeName
                    itemPrizeName = item.prizeName;
                    // read item.friendAvatar
                    itemFriendAvatar = item.friendAvatar;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // prizeType drives both this back image and, below, the colour of the prize name,
            // through the project's CustomBindingAdapter.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setTypeBackImg(this.imgBack, itemPrizeType);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgRewardBrand, itemPrizeImgBig);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView2, itemFriendAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemClaimText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeName, itemPrizeName);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setTypeColor(this.tvPrizeName, itemPrizeType);
        }
        // Mask 0x6 means the listener changed or everything was invalidated. The reward icon and
        // the start text share the same listener, and a null listener is passed straight through.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgGetReward.setOnClickListener(onClick);
            this.tvStartSnap.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DialogFriendsBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFriendsBrandBinding>inflate(inflater, R.layout.dialog_friends_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFriendsBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, without going through
        // DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.dialog_friends_brand, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFriendsBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag expected for this layout. Any other view, including one with
        // no tag, is rejected before a binding is built.
        if (!"layout/dialog_friends_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFriendsBrandBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super. Edits made
        // inside an Unclaimed object therefore reach the views only when setItem is called again.
        return false;
    }
}
