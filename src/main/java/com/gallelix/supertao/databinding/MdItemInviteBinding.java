/*
 * Binds one invite list row from a MiandanInviteItem, filling the root frame, a round avatar, an
 * inviter line, a goods image and three text views. setItem or invalidateAll marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads each item field once, derives the display strings and one visibility value,
 * then pushes them into the views through the binding adapters. The static inflate and bind
 * methods build an instance from the md_item_invite layout, and the constructor's call to
 * invalidateAll makes the first pass write every view.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteItem;

public class MdItemInviteBinding extends ViewDataBinding {
    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so the seven
     * bound views are everything mapBindings has to find.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * By binding index: 1 shows the avatar, 2 the inviter line, 3 the goods image, and 4 to 6 the
     * goods name, the price and the join-time line.
     */
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private MiandanInviteItem mItem;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the seven views and clears each tag once it has been located. It then ties this binding
     * to the root and calls invalidateAll, which replaces the all-ones start value of mDirtyFlags
     * with 0x2 and schedules the first full pass.
     */
    public MdItemInviteBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        // 7 is the number of bound views; the array indexes 0 to 6 read below match it.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind, while bit 0x1 (set in setItem) marks a new item.
                // The plain assignment drops any other bits, which is harmless because
                // executeBindings only tests 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means setItem or invalidateAll has run since the last pass took
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 46 is accepted. Any other id leaves the state untouched and returns
            // false, so the caller knows it was not handled.
            if (46 == variableId) {
                setItem((MiandanInviteItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

            public void setItem(MiandanInviteItem Item) {
                // The field is written outside the lock and only the flag update is synchronized.
                // A pass that has already taken its snapshot therefore sees bit 0x1 again and runs
                // once more.
                this.mItem = Item;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies listeners of id 46, the same id that setVariable routes here.
                notifyPropertyChanged(46);
                super.requestRebind();
            }
            public MiandanInviteItem getItem() {
                return mItem;
            }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an item never cause a rebind;
        // setItem has to be called again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so flags set during this pass schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInviterName = null;
        java.lang.String itemInviterAvatar = null;
        java.lang.String itemInviterOrderTime = null;
        java.lang.String itemToUrl = null;
        java.lang.String inviteWhoText = null;
        java.lang.String itemSelfOrderTime = null;
        java.lang.String goodsPriceText = null;
        boolean itemSelfOrderTimeEmpty = false;
        com.gallelix.supertao.retrofit.miandan.MiandanInviteItem item = mItem;
        java.lang.String itemGoodsImage = null;
        int itemSelfOrderTimeEmptyViewGONEViewVISIBLE = 0;
        java.lang.String selfOrderTimeText = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemGoodsPrice = null;

        // Either bit 0x1 or bit 0x2 recomputes every derived value, because the single variable
        // feeds all the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read stays null. The concatenations below then append the
                // text null, so the price reads ¥null, but the join-time line is hidden because
                // isEmpty(null) is true.
                if (item != null) {
                    // read item.inviterName
                    itemInviterName = item.inviterName;
                    // read item.inviterAvatar
                    itemInviterAvatar = item.inviterAvatar;
                    // read item.inviterOrderTime
                    itemInviterOrderTime = item.inviterOrderTime;
                    // read item.toUrl()
                    itemToUrl = item.toUrl();
                    // read item.selfOrderTime
                    itemSelfOrderTime = item.selfOrderTime;
                    // read item.goodsImage
                    itemGoodsImage = item.goodsImage;
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                    // read item.goodsPrice
                    itemGoodsPrice = item.goodsPrice;
                }

                // read ("参与时间：") + (item.selfOrderTime)
                selfOrderTimeText = ("参与时间：") + (itemSelfOrderTime);
                // read TextUtils.isEmpty(item.selfOrderTime)
                itemSelfOrderTimeEmpty = android.text.TextUtils.isEmpty(itemSelfOrderTime);
                // read @string/md_item_invite_who
                inviteWhoText = mboundView2.getResources().getString(R.string.md_item_invite_who, itemInviterName, itemInviterOrderTime);
                // read ("¥") + (item.goodsPrice)
                goodsPriceText = ("¥") + (itemGoodsPrice);
                // read TextUtils.isEmpty(item.selfOrderTime) ? View.GONE : View.VISIBLE
                itemSelfOrderTimeEmptyViewGONEViewVISIBLE = ((itemSelfOrderTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelfOrderTimeEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // route receives the item's target URL for the whole row, and loadImage is used
                // for both the avatar and the goods image.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView0, itemToUrl);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, itemInviterAvatar);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView2, inviteWhoText);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView3, itemGoodsImage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGoodsName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsPriceText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, selfOrderTimeText);
            // An empty or null selfOrderTime gives GONE, and any other value gives VISIBLE. For
            // example, "" hides the join-time line.
            this.mboundView6.setVisibility(itemSelfOrderTimeEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Inflates md_item_invite into root using the default binding component.
     */
    public static MdItemInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemInviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout id, typed here as this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.md_item_invite, root, attachToRoot, bindingComponent);
    }
    public static MdItemInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemInviteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.md_item_invite, null, false), bindingComponent);
    }
    public static MdItemInviteBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemInviteBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the md_item_invite layout tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/md_item_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdItemInviteBinding(bindingComponent, view);
    }
}
