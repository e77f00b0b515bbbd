/*
 * Fills a friends-tree screen from a FriendsInfo item and a click listener. The constructor
 * resolves every view once through mapBindings into a 17-slot array. Slots 0 to 6 hold views that
 * receive values, and slots 7 to 16 come from the id table. setItem and setOnClick store their
 * value, raise a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the object lock, then writes the avatar, the three counters, a shortened friend name and
 * the listener into the views. Static inflate and bind helpers build the binding, and bind refuses
 * a view whose tag is not this layout's tag.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.FriendsInfo;

public class ActivityFriendsTreeBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is passed straight to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the fixed slot its view gets in the bindings array; only views with
     * no bound value are listed here, while the others are found at slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.lyt_sky, 11);
        sViewsWithIds.put(R.id.tree_sky, 12);
        sViewsWithIds.put(R.id.lyt_ground, 13);
        sViewsWithIds.put(R.id.tree_ground, 14);
        sViewsWithIds.put(R.id.tree_grass, 15);
        sViewsWithIds.put(R.id.no_network_tip, 16);
    }
    // views
    public final android.widget.ImageView btnBack;
    public final android.widget.LinearLayout content;
    public final com.joooonho.SelectableRoundedImageView imgIcon;
    public final android.widget.FrameLayout lytGround;
    public final android.widget.FrameLayout lytSky;
    private final android.widget.FrameLayout rootLayout;
    // variables
    private FriendsInfo mItem;
    private android.view.View.OnClickListener mOnClick;

    public ActivityFriendsTreeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is one past the highest slot used (16) and must stay so whenever a slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[9];
        this.content = (android.widget.LinearLayout) bindings[7];
        this.imgIcon = (com.joooonho.SelectableRoundedImageView) bindings[2];
        // Only views at slots 0 to 6, which receive values, have their tag cleared; id-only views
        // are left as inflated.
        this.imgIcon.setTag(null);
        this.lytGround = (android.widget.FrameLayout) bindings[13];
        this.lytSky = (android.widget.FrameLayout) bindings[11];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cashText = (android.widget.TextView) bindings[3];
        this.cashText.setTag(null);
        this.goldText = (android.widget.TextView) bindings[4];
        this.goldText.setTag(null);
        this.bagText = (android.widget.TextView) bindings[5];
        this.bagText.setTag(null);
        this.friendNameText = (android.widget.TextView) bindings[6];
        this.friendNameText.setTag(null);
        this.noNetworkTip = (android.widget.ImageView) bindings[16];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.treeGrass = (android.widget.ImageView) bindings[15];
        this.treeGround = (android.widget.ImageView) bindings[14];
        this.treeLevel = (android.widget.ImageView) bindings[1];
        this.treeLevel.setTag(null);
        this.treeSky = (ezy.widget.view.AutofitImageView) bindings[12];
        this.txtTitle = (android.widget.TextView) bindings[10];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since the setters may never be
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x4 lies in both masks tested in
                // executeBindings, 0x5 and 0x6, so it alone makes every block run and the item and
                // onClick bits are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts, so a setter call whose change has not yet reached the views
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 46 routes to setItem and 56 to setOnClick; any other id returns false so the caller can
     * tell it was not handled, and a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((FriendsInfo) variable);
        }
        else if (56 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change here; bit 0x1 makes the next executeBindings re-read the item, and a
     * null item is allowed and later clears the texts and passes a null avatar.
     */
    public void setItem(FriendsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public FriendsInfo getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 reruns only the listener block, leaving the text views and avatar untouched.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass raises its
        // bit for the next pass instead of having it wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFriendName = null;
        com.gallelix.supertao.retrofit.user.FriendsInfo item = mItem;
        boolean javaLangStringNullItemFriendNamePattern = false;
        java.lang.String javaLangStringNullItemFriendNameItemFriendNameItemFriendNameItemFriendName4StringSubstring04 = null;
        java.lang.String itemFriendNameSubstring04 = null;
        java.lang.String itemGold = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemCash = null;
        java.lang.String itemFriendAvatar = null;
        java.lang.String itemFriendName4 = null;
        java.lang.String itemBag = null;

        // Mask 0x5 is the item bit or the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null.
                if (item != null) {
                    // read item.friendName
                    itemFriendName = item.friendName;
                    // read item.gold
                    itemGold = item.gold;
                    // read item.cash
                    itemCash = item.cash;
                    // read item.friendAvatar
                    itemFriendAvatar = item.friendAvatar;
                    // read item.bag
                    itemBag = item.bag;
                }


                // read item.friendName.length()
                javaLangStringNullItemFriendNamePattern = (((itemFriendName) != (null)) ? (itemFriendName.length()) : (0)) > (4);
            // Records which branch of the name rule applies in one of two local bits; only 0x10,
            // length above 4, leads to building the shortened string below.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringNullItemFriendNamePattern) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a seven-character name "abcdefg" takes its first four characters, "abcd", plus
        // "...", giving "abcd...".
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemFriendName != null) {
                    // read item.friendName.substring(0,4)
                    itemFriendName4 = itemFriendName.substring(0,4);
                }


                // read (item.friendName.substring(0,4)) + ("...")
                itemFriendNameSubstring04 = (itemFriendName4) + ("...");
        }
        // Final name rule: null stays null, a name of four or fewer characters such as "abcd" is
        // shown whole, and a longer one uses the shortened form built above.
        if ((dirtyFlags & 0x5L) != 0) {


                // read item.friendName == null ? null : ((item.friendName.length()) > (4)) ? (item.friendName.substring(0,4)) + ("...") : item.friendName
                javaLangStringNullItemFriendNameItemFriendNameItemFriendNameItemFriendName4StringSubstring04 = ((itemFriendName) == (null)) ? (null) : ((javaLangStringNullItemFriendNamePattern) ? (itemFriendNameSubstring04) : (itemFriendName));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar value goes to the project's loadImage adapter together with a mipmap
            // resource; the other three strings are set exactly as read, null included.
            com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.imgIcon, itemFriendAvatar, R.mipmap.ps500x500);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, itemCash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goldText, itemGold);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bagText, itemBag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendNameText, javaLangStringNullItemFriendNameItemFriendNameItemFriendNameItemFriendName4StringSubstring04);
        }
        // Mask 0x6 is the onClick bit or the full-invalidate bit; treeLevel is the only view that
        // gets the listener, and a null listener replaces any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.treeLevel.setOnClickListener(onClick);
        }
    }

    /**
     * Uses the default binding component; the four-argument form does the inflation.
     */
    public static ActivityFriendsTreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsTreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friends_tree, root, attachToRoot, bindingComponent);
    }
    public static ActivityFriendsTreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsTreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_friends_tree, null, false), bindingComponent);
    }
    public static ActivityFriendsTreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendsTreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; any other tag, null included, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/activity_friends_tree_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendsTreeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These private text views are written only in executeBindings, from the item's cash, gold and
     * bag values and the shortened name.
     */
    private final android.widget.TextView cashText;
    private final android.widget.TextView goldText;
    private final android.widget.TextView bagText;
    private final android.widget.TextView friendNameText;
    public final android.widget.ImageView noNetworkTip;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView treeGrass;
    public final android.widget.ImageView treeGround;
    /**
     * treeLevel is public and is also the one view whose click listener this binding sets.
     */
    public final android.widget.ImageView treeLevel;
    public final ezy.widget.view.AutofitImageView treeSky;
    public final android.widget.TextView txtTitle;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): item.friendName.length() > 4 is false
        flag 4 (0x10L): item.friendName.length() > 4 is true
    flag mapping end*/
}
