/*
 * Binds one goods row of the md_item_goods layout to three inputs: a MiandanGoodsItem, a
 * remaining-time string and an ongoing flag. Each setter stores its value, ORs one bit into
 * mDirtyFlags (item 0x1, remaining time 0x2, ongoing 0x4) and requests a rebind. invalidateAll
 * sets bit 0x8, and every update mask includes that bit. executeBindings later takes and clears
 * the bits under the object lock. It then pushes only the view properties whose mask overlaps
 * them, so a view is touched only when one of its inputs changed. The static inflate and bind
 * methods create an instance from the layout or from an already inflated root.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.CustomBindingAdapter;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem;
import com.gallelix.supertao.widget.ProgressTextView;

public class MdItemGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private MiandanGoodsItem mItem;
    private String mRemainTime;
    private boolean mIsOngoing;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs. 0x8 alone is enough because every mask tested in executeBindings (0x9, 0xa,
     * 0xc, 0xd, 0x8) contains it.
     */
    private long mDirtyFlags = -1L;
    public final ImageView image;
    private final LinearLayout container;
    private final TextView name;
    private final CheckedTextView priceLabel;
    private final FrameLayout statusFrame;
    private final ProgressTextView progress;
    private final TextView countdown;
    public final CheckedTextView tvPrice;

    public MdItemGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the layout's 8 tagged views, indexed by binding position. The casts
        // below rely on each view type sitting at its index. Each tag is then cleared, so only the
        // root keeps its tag through setRootTag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.priceLabel = (CheckedTextView) bindings[3];
        this.priceLabel.setTag(null);
        this.statusFrame = (FrameLayout) bindings[5];
        this.statusFrame.setTag(null);
        this.progress = (ProgressTextView) bindings[6];
        this.progress.setTag(null);
        this.countdown = (TextView) bindings[7];
        this.countdown.setTag(null);
        this.tvPrice = (CheckedTextView) bindings[4];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending 0x1, 0x2 or 0x4 bits need not be kept, because
                // 0x8 already selects every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even a lone 0x8 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the ones the setters pass to notifyPropertyChanged. An unknown
        // id returns false, which tells the caller the variable is not part of this layout. For 38
        // the value is unboxed, so a null Boolean throws NullPointerException.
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
        // The field is written before the dirty bit is raised, so a bind that sees 0x1 also reads
        // the new item.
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
        // Copies and clears under the lock. A setter that runs during this method raises its bit
        // again in mDirtyFlags and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemToUrl = null;
        String countdownJavaLangStringRemainTime = null;
        String itemGoodsImage = null;
        String itemGoodsPriceJavaLangStringRv = null;
        String itemGoodsName = null;
        int isOngoingViewVISIBLEViewGONE = 0;
        String isOngoingEmptyItemToUrl = null;
        int itemHots = 0;
        int isOngoingViewGONEViewVISIBLE = 0;
        MiandanGoodsItem item = mItem;
        boolean isOngoing = mIsOngoing;
        String remainTime = mRemainTime;
        String itemGoodsPrice = null;

        // 0x9 means the item changed or a full invalidate is pending. With a null item every local
        // keeps its default: the image and name get null, the progress gets 0, and Java string
        // concatenation turns the price text into the ¥ sign followed by "null".
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemGoodsImage = item.goodsImage;
                itemGoodsName = item.goodsName;
                itemHots = item.hots;
                itemGoodsPrice = item.goodsPrice;
            }
            // read "¥" + item.goodsPrice
            itemGoodsPriceJavaLangStringRv = ("¥") + (itemGoodsPrice);
        }
        // 0xa means the remaining time changed or a full invalidate is pending. remainTime is the
        // format argument of the countdown string resource. For example, setRemainTime alone
        // leaves the flags at 0x2, so only this text is rebuilt and only the countdown view is
        // updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // read @string/md_item_goods_countdown
            countdownJavaLangStringRemainTime = countdown.getResources().getString(R.string.md_item_goods_countdown, remainTime);
        }
        // 0xd covers the item, the ongoing flag and full invalidate, which are the inputs of the
        // container's route value. The bits OR'd in here live only in this local copy and are
        // never stored back. Of them, 0x80 gates the item.toUrl() call below.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isOngoing) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            // item.toUrl() is only read while ongoing
            if (isOngoing) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // The two visibilities are complementary: while ongoing the status frame shows and the
        // countdown is GONE, and otherwise the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isOngoing ? View.GONE : View.VISIBLE
            isOngoingViewGONEViewVISIBLE = ((isOngoing) ? (View.GONE) : (View.VISIBLE));

            // read isOngoing ? View.VISIBLE : View.GONE
            isOngoingViewVISIBLEViewGONE = ((isOngoing) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when isOngoing was true in this pass, so toUrl is not called for a row that
        // is not ongoing.
        if ((dirtyFlags & 0x80L) != 0) {
            if(item != null) {
                // read item.toUrl()
                itemToUrl = item.toUrl();
            }
        }
        // For example, setIsOngoing(false) gives flags 0x4. Then 0x40 is set instead of 0x80,
        // itemToUrl stays null and the route value becomes the empty string.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isOngoing ? item.toUrl() : ""
            isOngoingEmptyItemToUrl = ((isOngoing) ? (itemToUrl) : (""));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The fallback drawable is resolved from the image view's resources and passed to the
            // adapter along with the image URL.
            CustomBindingAdapter.loadImageXX(this.image, itemGoodsImage, getDrawableFromResource(image, R.drawable.fallback));
            TextViewBindingAdapter.setText(this.name, itemGoodsName);
            CustomBindingAdapter.set_md_goods_progress(this.progress, itemHots);
            TextViewBindingAdapter.setText(this.tvPrice, itemGoodsPriceJavaLangStringRv);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on an item change as well as an ongoing change, because the route value depends
            // on both.
            CustomBindingAdapter.route(this.container, isOngoingEmptyItemToUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The checked state follows the ongoing flag, but the label's text is set only on the
            // full-invalidate pass below.
            this.priceLabel.setChecked(isOngoing);
            this.statusFrame.setVisibility(isOngoingViewVISIBLEViewGONE);
            this.countdown.setVisibility(isOngoingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label text is a fixed resource with no variable inputs, so it is set only when
            // bit 0x8 is present.
            CustomBindingAdapter.html(this.priceLabel, priceLabel.getResources().getString(R.string.md_item_goods_price));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdapter.html(this.countdown, countdownJavaLangStringRemainTime);
        }
    }
    /**
     * Uses the default DataBindingComponent. DataBindingUtil inflates md_item_goods and returns it
     * as this binding type.
     */
    public static MdItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MdItemGoodsBinding>inflate(inflater, R.layout.md_item_goods, root, attachToRoot, bindingComponent);
    }
    public static MdItemGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply. bind then checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.md_item_goods, null, false), bindingComponent);
    }
    public static MdItemGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MdItemGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the md_item_goods layout's root tag. Any other view is rejected with
        // a RuntimeException before the constructor casts its children.
        if (!"layout/md_item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MdItemGoodsBinding(bindingComponent, view);
    }
}
