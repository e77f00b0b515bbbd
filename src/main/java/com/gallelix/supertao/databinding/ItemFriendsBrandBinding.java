/*
 * Fills a friend card with the friend's avatar and name and, when the prize state allows, the
 * prize image, name and colour. setItem stores the FriendCardItem, sets bit 0x1 and requests a
 * rebind. executeBindings then reads every needed field once, derives two visibilities from the
 * prize state and writes all values to the views in one pass. Every inner view is located by its
 * binding tag, because no id map is given. Construction goes through the inflate and bind
 * factories, which reject a root without the expected layout tag.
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

import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.FriendCardItem;

public class ItemFriendsBrandBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so no lookup by id is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imgBrandItem;
    private final LinearLayout mRootLayout;
    private final LinearLayout mPrizeLayout;
    private final SelectableRoundedImageView mAvatar;
    private final TextView mFriendName;
    private final TextView mPrizeName;
    private FriendCardItem mItem;
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; together they form the 0x3 mask used in
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemFriendsBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, brand image 1, prize layout 2, avatar 3, friend name 4, prize name 5.
        // Each has its tag cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgBrandItem = (ImageView) bindings[1];
        this.imgBrandItem.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPrizeLayout = (LinearLayout) bindings[2];
        this.mPrizeLayout.setTag(null);
        this.mAvatar = (SelectableRoundedImageView) bindings[3];
        this.mAvatar.setTag(null);
        this.mFriendName = (TextView) bindings[4];
        this.mFriendName.setTag(null);
        this.mPrizeName = (TextView) bindings[5];
        this.mPrizeName.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even with no item, which hides the prize parts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 46 is handled; a value that is not a FriendCardItem fails the cast, and other ids
     * return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setItem((FriendCardItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(FriendCardItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Views update on the scheduled executeBindings pass, not inside this setter.
        super.requestRebind();
    }

    public FriendCardItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the same lock the setters use, so no change is dropped
        // between passes.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrizeNameJavaLangString = null;
        int mPrizeNameAndroidVisibility = 0;
        java.lang.String itemFriendNameJavaLangString = null;
        java.lang.String itemFriendAvatarJavaLangString = null;
        int mPrizeLayoutAndroidVisibility = 0;
        com.gallelix.supertao.retrofit.user.FriendCardItem Item = mItem;
        int itemPrizeState = 0;
        int itemPrizeType = 0;
        java.lang.String itemPrizeImgJavaLangString = null;
        boolean itemPrizeStateInt1 = false;

        // Recompute when the item changed or all views were invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and both ints stay 0, so the prize parts end
            // up GONE and setTypeColor receives 0.
            if (Item != null) {
                // read Item.friendName
                itemFriendNameJavaLangString = Item.friendName;
                // read Item.prizeName
                itemPrizeNameJavaLangString = Item.prizeName;
                // read Item.prizeState
                itemPrizeState = Item.prizeState;
                // read Item.prizeImg
                itemPrizeImgJavaLangString = Item.prizeImg;
                // read Item.friendAvatar
                itemFriendAvatarJavaLangString = Item.friendAvatar;
                // read Item.prizeType
                itemPrizeType = Item.prizeType;
            }


            // read Item.prizeState == 2
            itemPrizeStateInt1 = (itemPrizeState) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPrizeStateInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read Item.prizeState == 2 ? View.VISIBLE : View.GONE
            mPrizeNameAndroidVisibility = itemPrizeStateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Item.prizeState == 2 ? View.VISIBLE : View.GONE
            mPrizeLayoutAndroidVisibility = itemPrizeStateInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mask as the recompute step, so views are only written with freshly read values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The brand image uses the three-argument loadImage, passing a mipmap resource along
            // with the image string, which may be null.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgBrandItem, itemPrizeImgJavaLangString, R.mipmap.back_empty_brand);
            // Prize layout and prize name share one test: prizeState 2 makes both VISIBLE, while 0
            // or 1, for example, makes both GONE and removes them from the layout.
            this.mPrizeLayout.setVisibility(mPrizeLayoutAndroidVisibility);
            // The avatar uses the two-argument loadImage with no extra resource.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mAvatar, itemFriendAvatarJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFriendName, itemFriendNameJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPrizeName, itemPrizeNameJavaLangString);
            // Colour comes from prizeType alone and is set even when the prize name is about to be
            // hidden.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.setTypeColor(this.mPrizeName, itemPrizeType);
            this.mPrizeName.setVisibility(mPrizeNameAndroidVisibility);
        }
    }

    public static ItemFriendsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFriendsBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFriendsBrandBinding>inflate(inflater, R.layout.item_friends_brand, root, attachToRoot, bindingComponent);
    }

    public static ItemFriendsBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFriendsBrandBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_friends_brand, null, false), bindingComponent);
    }

    public static ItemFriendsBrandBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFriendsBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before a binding is built.
        if (!"layout/item_friends_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendsBrandBinding(bindingComponent, view);
    }
}
