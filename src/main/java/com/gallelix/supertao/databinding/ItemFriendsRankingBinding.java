/*
 * Binds one ranking row to a Ranking.FriendsRanking item: avatar, friend name, level image, the
 * bag count followed by a fixed suffix, and the rank shown either as an image or as a number.
 * setItem sets bit 0x1 and invalidateAll sets 0x4. executeBindings first takes and clears the
 * flags under the lock, then rewrites every bound view whenever either bit was pending. Ranks up
 * to 3 show imgRanking and hide tvRanking, and higher ranks do the reverse. Instances come from
 * the static inflate and bind methods, and bind rejects a view whose tag does not belong to this
 * layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.user.Ranking;

public class ItemFriendsRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every captured view has a binding expression, so none has to be located by id
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SelectableRoundedImageView imgIcon;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView imgRanking;
    @NonNull
    private final TextView tvRanking;
    @NonNull
    private final TextView tvFriendName;
    @NonNull
    private final ImageView imgLevel;
    @NonNull
    private final TextView tvBagNum;
    /**
     * Held until the next pass; only executeBindings reads its fields.
     */
    private Ranking.FriendsRanking mItem;
    private android.view.View.OnClickListener mOnClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFriendsRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills seven slots, 0 to 6, with llRoot in slot 0; each cast assumes the layout placed
        // that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgIcon = (SelectableRoundedImageView) bindings[3];
        this.imgIcon.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.imgRanking = (ImageView) bindings[1];
        this.imgRanking.setTag(null);
        this.tvRanking = (TextView) bindings[2];
        this.tvRanking.setTag(null);
        this.tvFriendName = (TextView) bindings[4];
        this.tvFriendName.setTag(null);
        this.imgLevel = (ImageView) bindings[5];
        this.imgLevel.setTag(null);
        this.tvBagNum = (TextView) bindings[6];
        this.tvBagNum.setTag(null);
        // Attaches this binding to root, then forces a full first bind so every view is written
        // once.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask, so the next pass writes every view whether or not an
            // item was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 46 goes to setItem and 56 to setOnClick. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((Ranking.FriendsRanking) variable);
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
     * Sets bit 0x1, notifies property observers under id 46 and schedules a rebind; null is
     * accepted.
     */
    public void setItem(@Nullable Ranking.FriendsRanking Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public Ranking.FriendsRanking getItem() {
        return mItem;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Returns false because no observable fields are tracked, so edits inside the item show only
     * after setItem or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a setter called during this pass sets
     * fresh bits for another pass. It then reads item fields into locals, builds the rank and
     * bag-count strings and picks the two visibilities from ranking > 3.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Ranking.FriendsRanking item = mItem;
        boolean rankingAboveThree = false;
        java.lang.String rankingText = null;
        java.lang.String itemFriendName = null;
        java.lang.String bagNumText = null;
        java.lang.String itemBagNum = null;
        int rankingTextVisibility = 0;
        java.lang.String itemLevelImg = null;
        int rankingImageVisibility = 0;
        int item_ranking = 0;
        java.lang.String itemFriendAvatar = null;
        // 0x5 is the item bit plus the full-invalidate bit. For example, ranking 3 leaves
        // imgRanking VISIBLE and tvRanking GONE, while ranking 4 gives imgRanking GONE and
        // tvRanking VISIBLE reading "4". setRankingImage and the rank text are still applied for
        // every rank; only visibility differs.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the locals keep their defaults: ranking 0 gives rank text "0" with
            // the image shown. The bag text becomes "null" followed by the suffix, because
            // StringBuilder appends a null String as "null".
            if (item != null) {
                // read item.friendName
                itemFriendName = item.friendName;
                // read item.bagNum
                itemBagNum = item.bagNum;
                // read item.levelImg
                itemLevelImg = item.levelImg;
                // read item.friendAvatar
                itemFriendAvatar = item.friendAvatar;
                // read item.ranking
                item_ranking = item.ranking;
            }

            // read item.bagNum + "个红包"
            bagNumText = new StringBuilder().append(itemBagNum).append("个红包").toString();
            // read item.ranking + ""
            rankingText = (item_ranking) + ("");
            // read (item.ranking) > (3)
            rankingAboveThree = (item_ranking) > (3);
            if ((dirtyFlags & 0x5L) != 0) {
                if (rankingAboveThree) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // read (item.ranking) > (3) ? View.VISIBLE : View.GONE
            rankingTextVisibility = ((rankingAboveThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (item.ranking) > (3) ? View.GONE : View.VISIBLE
            rankingImageVisibility = ((rankingAboveThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // read CustomBindingAdapter.loadImage(imgIcon, item.friendAvatar)
            CustomBindingAdapter.loadImage(this.imgIcon, itemFriendAvatar);
            // read item.ranking > 3 ? View.GONE : View.VISIBLE
            //        item.ranking > 3
            //        item.ranking
            //        3
            // 	         ? 
            //        View.GONE
            //        View.VISIBLE
            this.imgRanking.setVisibility(rankingImageVisibility);
            // read CustomBindingAdapter.setRankingImage(imgRanking, item.ranking)
            CustomBindingAdapter.setRankingImage(this.imgRanking, item_ranking);
            // read item.ranking + ""
            TextViewBindingAdapter.setText(this.tvRanking, rankingText);
            // read item.ranking > 3 ? View.VISIBLE : View.GONE
            //        item.ranking > 3
            //        item.ranking
            //        3
            // 	         ? 
            //        View.VISIBLE
            //        View.GONE
            this.tvRanking.setVisibility(rankingTextVisibility);
            // read item.friendName
            TextViewBindingAdapter.setText(this.tvFriendName, itemFriendName);
            // read CustomBindingAdapter.loadImage(imgLevel, item.levelImg)
            CustomBindingAdapter.loadImage(this.imgLevel, itemLevelImg);
            // read item.bagNum + "个红包"
            TextViewBindingAdapter.setText(this.tvBagNum, bagNumText);
        }
    }

    /**
     * Inflates the row with the default binding component.
     */
    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_friends_ranking and builds its binding, attaching the row
        // to root only when attachToRoot is true.
        return DataBindingUtil.<com.gallelix.supertao.databinding.ItemFriendsRankingBinding>inflate(inflater, com.gallelix.supertao.R.layout.item_friends_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.gallelix.supertao.R.layout.item_friends_ranking, null, false), bindingComponent);
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.gallelix.supertao.databinding.ItemFriendsRankingBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and reports the tag it found.
        if (!"layout/item_friends_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.gallelix.supertao.databinding.ItemFriendsRankingBinding(bindingComponent, view);
    }
}
