/*
 * Binds one selectable goods row of the md_item_goods_choice layout to a MiandanGoodsItem, a
 * remaining-time string and an ongoing flag. It uses the same dirty-bit scheme as the plain goods
 * row: setters OR in 0x1, 0x2 and 0x4, invalidateAll sets 0x8, and executeBindings snapshots and
 * clears the bits under the lock. On top of the plain row it binds a remark, sales text, two
 * attribute tags and a buy button whose text switches between a fixed label and a countdown.
 * Higher bits set only in executeBindings' local copy decide which lookups run, so item.attrs
 * entries, item.toUrl() and the countdown are built only in the branch that shows them.
 */
package com.gallelix.supertao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem;
import com.gallelix.supertao.widget.ProgressTextView;

public class MdItemGoodsChoiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private MiandanGoodsItem mItem;
    private String mRemainTime;
    private boolean mIsOngoing;
    /**
     * The constructor's invalidateAll resets this to 0x8. Every mask built from the four input
     * bits (0x9, 0xc, 0xd, 0xe, 0xf, 0x8) contains 0x8, so that bit alone drives a full bind.
     */
    private long mDirtyFlags = -1L;
    public final CheckedTextView btnBuy;
    private final LinearLayout container;
    private final ImageView image;
    private final TextView remark;
    private final TextView name;
    private final CheckedTextView attr0View;
    private final CheckedTextView attr1View;
    private final CheckedTextView priceLabel;
    private final LinearLayout statusFrame;
    private final ProgressTextView progress;
    private final TextView sales;
    public final CheckedTextView tvPrice;

    public MdItemGoodsChoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 12 tagged views by binding index, with the remark at 10 and btnBuy at 11. Each tag
        // is cleared, so only the root keeps its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBuy = (CheckedTextView) bindings[11];
        this.btnBuy.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.remark = (TextView) bindings[10];
        this.remark.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.attr0View = (CheckedTextView) bindings[3];
        this.attr0View.setTag(null);
        this.attr1View = (CheckedTextView) bindings[4];
        this.attr1View.setTag(null);
        this.priceLabel = (CheckedTextView) bindings[5];
        this.priceLabel.setTag(null);
        this.statusFrame = (LinearLayout) bindings[7];
        this.statusFrame.setTag(null);
        this.progress = (ProgressTextView) bindings[8];
        this.progress.setTag(null);
        this.sales = (TextView) bindings[9];
        this.sales.setTag(null);
        this.tvPrice = (CheckedTextView) bindings[6];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already selects every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including a lone 0x8, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the same ids the setters notify. An unknown id returns false. Case 38 unboxes,
        // so a null Boolean throws NullPointerException.
        switch (variableId) {
            case 46 :
                setItem((MiandanGoodsItem) variable);
                return true;
            case 68 :
                setRemainTime((String) variable);
                return true;
            case 38 :
                setIsOngoing((Boolean) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(MiandanGoodsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public MiandanGoodsItem getItem() {
        return mItem;
    }
    public void setRemainTime(String RemainTime) {
        this.mRemainTime = RemainTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public String getRemainTime() {
        return mRemainTime;
    }
    public void setIsOngoing(boolean IsOngoing) {
        this.mIsOngoing = IsOngoing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getIsOngoing() {
        return mIsOngoing;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs meanwhile raises its bit again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String isOngoingBuyTextCountdown = null;
        MiandanGoodsItem item = mItem;
        String itemGoodsImage = null;
        int itemSales = 0;
        int itemHots = 0;
        String itemGoodsPrice = null;
        String itemToUrl = null;
        int isOngoingViewGoneViewVisible = 0;
        String itemGoodsName = null;
        boolean itemAttr0 = false;
        int isOngoingViewVisibleViewGone = 0;
        String itemSalesText = null;
        String remainTimeCountdown = null;
        int itemAttr0ViewVisibleViewInvisible = 0;
        String itemAttrs1 = null;
        String itemAttrs0 = null;
        String itemAttr1IsEmptyItemAttr1 = null;
        String remainTime = mRemainTime;
        String itemGoodsPriceJavaLangStringRv = null;
        String itemAttr0IsEmptyItemAttr0 = null;
        String isOngoingItemToUrlEmpty = null;
        String itemRemark = null;
        boolean itemAttr1 = false;
        int itemAttr1ViewVisibleViewInvisible = 0;
        boolean isOngoing = mIsOngoing;
        String[] itemAttrs = null;

        // 0x9 means the item changed or a full invalidate is pending. attr(0) and attr(1) are read
        // once here and turned into local-only bits: true sets 0x8000 for attr 0 or 0x80 for attr
        // 1. Those bits are the only way the matching item.attrs entry gets read further down.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemAttr0 = item.attr(0);
                itemRemark = item.remark;
                itemSales = item.sales;
                itemGoodsImage = item.goodsImage;
                itemAttr1 = item.attr(1);
                itemGoodsName = item.goodsName;
                itemHots = item.hots;
                itemGoodsPrice = item.goodsPrice;
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Worked example: a setItem pass (flags 0x1) with attr(0) true and attr(1) false
                // gives local flags 0x8851. 0x8000 lets attrs[0] be read, while 0x80 stays clear,
                // so attrs[1] is never read and the second tag gets an empty string.
                if(itemAttr0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemAttr1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read item.attr(0) ? View.VISIBLE : View.INVISIBLE
            itemAttr0ViewVisibleViewInvisible = ((itemAttr0) ? (View.VISIBLE) : (View.INVISIBLE));
            // read @string/md_item_goods_sales
            itemSalesText = sales.getResources().getString(R.string.md_item_goods_sales, itemSales);
            // read item.attr(1) ? View.VISIBLE : View.INVISIBLE
            itemAttr1ViewVisibleViewInvisible = ((itemAttr1) ? (View.VISIBLE) : (View.INVISIBLE));
            // read "¥" + item.goodsPrice
            itemGoodsPriceJavaLangStringRv = ("¥") + (itemGoodsPrice);
        }
        // 0xf means any input changed. Each nested test narrows this to what one value depends on:
        // 0xc for the ongoing visibilities and checked states, 0xe for the buy button text
        // (ongoing flag and remaining time), and 0xd for the route (ongoing flag and item).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isOngoing) {
                    dirtyFlags |= 0x200L | 0x80000L;
                } else {
                    dirtyFlags |= 0x100L | 0x40000L;
                }
            }
            // the countdown text is only built while not ongoing
            if ((dirtyFlags & 0xeL) != 0) {
                if (isOngoing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // item.toUrl() is only read while ongoing
            if ((dirtyFlags & 0xdL) != 0) {
                if (isOngoing) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read isOngoing ? View.GONE : View.VISIBLE
                isOngoingViewGoneViewVisible = ((isOngoing) ? (View.GONE) : (View.VISIBLE));

                // read isOngoing ? View.VISIBLE : View.GONE
                isOngoingViewVisibleViewGone = ((isOngoing) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x28080 joins the three read gates: 0x80 and 0x8000 for the attrs entries and 0x20000
        // for toUrl. None of them can be set unless the branches above ran in this pass.
        if ((dirtyFlags & 0x28080L) != 0) {
            if ((dirtyFlags & 0x8080L) != 0) {
                if(item != null) {
                    // attrs is fetched once and shared by both index reads.
                    itemAttrs = item.attrs;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if(itemAttrs != null) {
                        // read item.attrs[1]
                        itemAttrs1 = getFromArray(itemAttrs, 1);
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if(itemAttrs != null) {
                        // read item.attrs[0]
                        itemAttrs0 = getFromArray(itemAttrs, 0);
                    }
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if(item != null) {
                    // read item.toUrl()
                    itemToUrl = item.toUrl();
                }
            }
        }
        // 0x1000 is set only when isOngoing is false and the remaining time, the ongoing flag or a
        // full invalidate triggered the pass. remainTime is appended to a fixed prefix, so a null
        // value yields the prefix followed by "null".
        if ((dirtyFlags & 0x1000L) != 0) {
            // read "距离开始还有" + remainTime
            remainTimeCountdown = ("距离开始还有") + (remainTime);
        }
        // An attrs value was read only when its attr(...) was true, so each tag gets either its
        // text or an empty string. For example, attr(1) false gives the second tag "" while it is
        // INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if(itemAttr1) {
                    itemAttr1IsEmptyItemAttr1 = itemAttrs1;
            }
            else {
                    itemAttr1IsEmptyItemAttr1 = "";
            }
            if(itemAttr0) {
                    itemAttr0IsEmptyItemAttr0 = itemAttrs0;
            }
            else {
                    itemAttr0IsEmptyItemAttr0 = "";
            }
        }
        // While ongoing the button shows a fixed label and ignores the remaining time. Otherwise
        // it shows the countdown text built above.
        if ((dirtyFlags & 0xeL) != 0) {
            // read isOngoing ? "免单购买" : countdown
            isOngoingBuyTextCountdown = ((isOngoing) ? ("免单购买") : (remainTimeCountdown));
        }
        // itemToUrl can be non-null only when isOngoing was true in this pass, so a row that is
        // not ongoing gets the empty route here.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isOngoing ? item.toUrl() : ""
            isOngoingItemToUrlEmpty = ((isOngoing) ? (itemToUrl) : (""));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The buy button, both attribute tags and the price label all mirror the ongoing flag
            // as their checked state. The remark is GONE while ongoing, and the status frame is
            // VISIBLE only while ongoing.
            this.btnBuy.setChecked(isOngoing);
            this.remark.setVisibility(isOngoingViewGoneViewVisible);
            this.attr0View.setChecked(isOngoing);
            this.attr1View.setChecked(isOngoing);
            this.priceLabel.setChecked(isOngoing);
            this.statusFrame.setVisibility(isOngoingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when the remaining time changes even if the item does not, so the countdown on
            // the button stays current.
            TextViewBindingAdapter.setText(this.btnBuy, isOngoingBuyTextCountdown);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CustomBindingAdapter.route(this.container, isOngoingItemToUrlEmpty);
        }
        // All item-derived text and visibility is applied together on an item change. Progress and
        // sales go through CustomBindingAdapter rather than the stock text adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapter.loadImageXX(this.image, itemGoodsImage, getDrawableFromResource(image, R.drawable.fallback));
            TextViewBindingAdapter.setText(this.remark, itemRemark);
            TextViewBindingAdapter.setText(this.name, itemGoodsName);
            TextViewBindingAdapter.setText(this.attr0View, itemAttr0IsEmptyItemAttr0);
            this.attr0View.setVisibility(itemAttr0ViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.attr1View, itemAttr1IsEmptyItemAttr1);
            this.attr1View.setVisibility(itemAttr1ViewVisibleViewInvisible);
            CustomBindingAdapter.set_md_goods_progress(this.progress, itemHots);
            CustomBindingAdapter.html(this.sales, itemSalesText);
            TextViewBindingAdapter.setText(this.tvPrice, itemGoodsPriceJavaLangStringRv);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed resource text, set only on the full-invalidate pass.
            CustomBindingAdapter.html(this.priceLabel, priceLabel.getResources().getString(R.string.md_item_goods_price));
        }
    }
    public static MdItemGoodsChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MdItemGoodsChoiceBinding>inflate(inflater, R.layout.md_item_goods_choice, root, attachToRoot, bindingComponent);
    }
    public static MdItemGoodsChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent. bind then checks the root's tag before any view is cast.
        return bind(inflater.inflate(R.layout.md_item_goods_choice, null, false), bindingComponent);
    }
    public static MdItemGoodsChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root that lacks the md_item_goods_choice layout's tag is rejected with a
        // RuntimeException.
        if (!"layout/md_item_goods_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdItemGoodsChoiceBinding(bindingComponent, view);
    }
}
