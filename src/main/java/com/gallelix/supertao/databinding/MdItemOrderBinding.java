/*
 * Binds one order list row from a MiandanOrderItem: a route on the root frame, the goods image, a
 * colored name, price texts, three participant avatars plus companion images, a need-count label
 * and several status views. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads each item field once, turns
 * status, need count and part(2) into visibility values and strings, then writes them to the
 * views. The mboundView5 text uses no item data, so it is written only on a pass marked by bit
 * 0x2.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderItem;

public class MdItemOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * By binding index: 1 is the goods image, 2 the name, 3 the failed-price line, 4 a block shown
     * unless status is 4, and 5 a fixed resource text. 7 is the order time, 9, 11 and 13 are
     * avatars from part(2), part(1) and part(0), and 8, 10 and 12 are images shown when part(2) is
     * empty. 14 is the need-count label and 15 to 18 are status views.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.ImageView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView9;
    /**
     * The only view exposed as a public field. It sits at binding index 6, between mboundView5 and
     * mboundView7, and shows the price with the ¥ prefix.
     */
    public final android.widget.TextView tvGoodsPrice;
    // variables
    private MiandanOrderItem mItem;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the 19 views at indexes 0 to 18 and clears each tag once it has been located. It then
     * ties this binding to the root and calls invalidateAll, which replaces the all-ones start
     * flags with 0x2 so the first pass writes every view, mboundView5 included.
     */
    public MdItemOrderBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (de.hdodenhof.circleimageview.CircleImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (de.hdodenhof.circleimageview.CircleImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGoodsPrice = (android.widget.TextView) bindings[6];
        this.tvGoodsPrice.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind request. It is the only bit that refreshes
                // mboundView5, since setItem sets just 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever setItem or invalidateAll has run since the last pass took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 46 is accepted. Any other id changes nothing and returns false.
            if (46 == variableId) {
                setItem((MiandanOrderItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

            public void setItem(MiandanOrderItem Item) {
                // The field is written outside the lock and only the flag update is synchronized.
                // A pass that has already taken its snapshot sees bit 0x1 again and runs once
                // more.
                this.mItem = Item;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Notifies listeners of id 46, the id that setVariable routes here.
                notifyPropertyChanged(46);
                super.requestRebind();
            }
            public MiandanOrderItem getItem() {
                return mItem;
            }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an item never cause a rebind;
        // setItem must be called again to refresh.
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
        java.lang.String itemPart1 = null;
        java.lang.String itemPart0 = null;
        boolean itemStatus1 = false;
        java.lang.String itemGoodsImage = null;
        com.gallelix.supertao.retrofit.miandan.MiandanOrderItem item = mItem;
        java.lang.String mboundView3PriceFailed = null;
        boolean itemStatus4 = false;
        int itemStatus = 0;
        int itemStatusNot4ViewVISIBLEViewGONE = 0;
        boolean itemStatus2 = false;
        int itemStatus1ViewVISIBLEViewGONE = 0;
        int itemStatus4ViewVISIBLEViewGONE = 0;
        java.lang.String itemIsReadyText = null;
        java.lang.String itemPart2 = null;
        int itemStatus2ViewVISIBLEViewGONE = 0;
        java.lang.String itemOrderTime = null;
        boolean itemIsReady = false;
        boolean itemStatusNot4 = false;
        boolean itemPart2Empty = false;
        int itemPart2EmptyViewVISIBLEViewGONE = 0;
        java.lang.String itemGoodNameColor = null;
        java.lang.String itemNeedCountText = null;
        boolean itemNeedCount0 = false;
        int itemNeedCount = 0;
        java.lang.String needCountLabel = null;
        int itemStatus3ViewVISIBLEViewGONE = 0;
        boolean itemStatus3 = false;
        java.lang.String itemToUrl = null;
        java.lang.String itemGoodsPrice = null;

        // Either bit 0x1 or bit 0x2 recomputes every value derived from the item.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the defaults hold. Status 0 hides every status view except
                // mboundView4 (status != 4), needCount 0 selects the fixed full label, and a null
                // part(2) counts as empty, so images 8, 10 and 12 are shown.
                if (item != null) {
                    // read item.part(1)
                    itemPart1 = item.part(1);
                    // read item.isReady()
                    itemIsReady = item.isReady();
                    // read item.toUrl()
                    itemToUrl = item.toUrl();
                    // read item.setGoodNameColor()
                    itemGoodNameColor = item.setGoodNameColor();
                    // read item.status
                    itemStatus = item.status;
                    // read item.orderTime
                    itemOrderTime = item.orderTime;
                    // read item.part(2)
                    itemPart2 = item.part(2);
                    // read item.goodsImage
                    itemGoodsImage = item.goodsImage;
                    // read item.needCount
                    itemNeedCount = item.needCount;
                    // read item.part(0)
                    itemPart0 = item.part(0);
                    // read item.goodsPrice
                    itemGoodsPrice = item.goodsPrice;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsReady) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read item.isReady() ? ... : ...
                itemIsReadyText = ((itemIsReady) ? ("\u7ee7\u7eed\u547c\u5524\u597d\u53cb") : ("\u547c\u5524\u597d\u53cb\u8d2d\u4e70"));
                // read item.status == 1
                itemStatus1 = (itemStatus) == (1);
                // read item.status == 4
                itemStatus4 = (itemStatus) == (4);
                // read item.status == 2
                itemStatus2 = (itemStatus) == (2);
                // read (item.status != 4)
                itemStatusNot4 = !(itemStatus == 4);
                // read item.status == 3
                itemStatus3 = (itemStatus) == (3);
                // read TextUtils.isEmpty(item.part(2))
                itemPart2Empty = android.text.TextUtils.isEmpty(itemPart2);
                // read item.needCount == 0
                itemNeedCount0 = (itemNeedCount) == (0);
                // read @string/md_item_order_price_failed
                mboundView3PriceFailed = mboundView3.getResources().getString(R.string.md_item_order_price_failed, itemGoodsPrice);
                // read ("¥") + (item.goodsPrice)
                itemGoodsPrice = ("¥") + (itemGoodsPrice);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatusNot4) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemStatus3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPart2Empty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x4000 marks needCount != 0. It is tested below so the need-count text is
                // built only when it will be shown.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemNeedCount0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                itemStatus1ViewVISIBLEViewGONE = ((itemStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemStatus4ViewVISIBLEViewGONE = ((itemStatus4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemStatus2ViewVISIBLEViewGONE = ((itemStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemStatusNot4ViewVISIBLEViewGONE = ((itemStatusNot4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemStatus3ViewVISIBLEViewGONE = ((itemStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Views bound to this value appear when part(2) is empty or null and disappear
                // when part(2) has text.
                itemPart2EmptyViewVISIBLEViewGONE = ((itemPart2Empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Built only for a nonzero needCount, as the fixed prefix, then the number, then the fixed
        // suffix. For example, needCount 2 gives the prefix followed by 2 and the suffix.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read ("还差") + (item.needCount)
                java.lang.String itemNeedCountPrefix = ("\u8fd8\u5dee") + (itemNeedCount);
                // read ("还差") + (item.needCount) + ("人")
                itemNeedCountText = (itemNeedCountPrefix) + ("\u4eba");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.needCount == 0 ? "已满3人" : ("还差") + (item.needCount) + ("人")
                needCountLabel = ((itemNeedCount0) ? ("\u5df2\u6ee13\u4eba") : (itemNeedCountText));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // route receives the item's target URL for the whole row.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.route(this.mboundView0, itemToUrl);
                // Each loadImage call receives whatever the item returned, so a missing goodsImage
                // or part arrives as null.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView1, itemGoodsImage);
                // Images 8, 10 and 12 share the single part(2)-empty visibility value.
                this.mboundView10.setVisibility(itemPart2EmptyViewVISIBLEViewGONE);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView11, itemPart1);
                this.mboundView12.setVisibility(itemPart2EmptyViewVISIBLEViewGONE);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView13, itemPart0);
                // Shows either the fixed full label or the built need-count text, as chosen above.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, needCountLabel);
                // mboundView15, 17 and 18 are visible only for status 2, 3 and 4, while
                // mboundView16 below is visible only for status 1. At most one of these four is
                // shown for any status.
                this.mboundView15.setVisibility(itemStatus2ViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, itemIsReadyText);
                this.mboundView16.setVisibility(itemStatus1ViewVISIBLEViewGONE);
                this.mboundView17.setVisibility(itemStatus3ViewVISIBLEViewGONE);
                this.mboundView18.setVisibility(itemStatus4ViewVISIBLEViewGONE);
                // The name goes through the html adapter, using the string returned by
                // setGoodNameColor.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView2, itemGoodNameColor);
                // Shown only for status 4, the same condition as mboundView18. mboundView4 uses
                // the opposite condition, so exactly one of mboundView3 and mboundView4 is
                // visible.
                this.mboundView3.setVisibility(itemStatus4ViewVISIBLEViewGONE);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView3, mboundView3PriceFailed);
                this.mboundView4.setVisibility(itemStatusNot4ViewVISIBLEViewGONE);
                // Order time is written as it stands, with no prefix or formatting.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemOrderTime);
                this.mboundView8.setVisibility(itemPart2EmptyViewVISIBLEViewGONE);
                com.gallelix.supertao.common.binding.CustomBindingAdapter.loadImage(this.mboundView9, itemPart2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, itemGoodsPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only a full rebind (bit 0x2) reaches this line, because the resource text
                // ignores the item; setItem alone leaves mboundView5 unchanged.
                com.gallelix.supertao.common.binding.CustomBindingAdapter.html(this.mboundView5, mboundView5.getResources().getString(R.string.md_item_order_price_0));
        }
    }
    /**
     * Inflates md_item_order into root using the default binding component.
     */
    public static MdItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout id, typed here as this
        // class.
        return DataBindingUtil.inflate(inflater, R.layout.md_item_order, root, attachToRoot, bindingComponent);
    }
    public static MdItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.md_item_order, null, false), bindingComponent);
    }
    public static MdItemOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the md_item_order layout tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/md_item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdItemOrderBinding(bindingComponent, view);
    }
}
