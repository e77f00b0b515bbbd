/*
 * Binds the dialog_friends_brand_list layout to a OneselfCard and to a click listener for the
 * close icon. The card supplies the prize image, an avatar, the prize name and its colour. The
 * card's prizeState decides whether the FrameLayout in slot 3 is shown. Setters mark bit 0x1 for
 * the card or 0x2 for the listener under the object's lock and request a rebind, and invalidateAll
 * marks 0x4 to refresh everything. executeBindings clears the bits and pushes only the affected
 * values into the views, while the RecyclerView and the three prize text views are not touched by
 * any binding.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.gallelix.supertao.retrofit.user.OneselfCard;

public class DialogFriendsBrandListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final SelectableRoundedImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RecyclerView brandList;
    @Nullable
    private OneselfCard mOneselfCard;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Pending-work bits as described for the setters. The initial all-ones value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgBrandItem;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView tvPrizeOne;
    @NonNull
    public final TextView tvPrizeThree;
    @NonNull
    public final TextView tvPrizeTwo;

    static {
        // Id-only views take slots 6 to 9. The bound views fill slots 0 to 5 and are found through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_list,6);
        sViewsWithIds.put(R.id.tv_prize_one,7);
        sViewsWithIds.put(R.id.tv_prize_two,8);
        sViewsWithIds.put(R.id.tv_prize_three,9);
    }

    public DialogFriendsBrandListBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent,root,0);
        // Ten slots in all. Each cast below must match the view type the layout puts at that slot,
        // or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.brandList = (RecyclerView)bindings[6];
        this.imgBrandItem = (ImageView)bindings[2];
        // Clearing the tag after lookup leaves setTag free for callers. The id-only views at slots
        // 6 to 9 are left unchanged.
        this.imgBrandItem.setTag(null);
        this.imgClose = (ImageView)bindings[1];
        this.imgClose.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SelectableRoundedImageView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrizeOne = (TextView)bindings[7];
        this.tvPrizeThree = (TextView)bindings[9];
        this.tvPrizeTwo = (TextView)bindings[8];
        setRootTag(root);
        // Guarantees a full first pass, so the close listener and the card views are applied even
        // if the caller never sets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4, which passes both masks 0x5 and 0x6 in
                // executeBindings.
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

    /**
     * The card uses its own variable id, distinct from the onClick id this binding shares with the
     * other dialogs. Unknown ids return false, and a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
        case 63 : // oneselfCard
            setOneselfCard((OneselfCard) variable);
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

    public void setOneselfCard(@Nullable OneselfCard OneselfCard) {
        this.mOneselfCard = OneselfCard;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebuilds the card views and leaves the close
            // listener alone, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Asks for a rebind instead of binding now, so setting the card and listener together can
        // be served by one pass.
        super.requestRebind();
    }
    @Nullable
    public OneselfCard getOneselfCard() {
        return mOneselfCard;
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
            // Taken and cleared under one lock, so a setter that runs during the pass leaves a new
            // bit and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int oneselfCardPrizeState = 0;
        String oneselfCardPrizeName = null;
        int oneselfCardPrizeType = 0;
        String oneselfCardPrizeImg = null;
        android.view.View.OnClickListener onClick = mOnClick;
        int boxVisible = 0;
        String oneselfCardAvatar = null;
        com.gallelix.supertao.retrofit.user.OneselfCard oneselfCard = mOneselfCard;
        boolean boxVisibleOneselfCardPrizeStateInt2Boolean = false;

        // Mask 0x5 means the card changed or everything was invalidated. After only setOnClick the
        // flags are 0x2, and the card views keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves prizeState at 0, so the box below is hidden and the image,
                // avatar and name receive null values.
                if (oneselfCard != null) {
                    // read oneselfCard.prizeState
                    oneselfCardPrizeState = oneselfCard.prizeState;
                    // read oneselfCard.prizeName
                    oneselfCardPrizeName = oneselfCard.prizeName;
                    // read oneselfCard.prizeType
                    oneselfCardPrizeType = oneselfCard.prizeType;
                    // read oneselfCard.prizeImg
                    oneselfCardPrizeImg = oneselfCard.prizeImg;
                    // read oneselfCard.avatar
                    oneselfCardAvatar = oneselfCard.avatar;
                }


                // read oneselfCard.prizeState == 2
                boxVisibleOneselfCardPrizeStateInt2Boolean = (oneselfCardPrizeState) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(boxVisibleOneselfCardPrizeStateInt2Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read oneselfCard.prizeState == 2 ? View.VISIBLE : View.GONE
                boxVisible = ((boxVisibleOneselfCardPrizeStateInt2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility follows prizeState only. A value of 2 makes the box VISIBLE, and 0, 1 or any
        // other value gives GONE, which also removes it from layout.
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the avatar call below, this loadImage overload is also given the
            // back_empty_brand drawable resource.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgBrandItem, oneselfCardPrizeImg, R.mipmap.back_empty_brand);
            this.mboundView3.setVisibility(boxVisible);
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView4, oneselfCardAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, oneselfCardPrizeName);
            // The name text and its colour come from the same card, so both are always refreshed
            // together.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setTypeColor(this.mboundView5, oneselfCardPrizeType);
        }
        // Mask 0x6 means the listener changed or everything was invalidated. A null listener is
        // passed straight to the close icon.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClose.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static DialogFriendsBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFriendsBrandListBinding>inflate(inflater, R.layout.dialog_friends_brand_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFriendsBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and calls bind directly, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.dialog_friends_brand_list, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFriendsBrandListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFriendsBrandListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including an untagged one, raises
        // a RuntimeException that shows the tag found.
        if (!"layout/dialog_friends_brand_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFriendsBrandListBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the card are observed, so changing values inside an existing OneselfCard
        // shows up only after setOneselfCard is called again.
        return false;
    }
}
